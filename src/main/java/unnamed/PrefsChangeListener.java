/*
 * Listens for any preference change regardless of key. While holding ProfileStore.LOCK, it reloads
 * the owning store and marks the shared cache invalid, so these two steps are never interleaved
 * with other code that holds the same lock.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProfileStore owner;

    public PrefsChangeListener(ProfileStore storage) {
        this.owner = storage;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        synchronized (ProfileStore.LOCK) {
            this.owner.reload();
            ProfileStore.cacheValid = false;
        }
    }
}
