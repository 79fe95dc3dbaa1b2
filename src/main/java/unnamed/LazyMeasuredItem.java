/*
 * Measured entry of a lazy layout: it holds its child placeables, derives its main-axis size from
 * the largest child plus spacing, and once position is called stores a packed offset and the
 * bounds of its visible range. The SlotCursor methods expose these fields, and insertSlots
 * forwards to position, picking layout height or width by orientation. Main-axis sizes read child
 * field e when vertical and c otherwise.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItem implements SlotCursor {

	public final int index;

	public final Object key;

	public final List placeables;

	public final boolean isVertical;

	public final int lane;

	public final int span;

	public final int beforePadding;

	public final int afterPadding;

	public final Object contentType;

	public final androidx.compose.foundation.lazy.layout.f animator;

	public final long constraints;
	/**
	 * Largest child main-axis size plus spacing, clamped to at least 0.
	 */
	public final int capacity;

	/**
	 * Set by position to minus beforePadding.
	 */
	public int minOffset;

	/**
	 * Set by position to layoutSize plus afterPadding.
	 */
	public int maxOffset;
	public boolean visible;

	/**
	 * Stays -1 until position is called.
	 */
	public int layoutSize;

	/**
	 * getMainAxisOffset reads the low 32 bits when vertical and the high 32 bits otherwise.
	 */
	public long offset;

	public boolean isReset;

	public LazyMeasuredItem(int index, Object key, List placeables, boolean isVertical, int spacing, int lane, int span, int beforePadding, int afterPadding, Object contentType, androidx.compose.foundation.lazy.layout.f animator, long constraints) {
		this.index = index;
		this.key = key;
		this.placeables = placeables;
		this.isVertical = isVertical;
		this.lane = lane;
		this.span = span;
		this.beforePadding = beforePadding;
		this.afterPadding = afterPadding;
		this.contentType = contentType;
		this.animator = animator;
		this.constraints = constraints;
		this.visible = true;
		List items = this.placeables;
		Integer maxMainAxisSize = null;
		// With no placeables the maximum stays null, so the main-axis size is spacing alone.
		if (!items.isEmpty()) {
			fH0 first = (fH0) items.get(0);
			maxMainAxisSize = isVertical ? Integer.valueOf(first.e) : Integer.valueOf(first.c);
			int lastIndex = ListUtils.lastIndex(items);
			// The loop runs from the second child to the last; with a single child, that child's
			// size stands.
			if (lastIndex >= 1) {
				int itemIndex = 1;
				while (true) {
					fH0 item = (fH0) items.get(itemIndex);
					Integer itemSize = this.isVertical ? Integer.valueOf(item.e) : Integer.valueOf(item.c);
					if (((Comparable) itemSize).compareTo((Object) maxMainAxisSize) > 0) {
						maxMainAxisSize = itemSize;
					}
					if (itemIndex == lastIndex) {
						break;
					} else {
						itemIndex++;
					}
				}
			}
		}
		// Example: children of size 40 and 60 with spacing 8 give 68; with no children and spacing
		// -8 the sum is -8 and capacity clamps to 0.
		int mainAxisSize = (maxMainAxisSize != null ? maxMainAxisSize.intValue() : 0) + spacing;
		this.capacity = mainAxisSize >= 0 ? mainAxisSize : 0;
		// The cross-axis maximum is computed here but not stored.
		List crossItems = this.placeables;
		Integer maxCrossAxisSize = null;
		if (!crossItems.isEmpty()) {
			fH0 firstCross = (fH0) crossItems.get(0);
			maxCrossAxisSize = this.isVertical ? Integer.valueOf(firstCross.c) : Integer.valueOf(firstCross.e);
			int crossLastIndex = ListUtils.lastIndex(crossItems);
			if (crossLastIndex >= 1) {
				int crossIndex = 1;
				while (true) {
					fH0 crossItem = (fH0) crossItems.get(crossIndex);
					Integer crossSize = this.isVertical ? Integer.valueOf(crossItem.c) : Integer.valueOf(crossItem.e);
					if (((Comparable) crossSize).compareTo((Object) maxCrossAxisSize) > 0) {
						maxCrossAxisSize = crossSize;
					}
					if (crossIndex == crossLastIndex) {
						break;
					} else {
						crossIndex++;
					}
				}
			}
		}
		this.layoutSize = -1;
		this.offset = 0L;
	}

	/**
	 * Takes the low 32 bits when vertical and the high 32 bits otherwise; the shift is signed, so
	 * the cast keeps the sign of the upper half.
	 */
	public final int getMainAxis(long value) {
		return (int) (this.isVertical ? value & 0xffffffffL : value >> 32);
	}

	public final int getMainAxisOffset() {
		return (int) (!this.isVertical ? this.offset >> 32 : this.offset & 0xffffffffL);
	}

	/**
	 * Example: beforePadding 10, afterPadding 20 and layoutSize 500 give minOffset -10 and
	 * maxOffset 520, whatever the orientation.
	 */
	public final void position(int mainAxisOffset, int crossAxisOffset, int layoutSize) {
		this.layoutSize = layoutSize;
		this.minOffset = -this.beforePadding;
		this.maxOffset = layoutSize + this.afterPadding;
		this.offset = this.isVertical ? wE.G(crossAxisOffset, mainAxisOffset) : wE.G(mainAxisOffset, crossAxisOffset);
	}

	@Override // unnamed.SlotCursor
	public final int getCapacity() {
		return this.capacity;
	}

	@Override // unnamed.SlotCursor
	public final int getCount() {
		return this.lane;
	}

	@Override // unnamed.SlotCursor
	public final int getGroupSize() {
		return this.placeables.size();
	}

	@Override // unnamed.SlotCursor
	public final int getParent() {
		return this.span;
	}

	/**
	 * Ignores slot and returns the whole packed offset.
	 */
	@Override // unnamed.SlotCursor
	public final long getLongAt(int slot) {
		return this.offset;
	}

	@Override // unnamed.SlotCursor
	public final long getLongValue() {
		return this.constraints;
	}

	/**
	 * slot indexes placeables, so a value outside 0 to size minus 1 throws from List.get.
	 */
	@Override // unnamed.SlotCursor
	public final Object getValueAt(int slot) {
		return ((fH0) this.placeables.get(slot)).x();
	}

	@Override // unnamed.SlotCursor
	public final void insertSlots(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight) {
		// Vertical items pass layoutHeight as their layout size, horizontal ones layoutWidth.
		position(mainAxisOffset, crossAxisOffset, this.isVertical ? layoutHeight : layoutWidth);
	}

	@Override // unnamed.SlotCursor
	public final boolean isValid() {
		return this.isVertical;
	}

	@Override // unnamed.SlotCursor
	public final int getIndex() {
		return this.index;
	}

	@Override // unnamed.SlotCursor
	public final Object getKey() {
		return this.key;
	}

	@Override // unnamed.SlotCursor
	public final void reset() {
		// Only sets the flag; offsets, sizes and bounds are left as they were.
		this.isReset = true;
	}
}
