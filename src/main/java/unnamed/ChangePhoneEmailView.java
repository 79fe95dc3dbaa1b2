package unnamed;

/**
 * The screen of the change-email or change-phone form, as its presenter and callbacks see it.
 */
public interface ChangePhoneEmailView extends MvpView {
}
