package unnamed;

/** Marks a screen that a presenter drives through its view field. */
public interface MvpView {
}
