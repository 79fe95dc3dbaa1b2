/*
 * Builds the default settings for a balloon tooltip from a Context, filling every field in the
 * constructor from fixed values and the system display metrics. Sizes given in dp are turned into
 * pixels with TypedValue.applyDimension using unit 1, which is dp, so they scale with screen
 * density. Non-final fields can be reassigned after construction; final fields keep the defaults
 * set here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonHighlightAnimation;
import com.skydoves.balloon.IconGravity;
import com.skydoves.balloon.overlay.BalloonOverlayAnimation;

public final class BalloonParams {
    public com.skydoves.balloon.compose.a composeOwner;
    public LifecycleOwner lifecycleOwner;
    public boolean isComposeContent;
    public int marginStart;
    public int marginTop;
    public int marginEnd;
    public int marginBottom;
    public int defaultOffset;
    public int recyclerViewHolderPosition;
    public final Context context;
    public int anchorXOffset;
    public final int screenWidth;
    public int anchorYOffset;
    public final boolean isVisibleOverlay;
    public final int maxWidthLimit;
    public int paddingDefault;
    public float arrowPositionRatio;
    public ArrowPositionRules arrowPositionRules;
    public final ArrowOrientationRules arrowOrientationRules;
    public ArrowOrientation arrowOrientation;
    public final float arrowWidth;
    public int backgroundColor;
    public float arrowSize;
    public final String text;
    public final int textColor;
    public final float textSize;
    public final int textGravity;
    public final IconGravity iconGravity;
    public final float iconScale;
    public final float cornerRadius;
    public final boolean isDismissOnOutsideTouch;
    public final boolean isDismissOnBalloonTouch;
    public final long autoDismissDuration;
    public int currentAlpha;
    public final int overlayColor;
    public BalloonAnimation balloonAnimation;
    public final BalloonOverlayAnimation overlayAnimation;
    public final long animationDuration;
    public final BalloonHighlightAnimation highlightAnimation;
    public final int highlightColor;
    public final boolean isRtl;
    public final int arrowAlignmentOffset;
    public final boolean isCancelable;
    public final boolean isFocusable;
    public final boolean isClickable;

    public BalloonParams(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Integer.MIN_VALUE is the starting value here and also for anchorYOffset, maxWidthLimit,
        // currentAlpha, overlayColor and highlightColor, a value no real pixel offset or colour
        // setting here takes.
        this.anchorXOffset = Integer.MIN_VALUE;
        // Only the x of the Point, the display width, is kept; the height is read and dropped. The
        // width comes from system resources, not from this Context.
        this.screenWidth = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels).x;
        this.anchorYOffset = Integer.MIN_VALUE;
        this.isVisibleOverlay = true;
        this.maxWidthLimit = Integer.MIN_VALUE;
        // 12 dp rounded to whole pixels, so at density 2.0 this is 24 px and at density 2.625 it
        // is 31.5 rounded to 32 px.
        this.paddingDefault = Logger2.roundToInt(TypedValue.applyDimension(1, 12, Resources.getSystem().getDisplayMetrics()));
        // 0.5 is the middle of the range along the balloon edge, matching the ALIGN_BALLOON rule
        // set next.
        this.arrowPositionRatio = 0.5f;
        this.arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON;
        this.arrowOrientationRules = ArrowOrientationRules.ALIGN_ANCHOR;
        this.arrowOrientation = ArrowOrientation.BOTTOM;
        this.arrowWidth = 2.5f;
        // -16777216 is 0xFF000000, opaque black as an ARGB int; the text colour -1 is 0xFFFFFFFF,
        // opaque white.
        this.backgroundColor = -16777216;
        // The 5 dp arrow size stays an unrounded float, unlike paddingDefault, which is rounded to
        // an int.
        this.arrowSize = TypedValue.applyDimension(1, 5.0f, Resources.getSystem().getDisplayMetrics());
        this.text = "";
        this.textColor = -1;
        this.textSize = 12.0f;
        // 17 is Gravity.CENTER, the union of CENTER_VERTICAL (16) and CENTER_HORIZONTAL (1).
        this.textGravity = 17;
        this.iconGravity = IconGravity.START;
        // Icon width, height and spacing are computed but not stored.
        Logger2.roundToInt(TypedValue.applyDimension(1, 28, Resources.getSystem().getDisplayMetrics()));
        Logger2.roundToInt(TypedValue.applyDimension(1, 28, Resources.getSystem().getDisplayMetrics()));
        Logger2.roundToInt(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics()));
        this.iconScale = 1.0f;
        this.cornerRadius = TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics());
        this.isDismissOnOutsideTouch = true;
        this.isDismissOnBalloonTouch = true;
        this.autoDismissDuration = -1L;
        this.currentAlpha = Integer.MIN_VALUE;
        this.overlayColor = Integer.MIN_VALUE;
        this.balloonAnimation = BalloonAnimation.FADE;
        this.overlayAnimation = BalloonOverlayAnimation.FADE;
        this.animationDuration = 500L;
        this.highlightAnimation = BalloonHighlightAnimation.NONE;
        this.highlightColor = Integer.MIN_VALUE;
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL; unlike the sizes above, this uses
        // the Context's own configuration.
        this.isRtl = context.getResources().getConfiguration().getLayoutDirection() == 1;
        // Must come after isRtl is set: the offset is -1 for right-to-left layouts and 1
        // otherwise.
        this.arrowAlignmentOffset = this.isRtl ? -1 : 1;
        this.isCancelable = true;
        this.isFocusable = true;
        this.isClickable = true;
    }
}
