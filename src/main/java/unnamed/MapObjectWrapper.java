/*
 * Passes a Maps internal zzaj delegate to MapDelegateHolder and adds no behavior.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzaj;

public final class MapObjectWrapper extends MapDelegateHolder {

    public MapObjectWrapper(zzaj delegate) {
        super(delegate);
    }

}
