/*
 * Packs a kind number and up to four captured values into one two-argument callback, so many call
 * sites can share a single class. invoke switches on kind. Most branches treat p1 as a Composer,
 * unbox p2, build a flags int with BundleUtils.updateChangedFlags, cast the four fields to the
 * types that branch expects, and forward them to one screen or dialog function. Kinds 8, 10 and 11
 * instead take a LayoutAnchor and an AnchorOffset and toggle a posting's bookmark. Every path that
 * returns gives back KotlinUnit.instance. Whichever constructor is used must put each value in the
 * field the chosen kind reads, or the casts in invoke throw ClassCastException.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Resource;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.LoadboardSavedSearchesFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.SearchNearMeViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsViewModel;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsFragment;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AddEditDamageViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderCardUiType;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * All fields are final and set only in the constructors, so one instance always runs the same
 * branch with the same captured values.
 */
final public class CallbackLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 15 each have their own case, and any other value,
     * negatives included, runs the TripsFragment branch.
     */
    public final int kind;
    public final Object target;
    /**
     * In kinds 8, 10 and 11 this holds the Posting whose id is looked up. In the rendering kinds
     * its type depends on the kind.
     */
    public final Object value;
    /**
     * In kinds 8, 10 and 11 this is the Function2 that receives the new bookmark flag and the
     * posting.
     */
    public final Object third;
    /**
     * In kinds 8, 10 and 11 this is the MutableState2 that gets the (anchor, offset) pair when a
     * posting is being bookmarked.
     */
    public final Object second;

    /**
     * Typed for the bookmark layout: the Posting goes to value, the Function2 to third and the
     * MutableState2 to second, which are the slots kinds 8, 10 and 11 cast. The kind passed in
     * still decides the branch.
     */
    public CallbackLambda(androidx.fragment.app.o target, Posting value, Function2 third, MutableState2 second, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.third = third;
        this.second = second;
    }

    /**
     * Stores its arguments in field order: target, value, third, second. The int i argument is not
     * stored.
     */
    public CallbackLambda(Object target, Object value, Object third, Object second, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.third = third;
        this.second = second;
    }

    /**
     * Parameter order differs from field order here: the second argument is stored in third and
     * the third argument in value.
     */
    public CallbackLambda(Object target, Function0 third, Object value, ConsumerTarget second, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.third = third;
        this.value = value;
        this.second = second;
    }

    /**
     * In this form the third argument goes to second and the fourth goes to third, so callers must
     * match this order to the casts of the kind they pick.
     */
    public CallbackLambda(Object target, Object value, ConsumerTarget second, Function0 third, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KotlinUnit instance = KotlinUnit.instance;
        switch (kind) {
            case 0: {
                // Casting p2 and unboxing it throws if p2 is not an Integer or is null. Its value
                // is otherwise ignored, and the flags passed on come from updateChangedFlags.
                Composer p13 = (Composer) p1;
                ((Integer) p2).intValue();
                AIInspectionAddEditDamageActivity target = (AIInspectionAddEditDamageActivity) this.target;
                int $default$flag = AIInspectionAddEditDamageActivity.$$default$flags;
                AddEditDamageViewModel viewModel = (AddEditDamageViewModel) this.value;
                // The constant given to updateChangedFlags differs from kind to kind. Its result
                // is always the last argument of the forwarded call.
                int i = BundleUtils.updateChangedFlags(1);
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.second;
                // third and second are both Function0 here and are passed in that order after the
                // view model.
                target.AIInspectionAddEditDamageScreen(viewModel, function0, function02, p13, i);
                return instance;
            }
            case 1: {
                Composer p13 = (Composer) p1;
                ((Integer) p2).intValue();
                TakePictureItem item = (TakePictureItem) this.target;
                Function0 a = (Function0) this.third;
                Function1 b = (Function1) this.value;
                Function0 c = (Function0) this.second;
                int i = BundleUtils.updateChangedFlags(1);
                // Order matters here: the Function0 from third comes before the Function1 from
                // value, and the Function0 from second comes last.
                DialogFactory2.TakePictureDialog(item, a, b, c, p13, i);
                return instance;
            }
            case 2: {
                Composer p13 = (Composer) p1;
                ((Integer) p2).intValue();
                int $default = BundleUtils.updateChangedFlags(3073);
                ((UiConfigurator) this.target).showWindowDialog((Action) this.value, (RequiredDataActions) this.second, (Function0) this.third, p13, $default);
                return instance;
            }

            case 3: {
                Composer p13 = (Composer) p1;
                ((Integer) p2).intValue();
                int i = BundleUtils.updateChangedFlags(3505);
                ArrayList list34 = (ArrayList) this.target;
                Function0 function = (Function0) this.third;
                ArrayList list15 = (ArrayList) this.value;
                Function1 tea = (Function1) this.second;
                // Both ArrayLists are passed: target's list goes first, then the Function0 from
                // third, then value's list.
                Tasks.TasksContent(list34, function, list15, tea, p13, i);
                return instance;
            }
            case 4: {
                Composer p13 = (Composer) p1;
                ((Integer) p2).intValue();
                int i = BundleUtils.updateChangedFlags(7);
                Modifier2 modifierorientation = (Modifier2) this.target;
                ArrayList modif = (ArrayList) this.value;
                Function1 modifierimpl = (Function1) this.third;
                String d = (String) this.second;
                // The fields are passed in declaration order, with the String from second just
                // before the composer.
                MathUtils.OptionsList(modifierorientation, modif, modifierimpl, d, p13, i);
                return instance;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int default$flag = BundleUtils.updateChangedFlags(1);
                ItemHolder2 holder = (ItemHolder2) this.target;
                PainterResource resource = (PainterResource) this.third;
                Throwable throwable = (Throwable) this.second;
                Modifier2 modifier = (Modifier2) this.value;
                // value supplies the Modifier2 even though it is read last. It is passed second,
                // between the holder and the PainterResource.
                FileStorage.ErrorItem(holder, modifier, resource, throwable, composer, default$flag);
                return instance;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int default$flags = BundleUtils.updateChangedFlags(3073);
                ItemHolder2 holder = (ItemHolder2) this.target;
                PainterResource resource = (PainterResource) this.third;
                androidx.compose.runtime.internal.a composable = (androidx.compose.runtime.internal.a) this.second;
                Modifier2 modifier = (Modifier2) this.value;
                // Same slot layout as kind 5, except that second holds composable content instead
                // of a Throwable and the call goes to ContentItem.
                FileStorage.ContentItem(holder, modifier, resource, composable, composer, default$flags);
                return instance;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int default$flags = BundleUtils.updateChangedFlags(3457);
                AppScreens appScreens = (AppScreens) this.target;
                DateRangeSource source = (DateRangeSource) this.value;
                Function0 a = (Function0) this.third;
                Function0 a2 = (Function0) this.second;
                // The two Function0 callbacks follow the DateRangeSource, third first and then
                // second.
                appScreens.ConfirmOfferDialog(source, a, a2, composer, default$flags);
                return instance;
            }
            case 8: {
                // Starts as not bookmarked, so a posting with no matching list entry counts as
                // unbookmarked.
                boolean boolean1 = false;
                LayoutAnchor p1w = (LayoutAnchor) p1;
                AnchorOffset p2w = (AnchorOffset) p2;
                // If either argument is null, nothing is stored or invoked and Unit is returned.
                if (p1w != null && p2w != null) {
                    LoadScoutNotification n;
                    Posting entity;
                    LoadboardLoadScoutViewModel loadboardLoadScoutViewModel = ((LoadboardLoadScoutFragment) this.target).getViewModel();
                    Posting p = (Posting) this.value;
                    // Only the id is taken from this Posting. The bookmark flag comes from the
                    // view model's current list.
                    String str1 = p.getId();
                    RuntimeHelpers.checkNotNullExpressionValue(str1, "id");
                    n = null;	//	스카우트 컨텐트의 출력 리스트를 받아
                    // postings holds LoadScoutNotification items. Each item's entity id is
                    // compared to the posting id and the first match wins. A null list leaves the
                    // flag false.
                    List list = (List) loadboardLoadScoutViewModel.postings.getValue();
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (iterator.hasNext()) {        //	id를 비교해
                                Object element = iterator.next();
                                if (RuntimeHelpers.areEqual(((LoadScoutNotification) element).getEntity().getId(), str1)) {
                                    n = (LoadScoutNotification) element;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // A matching notification whose entity is null also leaves the flag false.
                        if (n != null) {
                            entity = n.getEntity();
                            if (entity != null) boolean1 = entity.isBookmarked();
                        }
                    }
                    // Example: tapping an unbookmarked posting stores (anchor, offset) and then
                    // invokes third with true. Tapping a bookmarked one stores nothing and invokes
                    // third with false.
                    if (!boolean1) {
                        Pair pair = new Pair(p1w, p2w);
                        ((MutableState2) this.second).setValue(pair);
                    }
                    // The callback always gets the inverted state together with the original
                    // Posting, whether or not a list entry matched.
                    boolean toggle = !boolean1;
                    ((Function2) this.third).invoke(Boolean.valueOf(toggle), p);
                }
                return instance;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int default$flags = BundleUtils.updateChangedFlags(1);
                LoadboardSavedSearchesFragment loadboardSavedSearchesFragment = (LoadboardSavedSearchesFragment) this.target;
                SavedSearchesUiState model = (SavedSearchesUiState) this.value;
                Function0 action = (Function0) this.third;
                Function1 consumer = (Function1) this.second;
                loadboardSavedSearchesFragment.SavedSearchesContent(model, consumer, action, composer, default$flags);
                return instance;
            }
            case 10: {
                boolean boolean2 = false;
                LayoutAnchor p1w = (LayoutAnchor) p1;
                AnchorOffset p2w = (AnchorOffset) p2;
                if (p1w != null && p2w != null) {
                    Posting v5;
                    // Same toggle as kind 8, but the list is read from the view model obtained
                    // through nearMeViewModel$delegate.
                    SearchNearMeViewModel $this$NearMeViewModel$delegate = (SearchNearMeViewModel) ((LoadboardSearchNearMeFragment) this.target).nearMeViewModel$delegate.getValue();        //	검색결과 요청 viewmodel
                    Posting p = (Posting) this.value;
                    String str2 = p.getId();
                    RuntimeHelpers.checkNotNullExpressionValue(str2, "id");
                    // searchQuery holds a Resource whose data is the list of Postings. A null
                    // Resource or null data leaves the flag false.
                    Resource result = (Resource) $this$NearMeViewModel$delegate.searchQuery.getValue();
                    if (result != null) {
                        List list = (List) result.getData();
                        if (list != null) {
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (iterator.hasNext()) {    //	“검색결과” 출력 리스트에서서 “자신의 id”를 가진
                                    Object element = iterator.next();
                                    if (RuntimeHelpers.areEqual(((Posting) element).getId(), str2)) {
                                        v5 = (Posting) element;    //	포스트를 받아
                                        break;
                                    }
                                } else {
                                    // v5 is assigned only inside the loop, so this branch gives it
                                    // a definite value when no id matches.
                                    v5 = null;
                                    break;
                                }
                            }
                            if (v5 != null) boolean2 = v5.isBookmarked();
                        }
                    }
                    // As in kind 8, the pair is stored only when the posting is about to become
                    // bookmarked.
                    if (!boolean2) {
                        Pair pair = new Pair(p1w, p2w);
                        ((MutableState2) this.second).setValue(pair);
                    }
                    ((Function2) this.third).invoke(Boolean.valueOf(!boolean2), p);
                }
                return instance;
            }
            case 11: {
                boolean boolean3 = false;
                LayoutAnchor p1w = (LayoutAnchor) p1;
                AnchorOffset p2w = (AnchorOffset) p2;
                if (p1w != null && p2w != null) {
                    // Same toggle again, this time matched against the results field of the view
                    // model's current uiState.
                    LoadboardSearchResultsViewModel $this$ResultsViewModel$delegate = ((LoadboardSearchResultsFragment) this.target).getViewModel();
                    Posting p = (Posting) this.value;
                    String str3 = p.getId();
                    RuntimeHelpers.checkNotNullExpressionValue(str3, "id");
                    Resource result = ((SearchResultsUiState) $this$ResultsViewModel$delegate.uiState.getValue()).results;

                    // Starts as null, so running out of elements without a match needs no extra
                    // assignment.
                    Posting v4 = null;
                    if (result != null) {
                        List list = (List) result.getData();
                        if (list != null) {
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    if (RuntimeHelpers.areEqual(((Posting) element).getId(), str3)) {
                                        v4 = (Posting) element;
                                        break;
                                    }
                                } else break;
                            }
                            if (v4 != null) boolean3 = v4.isBookmarked();
                        }
                    }
                    // The pair goes into second only on the unbookmarked-to-bookmarked path. third
                    // is then called with the flipped flag and the posting.
                    if (!boolean3) {
                        Pair pair = new Pair(p1w, p2w);
                        ((MutableState2) this.second).setValue(pair);
                    }
                    ((Function2) this.third).invoke(Boolean.valueOf(!boolean3), p);
                }
                return instance;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int default$flags = BundleUtils.updateChangedFlags(3073);
                AppScreens appScreens = (AppScreens) this.target;
                String v = (String) this.value;
                String v2 = (String) this.third;
                String v3 = (String) this.second;
                // The three Strings are passed in the order value, third, second.
                appScreens.ShipperSection(v, v2, v3, composer, default$flags);
                return instance;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int default$flag = BundleUtils.updateChangedFlags(1);
                OrderCardUiType type = (OrderCardUiType) this.target;
                String str1 = (String) this.value;
                String str2 = (String) this.third;
                String str3 = (String) this.second;
                // The card type from target leads, followed by the three Strings in the order
                // value, third, second.
                ColorConverter.OrderCardInfo(type, str1, str2, str3, composer, default$flag);
                return instance;
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int default$flag = BundleUtils.updateChangedFlags(1);
                List v = (List) this.target;
                Function1 v2 = (Function1) this.value;
                Function1 v3 = (Function1) this.third;
                Function1 v4 = (Function1) this.second;
                // The list from target comes first, followed by the three Function1 callbacks in
                // the order value, third, second.
                BundleUtils.SelectableList(v, v2, v3, v4, composer, default$flag);
                return instance;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int ZERO_INDEX = SelectVehicleActivity.ZERO_INDEX;
                int default$flag = BundleUtils.updateChangedFlags(1);
                SelectVehicleActivity selectVehicleActivity = (SelectVehicleActivity) this.target;
                Vehicle vehicle = (Vehicle) this.value;
                String selectedTripNumber = (String) this.third;
                Function1 onVehicleCardClick = (Function1) this.second;
                // The Vehicle and the selected trip number come before the click callback taken
                // from second.
                selectVehicleActivity.VehicleCard(vehicle, selectedTripNumber, onVehicleCardClick, composer, default$flag);
                return instance;
            }
            default:
            {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int default$flag = BundleUtils.updateChangedFlags(1);
                TripsFragment tripsFragment = (TripsFragment) this.target;
                TripsViewModel tripsViewModel = (TripsViewModel) this.value;
                Function0 onPostingRefreshFunction = (Function0) this.third;
                Function1 bookmarkPosting = (Function1) this.second;
                // The Function1 from second is passed before the Function0 from third, right after
                // the view model.
                tripsFragment.TripsScreen(tripsViewModel, bookmarkPosting, onPostingRefreshFunction, composer, default$flag);
                return instance;
            }
        }
    }
}
