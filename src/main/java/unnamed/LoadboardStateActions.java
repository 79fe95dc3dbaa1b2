/*
 * Turns one MutableState into a no-argument action whose effect is chosen by type. Most types
 * write a fixed value: true, false, null, an empty string, 0, 1, 2 or a new Object. Types 8, 10,
 * 11 and 12 toggle a Boolean. Types 18 and 22 read the state as a SearchFormState and return a new
 * SearchQuery without writing anything. Every branch that writes returns the Kotlin unit value.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LoadboardStateActions implements Function0 {

	public final int type;

	public final MutableState state;

	public LoadboardStateActions(MutableState mutableState2, int type) {
		this.type = type;
		this.state = mutableState2;
	}

	@Override
	public final Object invoke() {
		int type = this.type;
		KotlinUnit unit = KotlinUnit.instance;
		MutableState state = this.state;
		// Any type below 0 or above 28 takes the default and writes false.
		switch (type) {
			case 0:
				state.setValue(Boolean.TRUE);
				return unit;
			case 1:
				state.setValue(Boolean.TRUE);
				return unit;
			case 2:
				state.setValue(Boolean.TRUE);
				return unit;
			case 3:
				state.setValue(Boolean.FALSE);
				return unit;
			case 4:
				state.setValue(Boolean.FALSE);
				return unit;
			case 5:
				state.setValue(Boolean.FALSE);
				return unit;
			case 6:
				state.setValue(null);
				return unit;
			case 7:
				state.setValue(Boolean.FALSE);
				return unit;
			case 8:
				// The toggle needs the state to hold a non-null Boolean: a null value throws
				// NullPointerException on unboxing, and any other type throws ClassCastException.
				state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
				return unit;
			case 9:
				state.setValue(Boolean.FALSE);
				return unit;
			case 10:
				state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
				return unit;
			case 11:
				state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
				return unit;
			case 12:
				state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
				return unit;
			case 13:
				state.setValue("");
				return unit;
			case 14:
				state.setValue(0);
				return unit;
			case 15:
				state.setValue(1);
				return unit;
			case 16:
				state.setValue(2);
				return unit;
			case 17:
				state.setValue(Boolean.FALSE);
				return unit;
			case 18: {
				// The state must hold a SearchFormState here or the cast throws; the query takes
				// origin, destination, text and type in that order.
				SearchFormState value = (SearchFormState) state.getValue();
				SearchLocation origin = value.origin;
				String searchText = value.searchText;
				LoadboardSearchViewState.SearchType searchType = value.searchType;
				SearchLocation destination = value.destination;
				// Only types 18 and 22 return something other than the unit value.
				return new SearchQuery(origin, destination, searchText, searchType);
			}
			case 19:
				// Each call stores a new Object, which is never equal by equals to any earlier
				// one.
				state.setValue(new Object());
				return unit;
			case 20:
				state.setValue(null);
				return unit;
			case 21:
				state.setValue(Boolean.FALSE);
				return unit;
			case 22: {
				SearchFormState value = (SearchFormState) state.getValue();
				SearchLocation origin = value.origin;
				String searchText = value.searchText;
				LoadboardSearchViewState.SearchType searchType = value.searchType;
				SearchLocation destination = value.destination;
				return new SearchQuery(origin, destination, searchText, searchType);
			}
			case 23:
				state.setValue(Boolean.TRUE);
				return unit;
			case 24:
				state.setValue(new Object());
				return unit;
			case 25:
				state.setValue(Boolean.FALSE);
				return unit;
			case 26:
				state.setValue(Boolean.FALSE);
				return unit;
			case 27:
				state.setValue(null);
				return unit;
			case 28:
				state.setValue(Boolean.TRUE);
				return unit;
			default:
				state.setValue(Boolean.FALSE);
				return unit;
		}
	}
}
