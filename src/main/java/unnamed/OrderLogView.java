package unnamed;

import java.util.List;

/**
 * The activity log screen as its presenter sees it.
 */
public interface OrderLogView extends MvpView {
    void showActivityLog(List items);
}
