/*
 * Holds the views of one order card and the helpers that switch it into its sync-warning state.
 * Fields marked @BindView stay null until OrdersAdapter$ViewHolder_ViewBinding is constructed for
 * this holder and its item view, which fills each one by resource id; rootContainer has no
 * annotation and that binding leaves it alone. Other classes in this package read the
 * package-private fields directly, and status changes reach the views only through an
 * OrderStatusUpdater handed to UiThread.post.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.animation.sync.SyncAnimationView;
import com.zaltatia.epod.module_presentation.widgets.TimerView;

import unnamed.UiThread;
import unnamed.SyncAnimationRunnable;
import androidx.core.content.ContextCompat;

public class OrdersAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.order_broker_load_id_driver)
    public TextView brokerLoadIDDriver;

    /**
     * Target of DriverInfoUpdater's Glide load, drawn circular by DriverAvatarTarget.
     */
    @BindView(R.id.image_view_driver_avatar)
    ImageView driverAvatar;

    @BindView(R.id.image_view_driver_name)
    View driverName;

    /**
     * Shows the driver's full name or the assigned or unassigned label chosen by
     * DriverInfoUpdater.
     */
    @BindView(R.id.image_view_driver_name_text)
    TextView driverNameText;

    @BindView(R.id.view_order_status_label)
    TextView orderStatus;

    @BindView(R.id.text_view_payment_amount)
    TextView orderPaymentAmount;

    @BindView(R.id.text_view_payment_method)
    TextView orderPaymentMethod;

    @BindView(R.id.order_broker_name_driver)
    View brokerCompanyNameDriver;

    @BindView(R.id.order_broker_name_driver_text)
    TextView brokerCompanyNameDriverText;

    @BindView(R.id.order_broker_name)
    TextView brokerCompanyName;

    @BindView(R.id.order_broker_load_id)
    TextView brokerLoadID;

    @BindView(R.id.order_enclosed_trailer)
    ImageView enclosedIcon;

    @BindView(R.id.text_view_date_1_start)
    TextView date1Start;

    @BindView(R.id.text_view_date_1_end)
    TextView date1End;

    @BindView(R.id.text_view_date_1_start_icon)
    ImageView date1StartType;

    @BindView(R.id.text_view_date_1_end_icon)
    ImageView date1EndType;

    @BindView(R.id.text_view_date_2_start)
    TextView date2Start;

    @BindView(R.id.text_view_date_2_end)
    TextView date2End;

    @BindView(R.id.text_view_date_2_start_icon)
    ImageView date2StartType;

    @BindView(R.id.text_view_date_2_end_icon)
    ImageView date2EndType;

    @BindView(R.id.text_view_place_from)
    TextView placeFrom;

    @BindView(R.id.text_view_place_to)
    TextView placeTo;

    @BindView(R.id.view_vehicles_container)
    LinearLayout vehiclesContainer;

    public ViewGroup rootContainer;

    /**
     * Gets the bordered background in bindSyncState.
     */
    @BindView(R.id.card_content_holder)
    RelativeLayout contentHolder;

    /**
     * statusView, statusIcon, statusText and contentView are the four views changed by
     * OrderStatusUpdater.
     */
    @BindView(R.id.view_order_status)
    View statusView;

    @BindView(R.id.text_view_status_icon)
    ImageView statusIcon;

    @BindView(R.id.text_view_status_text)
    TextView statusText;

    @BindView(R.id.card_content)
    View contentView;

    @BindView(R.id.view_active_revision)
    RelativeLayout activeRevisionView;

    @BindView(R.id.button_revision_details)
    Button revisionDetailsButton;

    @BindView(R.id.view_retry_sync)
    View retrySyncHint;

    @BindView(R.id.sync_animation_view)
    SyncAnimationView syncAnimationView;

    @BindView(R.id.view_new_order_timer)
    RelativeLayout orderTimer;

    @BindView(R.id.timer_view_icon)
    ImageView orderTimerIcon;

    @BindView(R.id.timer_view_expration_time)
    TimerView expirationTime;

    @BindView(R.id.timer_post_text)
    TextView timerPostText;

    @BindView(R.id.order_enclosed_trailer_driver)
    ImageView enclosedIconDriver;

    /**
     * Anchor for the actions popup built by OrderActionsClickListener; when it is null no popup
     * opens there.
     */
    @BindView(R.id.order_actions)
    ImageView orderActions;

    /**
     * No binding happens here; the constructor only passes the item view to
     * RecyclerView.ViewHolder.
     */
    public OrdersAdapter$ViewHolder(View itemView) {
        super(itemView);
    }

    // Shows the not-synced state: status label, retry hint, bordered card and the sync animation.
    public static void bindSyncState(OrdersAdapter$ViewHolder holder, Context context, boolean pendingSync) {
        holder.showStatus(context, pendingSync ? context.getString(R.string.pending_sync) : context.getString(R.string.not_syncing), true);
        holder.setRetrySyncHintVisible(true);
        holder.contentHolder.setBackgroundResource(R.drawable.shape_order_list_item_content_border);
        holder.setActiveRevisionVisible(pendingSync);
        SyncAnimationView syncAnimationView = holder.syncAnimationView;
        // Starts the sync animation by posting a SyncAnimationRunnable for this holder's animation
        // view.
        UiThread.post(new SyncAnimationRunnable(syncAnimationView, 1));
    }

    public final void setActiveRevisionVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden view gives up its space in the card layout;
        // the same holds for the retry hint below.
        this.activeRevisionView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setRetrySyncHintVisible(boolean visible) {
        this.retrySyncHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Resolves the warning colour from the given context on each call; the posted runnable also
     * dims the card content, so every status shown this way leaves the card at half opacity.
     */
    public final void showStatus(Context context, String status, boolean syncing) {
        // The strip shows only when syncing is true. The
        // warning colour is used for every status text, and the changes are posted as an
        // OrderStatusUpdater instead of being applied directly.
        UiThread.post(new OrderStatusUpdater(this, ContextCompat.getColor(context, R.color.dope_warning), syncing ? View.VISIBLE : View.GONE, status));
    }
}
