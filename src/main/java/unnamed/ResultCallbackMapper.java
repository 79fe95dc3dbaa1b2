/*
 * Converts an incoming value into the form the wrapped callback expects, choosing the conversion
 * by kind. Kinds 0 and 9 pass a Boolean through and 2 to 4 pass a String. Kinds 10 to 13 wrap a
 * Long, and any kind not listed wraps a Boolean in SendStatusUpdateEmailSelectedChange. Every kind
 * returns Unit except 7 and 8, which return whatever SearchManager returns.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchViewState$VehicleType;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class ResultCallbackMapper implements Callback1 {

	public final Callback1 callback;
	public final int kind;

	public ResultCallbackMapper(Callback1 callback1, int kind) {
		this.kind = kind;
		this.callback = callback1;
	}

	@Override // unnamed.Callback1
	public final Object invoke(Object value) {
		KotlinUnit unit = KotlinUnit.instance;
		switch (this.kind) {
			case 0:
				((Boolean) value).booleanValue();
				this.callback.invoke(value);
				return unit;
			case 1:
				List list = (List) value;
				Intrinsics.l(list, "items");
				Iterable<String> iterable = list;
				ArrayList vehicleTypes = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
				// Each label is matched against the VehicleType values in declaration order, and
				// the first type whose label equals it is added; a label that appears twice adds
				// its type twice.
				labels:
				for (String label : iterable) {
					LoadboardAdvancedSearchViewState$VehicleType.Companion.getClass();
					Intrinsics.l(label, "label");
					for (LoadboardAdvancedSearchViewState$VehicleType type : LoadboardAdvancedSearchViewState$VehicleType.values()) {
						if (Intrinsics.areEqual(type.getLabel(), label)) {
							vehicleTypes.add(type);
							continue labels;
						}
					}
					// A single unmatched label aborts the whole mapping, so the callback receives
					// nothing for that list.
					throw new NoSuchElementException("Array contains no element matching the predicate.");
				}
				this.callback.invoke(vehicleTypes);
				return unit;
			case 2:
				Intrinsics.l(value, "it");
				this.callback.invoke((String) value);
				return unit;
			case 3:
				Intrinsics.l(value, "it");
				this.callback.invoke((String) value);
				return unit;
			case 4:
				Intrinsics.l(value, "it");
				this.callback.invoke((String) value);
				return unit;
			case 5:
				String text = (String) value;
				Intrinsics.l(text, "it");
				// The text passes through StringUtils.truncate with 240 before it is forwarded.
				this.callback.invoke(StringUtils.truncate(240, text));
				return unit;
			case 6:
				androidx.compose.ui.text.input.d textFieldValue = (androidx.compose.ui.text.input.d) value;
				Intrinsics.l(textFieldValue, "it");
				// Longer edits are dropped rather than cut: a 128-character text is forwarded, but
				// a 129-character one never reaches the callback.
				if (textFieldValue.a.text.length() <= 128) {
					this.callback.invoke(textFieldValue.a.text);
				}
				return unit;
			case 7:
				return SearchManager.onTempSearchCheckResult(this.callback, (SearchManager.SavedSearch) value);
			case 8:
				return SearchManager.onTempSearchCheckFailed(this.callback, (String) value);
			case 9:
				((Boolean) value).booleanValue();
				this.callback.invoke(value);
				return unit;
			case 10:
				// Kinds 10 and 12 wrap the Long in LongValueChange, and kinds 11 and 13 wrap it in
				// LongValueUpdate; a null value throws when it is unboxed.
				this.callback.invoke(new LongValueChange(((Long) value).longValue()));
				return unit;
			case 11:
				this.callback.invoke(new LongValueUpdate(((Long) value).longValue()));
				return unit;
			case 12:
				this.callback.invoke(new LongValueChange(((Long) value).longValue()));
				return unit;
			case 13:
				this.callback.invoke(new LongValueUpdate(((Long) value).longValue()));
				return unit;
			default:
				// Any kind not matched above lands here and needs a non-null Boolean.
				this.callback.invoke(new SendStatusUpdateEmailSelectedChange(((Boolean) value).booleanValue()));
				return unit;
		}
	}
}
