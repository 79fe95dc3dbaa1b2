package unnamed;

/**
 * Presenter of the notice that a confirmation link was sent: whether it went to a phone number or
 * an email address, and to which.
 */
public final class PhoneEmailConfirmSentPresenter extends BasePresenter {
    public final Object repository;
    public final boolean isPhone;
    public final String property;

    public PhoneEmailConfirmSentPresenter(Object repository, boolean isPhone, String property) {
        super(4, false);
        this.repository = repository;
        this.isPhone = isPhone;
        this.property = property;
    }
}
