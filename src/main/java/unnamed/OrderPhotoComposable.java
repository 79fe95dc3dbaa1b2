/*
 * Acts as a two-mode Function2 whose invoke branch is picked by the mode set in the constructor.
 * Mode 0 turns the container's bottom window inset into dp, caches a RemoveViewAction for the
 * container and sheet view, and hands them with the order, unregister callback and denied flag to
 * OrderDetailsSendEtaBottomSheet.ShowSendEtaSheet. Mode 1 emits a column with a row holding a grey
 * photo box (image or "No photo" text) and optional edit and delete buttons, then the damage
 * description when it is non-blank. The five data fields hold different objects in each mode.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.ComposeView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.OrderDetailsSendEtaBottomSheet;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;

import java.io.File;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPhotoComposable implements Function2 {
    /**
     * 0 selects the ETA sheet branch and is set only by the container constructor; the damage
     * constructor sets 1, and any non-zero value falls to the default branch.
     */
    public final int mode;
    /**
     * The ViewGroup container in mode 0 and the OtherTypeDamage in mode 1; invoke casts it
     * according to mode.
     */
    public final Object target;
    /**
     * The Order in mode 0, the photo-click Callback1 in mode 1.
     */
    public final Object onPhotoClick;
    /**
     * The bottom-sheet ComposeView in mode 0, the edit Callback1 in mode 1.
     */
    public final Object onEdit;
    /**
     * The unregister DispatchFunction in mode 0, forwarded to ShowSendEtaSheet, and the delete
     * Callback1 in mode 1.
     */
    public final Callback1 onDelete;
    /**
     * In mode 1 it decides whether the edit and delete column is drawn; in mode 0 it carries
     * isDeniedOrder through to ShowSendEtaSheet.
     */
    public final boolean showActions;

    public OrderPhotoComposable(OtherTypeDamage cellDamage, boolean showActions, Callback1 onPhotoClick, Callback1 onEditClick, Callback1 onDeleteClick) {
        this.mode = 1;
        this.target = cellDamage;
        this.showActions = showActions;
        this.onPhotoClick = onPhotoClick;
        this.onEdit = onEditClick;
        this.onDelete = onDeleteClick;
    }

    public OrderPhotoComposable(ViewGroup container, Order order, ComposeView bottomSheetView, DispatchFunction unregisterSheet, boolean isDeniedOrder) {
        this.mode = 0;
        this.target = container;
        this.onPhotoClick = order;
        this.onEdit = bottomSheetView;
        this.onDelete = unregisterSheet;
        this.showActions = isDeniedOrder;
    }

    /**
     * In both branches p1 is cast to Composer and p2 to Number; only the low two bits of p2 are
     * inspected, and every path returns KotlinUnit.instance.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                androidx.compose.runtime.d skippingComposer;
                // With p2 = 6, 6 & 3 = 2, so D() is consulted and a true result leads only to Q();
                // other low bits, such as p2 = 1 or 3, always run the sheet call below.
                if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.d) composer).D()) {
                    skippingComposer.Q();
                } else {
                    final ViewGroup viewGroup = (ViewGroup) this.target;
                    // The inset arrives in pixels from the container's root window insets and
                    // becomes the dp value bottomInset through the Density2 read from composition
                    // local f.
                    int insetBottom = viewGroup.getRootWindowInsets().getSystemWindowInsetBottom();
                    final OrderDetailsSendEtaBottomSheet orderDetailsSendEtaBottomSheet = OrderDetailsSendEtaBottomSheet.INSTANCE;
                    CompositionLocalKey localDensity = androidx.compose.ui.platform.l.f;
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    final float bottomInset = ((Density2) composerImpl.l(localDensity)).toDp(insetBottom);
                    // The W call with key -1633490746 and the q(false) after the lookup surround
                    // each two-input cached action in this class.
                    composerImpl.W(-1633490746);
                    boolean viewGroupChanged = composerImpl.i(viewGroup);
                    ComposeView bottomSheetView = (ComposeView) this.onEdit;
                    // The two i() checks are OR-ed with a non-short-circuit operator so both
                    // always run; a new RemoveViewAction goes to g0 when either returns true or
                    // M() yields ComposerEmpty.EMPTY, otherwise the value M() returned is used as
                    // is.
                    boolean changed = viewGroupChanged | composerImpl.i(bottomSheetView);
                    Object removeAction = composerImpl.M();
                    if (changed || removeAction == ComposerEmpty.EMPTY) {
                        removeAction = new RemoveViewAction(viewGroup, bottomSheetView, 5);
                        composerImpl.g0(removeAction);
                    }
                    final Function0 function0 = (Function0) removeAction;
                    composerImpl.q(false);
                    // The cached action, the DispatchFunction from onDelete, the isDeniedOrder
                    // flag and the dp inset are forwarded together with the Order held in
                    // onPhotoClick.
                    orderDetailsSendEtaBottomSheet.ShowSendEtaSheet((Order) this.onPhotoClick, function0, (DispatchFunction) this.onDelete, this.showActions, bottomInset, composerImpl, 196608);
                }
                return KotlinUnit.instance;
            }
            default: {
                Composer composer = (Composer) p1;
                // Same low-bit test as mode 0, split into two ifs: only when the bits equal 2 and
                // D() is true does the branch return early after Q().
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((androidx.compose.runtime.d) composer).D()) {
                        ((androidx.compose.runtime.d) composer).Q();
                        return KotlinUnit.instance;
                    }
                }

                final IdentityModifier modifier = IdentityModifier.INSTANCE;
                // The outer column's modifier chain: u.d with 1.0, then u.u, then a.m with the
                // padding value.
                Modifier2 startOpposite = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(modifier, 1.0f),
                        null, 3);
                // This 8 is reused for roundedCorner on the photo box, the spacer before the
                // actions, the a.q argument of the actions column, the a.m around the delete icon
                // and the spacer above the description, so changing it moves all five.
                float padding = 8;
                Modifier2 modifier_b = androidx.compose.foundation.layout.a.m(startOpposite, padding);
                OrderScreens firstPadding01 = androidx.compose.foundation.layout.c.c;
                HorizontalAlignment aligHorizontalLeft = CreateOrderHelper.HorizontalStart;
                androidx.compose.foundation.layout.j columnPolicy =
                        ColumnHelper.columnMeasurePolicy(firstPadding01, aligHorizontalLeft, composer, 0);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                // Every layout node here follows the same steps: read P, read locals with n(),
                // build the modifier with ui.b.c, call a0(), then m(constructorRunnable) when O is
                // true or j0() otherwise, and finally apply policy, locals, key and modifier via
                // e.n and applyKeyHash; the row, photo box and actions column repeat this block.
                int columnKeyHash = composerImpl.P;
                CompositionLocalValues columnLocals = composerImpl.n();
                Modifier2 modifier_c = androidx.compose.ui.b.c(composer, modifier_b);
                Function0 constructorRunnable = androidx.compose.ui.node.d.b;
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructorRunnable);
                } else {
                    composerImpl.j0();
                }
                Function2 functionModifier = androidx.compose.ui.node.d.g;
                androidx.compose.runtime.e.n(composer, functionModifier, columnPolicy);
                Function2 functionDensity = androidx.compose.ui.node.d.f;
                androidx.compose.runtime.e.n(composer, functionDensity, columnLocals);
                Function2 functionString = androidx.compose.ui.node.d.j;
                // applyKeyHash runs when O is true or when Intrinsics.e returns false for the
                // value from M() against the key read from P.
                if (composerImpl.O || !Intrinsics.e(composerImpl.M(), columnKeyHash)) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, functionString);
                }
                Function2 msetLayoutModifier = androidx.compose.ui.node.d.d;
                androidx.compose.runtime.e.n(composer, msetLayoutModifier, modifier_c);

                // Row holding the photo box and the action buttons
                Modifier2 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.u.d(modifier,
                        1.0F), IntrinsicSize.Min);
                // The row holds the photo box, a padding spacer and, when showActions is set, the
                // actions column.
                androidx.compose.foundation.layout.t rowPolicy = RowHelper.rowMeasurePolicy(androidx.compose.foundation.layout.c.a,
                        CreateOrderHelper.VerticalTop, composer, 0);
                int rowKeyHash = composerImpl.P;
                CompositionLocalValues rowLocals = composerImpl.n();
                Modifier2 modifier_d = androidx.compose.ui.b.c(composer, rowModifier);
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructorRunnable);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composer, functionModifier, rowPolicy);
                androidx.compose.runtime.e.n(composer, functionDensity, rowLocals);
                if (composerImpl.O || !Intrinsics.e(composerImpl.M(), rowKeyHash)) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, functionString);
                }
                androidx.compose.runtime.e.n(composer, msetLayoutModifier, modifier_d);

                // The photo box takes a 112 size from u.f plus weight 1.0, so in the row it
                // absorbs the width left after the spacer and the actions column.
                Modifier2 photoBoxSize = androidx.compose.foundation.layout.u.f(modifier, 112);
                // Weights must be positive; with the constant 1.0 the check passes, and the
                // ternary in the next statement keeps 1.0, capping only values above
                // Float.MAX_VALUE.
                if (!(1.0F > 0.0)) {
                    String message = ComposeHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                Modifier2 photoBoxClipped = Intrinsics.o(photoBoxSize.then(new LayoutWeightElement(true,
                        !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE)), ShapeFactory.roundedCorner(padding));
                // The grey30 background sits behind both the placeholder text and the image, since
                // both are drawn inside this box.
                long boxColor = MathUtils.colorResource(composer, R.color.grey30);
                BackgroundShape backgroundShape = Checks.DEFAULT_SHAPE;
                Modifier2 photoBoxModifier = androidx.compose.foundation.c.e(photoBoxClipped, boxColor, backgroundShape);
                BoxMeasurePolicy boxPolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.BoxContentAlignment, false);
                int boxKeyHash = composerImpl.P;
                CompositionLocalValues boxLocals = composerImpl.n();
                Modifier2 modifier_e = androidx.compose.ui.b.c(composer, photoBoxModifier);
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructorRunnable);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composer, functionModifier, boxPolicy);
                androidx.compose.runtime.e.n(composer, functionDensity, boxLocals);
                if (composerImpl.O || !Intrinsics.e(composerImpl.M(), boxKeyHash)) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, functionString);
                }
                androidx.compose.runtime.e.n(composer, msetLayoutModifier, modifier_e);

                // Photo or placeholder
                androidx.compose.foundation.layout.h weightColumnScope = androidx.compose.foundation.layout.h.a;
                // The damage cast here feeds the photo test, every cached action and the
                // description at the end of the branch.
                final OtherTypeDamage damage = (OtherTypeDamage) this.target;
                File photo = damage.getPhoto();
                EmptyValue empty = ComposerEmpty.EMPTY;
                // With no photo file, centered "No photo" text in slateTwo at 14 sp is drawn, and
                // no click action is attached to it.
                if (photo == null) {
                    // The two sides of the photo test use different keys, -1757258059 and
                    // -1756795229, each matched by a q(false) at the end of that side.
                    composerImpl.W(-1757258059);
                    Modifier2 placeholderModifier = weightColumnScope.a(androidx.compose.foundation.layout.u.v(modifier, 3), CreateOrderHelper.Center);
                    TextStyleDefaults textPlaceholder = TextStyleDefaults.PLACEHOLDER_WEIGHT;
                    long placeholderSize = LoadboardFlags.sp(14);
                    androidx.compose.material.J.b("No photo", placeholderModifier, MathUtils.colorResource(composer, R.color.slateTwo), placeholderSize, null, textPlaceholder,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                    composerImpl.q(false);
                } else {
                    composerImpl.W(-1756795229);
                    FillElement fillWidth2 = androidx.compose.foundation.layout.u.c;
                    composerImpl.W(-1633490746);
                    Callback1 onPhotoClickCallback = (Callback1) this.onPhotoClick;
                    // The photo click action is rebuilt when either g() check returns true or
                    // nothing is stored; photo, edit and delete build DamageActionRunnable with 0,
                    // 1 and 2 respectively.
                    boolean photoClickChanged = composerImpl.g(onPhotoClickCallback) | composerImpl.g(damage);
                    Object photoClickAction = composerImpl.M();
                    if (photoClickChanged || photoClickAction == empty) {
                        photoClickAction = new DamageActionRunnable(onPhotoClickCallback, damage, 0);
                        composerImpl.g0(photoClickAction);
                    }
                    Function0 function0 = (Function0) photoClickAction;
                    composerImpl.q(false);
                    Modifier2 clickable = androidx.compose.foundation.c.g(fillWidth2, false, null, function0, 7);
                    PainterResource painterResource = new PainterResource(ImageDefaults.INSTANCE, null, 123);
                    // A second cached action, LambdaAdapter(damage, 5), depends only on the damage
                    // and uses the one-input key 5004770; it is showImage's first argument, next
                    // to the clickable modifier, the IMAGE_CONTENT item holder and the
                    // PainterResource.
                    ItemHolder2 itemHolder2 = Tasks.rememberItemHolder(ComposableSingletons.IMAGE_CONTENT, composer);
                    composerImpl.W(5004770);
                    boolean damageChanged = composerImpl.g(damage);
                    Object fullscreenHandler = composerImpl.M();
                    if (damageChanged || fullscreenHandler == empty) {
                        fullscreenHandler = new LambdaAdapter(damage, 5);
                        composerImpl.g0(fullscreenHandler);
                    }
                    Function0 imageAction = (Function0) fullscreenHandler;
                    composerImpl.q(false);
                    MainExecutor.showImage(imageAction, clickable, null, null, null, null, itemHolder2, painterResource, null, null, composer, 12582912, 16188);
                    composerImpl.q(false);
                }
                composerImpl.q(true);

                // The gap between the photo box and the actions column uses the same 8 as the
                // rest.
                DatabaseInitializer.spacer(composer, androidx.compose.foundation.layout.u.r(modifier, padding));

                // W(157639167) runs whatever showActions is, and so does the q(false) after the
                // if, so the two stay paired in both cases.
                composerImpl.W(157639167);
                if (this.showActions) {
                    // Edit and delete buttons
                    final Modifier2 actionsContainer = androidx.compose.foundation.layout.u.w(androidx.compose.foundation.layout.a.q(modifier,
                            0.0F, 0.0F, padding, 0.0F, 11)).then(androidx.compose.foundation.layout.u.b);
                    androidx.compose.foundation.layout.j actionsPolicy = ColumnHelper.columnMeasurePolicy(firstPadding01, aligHorizontalLeft, composer, 0);
                    int actionsKeyHash = composerImpl.P;
                    CompositionLocalValues actionsLocals = composerImpl.n();
                    Modifier2 modifier_f = androidx.compose.ui.b.c(composer, actionsContainer);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructorRunnable);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composer, functionModifier, actionsPolicy);
                    androidx.compose.runtime.e.n(composer, functionDensity, actionsLocals);
                    if (composerImpl.O || !Intrinsics.e(composerImpl.M(), actionsKeyHash)) {
                        ComposeHelpers.applyKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, functionString);
                    }
                    androidx.compose.runtime.e.n(composer, msetLayoutModifier, modifier_f);

                    RoundShape roundShape = ShapeFactory.ROUND;
                    final Modifier2 mFillWidth = Intrinsics.o(modifier, roundShape);
                    // Both buttons use a 32 size through u.n on the ROUND shape with grey30 behind
                    // them.
                    float spacerSize = 32;
                    final Modifier2 modifier_h = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(mFillWidth, spacerSize),
                            MathUtils.colorResource(composer, R.color.grey30), backgroundShape);
                    composerImpl.W(-1633490746);
                    final Callback1 onEditCallback = (Callback1) this.onEdit;
                    boolean onEditChanged = composerImpl.g(onEditCallback) | composerImpl.g(damage);
                    Object onEditRunnableI = composerImpl.M();
                    // Edit rebuilds its DamageActionRunnable under the same rule as the photo
                    // click: either g() check true or nothing stored.
                    if (onEditChanged || onEditRunnableI == empty) {
                        onEditRunnableI = new DamageActionRunnable(onEditCallback, damage, 1);
                        composerImpl.g0(onEditRunnableI);
                    }
                    Function0 onEditRunnable = (Function0) onEditRunnableI;
                    composerImpl.q(false);
                    Modifier2 clickableWithMarginEdit = androidx.compose.foundation.c.g(modifier_h, false, null, onEditRunnable, 7);
                    float mTop = 7;
                    float mEnd = 9;
                    // Edit insets its icon with a.p(9, 7, 7, 9), while delete uses a uniform a.m
                    // of 8.
                    Modifier2 finalEdit = androidx.compose.foundation.layout.a.p(clickableWithMarginEdit, mEnd, mTop, mTop, mEnd);
                    androidx.compose.foundation.c.b(DatabaseInitializer.painter(R.drawable.ic_edit, composer, 6), "", finalEdit, null, null,
                            0.0f, DialogFactory.tint(MathUtils.colorResource(composer, R.color.slateTwo)), composer, 48, 56);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The weighted spacer takes the actions column's leftover height between the
                    // edit and delete buttons.
                    DatabaseInitializer.spacer(composer, new LayoutWeightElement(true, 1.0F));
                    final Modifier2 modifier_g = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(Intrinsics.o(modifier,
                            roundShape), spacerSize), MathUtils.colorResource(composer, R.color.grey30), backgroundShape);
                    composerImpl.W(-1633490746);
                    final Callback1 onDeleteCallback = this.onDelete;
                    boolean onDeleteChanged = composerImpl.g(onDeleteCallback) | composerImpl.g(damage);
                    Object onDeleteRunnableI = composerImpl.M();
                    if (onDeleteChanged || onDeleteRunnableI == empty) {
                        onDeleteRunnableI = new DamageActionRunnable(onDeleteCallback, damage, 2);
                        composerImpl.g0(onDeleteRunnableI);
                    }
                    Function0 onDeleteRunnable = (Function0) onDeleteRunnableI;
                    composerImpl.q(false);
                    // Delete follows the edit pattern with DamageActionRunnable kind 2, but its
                    // click area gets an a.m of 8 and its icon is tinted with DELETE_TINT instead
                    // of slateTwo.
                    Modifier2 finalDelete = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.g(modifier_g,
                            false, null, onDeleteRunnable, 7), padding);
                    androidx.compose.foundation.c.b(DatabaseInitializer.painter(R.drawable.ic_trash_bin, composer, 6), "", finalDelete, null, null,
                            0.0f, DialogFactory.tint(ColorPalette.DELETE_TINT), composer, 1572912, 56);
                    composerImpl.q(true);
                }
                composerImpl.q(false);
                composerImpl.q(true);

                // Description under the photo
                composerImpl.W(1776522);
                String description = damage.getDescription();
                // Null and blank descriptions, as judged by StringUtils.isBlank, emit nothing, yet
                // the q(false) after the if still runs, keeping W(1776522) paired.
                if (description != null && !StringUtils.isBlank(description)) {
                    // The text sits between a spacer of 8 above and 4 below, styled by one
                    // TextStyle built from TEXT_COLOR, 14 sp and DESCRIPTION_WEIGHT.
                    DatabaseInitializer.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, padding));
                    final Modifier2 clamped = androidx.compose.foundation.layout.u.v(modifier, 3);
                    long textDescriptionSize = LoadboardFlags.sp(14);
                    TextStyleDefaults descriptionWeight = TextStyleDefaults.DESCRIPTION_WEIGHT;
                    long textDescriptionColor = ColorPalette.TEXT_COLOR;
                    TextStyle textDescriptionStyle = ComposeJava.textStyle(textDescriptionColor, textDescriptionSize, descriptionWeight, 0L, 5, 0L, 16744440);
                    androidx.compose.material.J.b(damage.getDescription(), clamped, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textDescriptionStyle, composer, 48, 0, 65532);
                    DatabaseInitializer.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, 4));
                }
                composerImpl.q(false);
                composerImpl.q(true);
                return KotlinUnit.instance;
            }
        }
    }
}
