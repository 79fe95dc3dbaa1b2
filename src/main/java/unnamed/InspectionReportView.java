package unnamed;

/** The vehicle inspection report, as its presenter sees it. */
public interface InspectionReportView extends MvpView {
}
