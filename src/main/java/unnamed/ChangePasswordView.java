package unnamed;

/**
 * The screen of the change-password form, as its presenter and callbacks see it.
 */
public interface ChangePasswordView extends MvpView {
}
