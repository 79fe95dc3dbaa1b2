/*
 * A stored two-argument function that calls the dialog's BottomSheet again with the captured
 * posting, value, text, action and three callbacks. It passes its first argument, cast to fw, and
 * returns the unit instance.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.LoadboardOfferDialog;

public final class PostingDetailsAction2 implements zX {
    public final LoadboardOfferDialog dialog;
    public final Posting posting;
    public final float value;
    public final String text;
    public final uX action;
    public final vX firstCallback;
    public final vX secondCallback;
    public final vX thirdCallback;
    public final int changed;
    public final int defaults;

    public PostingDetailsAction2(LoadboardOfferDialog dialog, Posting posting, float value, String text, uX action, vX firstCallback, vX secondCallback, vX thirdCallback, int changed, int defaults) {
        this.dialog = dialog;
        this.posting = posting;
        this.value = value;
        this.text = text;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the captured flags before updateChangedFlags, while defaults is passed
        // on unchanged; for example, changed 4 becomes 5 before that call.
        int updateChangedFlags = BundleUtils.updateChangedFlags(this.changed | 1);
        this.dialog.BottomSheet(this.posting, this.value, this.text, this.action, this.firstCallback, this.secondCallback, this.thirdCallback, composer, updateChangedFlags, this.defaults);
        return KotlinUnit.instance;
    }
}
