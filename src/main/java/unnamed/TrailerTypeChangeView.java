package unnamed;

/** The trailer type screen, as its presenter sees it. */
public interface TrailerTypeChangeView extends MvpView {
}
