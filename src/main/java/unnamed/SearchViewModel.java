/*
 * Presenter holding the search manager and the user signed in when it is built.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends BasePresenter {
    public final SearchManager searchManager;
    public final User currentUser;

    public SearchViewModel(SessionManager sessionManager, SearchManager searchManager) {
        // The base presenter is given the fixed arguments 4 and false.
        super(4, false);
        Intrinsics.checkNotNullParameter(searchManager, "searchManager");
        this.searchManager = searchManager;
        // Read once here; later session changes do not update this field.
        this.currentUser = SessionManager.getCurrentUser();
    }
}
