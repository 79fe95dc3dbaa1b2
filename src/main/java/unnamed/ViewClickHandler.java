/*
 * Click callback for a FancyFullScreenDialog. Both cases dismiss the dialog with both flags false
 * and then publish TRUE: case 0 on primaryClickSubject and any other case on
 * secondaryClickSubject.
 */
package unnamed;

import android.view.View;

public final class ViewClickHandler implements Invokable1 {
    public final FancyFullScreenDialog owner;
    public final int caseIndex;

    public ViewClickHandler(FancyFullScreenDialog fancyFullScreenDialog, int i) {
        caseIndex = i;
        owner = fancyFullScreenDialog;
    }

    @Override
    public final Object invoke(final Object p) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (caseIndex) {
            case 0:
                View view = (View) p;
                // The clicked view is only null-checked and otherwise unused.
                NullChecks.checkParam(view, "it");
                // Dismissal happens before publishing, so subscribers see the dialog already
                // closed.
                owner.dismissDialog(false, false);
                owner.primaryClickSubject.publish(Boolean.TRUE);
                return unit;
            default:
                View view2 = (View) p;
                NullChecks.checkParam(view2, "it");
                owner.dismissDialog(false, false);
                owner.secondaryClickSubject.publish(Boolean.TRUE);
                return unit;
        }
    }
}
