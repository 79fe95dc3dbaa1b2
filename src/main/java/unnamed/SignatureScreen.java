package unnamed;

/** The signature screen, as its presenter sees it. */
public interface SignatureScreen extends MvpView {
}
