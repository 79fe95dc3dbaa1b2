/*
 * Re-runs one of two composable functions with the arguments captured at construction. Variant 0
 * calls renderNegotiationCard on a LoadboardPostingDetailsFragment, and any other variant calls
 * NegotiationStatusSection on AppScreens. invoke receives the Composer and an Integer whose value
 * is not used.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.NegotiationsProgress;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;

public final class ReplayAction implements ComposableFunction {
    public final int variant;
    public final int $changed;
    public final Posting orderDelayTier;
    public final Object target;
    public final Object view;
    public final Action0 param2;
    public final Action0 param3;
    public final Action0 param4;
    public final Action0 param5;

    /**
     * The last two ints are not in field order: i is $changed and i2 is the variant.
     */
    public ReplayAction(Object obj, Posting posting, Object obj2, Action0 action0, Action0 action02, Action0 action03, Action0 action04, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.orderDelayTier = posting;
        this.view = obj2;
        this.param2 = action0;
        this.param3 = action02;
        this.param4 = action03;
        this.param5 = action04;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // $changed | 1 sets the lowest bit, and the result of
                // BundleUtils.updateChangedFlags on it is passed as the last argument.
                int f0 = BundleUtils.updateChangedFlags($changed | 1);
                ((LoadboardPostingDetailsFragment) this.target).renderNegotiationCard(this.orderDelayTier, (String) this.view, this.param2, this.param3, this.param4, this.param5, composer, f0);
                return KotlinUnit.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int f02 = BundleUtils.updateChangedFlags($changed | 1);
                ((AppScreens) this.target).NegotiationStatusSection(this.orderDelayTier, (NegotiationsProgress) this.view, this.param2, this.param3, this.param4, this.param5, composer2, f02);
                return KotlinUnit.instance;
        }
    }
}
