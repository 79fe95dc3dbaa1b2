package unnamed;

/**
 * The screen of a user's details, as its presenter and callbacks see it.
 */
public interface UserDetailsView extends MvpView {
}
