/*
 * Butter Knife binder for the order card holder: constructing it looks up each @BindView field's
 * view inside the item view by id and assigns it, and unbind clears the same fields again. The
 * constructor needs the holder and the inflated item view, and it must run before any code reads
 * those fields. Once unbind has run the binding is spent: a second unbind throws, and the holder's
 * fields stay null until a new binding is made.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.animation.sync.SyncAnimationView;
import com.zaltatia.epod.module_presentation.widgets.TimerView;

public class OrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder; non-null from construction until unbind, which uses null here to detect a
     * repeated call.
     */
    public OrdersAdapter$ViewHolder target;

    /**
     * Every lookup is required: Utils throws IllegalStateException, naming the field from its
     * description string, when an id is absent under source or, for the typed lookups, when the
     * view has another class. A layout change that drops or retypes one of these ids therefore
     * fails when this constructor runs, not later when the field is used.
     */
    public OrdersAdapter$ViewHolder_ViewBinding(OrdersAdapter$ViewHolder target, View source) {
        this.target = target;

        // Ids are searched only under source, so the same ids in other rows of the list do not
        // collide.
        target.brokerLoadIDDriver = Utils.findRequiredViewAsType(source, R.id.order_broker_load_id_driver, "field 'brokerLoadIDDriver'", TextView.class);
        target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.image_view_driver_avatar, "field 'driverAvatar'", ImageView.class);
        // Fields declared as plain View use the untyped lookup, so any view class with this id is
        // accepted.
        target.driverName = Utils.findRequiredView(source, R.id.image_view_driver_name, "field 'driverName'");
        target.driverNameText = Utils.findRequiredViewAsType(source, R.id.image_view_driver_name_text, "field 'driverNameText'", TextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.view_order_status_label, "field 'orderStatus'", TextView.class);
        target.orderPaymentAmount = Utils.findRequiredViewAsType(source, R.id.text_view_payment_amount, "field 'orderPaymentAmount'", TextView.class);
        target.orderPaymentMethod = Utils.findRequiredViewAsType(source, R.id.text_view_payment_method, "field 'orderPaymentMethod'", TextView.class);
        target.brokerCompanyNameDriver = Utils.findRequiredView(source, R.id.order_broker_name_driver, "field 'brokerCompanyNameDriver'");
        target.brokerCompanyNameDriverText = Utils.findRequiredViewAsType(source, R.id.order_broker_name_driver_text, "field 'brokerCompanyNameDriverText'", TextView.class);
        target.brokerCompanyName = Utils.findRequiredViewAsType(source, R.id.order_broker_name, "field 'brokerCompanyName'", TextView.class);
        target.brokerLoadID = Utils.findRequiredViewAsType(source, R.id.order_broker_load_id, "field 'brokerLoadID'", TextView.class);
        target.enclosedIcon = Utils.findRequiredViewAsType(source, R.id.order_enclosed_trailer, "field 'enclosedIcon'", ImageView.class);
        target.date1Start = Utils.findRequiredViewAsType(source, R.id.text_view_date_1_start, "field 'date1Start'", TextView.class);
        target.date1End = Utils.findRequiredViewAsType(source, R.id.text_view_date_1_end, "field 'date1End'", TextView.class);
        target.date1StartType = Utils.findRequiredViewAsType(source, R.id.text_view_date_1_start_icon, "field 'date1StartType'", ImageView.class);
        target.date1EndType = Utils.findRequiredViewAsType(source, R.id.text_view_date_1_end_icon, "field 'date1EndType'", ImageView.class);
        target.date2Start = Utils.findRequiredViewAsType(source, R.id.text_view_date_2_start, "field 'date2Start'", TextView.class);
        target.date2End = Utils.findRequiredViewAsType(source, R.id.text_view_date_2_end, "field 'date2End'", TextView.class);
        target.date2StartType = Utils.findRequiredViewAsType(source, R.id.text_view_date_2_start_icon, "field 'date2StartType'", ImageView.class);
        target.date2EndType = Utils.findRequiredViewAsType(source, R.id.text_view_date_2_end_icon, "field 'date2EndType'", ImageView.class);
        target.placeFrom = Utils.findRequiredViewAsType(source, R.id.text_view_place_from, "field 'placeFrom'", TextView.class);
        target.placeTo = Utils.findRequiredViewAsType(source, R.id.text_view_place_to, "field 'placeTo'", TextView.class);
        target.vehiclesContainer = Utils.findRequiredViewAsType(source, R.id.view_vehicles_container, "field 'vehiclesContainer'", LinearLayout.class);
        target.contentHolder = Utils.findRequiredViewAsType(source, R.id.card_content_holder, "field 'contentHolder'", RelativeLayout.class);
        // statusView, contentView and retrySyncHint are plain View fields as well, checked only
        // for presence.
        target.statusView = Utils.findRequiredView(source, R.id.view_order_status, "field 'statusView'");
        target.statusIcon = Utils.findRequiredViewAsType(source, R.id.text_view_status_icon, "field 'statusIcon'", ImageView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.text_view_status_text, "field 'statusText'", TextView.class);
        target.contentView = Utils.findRequiredView(source, R.id.card_content, "field 'contentView'");
        target.activeRevisionView = Utils.findRequiredViewAsType(source, R.id.view_active_revision, "field 'activeRevisionView'", RelativeLayout.class);
        target.revisionDetailsButton = Utils.findRequiredViewAsType(source, R.id.button_revision_details, "field 'revisionDetailsButton'", Button.class);
        target.retrySyncHint = Utils.findRequiredView(source, R.id.view_retry_sync, "field 'retrySyncHint'");
        // Custom view classes are checked the same way; the layout must put a SyncAnimationView or
        // a subclass of it at this id.
        target.syncAnimationView = Utils.findRequiredViewAsType(source, R.id.sync_animation_view, "field 'syncAnimationView'", SyncAnimationView.class);
        target.orderTimer = Utils.findRequiredViewAsType(source, R.id.view_new_order_timer, "field 'orderTimer'", RelativeLayout.class);
        target.orderTimerIcon = Utils.findRequiredViewAsType(source, R.id.timer_view_icon, "field 'orderTimerIcon'", ImageView.class);
        target.expirationTime = Utils.findRequiredViewAsType(source, R.id.timer_view_expration_time, "field 'expirationTime'", TimerView.class);
        target.timerPostText = Utils.findRequiredViewAsType(source, R.id.timer_post_text, "field 'timerPostText'", TextView.class);
        target.enclosedIconDriver = Utils.findRequiredViewAsType(source, R.id.order_enclosed_trailer_driver, "field 'enclosedIconDriver'", ImageView.class);
        // orderActions is bound last; OrderActionsClickListener anchors its popup on it.
        target.orderActions = Utils.findRequiredViewAsType(source, R.id.order_actions, "field 'orderActions'", ImageView.class);
    }

    @Override
    public final void unbind() {
        OrdersAdapter$ViewHolder target = this.target;
        // Reading target into a local first lets the guard and the clearing work on one reference;
        // a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as spent, so the check above catches
        // any later call.
        this.target = null;

        // Must list the same fields as the constructor; a field bound there but missing here would
        // keep its view after unbind.
        target.brokerLoadIDDriver = null;
        target.driverAvatar = null;
        target.driverName = null;
        target.driverNameText = null;
        target.orderStatus = null;
        target.orderPaymentAmount = null;
        target.orderPaymentMethod = null;
        target.brokerCompanyNameDriver = null;
        target.brokerCompanyNameDriverText = null;
        target.brokerCompanyName = null;
        target.brokerLoadID = null;
        target.enclosedIcon = null;
        target.date1Start = null;
        target.date1End = null;
        target.date1StartType = null;
        target.date1EndType = null;
        target.date2Start = null;
        target.date2End = null;
        target.date2StartType = null;
        target.date2EndType = null;
        target.placeFrom = null;
        target.placeTo = null;
        target.vehiclesContainer = null;
        target.contentHolder = null;
        target.statusView = null;
        target.statusIcon = null;
        target.statusText = null;
        target.contentView = null;
        target.activeRevisionView = null;
        target.revisionDetailsButton = null;
        target.retrySyncHint = null;
        target.syncAnimationView = null;
        target.orderTimer = null;
        target.orderTimerIcon = null;
        target.expirationTime = null;
        target.timerPostText = null;
        target.enclosedIconDriver = null;
        // rootContainer is not touched, matching the constructor, since it carries no @BindView.
        target.orderActions = null;
    }
}
