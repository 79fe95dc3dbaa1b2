package unnamed;

/** A screen that can tell the user something. */
public interface MessageDisplay {
    void showMessage(String message);
}
