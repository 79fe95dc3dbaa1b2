package unnamed;

/**
 * The screen of the user type choice, as its presenter and callbacks see it.
 */
public interface ChooseUserTypeView extends MvpView {
}
