/*
 * Holds tint settings for a compound button or checkable text view, or torch state for a camera
 * controller, depending on which constructor built it; the same fields serve both roles. In the
 * view role, applyAttributes sets the button drawable, tint list and tint mode from styled
 * attributes, and applyButtonTint or applyCheckMarkTint puts the stored tint list and mode onto a
 * mutated copy of the drawable. In the camera role, hasButtonTint records whether a flash exists,
 * tintList holds the torch-state live data and tintMode holds the completer from the latest
 * enableTorch call that reached the controller.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.camera.core.CameraControl;

public final class CompoundButtonHelper {
    /**
     * Either the TextView or the CameraController given to a constructor; each method casts it to
     * the type it expects, so calling a view method on a camera-built helper throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * A ColorStateList in the view role; in the camera role the TorchStateLiveData created by the
     * camera constructor.
     */
    public Object tintList = null;
    /**
     * A PorterDuff.Mode in the view role; in the camera role the completer stored by the last
     * enableTorch call made while hasTintMode was true.
     */
    public Object tintMode = null;
    /**
     * Gates use of tintList in the tint methods; in the camera role it is the result of
     * FlashUnitChecker.isFlashAvailable.
     */
    public boolean hasButtonTint = false;
    /**
     * Gates use of tintMode in the tint methods; in the camera role enableTorch only calls the
     * controller while it is true.
     */
    public boolean hasTintMode = false;
    /**
     * Last value passed to enableTorch while hasTintMode was true.
     */
    public boolean torchEnabled;

    public CompoundButtonHelper(TextView view) {
        this.target = view;
    }

    public void applyButtonTint() {
        CompoundButton button = (CompoundButton) this.target;
        Drawable drawable = CompoundButtonDrawables.getButtonDrawable(button);
        if (drawable == null)
            return;
        if (!this.hasButtonTint && !this.hasTintMode)
            return;

        // Mutating first keeps the tint on this drawable instance instead of on constant state
        // shared with other drawables loaded from the same resource.
        drawable = drawable.mutate();

        if (this.hasButtonTint)
            DrawableTintCompat.setTintList(drawable, (ColorStateList) tintList);
        if (this.hasTintMode)
            DrawableTintCompat.setTintMode(drawable, (PorterDuff.Mode) tintMode);
        // Applies the button's current drawable state so a stateful tint list picks its color for
        // states such as checked or pressed right away.
        if (drawable.isStateful())
            drawable.setState(button.getDrawableState());

        // Installs the mutated instance on the button.
        button.setButtonDrawable(drawable);
    }

    /**
     * Same steps as applyButtonTint, applied to the check mark drawable of a CheckableTextView.
     */
    public void applyCheckMarkTint() {
        CheckableTextView textView = (CheckableTextView) this.target;
        Drawable drawable = textView.getCheckMarkDrawable();
        if (drawable == null)
            return;
        if (!(hasButtonTint) && !(hasTintMode))
            return;

        drawable = drawable.mutate();

        if (hasButtonTint)
            DrawableTintCompat.setTintList(drawable, (ColorStateList) tintList);
        if (hasTintMode)
            DrawableTintCompat.setTintMode(drawable, (PorterDuff.Mode) tintMode);
        if (drawable.isStateful())
            drawable.setState(textView.getDrawableState());

        textView.setCheckMarkDrawable(drawable);
    }

    /**
     * Three outcomes: with no flash the call returns at once after passing an
     * IllegalStateException to completer.b; with hasTintMode true the controller is switched, the
     * live data updated and the stored completer replaced; otherwise the live data is set to 0 and
     * completer.b gets an OperationCanceledException.
     */
    public void enableTorch(final androidx.concurrent.futures.b completer, boolean enableTorch) {

        if (!hasButtonTint) {
            if (completer != null)
                completer.b(new IllegalStateException("No flash unit"));

            return;
        }

        if (hasTintMode) {
            torchEnabled = enableTorch;

            CameraController cameraController = (CameraController) target;

            cameraController.enableTorch(enableTorch);

            // 1 while the torch is on, 0 while it is off
            Integer torchState = enableTorch ? 1 : 0;

            TorchStateLiveData torchStateLiveData = (TorchStateLiveData) tintList;

            // Uses setValue when DebugLog.isMainThread reports the main thread and postValue
            // otherwise.
            if (DebugLog.isMainThread())
                torchStateLiveData.setValue(torchState);
            else
                torchStateLiveData.postValue(torchState);

            androidx.concurrent.futures.b enableTorchCompleter = (androidx.concurrent.futures.b) tintMode;

            // An earlier stored completer is handed a cancellation exception before the new one
            // takes its slot, so only the latest request is kept.
            if (enableTorchCompleter != null)
                enableTorchCompleter.b(new CameraControl.OperationCanceledException("There is a new enableTorch being set"));

            // The new completer may be null; a null slot means the next call has nothing to
            // cancel.
            tintMode = completer;
        }
        else {
            // The torch is reported as 0 (off) without calling the controller.
            Integer invertTorchState = 0;
            TorchStateLiveData torchStateLiveData = (TorchStateLiveData) tintList;

            if (DebugLog.isMainThread())
                torchStateLiveData.setValue(invertTorchState);
            else
                torchStateLiveData.postValue(invertTorchState);

            if (completer != null)
                completer.b(new CameraControl.OperationCanceledException("Camera is not active."));
        }
    }

    /**
     * Reads CompoundButtonStyleables.attrs for the button, lets AppearanceApplier process the same
     * attributes, then sets the drawable from index 1 or 0, the tint list from index 2 and the
     * tint mode from index 3.
     */
    public void applyAttributes(AttributeSet attributeSet, int defStyle) {

        int[] attrs = CompoundButtonStyleables.attrs;

        CompoundButton button = (CompoundButton) target;
        Context context = button.getContext();
        Dispatcher dispatcher = Dispatcher.fromStyledAttributes(context,
                attributeSet, attrs, defStyle);

        TypedArray typedArray = (TypedArray) dispatcher.secondary;

        AppearanceApplier.apply(button, button.getContext(), attrs, attributeSet,
                (TypedArray) dispatcher.secondary, defStyle);

        try {
            // Index 1 wins when it resolves; a NotFoundException at index 1 falls through to index
            // 0. Example: index 1 names a resource that cannot be loaded and index 0 a valid one,
            // so the index 0 drawable is set.
            setDrawable: {
                if (typedArray.hasValue(1)) {
                    int buttonResourceId = typedArray.getResourceId(1, 0);
                    // getResourceId returns the default 0 when the value is not a resource, so no
                    // drawable is set from this index.
                    if (buttonResourceId != 0) {
                        try {
                            Drawable buttonDrawable = Logger3.getDrawable(button.getContext(), buttonResourceId);
                            button.setButtonDrawable(buttonDrawable);
                            break setDrawable;
                        } catch (Resources.NotFoundException e) {
                            // Fall back to the drawable at index 0
                        }
                    }
                }

                if (typedArray.hasValue(0)) {
                    int buttonResourceId = typedArray.getResourceId(0, 0);
                    if (buttonResourceId != 0) {
                        Drawable buttonDrawable = Logger3.getDrawable(button.getContext(), buttonResourceId);
                        button.setButtonDrawable(buttonDrawable);
                    }
                }
            }

            if (typedArray.hasValue(2)) {
                ButtonTintCompat.setButtonTintList(button, dispatcher.getColorStateListAttr(2));
            }

            if (typedArray.hasValue(3)) {
                // The raw int, or -1 if absent, goes through TintModeMapper.map with null as the
                // fallback mode.
                ButtonTintCompat.setButtonTintMode(button, TintModeMapper.map(typedArray.getInt(3, -1), null));
            }

        } finally {
            // Runs even if loading a drawable throws; the TypedArray must not be read after this.
            dispatcher.recycleAttributes();
        }
    }

    /**
     * Flash availability is checked once here, torch state starts at 0 and a listener is
     * registered on the controller; hasTintMode keeps its false default, so enableTorch takes the
     * not-active branch until it is set to true.
     */
    public CompoundButtonHelper(CameraController cameraController, CameraConfigProvider cameraConfigProvider, androidx.camera.core.impl.utils.executor.b executor) {

        target = cameraController;

        hasButtonTint = FlashUnitChecker.isFlashAvailable(new CameraLambda(cameraConfigProvider, 7));

        tintList = new TorchStateLiveData(0);

        cameraController.addListener(new CameraControlListener(this, 1));

    }
}
