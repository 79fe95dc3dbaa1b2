/*
 * Packs many two-argument callbacks into one Function2: the constructor stores a target and a
 * kind, and invoke casts the target and both arguments to the types of the branch that kind
 * selects. Kinds 0 and 1 select an option in a MultiTypeOptionsAdapter and forward it to its
 * listener. Kinds 5 to 8 write a chosen color, make, model or year into the order vehicle and
 * schedule a delayed follow-up. Kinds 3 and 11 render composables, 4 sets a float state, 9 toggles
 * a loading message, 12 checks a coroutine context element against a flow collector's context, and
 * 14 and 15 find the next delimiter in text.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.multipleorigins.LoadboardMultipleOriginsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_color.NewOrderAddVehicleSetColorActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_model.NewOrderAddVehicleSetModelActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_year.NewOrderAddVehicleSetYearActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.SingleImagePreviewActivity;
import com.zaltatia.epod.module_presentation.widgets.RectSearchView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class ArgsInvoker implements Function2 {

    /**
     * Fixed at construction; invoke switches on it on every call and never changes it.
     */
    public final int kind;

    /**
     * Receiver for the chosen branch, cast to a different type per kind, so a target of the wrong
     * type for its kind fails with ClassCastException inside invoke.
     */
    public final Object target;

    public ArgsInvoker(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Returns Unit for the callback kinds, a boxed Integer for kind 12, and a Pair or null for
     * kinds 14 and 15. Arguments that are unboxed or have getClass called on them, such as the
     * Integer in kinds 3, 5 to 8 and 11, throw NullPointerException when null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit kotlinUnit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                String option = (String) obj;
                Integer num = (Integer) obj2;
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(option, "option");
                MultiTypeOptionsAdapter multiTypeOptionsAdapter = (MultiTypeOptionsAdapter) obj3;
                // The selection is stored before the listener runs, so a listener that reads the
                // adapter already sees the new position.
                multiTypeOptionsAdapter.setSelectedPosition(intValue);
                // With no listener set, this is only a selection change and no callback follows.
                Function2 function2 = (Function2) multiTypeOptionsAdapter.listener;
                if (function2 != null) {
                    function2.invoke(option, num);
                    return kotlinUnit;
                }
                return kotlinUnit;
            case 1:
                String option2 = (String) obj;
                Integer num2 = (Integer) obj2;
                int intValue2 = num2.intValue();
                Intrinsics.checkNotNullParameter(option2, "option");
                MultiTypeOptionsAdapter multiTypeOptionsAdapter2 = (MultiTypeOptionsAdapter) obj3;
                // Same flow as kind 0, but through setSelectedIndex, and the listener is cast to
                // ArgsInvoker and invoked with the same option and index.
                multiTypeOptionsAdapter2.setSelectedIndex(intValue2);
                ArgsInvoker argsInvoker = (ArgsInvoker) multiTypeOptionsAdapter2.listener;
                if (argsInvoker != null) {
                    argsInvoker.invoke(option2, num2);
                    return kotlinUnit;
                }
                return kotlinUnit;
            // The Integer argument is only null-checked; the composable is called with changed
            // flags built from 1, not from the passed value.
            case 3:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ((LoadboardMultipleOriginsFragment) obj3).renderOriginsDetails(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlinUnit;
            case 4:
                // The first float becomes the new state value; the second is unboxed and so must
                // be non-null.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                ((MutableFloatState) obj3).setFloatValue(floatValue);
                return kotlinUnit;
            case 5:
                String item = (String) obj;
                ((Integer) obj2).getClass();
                int initialPosition = NewOrderAddVehicleSetColorActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(item, "item");
                NewOrderAddVehicleSetColorActivity newOrderAddVehicleSetColorActivity = (NewOrderAddVehicleSetColorActivity) obj3;
                // The presenter field must be initialized before a color is picked. The check runs
                // before each vehicle update and throws UninitializedPropertyAccessException
                // otherwise, although the presenter itself is not called here.
                if (newOrderAddVehicleSetColorActivity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // The color goes onto the vehicle held by CreateOrderHelper. With no vehicle in
                // progress, both updates are skipped but the delayed task is still posted.
                NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
                if (vehicle != null) {
                    vehicle.setColor(item);
                }
                if (newOrderAddVehicleSetColorActivity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                NewOrderHolder.NOVehicle vehicle2 = CreateOrderHelper.getVehicle();
                if (vehicle2 != null) {
                    // Picking from the list marks the color as not custom.
                    vehicle2.setWithCustomColor(Boolean.FALSE);
                }
                // The follow-up runs on the UI thread no sooner than 300 ms later, after both
                // vehicle fields are written.
                newOrderAddVehicleSetColorActivity.getRecyclerView().postDelayed(new SetColorDelayedTask(newOrderAddVehicleSetColorActivity, 0), 300L);
                return kotlinUnit;
            case 6:
                String item2 = (String) obj;
                ((Integer) obj2).getClass();
                int defaultMakeId = NewOrderAddVehicleSetMakeActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(item2, "item");
                NewOrderAddVehicleSetMakeActivity newOrderAddVehicleSetMakeActivity = (NewOrderAddVehicleSetMakeActivity) obj3;
                // Unlike kinds 5 and 7, the make is written through the presenter's setMake rather
                // than directly onto the vehicle, but the custom-make flag is still cleared here.
                MakePresenter makePresenter = newOrderAddVehicleSetMakeActivity.presenter;
                if (makePresenter != null) {
                    makePresenter.setMake(item2);
                    MakePresenter makePresenter2 = newOrderAddVehicleSetMakeActivity.presenter;
                    if (makePresenter2 != null) {
                        NewOrderHolder.NOVehicle vehicle3 = CreateOrderHelper.getVehicle();
                        if (vehicle3 != null) {
                            vehicle3.setWithCustomMake(Boolean.FALSE);
                        }
                        ((RectSearchView) ((Lazy) newOrderAddVehicleSetMakeActivity.searchView$delegate).getValue()).postDelayed(new SetMakeDelayedTask(newOrderAddVehicleSetMakeActivity, 0), 300L);
                        return kotlinUnit;
                    }
                    // Reached only if the presenter became null after setMake, so the make is
                    // already stored but the custom-make flag is left unchanged.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            // Mirrors kind 5 for the model: the model is set and the custom-model flag cleared on
            // the shared vehicle, then the follow-up is posted to the search view.
            case 7:
                String item3 = (String) obj;
                ((Integer) obj2).getClass();
                int defaultModelId = NewOrderAddVehicleSetModelActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(item3, "item");
                NewOrderAddVehicleSetModelActivity newOrderAddVehicleSetModelActivity = (NewOrderAddVehicleSetModelActivity) obj3;
                if (newOrderAddVehicleSetModelActivity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                NewOrderHolder.NOVehicle vehicle4 = CreateOrderHelper.getVehicle();
                if (vehicle4 != null) {
                    vehicle4.setModel(item3);
                }
                if (newOrderAddVehicleSetModelActivity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                NewOrderHolder.NOVehicle vehicle5 = CreateOrderHelper.getVehicle();
                if (vehicle5 != null) {
                    vehicle5.setWithCustomModel(Boolean.FALSE);
                }
                ((RectSearchView) ((Lazy) newOrderAddVehicleSetModelActivity.searchView$delegate).getValue()).postDelayed(new SetModelDelayedTask(newOrderAddVehicleSetModelActivity, 0), 300L);
                return kotlinUnit;
            // Stores the picked year. The check message names the argument "year" rather than
            // "item".
            case 8:
                String item4 = (String) obj;
                ((Integer) obj2).getClass();
                int zero = NewOrderAddVehicleSetYearActivity.ZERO;
                Intrinsics.checkNotNullParameter(item4, "year");
                NewOrderAddVehicleSetYearActivity newOrderAddVehicleSetYearActivity = (NewOrderAddVehicleSetYearActivity) obj3;
                if (newOrderAddVehicleSetYearActivity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                NewOrderHolder.NOVehicle vehicle6 = CreateOrderHelper.getVehicle();
                if (vehicle6 != null) {
                    // A different year clears make and model, so values picked for another year
                    // are not kept. For example, stored "2019" and picked "2020" leaves make and
                    // model null and year "2020", while picking "2019" again keeps both. A stored
                    // null year also counts as different.
                    if (!item4.equals(vehicle6.getYear())) {
                        vehicle6.setMake(null);
                        vehicle6.setModel(null);
                    }
                    vehicle6.setYear(item4);
                }
                ((RectSearchView) newOrderAddVehicleSetYearActivity.searchView.getValue()).postDelayed(new DelayedTask(newOrderAddVehicleSetYearActivity, 26), 300L);
                return kotlinUnit;
            // true shows a loading message and requires non-null text, where checkNotNull throws
            // otherwise; false hides the loading and ignores the text, which may then be null.
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                int initialState = OrderDetailsActivity.INITIAL_STATE;
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) obj3;
                if (booleanValue) {
                    Intrinsics.checkNotNull(str);
                    orderDetailsActivity.showLoadingMessage(str);
                } else {
                    orderDetailsActivity.hideLoading();
                }
                return kotlinUnit;
            // Same pattern as kind 3: the Integer is only null-checked, and LockedOverlay gets
            // changed flags built from 7.
            case 11:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ((PostingCard) obj3).LockedOverlay(composer4, RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlinUnit;
            // Folds one element of an emitting coroutine's context into a running count. Each
            // element that matches the one the SafeCollector's collectContext holds under the same
            // key adds one, and a mismatch outside the Job key replaces the count with
            // Integer.MIN_VALUE.
            case 12:
                int intValue3 = ((Integer) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) obj3).collectContext.get(key);
                // Jobs are compared by ancestry, not equality. For example, an emitting
                // ScopeCoroutine whose parent is the collecting job climbs one step, stops at the
                // collecting job and passes.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job job = (Job) element;
                    Job emissionParent = null;
                    // Climb through scope coroutines until the collecting job or a non-scope job is reached.
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                            emissionParent = job;
                            break;
                        }
                        job = job.getParent();
                    }
                    // Any other stopping point, including running off the top of the chain with
                    // null, throws IllegalStateException, unless the collector has no Job either.
                    if (emissionParent != collectJob) {
                        StringBuilder sb = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                        sb.append(emissionParent);
                        sb.append(", expected child of ");
                        sb.append(collectJob);
                        sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    // A Job counts toward the total only when the collector has one, so two absent
                    // Jobs pass without adding one.
                    if (collectJob != null) {
                        intValue3++;
                    }
                } else if (element != collectElement) {
                    intValue3 = Integer.MIN_VALUE;
                } else {
                    intValue3++;
                }
                return Integer.valueOf(intValue3);
            // Finds the nearest delimiter character at or after the start index, case-sensitively.
            // A hit gives the pair (index, 1) and no hit gives null. For example, in "a,b;c" with
            // delimiters ',' and ';' from index 2, the result is (3, 1).
            case 14:
                CharSequence $receiver = (CharSequence) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter($receiver, "$this$DelimitedRangesSequence");
                int charIndex = StringsKt.indexOfAny(($receiver), (char[]) obj3, intValue4, false);
                if (charIndex >= 0) {
                    return new Pair(Integer.valueOf(charIndex), 1);
                }
                return null;
            // Same contract with delimiter strings from the target list: returns the index of the
            // nearest match and the matched delimiter's length, or null when nothing matches,
            // including for an empty list.
            case 15:
                CharSequence $receiver2 = (CharSequence) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter($receiver2, "$this$DelimitedRangesSequence");
                Collection collection = (Collection) ((List) obj3);
                Pair pair = null;
                // A single delimiter takes the direct indexOf search from the start index.
                if (collection.size() == 1) {
                    Iterable iterable = collection;
                    Object single;
                    if (iterable instanceof List) {
                        List list = (List) iterable;
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        single = list.get(0);
                    } else {
                        Iterator iterator = iterable.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            throw new IllegalArgumentException("Collection has more than one element.");
                        }
                    }
                    String str2 = (String) single;
                    int foundIndex = StringsKt.indexOf($receiver2, (str2), intValue5, false);
                    if (foundIndex >= 0) {
                        pair = new Pair(Integer.valueOf(foundIndex), str2);
                    } else {
                        pair = null;
                    }
                } else {
                    // A negative start is clamped to 0 before scanning. A start beyond the length
                    // leaves the range empty, so the result is null.
                    if (intValue5 < 0) {
                        intValue5 = 0;
                    }
                    // The range includes the length itself, so the position just past the last
                    // character is also tried, where only an empty delimiter can match.
                    IntProgression intRange = new IntRange(intValue5, $receiver2.length());
                    int step = intRange.getStep();
                    int last = intRange.getLast();
                    // String receivers use regionMatches and other CharSequences use
                    // regionMatchesImpl; both branches scan the same way.
                    if ($receiver2 instanceof String) {
                        if ((step > 0 && intValue5 <= last) || (step < 0 && last <= intValue5)) {
                            while (true) {
                                Object found = null;
                                Iterator it = collection.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    String str3 = (String) next;
                                    // At each position, delimiters are tried in list order and the
                                    // first match wins, even if a longer one also matches. In
                                    // "a--b" with ["-", "--"] from 0, the result is index 1 with
                                    // "-", not "--".
                                    if (StringsKt.regionMatches(str3, 0, (String) $receiver2, intValue5, str3.length(), false)) {
                                        found = next;
                                        break;
                                    }
                                }
                                String str4 = (String) found;
                                if (str4 != null) {
                                    pair = new Pair(Integer.valueOf(intValue5), str4);
                                    break;
                                }
                                // Stopping when the position reaches last, before adding the step,
                                // keeps the loop from passing the end of the range.
                                if (intValue5 == last) {
                                    break;
                                }
                                intValue5 += step;
                            }
                        }
                    } else if ((step > 0 && intValue5 <= last) || (step < 0 && last <= intValue5)) {
                        while (true) {
                            Object found2 = null;
                            Iterator it2 = collection.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                String str5 = (String) next2;
                                if (StringsKt.regionMatchesImpl(str5, 0, $receiver2, intValue5, str5.length(), false)) {
                                    found2 = next2;
                                    break;
                                }
                            }
                            String str6 = (String) found2;
                            if (str6 != null) {
                                pair = new Pair(Integer.valueOf(intValue5), str6);
                                break;
                            }
                            if (intValue5 == last) {
                                break;
                            }
                            intValue5 += step;
                        }
                    }
                }
                // Only the matched delimiter's length is returned, not the string, so the "a--b"
                // example gives (1, 1).
                if (pair != null) {
                    return new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
                }
                return null;
            // Kinds without their own case, including 2, 10 and 13, check that uri and vehicle are
            // non-null and forward them to the target, which must be a Function2.
            default:
                String uri = (String) obj;
                Vehicle orderVehicle = (Vehicle) obj2;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(orderVehicle, "vehicle");
                ((Function2) obj3).invoke(uri, orderVehicle);
                return kotlinUnit;
        }
    }

    /**
     * Takes the kind from the third argument; the second argument is ignored.
     */
    public ArgsInvoker(Object obj, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
    }
}
