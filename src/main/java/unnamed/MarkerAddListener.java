package unnamed;

/** A photo page that asks for the damage type of a marker set without one. */
public interface MarkerAddListener {
    void showDamageChooser();
}
