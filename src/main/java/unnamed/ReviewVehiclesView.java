package unnamed;

/** The customer's review of the inspected vehicles, as its presenter sees it. */
public interface ReviewVehiclesView extends MvpView {
}
