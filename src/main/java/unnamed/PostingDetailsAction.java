/*
 * A two-argument action that captures a fragment, a posting, a tag, a flag, eight Action0
 * callbacks and two flag words. On invoke it hands all of them, with the given composer, to the
 * fragment's renderPostingContent.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;

public final class PostingDetailsAction implements Action2 {
    public final LoadboardPostingDetailsFragment fragment;
    public final Posting posting;
    public final String tag;
    public final boolean flag;
    public final Action0 startDate;
    public final Action0 endDate;
    public final Action0 startTime;
    public final Action0 endTime;
    public final Action0 status;
    public final Action0 pickup;
    public final Action0 delivery;
    public final Action0 bol;
    public final int flagsA;
    public final int flagsB;

    public PostingDetailsAction(
        LoadboardPostingDetailsFragment fragment,
        Posting posting,
        String tag,
        boolean flag,
        Action0 startDate,
        Action0 endDate,
        Action0 startTime,
        Action0 endTime,
        Action0 status,
        Action0 pickup,
        Action0 delivery,
        Action0 bol,
        int flagsA,
        int flagsB
    ) {
        this.fragment = fragment;
        this.posting = posting;
        this.tag = tag;
        this.flag = flag;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.pickup = pickup;
        this.delivery = delivery;
        this.bol = bol;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a UiComposer. p2 must be a non-null Integer: it is unboxed, so null throws,
        // but its value is not used.
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();

        // The lowest bit of flagsA is forced on before updateChangedFlags; for example, 6 becomes
        // 7. flagsB goes in unchanged.
        int flags0 = ComposerUtils.updateChangedFlags(this.flagsA | 1);
        int flags1 = ComposerUtils.updateChangedFlags(this.flagsB);
        Posting posting = this.posting;
        String tag = this.tag;
        boolean flag = this.flag;
        Action0 startDate = this.startDate;
        Action0 endDate = this.endDate;
        Action0 startTime = this.startTime;
        Action0 endTime = this.endTime;
        Action0 status = this.status;
        Action0 pickup = this.pickup;
        Action0 delivery = this.delivery;
        Action0 bol = this.bol;
        // Captured values are passed in the order they were captured, with the composer and the
        // two recomputed flag words last.
        this.fragment.renderPostingContent(
            posting, tag, flag, startDate, endDate, startTime, endTime,
            status, pickup, delivery, bol, composer, flags0, flags1);
        return KotlinUnit.instance;
    }

}
