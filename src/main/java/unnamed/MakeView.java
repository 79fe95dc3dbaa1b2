package unnamed;

/** The view of a vehicle picker screen of the new-order flow. */
public interface MakeView extends MvpView {
}
