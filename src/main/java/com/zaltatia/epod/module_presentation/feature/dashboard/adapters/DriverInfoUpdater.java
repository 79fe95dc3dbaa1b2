/*
 * Callback that gets a possibly null User for one order row, fills the holder's driver name label,
 * then starts a Glide load of that user's profile picture into the row's avatar through a
 * DriverAvatarTarget. It reads the adapter's context and current user, and asks the adapter to
 * highlight a search match only when a real name is shown.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard.adapters;

import android.app.Activity;
import android.content.Context;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.Glide;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Logger3;
import unnamed.OrderUtils;
import kotlin.jvm.functions.Function1;

public final class DriverInfoUpdater implements Function1 {
    public final OrdersAdapter adapter;
    public final Order order;
    public final OrdersAdapter$ViewHolder holder;

    public DriverInfoUpdater(OrdersAdapter adapter, Order order, OrdersAdapter$ViewHolder viewHolder) {
        this.adapter = adapter;
        this.order = order;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        // Without a loaded user, fall back to the current user when the order is assigned to them.
        if (user == null && this.order.getDriver() != null && this.order.getDriver_id() != null && this.order.getDriver_id().equals(this.adapter.currentUser.getId())) {
            user = this.adapter.currentUser;
        }
        if (user != null) {
            this.holder.driverNameText.setText(user.getFullName());
            this.adapter.highlightSearchMatch(this.holder.driverNameText);
        } else if (this.order.getDriver_id() == null || OrderUtils.isNewOrder(this.order)) {
            this.holder.driverNameText.setText(R.string.unassigned);
        } else {
            this.holder.driverNameText.setText(R.string.assigned);
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).error(2131230867).circleCrop();
        Context context = this.adapter.context;
        // Glide.with throws for a destroyed Activity, so the load is skipped here; the name label
        // above has already been set.
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return null;
        }
        RequestBuilder request = Glide.with(context).asBitmap().load(user != null ? user.getProfilePicture() : null).apply(options);
        request.into(new DriverAvatarTarget(this.adapter, this.holder.driverAvatar, this.holder));
        return null;
    }
}
