/*
 * Forwards change notifications from an adapter to one of three targets picked by a kind code: a
 * popup list, a TabLayout or a ViewPager. Both callbacks switch on the same kind, so the int given
 * to the constructor must match the target's real type or the cast throws ClassCastException.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class AdapterDataObserver2 extends DataSetObserver {
    public final int kind;
    public final Object target;

    public AdapterDataObserver2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                PopupListWindow popup = (PopupListWindow) this.target;
                // A data change re-shows the popup only while it is on screen; a hidden popup
                // stays hidden, while invalidation always dismisses it.
                if (popup.popupWindow.isShowing()) {
                    popup.show();
                    return;
                }
                return;
            case 1:
                ((TabLayout) this.target).i();
                return;
            // Any kind other than 0 or 1 is treated as a ViewPager in both callbacks.
            default:
                ((ViewPager) this.target).f();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((PopupListWindow) this.target).dismiss();
                return;
            case 1:
                ((TabLayout) this.target).i();
                return;
            default:
                ((ViewPager) this.target).f();
                return;
        }
    }
}
