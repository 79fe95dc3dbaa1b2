package unnamed;

/** The inspection summary, as its presenter sees it. */
public interface SummaryView extends MvpView {
}
