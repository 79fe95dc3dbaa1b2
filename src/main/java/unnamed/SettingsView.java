package unnamed;

/**
 * The screen of the settings, as its presenter and callbacks see it.
 */
public interface SettingsView extends MvpView {
}
