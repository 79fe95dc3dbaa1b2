/*
 * Custom LinearLayout card that inflates card_assign_driver into itself, keeps each child view it
 * needs in a public final field, and wires the click listeners for the phone icon, email icon and
 * assign button. The assign button is made clickable only when the current user lacks the
 * Accountant role and the current order is neither delivered nor archived. That check reads the
 * public order and user fields, and it runs in the constructor and again on every setOrder call.
 * As a result, the button's state follows the most recent setOrder and the user value at that
 * moment.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.assign_driver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.widgets.TimerView;

import unnamed.AssignDriverActionListener;
import unnamed.AssignDriverClickListener;
import unnamed.OrderUtils;
import unnamed.UserRoles;

public class AssignDriverCard extends LinearLayout
{
    public final View notAssignedLabel;
    public final Button assignButton;
    public final TextView driverName;
    public final TextView notVerifiedLabel;
    public final TimerView expireTimer;
    public final View timerIcon;
    public final ImageView driverImage;
    public final View seenLayout;
    public final TextView seenTime;
    public final ImageView seenIcon;
    public final ImageView trailerTypeImage;
    public final LinearLayout driverAdditionalInfo;
    public final RelativeLayout driverPhoneHolder;
    public final TextView driverPhone;
    public final RelativeLayout driverEmailHolder;
    public final TextView driverEmail;
    public final View phoneIcon;
    public final View emailIcon;
    public final TextView truckCapacitySize;
    public final RelativeLayout truckCapacityHolder;
    /**
     * These three fields are public and mutable. Only setOrder reruns the listener wiring, so
     * assigning user directly does not change the assign button until the next setOrder call.
     */
    public Order order;
    public User user;
    public AssignDriverActionListener actionListener;

    public AssignDriverCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Because the card itself is passed as the root, the inflated layout is attached under the
        // card and the returned view is the card. Each findViewById below therefore searches the
        // card's own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.card_assign_driver, this);
        notAssignedLabel = view.findViewById(R.id.not_assigned_label);
        assignButton = (Button) view.findViewById(R.id.button_assign);
        driverName = (TextView) view.findViewById(R.id.driver_name);
        notVerifiedLabel = (TextView) view.findViewById(R.id.not_verified_label);
        expireTimer = (TimerView) view.findViewById(R.id.expire_time);
        timerIcon = view.findViewById(R.id.timer_icon);
        driverImage = (ImageView) view.findViewById(R.id.driver_image);
        seenLayout = view.findViewById(R.id.layout_seen);
        seenTime = (TextView) view.findViewById(R.id.seen_time);
        seenIcon = (ImageView) view.findViewById(R.id.seen_icon);
        trailerTypeImage = (ImageView) view.findViewById(R.id.trailer_type_image_view);
        driverAdditionalInfo = (LinearLayout) view.findViewById(R.id.driver_additional_info);
        driverPhoneHolder = (RelativeLayout) view.findViewById(R.id.driver_phone_holder);
        driverPhone = (TextView) view.findViewById(R.id.driver_phone);
        driverEmailHolder = (RelativeLayout) view.findViewById(R.id.driver_email_holder);
        driverEmail = (TextView) view.findViewById(R.id.driver_email);
        phoneIcon = view.findViewById(R.id.phone_icon);
        emailIcon = view.findViewById(R.id.email_icon);
        truckCapacitySize = (TextView) view.findViewById(R.id.truck_capacity_size);
        truckCapacityHolder = (RelativeLayout) view.findViewById(R.id.truck_capacity_holder);

        // This runs inside the constructor, before setOrder or any assignment to user, so the
        // assign-button check sees their values at that point. setOrder runs it again.
        setupClickListeners();
    }

    /**
     * Each call replaces the listener on every view rather than adding one, so repeated calls from
     * setOrder leave exactly one listener per view. The integer passed to
     * AssignDriverClickListener tells the three views apart: 0 for the phone icon, 1 for the email
     * icon and 2 for the assign button.
     */
    public final void setupClickListeners()
    {
        phoneIcon.setOnClickListener(new AssignDriverClickListener(this, 0));
        emailIcon.setOnClickListener(new AssignDriverClickListener(this, 1));

        // Accountants and delivered or archived orders cannot be assigned
        if (UserRoles.hasRole(user, "Accountant") ||
                OrderUtils.isOrderDelivered(order) ||
                OrderUtils.isArchived(order))
        {
            assignButton.setClickable(false);
            assignButton.setOnClickListener(null);
        }
        else
        {
            assignButton.setClickable(true);
            // A new listener object is created on each call, bound to this card with index 2.
            assignButton.setOnClickListener(new AssignDriverClickListener(this, 2));
        }
    }

    /**
     * This only stores the listener in the public field. It does not rewire any view.
     */
    public void setActionListener(AssignDriverActionListener actionListener)
    {
        this.actionListener = actionListener;
    }

    /**
     * The new order is stored before the listeners are rebuilt, so the delivered and archived
     * checks in setupClickListeners see this order and not the previous one.
     */
    public void setOrder(Order order)
    {
        this.order = order;
        setupClickListeners();
    }
}
