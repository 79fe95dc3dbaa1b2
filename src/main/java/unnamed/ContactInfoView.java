package unnamed;

/** The new-order contact screen as its presenter (ContactEditor) sees it. */
public interface ContactInfoView extends MvpView {
}
