package unnamed;

/** The photo preview screen as DialogDamageChooser's listener: the chosen type becomes the screen's damage. */
public interface DamageSelectionListener extends DamageChooserListener {
    void onDamageTypeChanged(String label);

    @Override
    default void onDamageChosen(String damage) {
        onDamageTypeChanged(damage);
    }
}
