/*
 * Extends ImageUtils and gives each instance its own SettingsStore, created at construction.
 */
package unnamed;

public final class SettingsHolder extends ImageUtils {
   public final SettingsStore store = new SettingsStore();
}
