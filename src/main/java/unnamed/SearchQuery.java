/*
 * Holds one load board search: the two places, the typed text and the search type. The constructor
 * sets them once and they are read through public final fields.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;

/**
 * A search taken from the load board search form (LoadboardStateActions kinds 18 and 22).
 */
public final class SearchQuery {
	public final SearchLocation origin;
	public final SearchLocation destination;
	public final String searchText;
	public final LoadboardSearchViewState.SearchType searchType;

	/**
	 * The constructor checks nothing, so any argument, including the text, may arrive as null.
	 */
	public SearchQuery(SearchLocation origin, SearchLocation destination, String searchText, LoadboardSearchViewState.SearchType searchType) {
		this.origin = origin;
		this.destination = destination;
		this.searchText = searchText;
		this.searchType = searchType;
	}
}
