package unnamed;

/** The impediments and driver notes screen, as its presenter sees it. */
public interface InspectionImpedimentsView extends MvpView {
}
