package unnamed;

/** The uShip code screen, as its presenter sees it. */
public interface EnterCodeView extends MvpView {
}
