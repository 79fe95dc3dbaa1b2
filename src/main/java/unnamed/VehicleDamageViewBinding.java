/*
 * View binding for a vehicle-damage layout with five views of the vehicle: above, back, front,
 * left and right. Each view has an image and a RecyclerView list of damages. bind looks up all ten
 * children by ID in a fixed order and stops at the first one missing. It then throws
 * NullPointerException naming that view's resource. The root view must be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

public final class VehicleDamageViewBinding implements ViewBindingContract {
    public final RecyclerView aboveDamagesList;
    public final ImageView aboveImageView;
    public final RecyclerView backDamagesList;
    public final ImageView backImageView;
    public final RecyclerView frontDamagesList;
    public final ImageView frontImageView;
    public final RecyclerView leftDamagesList;
    public final ImageView leftImageView;
    public final RecyclerView rightDamagesList;
    public final ImageView rightImageView;

    /**
     * Arguments come as the five images followed by the five lists, in the same side order; bind
     * passes them in that order.
     */
    public VehicleDamageViewBinding(ImageView aboveImageView, ImageView backImageView, ImageView frontImageView, ImageView leftImageView, ImageView rightImageView, RecyclerView aboveDamagesList, RecyclerView backDamagesList, RecyclerView frontDamagesList, RecyclerView leftDamagesList, RecyclerView rightDamagesList) {
        this.aboveImageView = aboveImageView;
        this.backImageView = backImageView;
        this.frontImageView = frontImageView;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.aboveDamagesList = aboveDamagesList;
        this.backDamagesList = backDamagesList;
        this.frontDamagesList = frontDamagesList;
        this.leftDamagesList = leftDamagesList;
        this.rightDamagesList = rightDamagesList;
    }

    /**
     * view must be non-null. Each child is found by ID and cast to the expected type, so a child
     * of the wrong widget type throws ClassCastException instead of the missing-view error.
     */
    public static VehicleDamageViewBinding bind(View view) {
        // i always holds the ID currently being looked up. When a lookup returns null, the throw
        // names exactly that view. For example, if the back image is missing, i still holds
        // image_view_view_back.
        int i = R.id.image_view_view_above;
        ImageView ivAbove = (ImageView) ViewUtils.findChildById(view, R.id.image_view_view_above);
        if (ivAbove != null) {
            i = R.id.image_view_view_back;
            ImageView ivBack = (ImageView) ViewUtils.findChildById(view, R.id.image_view_view_back);
            if (ivBack != null) {
                i = R.id.image_view_view_front;
                ImageView ivFront = (ImageView) ViewUtils.findChildById(view, R.id.image_view_view_front);
                if (ivFront != null) {
                    i = R.id.image_view_view_left;
                    ImageView ivLeft = (ImageView) ViewUtils.findChildById(view, R.id.image_view_view_left);
                    if (ivLeft != null) {
                        i = R.id.image_view_view_right;
                        ImageView ivRight = (ImageView) ViewUtils.findChildById(view, R.id.image_view_view_right);
                        if (ivRight != null) {
                            i = R.id.list_view_above_view_damages;
                            RecyclerView rcAbove = (RecyclerView) ViewUtils.findChildById(view, R.id.list_view_above_view_damages);
                            if (rcAbove != null) {
                                i = R.id.list_view_back_view_damages;
                                RecyclerView rcBack = (RecyclerView) ViewUtils.findChildById(view, R.id.list_view_back_view_damages);
                                if (rcBack != null) {
                                    i = R.id.list_view_front_view_damages;
                                    RecyclerView rcFront = (RecyclerView) ViewUtils.findChildById(view, R.id.list_view_front_view_damages);
                                    if (rcFront != null) {
                                        i = R.id.list_view_left_view_damages;
                                        RecyclerView rcLeft = (RecyclerView) ViewUtils.findChildById(view, R.id.list_view_left_view_damages);
                                        if (rcLeft != null) {
                                            i = R.id.list_view_right_view_damages;
                                            RecyclerView rcRight = (RecyclerView) ViewUtils.findChildById(view, R.id.list_view_right_view_damages);
                                            if (rcRight != null) {
                                                // The root cast runs only after all ten children are
                                                // found. A root that is not a LinearLayout therefore
                                                // throws ClassCastException here, not the
                                                // missing-view error.
                                                LinearLayout linearLayout = (LinearLayout) view;
                                                return new VehicleDamageViewBinding(ivAbove, ivBack, ivFront, ivLeft, ivRight, rcAbove, rcBack, rcFront, rcLeft, rcRight);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full "package:type/entry" name, which
        // makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
