package unnamed;

import com.zaltatia.epod.module_data.model.User;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Presenter of the driver chooser: state holds the drivers, searchDrivers shows those whose name,
 * email or phone holds the keyword (ignoring case; an empty keyword shows them all).
 */
public final class ChooseDriverPresenter extends BasePresenter {
    public final DriversState state;

    public ChooseDriverPresenter(DriversState state) {
        super(4, false);
        this.state = state;
    }

    public final void searchDrivers(UsersCache usersCache, String keyword) {
        String term = keyword == null ? "" : keyword.trim().toLowerCase(Locale.US);
        ArrayList found = new ArrayList();
        for (Object item : state.drivers) {
            User driver = (User) item;
            if (term.isEmpty() || contains(driver.getFullName(), term) || contains(driver.getEmail(), term)
                    || contains(driver.getPhoneNumber(), term)) {
                found.add(driver);
            }
        }
        if (isViewAttached()) {
            ((ChooseDriverFragment) view).updateDriverList(found);
        }
    }

    private static boolean contains(String text, String term) {
        return text != null && text.toLowerCase(Locale.US).contains(term);
    }
}
