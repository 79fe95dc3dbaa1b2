/*
 * Packs several callbacks into one type: invoke branches on the kind fixed at construction and
 * reads four untyped captured slots, whose meaning depends on that kind. Kind 0 adds one lazy-list
 * item per Triple; kind 1 opens an options popup for a vehicle row; kind 2 adds indexed items for
 * a list; kind 3 sets custom accessibility actions; kind 4 forwards a chosen vehicle; every other
 * kind handles a Boolean result by copying a picked file. The four-argument constructors set kinds
 * 4, 3 and 2 and fill the slots in orders of their own, so each branch casts a slot to whatever
 * the matching constructor stored there.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOVehicle;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$1;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$3;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$4;

import java.util.List;

import kotlin.Triple;
import kotlin.collections.builders.ListBuilder;

public final class DispatchingLambda2 implements Callback1 {
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public DispatchingLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
    }

    /**
     * The order is fixed: the no-argument callback runs first, then the compose view is removed
     * from its parent, and only then is the vehicle passed to the forwarding callback.
     */
    private final Object onVehicleSelected(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "it");
        ((Function0) this.captured1).invoke();
        ((ViewGroup) this.captured0).removeView((ComposeView) this.captured3);
        ((Callback1) this.captured2).invoke(vehicle);
        return KotlinUnit.instance;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope2 lazyListScope2Var = (LazyListScope2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2Var, "$this$LazyColumn");
                // Each Triple in captured0 becomes one item, with content built from that triple,
                // the no-argument callback in captured1 and the two callbacks in captured2 and
                // captured3.
                for (Triple triple : (List<Triple>) this.captured0) {
                    Intrinsics.checkNotNullParameter(triple, "<this>");
                    androidx.compose.foundation.lazy.b.c(lazyListScope2Var, (String) triple.d(), new androidx.compose.runtime.internal.a(1459680931, new LoadboardContentFunction(triple, (Function0) this.captured1, (Callback1) this.captured2, (Callback1) this.captured3), true), 2);
                }
                return KotlinUnit.instance;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                VehicleViewHolder holder = (VehicleViewHolder) this.captured0;
                Context context = holder.rootView.getContext();
                TextView textView = holder.openOptions;
                // The popup helper is anchored at the row's openOptions view, and the menu
                // resource is inflated into its menu before any listener is attached.
                ArrowPositions menuHelper = new ArrowPositions(context, textView);
                new OptionsMenuInflater(context).inflate(R.menu.options_new_order_vehicles_list, (MenuBuilder) menuHelper.menu);
                Object instance = Dispatcher.instance;
                NewOrderHolder$NOVehicle nOVehicle = (NewOrderHolder$NOVehicle) this.captured2;
                rx.subjects.a subject = (rx.subjects.a) this.captured3;
                rx.subjects.a loadVehicleDetailsSubject = (rx.subjects.a) this.captured1;
                // Clicks are routed through a Dispatcher of kind 3, which receives the
                // load-details subject, the row's vehicle and the second subject.
                menuHelper.itemClickListener = new Dispatcher(loadVehicleDetailsSubject, nOVehicle, subject, 3);
                MenuPopupController menuPopupHelper = (MenuPopupController) menuHelper.popupHelper;
                // Showing is skipped while the popup is already open, so repeated taps do not
                // stack popups; without an anchor view, show is refused with
                // IllegalStateException.
                if (!menuPopupHelper.isShowing()) {
                    if (menuPopupHelper.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    menuPopupHelper.show(0, 0, false, false);
                }
                return KotlinUnit.instance;
            }
            case 2: {
                LazyListScope2 lazyListScope2Var2 = (LazyListScope2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2Var2, "$this$LazyColumn");
                List list = (List) this.captured0;
                // The item count and both item lambdas are taken from the same list, so every
                // index an item asks for lies within that list.
                int size = list.size();
                OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$1 defaultContentType = OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$1.c;
                OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$3 contentType = new OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$3(defaultContentType, list);
                OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$4 itemContent = new OtherTypeDamagesActivityKt$InspectionDamages$lambda$13$lambda$12$$inlined$items$default$4(list, (Callback1) this.captured2, (Callback1) this.captured3, (MutableState2) this.captured1);
                ((androidx.compose.foundation.lazy.c) lazyListScope2Var2).D0(size, null, contentType, new androidx.compose.runtime.internal.a(-632812321, itemContent, true));
                return KotlinUnit.instance;
            }
            case 3:
                return applySemantics((SemanticsScope) obj);
            case 4:
                return onVehicleSelected((Vehicle) obj);
            default:
                // Reached by every kind outside 0 to 4; only a true result continues, so false, or
                // a null uri, returns without doing anything.
                if ((Boolean) obj) {
                    Context context2 = (Context) this.captured0;
                    ContentResolver contentResolver = context2.getContentResolver();
                    Uri uri = (Uri) this.captured1;
                    if (uri != null) {
                        // Look up the display name of the picked file
                        String string = null;
                        Cursor cursorQuery = contentResolver.query(uri, null, null, null, null);
                        if (cursorQuery != null) {
                            try {
                                if (cursorQuery.moveToFirst()) {
                                    int columnIndex = cursorQuery.getColumnIndex("_display_name");
                                    // getColumnIndex returns -1 when the provider has no
                                    // display-name column, and in that case the name stays null.
                                    if (columnIndex != -1) {
                                        string = cursorQuery.getString(columnIndex);
                                    }
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    KyberKdf.closeFinally(cursorQuery, th);
                                }
                            }
                            cursorQuery.close();
                        }
                        // A missing display name is passed as an empty string, and copyUriToFile's
                        // result must be non-null before it is sent, with the vehicle from
                        // captured3, to the two-argument callback.
                        String strCopyUriToFile = ImageUtils.copyUriToFile(context2, uri, string == null ? "" : string);
                        Intrinsics.checkNotNull(strCopyUriToFile);
                        ((Function2) this.captured2).invoke(strCopyUriToFile, (Vehicle) this.captured3);
                    }
                }
                return KotlinUnit.instance;
        }
    }

    /**
     * Kind 4 layout: slot 0 holds the parent view, slot 1 the no-argument callback, slot 2 the
     * vehicle callback and slot 3 the compose view to remove.
     */
    public DispatchingLambda2(Function0 function0, ViewGroup viewGroup, ComposeView composeView, Callback1 callback1) {
        this.kind = 4;
        this.captured1 = function0;
        this.captured0 = viewGroup;
        this.captured3 = composeView;
        this.captured2 = callback1;
    }

    /**
     * Kind 3 layout: each label sits one slot before its action, the first pair in slots 0 and 1
     * and the second in slots 2 and 3.
     */
    public DispatchingLambda2(String firstLabel, String secondLabel, Function0 firstAction, Function0 secondAction) {
        this.kind = 3;
        this.captured0 = firstLabel;
        this.captured2 = secondLabel;
        this.captured1 = firstAction;
        this.captured3 = secondAction;
    }

    /**
     * Kind 2 layout: the list is in slot 0, the state in slot 1 and the two item callbacks in
     * slots 2 and 3.
     */
    public DispatchingLambda2(List list, Callback1 firstCallback, Callback1 secondCallback, MutableState2 state) {
        this.kind = 2;
        this.captured0 = list;
        this.captured2 = firstCallback;
        this.captured3 = secondCallback;
        this.captured1 = state;
    }

    /**
     * Builds at most two custom actions, dropping any whose label is null; a null first label with
     * a second label of "Delete" gives a one-element list.
     */
    private final Object applySemantics(SemanticsScope semanticsScope) {
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        ListBuilder listBuilder = Logger2.newListBuilder();
        String str = (String) this.captured0;
        if (str != null) {
            Function0 function0 = (Function0) this.captured1;
            listBuilder.add(new CustomAccessibilityAction(str, function0));
        }
        String str2 = (String) this.captured2;
        if (str2 != null) {
            Function0 function02 = (Function0) this.captured3;
            listBuilder.add(new CustomAccessibilityAction(str2, function02));
        }
        ListBuilder list = listBuilder.m();
        CameraDeviceCompat[] properties = androidx.compose.ui.semantics.e.a;
        androidx.compose.ui.semantics.f customActionsKey = SemanticsKeys.customActions;
        CameraDeviceCompat property = androidx.compose.ui.semantics.e.a[25];
        customActionsKey.a(semanticsScope, list);
        return KotlinUnit.instance;
    }
}
