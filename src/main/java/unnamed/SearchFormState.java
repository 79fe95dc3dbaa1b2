package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;

/**
 * The load board search form's state: the places, the typed text and the search type.
 */
public final class SearchFormState {
	public final SearchLocation origin;
	public final SearchLocation destination;
	public final String searchText;
	public final LoadboardSearchViewState.SearchType searchType;

	public SearchFormState(SearchLocation origin, SearchLocation destination, String searchText, LoadboardSearchViewState.SearchType searchType) {
		this.origin = origin;
		this.destination = destination;
		this.searchText = searchText;
		this.searchType = searchType;
	}
}
