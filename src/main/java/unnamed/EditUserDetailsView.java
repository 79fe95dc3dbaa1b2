package unnamed;

/**
 * The screen of the user form (create or edit), as its presenter and callbacks see it.
 */
public interface EditUserDetailsView extends MvpView {
}
