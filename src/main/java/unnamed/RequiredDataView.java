package unnamed;

/** The required data screen, as its presenter sees it. */
public interface RequiredDataView extends MvpView {
}
