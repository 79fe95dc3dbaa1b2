package unnamed;

/**
 * Combines MvpView and BaseView without adding members.
 */
public interface ApiDataSource extends MvpView, BaseView {
}
