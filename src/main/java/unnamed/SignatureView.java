package unnamed;

/** The welcome signature screen, as its presenter sees it. */
public interface SignatureView extends MvpView {
}
