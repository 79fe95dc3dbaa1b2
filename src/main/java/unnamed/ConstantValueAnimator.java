/*
 * Resolves one fixed value through a value callback instead of interpolating between frames: the
 * base starts with an empty frame list, getValue passes the stored value as both start and end
 * along with the current progress, and the end progress is pinned at 1.
 */
package unnamed;

import java.util.Collections;

public final class ConstantValueAnimator extends AnimationBase {
	public final Object value;
	
	public ConstantValueAnimator(final EntryList entryList, final Object value) {
		super(Collections.EMPTY_LIST);
		this.setValueCallback(entryList);
		this.value = value;
	}
	
	@Override
	public final float getEndProgress() {
		return 1.0f;
	}
	
	// Always resolves the same fixed value through the value callback.
	@Override
	public final Object getValue() {
		final EntryList valueCallback = this.valueCallback;
		final float progress = this.progress;
		final Object value = this.value;
		return valueCallback.resolveValue(0.0f, 0.0f, value, value, progress, progress, progress);
	}
	
	@Override
	public final Object getValueInternal(final AnimationFrame frame, final float n) {
		return this.getValue();
	}
	
	@Override
	public final void notifyListeners() {
		if(this.valueCallback != null) {
			super.notifyListeners();
		}
	}
	
	@Override
	public final void setProgress(final float progress) {
		// Only records the progress; the next getValue passes it to the callback.
		this.progress = progress;
	}
}
