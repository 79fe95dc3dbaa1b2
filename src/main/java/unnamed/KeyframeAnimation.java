/*
 * Tracks an animation's progress across a list of keyframes and turns it into a value, with
 * subclasses doing the actual interpolation in getValueInternal. setProgress clamps the new
 * progress to the keyframes' start and end and notifies listeners when it moves within range.
 * getValue then takes the current keyframe, computes the local fraction inside it, applies that
 * keyframe's interpolator or split interpolators, and caches the result. Start and end progress
 * are read lazily from the keyframes, with -1 meaning "not read yet".
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    /**
     * Last result of getValue, returned again while the local progress and value are unchanged and
     * no valueCallback is set.
     */
    public Object cachedValue = null;
    public final Keyframes keyframes;
    public final ArrayList listeners = new ArrayList<>(1);
    public boolean isDiscrete = false;
    public float progress = 0.0f;
    /**
     * -1 is the "not read yet" marker for both cached bounds. A genuine bound of -1 would simply
     * be re-read on every use.
     */
    public float cachedStartProgress = -1.0f;
    public float cachedEndProgress = -1.0f;

    public KeyframeAnimation(List keyframes) {
        // The keyframe container depends on the list size: an empty list gets
        // CreateOrderHelper(25), one keyframe gets SingleKeyframeState, and more than one gets
        // MultiKeyframeState.
        this.keyframes = keyframes.isEmpty() ? new CreateOrderHelper(25) : keyframes.size() == 1 ? new SingleKeyframeState(keyframes) : new MultiKeyframeState(keyframes);
    }

    public final void addUpdateListener(AnimationUpdateListener animationListener) {
        this.listeners.add(animationListener);
    }

    public float getEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframes.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe keyframe = this.keyframes.getKeyframe();
        if (keyframe != null && !keyframe.isStatic() && keyframe.interpolator != null) {
            TimeInterpolator timeInterpolator = keyframe.interpolator;
            // The interpolator reshapes the linear fraction within the current keyframe before it
            // reaches getValueInternal.
            return timeInterpolator.getInterpolation(getLinearCurrentKeyframeProgress());
        }
        // With no keyframe, a static keyframe or no interpolator, the proportion handed on is 0.
        return 0.0f;
    }

    public final float getLinearCurrentKeyframeProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        Keyframe keyframeCurrentKeyframe = this.keyframes.getKeyframe();
        if (keyframeCurrentKeyframe.isStatic()) {
            return 0.0f;
        }
        // Local fraction within the keyframe. For example, a keyframe spanning 0.2 to 0.6 at
        // progress 0.3 gives (0.3 - 0.2) / 0.4 = 0.25.
        return (this.progress - keyframeCurrentKeyframe.getStartProgress()) / (keyframeCurrentKeyframe.getEndProgress() - keyframeCurrentKeyframe.getStartProgress());
    }

    public Object getValue() {
        float linearCurrentKeyframeProgress = getLinearCurrentKeyframeProgress();
        // The cached value is reused only if three things hold: there is no value callback, the
        // keyframes report the same local progress, and isValueChanged is false. The base class
        // always returns false there.
        if (this.valueCallback == null && this.keyframes.isSameProgress(linearCurrentKeyframeProgress) && !isValueChanged()) {
            return this.cachedValue;
        }
        Keyframe keyframeCurrentKeyframe = this.keyframes.getKeyframe();
        TimeInterpolator timeInterpolator = keyframeCurrentKeyframe.startInterpolator;
        TimeInterpolator endInterpolator;
        Object a;
        // A keyframe with both start and end interpolators takes the split path, which throws
        // unless the subclass overrides getSplitValue. Otherwise the single interpolated
        // proportion is used.
        if (timeInterpolator != null && (endInterpolator = keyframeCurrentKeyframe.endInterpolator) != null) {
            a = getSplitValue(keyframeCurrentKeyframe, linearCurrentKeyframeProgress, timeInterpolator.getInterpolation(linearCurrentKeyframeProgress), endInterpolator.getInterpolation(linearCurrentKeyframeProgress));
        } else {
            a = getValueInternal(keyframeCurrentKeyframe, getInterpolatedProgress());
        }
        this.cachedValue = a;
        return a;
    }

    public Object getSplitValue(Keyframe keyframe, float startProgress, float startValueProgress, float endValueProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public abstract Object getValueInternal(Keyframe keyframe, float proportion);

    /**
     * Subclasses return true here to force getValue to recompute even when progress has not moved.
     */
    public boolean isValueChanged() {
        return false;
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationUpdateListener) this.listeners.get(i)).onUpdate();
        }
    }

    public void setProgress(float progressx) {
        if (this.keyframes.isEmpty()) {
            return;
        }
        if (this.cachedStartProgress == -1.0f) {
            this.cachedStartProgress = this.keyframes.getStartProgress();
        }
        // Out-of-range input is clamped. With keyframes spanning 0.1 to 0.9, an input of 1.2
        // becomes 0.9 and -0.5 becomes 0.1.
        if (progressx < this.cachedStartProgress) {
            if (this.cachedStartProgress == -1.0f) {
                this.cachedStartProgress = this.keyframes.getStartProgress();
            }
            progressx = this.cachedStartProgress;
        } else if (progressx > getEndProgress()) {
            progressx = getEndProgress();
        }
        // Returning early on unchanged progress avoids notifying listeners again for the same
        // frame.
        if (progressx == this.progress) {
            return;
        }
        this.progress = progressx;
        // Listeners hear about a change only when the keyframes report the new progress as in
        // range.
        if (this.keyframes.isInRange(progressx)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(EntryList valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * A non-null callback bypasses the cache in getValue, so every call recomputes.
     */
    public EntryList valueCallback = null;

}
