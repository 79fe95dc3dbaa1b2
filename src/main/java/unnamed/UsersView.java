package unnamed;

/**
 * The screen of the company's users list, as its presenter and callbacks see it.
 */
public interface UsersView extends MvpView {
}
