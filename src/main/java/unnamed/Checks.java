package unnamed;

import android.Manifest;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The permissions the app asks for before signing in: the device's location, which the driver's
 * inspections and location sharing record.
 */
public final class Checks {
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private Checks() {
    }

    /**
     * Compose's rectangle shape, the shape a background gets when none is given (read under three
     * names by the decompiled composables).
     */
    public static final Shape SHAPE = RectangleShapeKt.getRectangleShape();
    public static final Shape defaultShape = SHAPE;
    public static final Shape shapeX = SHAPE;

    /** The view model's coroutine scope (lifecycle's viewModelScope), which the load board's actions launch in. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Null-safe equality: both null, or equal by equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The same equality under the name the Compose code uses. */
    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Fades the view in (it becomes visible first); onEnd, when given, runs when the fade is over. */
    public static void showView(View view, Tasks onEnd) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200L).withEndAction(() -> {
            if (onEnd != null) onEnd.execute();
        });
    }

    /** Fades the view out and hides it (GONE); onEnd, when given, runs after that. */
    public static void hideView(Tasks onEnd, View view) {
        view.animate().alpha(0f).setDuration(200L).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
            if (onEnd != null) onEnd.execute();
        });
    }

    /** Shows the view and plays the animation on it with the interpolator; onEnd runs when it ends. */
    public static void animateView(View view, Interpolator interpolator, Animation animation, Tasks onEnd) {
        animation.setInterpolator(interpolator);
        animation.setDuration(400L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation started) {
            }

            @Override
            public void onAnimationEnd(Animation ended) {
                if (onEnd != null) onEnd.execute();
            }

            @Override
            public void onAnimationRepeat(Animation repeated) {
            }
        });
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /** The photo preview's damage sticker: cleared, it hides. */
    public static void resetSelection(View sticker) {
        sticker.setVisibility(View.GONE);
    }

    /** The sticker takes its text from the update once it is laid out, and shows. */
    public static void runOnLayout(View sticker, StickerUpdate update) {
        sticker.post(() -> {
            update.onUpdate(sticker);
            sticker.setVisibility(View.VISIBLE);
        });
    }

    /** As runOnLayout: the sticker of a newly chosen damage type. */
    public static void attachCallback(View sticker, StickerUpdate update) {
        runOnLayout(sticker, update);
    }

    /** The sticker shows while it names a damage type (continuous marking), else hides. */
    public static void refreshSticker(TextView sticker) {
        sticker.setVisibility(sticker.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
