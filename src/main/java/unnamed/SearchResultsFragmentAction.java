/*
 * A no-argument Kotlin function object whose result type depends on type. Type 0 yields Unit after
 * navigating, and any other type yields the role check's answer, so a caller must know which type
 * it built before using the result.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsFragment;

public final class SearchResultsFragmentAction implements kotlin.jvm.functions.Function0 {

	public final LoadboardSearchResultsFragment fragment;

	/**
	 * Selects the branch in invoke, where only 0 is told apart from every other value.
	 */
	public final int type;

	public SearchResultsFragmentAction(LoadboardSearchResultsFragment loadboardSearchResultsFragment, int type) {
		this.type = type;
		this.fragment = loadboardSearchResultsFragment;
	}

	@Override
	public final Object invoke() {
		// Any non-zero type returns the PREMIUM_POSTINGS role check, and type 0 returns unit.
		if (this.type != 0) {
			// The access token is read from the shared OrderApi repository on each call rather
			// than captured at construction.
			return UserRoles.hasRealmRole(OrderApi.repository.syncManager.getAccessToken(), User.JWTRole.PREMIUM_POSTINGS);
		}
		LoadboardSearchResultsFragment fragment = this.fragment;
		// Type 0 goes back from the results.
		androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
		return kotlin.Unit.INSTANCE;
	}
}
