package unnamed;

/** Told which damage type was chosen for a marker; null when the choice was cancelled. */
public interface DamageChooserListener {
    void onDamageChosen(String damage);
}
