package unnamed;

/**
 * The company sign-up screen, as its presenter and the registration callback see it.
 */
public interface RegisterView extends MvpView {
}
