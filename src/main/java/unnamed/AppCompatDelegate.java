/*
 * Holds process-wide locale and delegate bookkeeping, plus the abstract contract of a per-activity
 * delegate that handles content views, titles, window features, action modes, lifecycle calls,
 * night mode and view inflation. readAutoStoreLocales reads a flag once from the meta-data of the
 * LocalesMetadataService component and caches it in a static field. Live delegates are kept as
 * weak references in activeDelegates, guarded by activeDelegatesLock, and removeDelegate prunes
 * them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class AppCompatDelegate {
    public static final int DEFAULT_NIGHT_MODE = -100;
    public static LocaleHolder defaultLocales = null;
    public static LocaleHolder storedLocales = null;
    public static Boolean autoStoreLocales = null;
    public static boolean localeChecked = false;
    /**
     * Holds WeakReferences to delegates, and is read or changed only under activeDelegatesLock.
     */
    public static final Storage activeDelegates = new Storage(0);
    public static final Object activeDelegatesLock = new Object();
    public static final Object localesLock = new Object();
    public static final SerialExecutor localeCache = new SerialExecutor(new DirectExecutor(4));

    public static boolean readAutoStoreLocales(Context context) {
        // Computed once; later calls return the cached value without asking the package manager
        // again.
        if (AppCompatDelegate.autoStoreLocales == null) {
            try {
                int serviceFlags = LocalesMetadataService.flags;
                // GET_META_DATA, plus matching disabled components
                int flags = Build.VERSION.SDK_INT >= 24 ? ComponentFlags.matchDisabledComponents() | 0x80 : 640;
                BaseBundle metaData = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, LocalesMetadataService.class), flags).metaData;
                if (metaData != null) {
                    AppCompatDelegate.autoStoreLocales = metaData.getBoolean("autoStoreLocales");
                }
            } catch (PackageManager.NameNotFoundException e) {
                AppCompatDelegate.autoStoreLocales = Boolean.FALSE;
            }
        }

        return AppCompatDelegate.autoStoreLocales;
    }

    /**
     * In a single pass, removes the given delegate together with every entry whose delegate has
     * already been garbage-collected.
     */
    public static void removeDelegate(ActivityDelegate delegate) {
        synchronized (activeDelegatesLock) {
            Storage delegates = activeDelegates;
            StorageIterator iterator = new StorageIterator(delegates);
            while (iterator.hasNext()) {
                AppCompatDelegate current = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                if (current == delegate || current == null) {
                    iterator.remove();
                }
            }
        }
    }

    public abstract void setContentView(View view);

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setTitle(CharSequence title);

    public abstract boolean requestWindowFeature(int featureId);

    public abstract ActionModeHandle startActionMode(ActionModeCallback callback);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onPostResume();

    public abstract void setLocalNightMode(int mode);

    /**
     * By default, inflation goes straight to the subclass's createView.
     */
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return createView(name, context, attrs);
    }

    public abstract View createView(String name, Context context, AttributeSet attrs);

    public abstract void onDestroy();
}
