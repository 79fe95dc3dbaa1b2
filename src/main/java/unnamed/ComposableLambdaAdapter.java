/*
 * Packs one of sixteen deferred composable calls into a two-argument callback. A constructor
 * stores a receiver, an argument, a changed value and a kind, and invoke later forwards them to
 * the call that kind picks, casting the first invoke argument to the composer type. Each branch
 * computes the flags it passes on through BundleUtils.changedFlags and returns the shared
 * KotlinUnit instance. The second invoke argument must be a non-null Integer, because every branch
 * dereferences it before making its call.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.InstantBookDialogContent;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.routemap.PostingDetailsRouteMapFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsFragment;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.DualInspectionToolbarKt;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps.AddEditDamageStepsKt;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;
import com.zaltatia.epod.module_presentation._design_system.components.CameraPreviewKt;

import java.util.List;

public final class ComposableLambdaAdapter implements zX {

    /**
     * Cases 0 to 14 each have their own branch, and any other value, negative ones included, takes
     * the default SplashActivity branch.
     */
    public final int kind;
    /**
     * This is usually the second value passed to the forwarded call, but in case 13 it holds the
     * fragment whose method is called.
     */
    public final Object argument;
    public final Object receiver;
    /**
     * Most branches OR this value with 1 before changedFlags. Cases 0, 2, 3 and 10 instead pass it
     * unchanged as an ordinary argument and build the flags from a constant.
     */
    public final int changed;

    /**
     * Stores the values as given, and kind alone decides which branch invoke takes later.
     */
    public ComposableLambdaAdapter(int changed, Object receiver, Object argument, int flags, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object callAction, Object addActionToOrder) {
        KotlinUnit unit = KotlinUnit.instance;
        Object addActionToOrder2 = this.argument;
        Object callAction2 = this.receiver;
        int changed = this.changed;
        int kind = this.kind;
        // Every forwarded call receives this composer, so a first argument of any other type fails
        // here with ClassCastException.
        fw composer = (fw) callAction;
        // If this value is null, the getClass or intValue call at the top of each branch throws
        // NullPointerException before any forwarded call runs.
        Integer num2 = (Integer) addActionToOrder;
        // kind selects which composable call this adapter forwards to
        switch (kind) {
            case 0:
                num2.getClass();
                // The flags come from the constant 1 because changed reaches logLists as its own
                // first argument.
                int changed2 = BundleUtils.changedFlags(1);
                DebugLog.logLists(changed, (List) callAction2, (List) addActionToOrder2, composer, changed2);
                return unit;
            case 1:
                num2.getClass();
                int defaultFlag = AIInspectionAddEditDamageActivity.defaultFlag;
                // Setting the lowest bit turns a changed of 6 into 7, for example, before
                // changedFlags converts it for ProgressBar.
                int changed3 = BundleUtils.changedFlags(changed | 1);
                ((AIInspectionAddEditDamageActivity) callAction2).ProgressBar((AddEditAIDamageScreenState) addActionToOrder2, composer, changed3);
                return unit;

            case 2:
                num2.getClass();
                int changed4 = BundleUtils.changedFlags(1);
                // The stored changed value is the first argument here, and the receiver and
                // argument follow as the damage option and its callback.
                ComposableCaller.call(changed, (DamageLocationOption) callAction2, (Callback1) addActionToOrder2, composer, changed4);
                return unit;
            case 3:
                num2.getClass();
                int changed5 = BundleUtils.changedFlags(1);
                Callback1 onSelected = (Callback1) addActionToOrder2;
                // Here changed sits between the side item and the selection callback, which
                // matches the order of the dedicated kind-3 constructor.
                AppUtils2.VehicleSideSelector((SideSelectionItem) callAction2, changed, onSelected, composer, changed5);
                return unit;
            case 4:
                num2.getClass();
                int changed6 = BundleUtils.changedFlags(changed | 1);
                CameraPreviewKt.CameraPreviewView((DesignSystemParams) callAction2, (ComposableModifier) addActionToOrder2, composer, changed6);
                return unit;
            case 5:
                num2.getClass();
                int changed7 = BundleUtils.changedFlags(changed | 1);
                DualInspectionToolbarKt.PhotoSourceIcons((ComposableValue) callAction2, (ComposableValue) addActionToOrder2, composer, changed7);
                return unit;
            case 6:
                num2.intValue();
                int changed8 = BundleUtils.changedFlags(changed | 1);
                ((InstantBookDialogContent) callAction2).showPriceSummary((Posting) addActionToOrder2, composer, changed8);
                return unit;
            case 7:
                num2.getClass();
                int changed9 = BundleUtils.changedFlags(changed | 1);
                ((InstantBookDialogContent) callAction2).showInstantBookRow((uX) addActionToOrder2, composer, changed9);
                return unit;
            case 8:
                num2.getClass();
                int changed10 = BundleUtils.changedFlags(changed | 1);
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) addActionToOrder2;
                ((LoadboardPostingDetailsFragment) callAction2).renderCard(content, composer, changed10);
                return unit;
            case 9:
                num2.getClass();
                int changed11 = BundleUtils.changedFlags(changed | 1);
                ((LoadboardSearchResultsFragment) callAction2).showEmptyState((uX) addActionToOrder2, composer, changed11);
                return unit;
            case 10:
                num2.getClass();
                // The constant 385 replaces changed here, and changed instead reaches OrderHeader
                // as its second argument after the title.
                int changed12 = BundleUtils.changedFlags(385);
                String title = (String) addActionToOrder2;
                ((AppScreens) callAction2).OrderHeader(title, changed, composer, changed12);
                return unit;
            case 11:
                num2.intValue();
                int changed13 = BundleUtils.changedFlags(changed | 1);
                BundleUtils.ActionButtons((uX) callAction2, (uX) addActionToOrder2, composer, changed13);
                return unit;
            case 12:
                num2.intValue();
                int changed16 = BundleUtils.changedFlags(changed | 1);
                AddEditDamageStepsKt.DescriptionTextField((String) callAction2, (Callback1) addActionToOrder2, composer, changed16);
                return unit;
            case 13:
                num2.intValue();
                int changed17 = BundleUtils.changedFlags(changed | 1);
                ((PostingDetailsRouteMapFragment) addActionToOrder2).RouteMap((List) callAction2, composer, changed17);
                return unit;
            case 14:
                num2.getClass();
                int defaultFlag2 = SelectVehicleActivity.ZERO_INDEX;
                int changed14 = BundleUtils.changedFlags(changed | 1);
                ((SelectVehicleActivity) callAction2).ActionBar((uX) addActionToOrder2, composer, changed14);
                return unit;

            // Any kind outside 0 to 14 ends up here, so a wrong kind shows up as a
            // ClassCastException on SplashActivity rather than being silently skipped.
            default:
                num2.getClass();
                int defaultFlag3 = SplashActivity.defaultFlag;
                int changed15 = BundleUtils.changedFlags(changed | 1);
                ((SplashActivity) callAction2).Content((Sj) addActionToOrder2, composer, changed15);
                return unit;
        }

    }

    /**
     * Fixes kind at 3 so that invoke calls VehicleSideSelector with this item, changed value and
     * callback.
     */
    public ComposableLambdaAdapter(SideSelectionItem receiver, int changed, Callback1 argument, int flags) {
        this.kind = 3;
        this.receiver = receiver;
        this.changed = changed;
        this.argument = argument;
    }

    /**
     * Fixes kind at 10, so invoke passes this title and changed value to OrderHeader with flags
     * built from 385.
     */
    public ComposableLambdaAdapter(AppScreens receiver, String argument, int changed, int flags) {
        this.kind = 10;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * Fixes kind at 13 and stores the fragment as argument and the list as receiver, which is the
     * swapped layout that case 13 expects.
     */
    public ComposableLambdaAdapter(PostingDetailsRouteMapFragment argument, List receiver, int changed) {
        this.kind = 13;
        this.argument = argument;
        this.receiver = receiver;
        this.changed = changed;
    }

    /**
     * Takes its parameters in the order receiver, argument, changed, kind, which differs from the
     * five-argument form where changed comes first.
     */
    public ComposableLambdaAdapter(Object receiver, Object argument, int changed, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }
}
