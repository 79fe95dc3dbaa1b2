package unnamed;

/**
 * An MvpView without added members.
 */
public interface ApiDataSource extends MvpView {
}
