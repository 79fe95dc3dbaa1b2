/*
 * Composable restart lambda that redraws the offer dialog's fields from captured values. The
 * constructor stores the dialog, the flag, the reason list, the selected reason, the text, the
 * validity and three callbacks. invoke forwards them all to OfferFields along with the composer.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferReason;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferValidity;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.LoadboardOfferDialog;

import java.util.List;

public final class OfferReasonInvoker implements TwoArgFunction {
    public final LoadboardOfferDialog dialogs;
    public final boolean flag;
    public final List reasons;
    public final LoadboardOfferReason reason;
    public final String text;
    public final LoadboardOfferValidity validity;
    public final OneArgFunction firstCallback;
    public final OneArgFunction secondCallback;
    public final OneArgFunction thirdCallback;

    public OfferReasonInvoker(LoadboardOfferDialog dialogs, boolean flag, List reasons, LoadboardOfferReason reason, String text, LoadboardOfferValidity validity, OneArgFunction firstCallback, OneArgFunction secondCallback, OneArgFunction thirdCallback, int i) {
        this.dialogs = dialogs;
        this.flag = flag;
        this.reasons = reasons;
        this.reason = reason;
        this.text = text;
        this.validity = validity;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        ComposerHandle composer2 = (ComposerHandle) composer;
        ((Integer) n).getClass();
        int i = ChangedFlags.update(115015681);
        OneArgFunction second = this.secondCallback;
        OneArgFunction third = this.thirdCallback;
        // The captured values go out in constructor order, with the composer and the updated flags
        // last, and the result is always KotlinUnit.instance.
        this.dialogs.OfferFields(this.flag, this.reasons, this.reason, this.text, this.validity, this.firstCallback, second, third, composer2, i);
        return KotlinUnit.instance;
    }
}
