package unnamed;

/** The carrier terms screen, as its presenter sees it. */
public interface TermsAndConditionsView extends MvpView {
}
