package unnamed;

/**
 * The screen of the confirmation-sent notice, as its presenter and callbacks see it.
 */
public interface PhoneEmailConfirmSentView extends MvpView {
}
