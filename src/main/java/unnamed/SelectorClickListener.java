package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.widgets.Selector;

/**
 * Clicks of a Selector: kind 1, its Open/Close toggle, opens or closes the panel of all items; kind
 * 0, the selector's own background, only keeps taps from reaching what lies beneath it.
 */
public final class SelectorClickListener implements View.OnClickListener {
    public final Selector selector;
    public final int kind;

    public SelectorClickListener(Selector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        if (selector.expanded) {
            selector.collapse();
        } else {
            selector.show();
        }
    }
}
