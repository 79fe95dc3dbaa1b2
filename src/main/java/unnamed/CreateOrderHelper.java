/*
 * Keeps a single draft order for the create-order flow in a static field, backed by a JSON copy in
 * shared preferences. getOrder loads that copy lazily and writes the draft back on every call, and
 * the vehicle, start, load and clear methods all go through it, so they share one in-memory
 * instance. The same class also holds Compose UI pieces. ContentLayout stacks content, an optional
 * header and an optional footer in one full-width Box and hands the header two remembered height
 * states that layout callbacks on the content and footer receive. DismissibleDialog and
 * PaddedButton wrap a dialog and an icon button. Shared Box alignments, preset instances keyed by
 * variant and a lazily built float buffer complete it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.gson.JsonSyntaxException;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.CoachMarkModel;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.IconButtonKt;
import androidx.core.view.WindowInsetsCompat;
import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

public final class CreateOrderHelper {
    // Selects which shared role this instance plays (see toString)
    public final int variant;

    /**
     * In-memory draft. It stays null until getOrder finds a stored copy or startNewOrder or
     * loadOrder assigns one, and clearOrder sets it back to null.
     */
    public static NewOrderHolder.NOOrder draftOrder;
    public static CreateOrderHelper INSTANCE;

    /**
     * Replaces the draft's current vehicle. With no draft in memory or storage, the vehicle is
     * dropped without error.
     */
    public static void setVehicle(NewOrderHolder.NOVehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        // The order keeps the result of copy called with every one of the argument's own field
        // values, not the argument object itself.
        NewOrderHolder.NOVehicle copy = vehicle.copy(vehicle.getId(), vehicle.getUrl(), vehicle.getYear(), vehicle.getModel(), vehicle.getMake(), vehicle.getType(), vehicle.getColor(), vehicle.getVin(), vehicle.getAdditionalNotes(), vehicle.isOperable());

        // getOrder persists the draft before the vehicle is set, so this change reaches storage
        // only on a later getOrder or persistOrder call.
        NewOrderHolder.NOOrder order = getOrder();
        if (order != null)
            order.setCurrentVehicle(copy);
    }


    /**
     * Returns null when there is no draft; otherwise returns whatever vehicle the draft holds,
     * which resetVehicle and clearOrder may have set.
     */
    public static NewOrderHolder.NOVehicle getVehicle() {
        NewOrderHolder.NOOrder order = getOrder();
        if (order != null)
            return order.getCurrentVehicle();
        return null;
    }

    /**
     * Returns the cached draft if present. Otherwise it parses the "order" entry of the
     * CREATE_NEW_ORDER_PREFS preferences with the shared Gson, and returns null when that entry is
     * absent.
     */
    public static NewOrderHolder.NOOrder getOrder() {
        if (draftOrder == null) {
            boolean appFlag = ePodApplication.enabled;
            String orderText = ContextHolder.getAppContext().getSharedPreferences("CREATE_NEW_ORDER_PREFS", 0)
                    .getString("order", null);

            if (orderText != null) {
                Gson gson = AppProviders.provideGson();
                // A malformed stored string makes Gson throw JsonSyntaxException, which this
                // method does not catch.
                draftOrder = gson.fromJson(orderText, NewOrderHolder.NOOrder.class);
            }
        }
        // Runs even when the draft was already cached, so every read rewrites the stored entry.
        // With no draft, persistOrder returns without writing.
        persistOrder();
        return draftOrder;
    }

    /**
     * Goes through getOrder, so it may load from storage and also rewrites the stored copy as a
     * side effect.
     */
    public static boolean hasOrder() {
        NewOrderHolder.NOOrder order = getOrder();
        return order != null;
    }


    // Persistence ----------------------------------------

    public static void persistOrder() {
        // With no draft, nothing is written and any stored entry is left as it is; clearOrder
        // removes that entry itself.
        if(draftOrder == null) return;
        boolean appFlag = ePodApplication.enabled;
        android.content.SharedPreferences.Editor editor = ContextHolder.getAppContext().getSharedPreferences("CREATE_NEW_ORDER_PREFS",0)
            .edit();
        Gson gson = AppProviders.provideGson();
            // The whole draft, including its current vehicle, is serialized as one JSON string
            // under "order". apply queues the disk write asynchronously.
            editor.putString("order", gson.toJson(draftOrder))
            .apply();
    }

    /**
     * Maps the given order into the draft shape and compares it with equals. With no draft,
     * getOrder returns null, and equals(null) is false by the Object contract, so the result is
     * true.
     */
    public static boolean isDifferentFromDraft(Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        NewOrderHolder.NOOrder newOrder = OrderMapper.toNewOrder(order);
        return !newOrder.equals(getOrder());
    }

    // Setup ----------------------------------------------

    public static void startNewOrder() {
        // The new draft starts with an empty list and fresh vehicle, two contacts, customer and
        // payment objects, and replaces any earlier draft in memory and, after persisting, in
        // storage.
        draftOrder = (new NewOrderHolder.NOOrder(new ArrayList(),new NewOrderHolder.NOVehicle(), new NewOrderHolder.NOContact(), new NewOrderHolder.NOContact(), new NewOrderHolder.NOCustomer(),
                        new NewOrderHolder.NOPayment()));
        persistOrder();
        // This runs after persisting, so the empty current vehicle it sets reaches storage only at
        // the next getOrder or persistOrder.
        resetVehicle();
    }

    /**
     * Sets a fresh empty vehicle as the current one. The getOrder call inside persists the draft
     * before the assignment.
     */
    public static void resetVehicle() {
        NewOrderHolder.NOVehicle vehicle = new NewOrderHolder.NOVehicle();
        NewOrderHolder.NOOrder order = getOrder();
        if (order != null)
            order.setCurrentVehicle(vehicle);
    }

    /**
     * Overwrites any existing draft with the mapped order and stores it at once.
     */
    public static void loadOrder(Order from_) {
        Intrinsics.checkNotNullParameter(from_, "from");
        draftOrder = OrderMapper.toNewOrder(from_);
        persistOrder();
    }

    /**
     * Removes the stored entry and nulls the field. Because apply updates the in-memory
     * preferences at once, the getOrder call below finds no stored text, returns null, and the
     * vehicle reset is skipped.
     */
    public static void clearOrder() {
        boolean appFlag = ePodApplication.enabled;
        ContextHolder.getAppContext().getSharedPreferences("CREATE_NEW_ORDER_PREFS", 0)
            .edit().remove("order").apply();
        draftOrder = null;
        persistOrder();
        NewOrderHolder.NOOrder order = getOrder();
        if (order != null)
            order.setCurrentVehicle(null);
    }

    // Coach Mark ----------------------------------------

    public static int getCoachMarkFrequency() {
        // Reads the coach-mark JSON from remote config under the key cm_create_order_config.
        String orderText = CommonHelpers.getRemoteConfigString("cm_create_order_config","getString(...)");
        Gson gson = AppProviders.provideGson();
        CoachMarkModel coachMarkModel = null;
        try {
            coachMarkModel = gson.fromJson(orderText, CoachMarkModel.class);
        } catch (JsonSyntaxException ex) {
            // malformed config falls back to -1
        }
        // Yields the parsed frequency. It returns -1 when parsing throws JsonSyntaxException or
        // when the parse result is null.
        if (coachMarkModel != null) {
            return coachMarkModel.getFrequency();
        }
        return -1;
    }

    /**
     * This is a Compose composable in compiled calling form. flags carries a 3-bit change slot per
     * parameter, and flags2 marks parameters that take their default values. The restart scope at
     * the end calls it again with the same arguments on recomposition.
     */
    public void ContentLayout(Modifier modifier, ComposableLambda content,
            ComposableLambda header, Function3 footer,
            long bgColor, Composer composer, int flags, int flags2) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1552350155);
        // Default bits in flags2: 1 is modifier, 4 is header, 8 is footer and 0x10 is color.
        // content has no default bit, so the caller must always supply it.
        int defaultModifier = flags2 & 1;
        Modifier modifier3;
        int flags3;
        // For a defaulted parameter the slot is set to 6, meaning static. When the caller leaves
        // the slot at 0, the composer decides it: 4 means changed and 2 means unchanged.
        if (defaultModifier != 0) {
            flags3 = flags | 6;
            modifier3 = modifier;
        } else if ((flags & 6) == 0) {
            modifier3 = modifier;
            flags3 = (composerImpl.changed(modifier) ? 4 : 2) | flags;
        } else {
            modifier3 = modifier;
            flags3 = flags;
        }
        // content uses slot 0x30: 32 means a new instance and 16 means the same one.
        if ((flags & 0x30) == 0) {
            flags3 |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        int defaultHeader = flags2 & 4;
        ComposableLambda header2;
        if (defaultHeader != 0) {
            flags3 |= 0x180;
            header2 = header;
        } else if ((flags & 0x180) == 0) {
            header2 = header;
            flags3 |= composerImpl.changedInstance(header) ? 256 : 128;
        } else {
            header2 = header;
        }
        int defaultFooter = flags2 & 8;
        Function3 footer2;
        if (defaultFooter != 0) {
            flags3 |= 0xc00;
            footer2 = footer;
        } else if ((flags & 0xc00) == 0) {
            footer2 = footer;
            flags3 |= composerImpl.changedInstance(footer) ? 2048 : 1024;
        } else {
            footer2 = footer;
        }
        long backgroundColor = bgColor;
        int defaultColor = flags2 & 0x10;
        if (defaultColor != 0) {
            flags3 |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            flags3 |= composerImpl.changed(backgroundColor) ? 16384 : 8192;
        }
        // Mask 0x2493 takes bit 0 (forced recomposition) and the low bit of each slot. The value
        // 9362 is 2+16+128+1024+8192, which means every parameter is unchanged and nothing is
        // forced; only then, and only while the composer is skipping, is the body skipped.
        if ((flags3 & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this non-skipped path. modifier2 is reused below as
            // the header box's base modifier.
            IdentityModifier modifier2 = IdentityModifier.INSTANCE;
            if (defaultModifier != 0) { modifier3 = modifier2; }
            if (defaultHeader != 0) { header2 = null; }
            if (defaultFooter != 0) { footer2 = null; }
            if (defaultColor != 0) { backgroundColor = ColorPalette.DEFAULT_BACKGROUND; }

            Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            SystemUiController systemUiController = SystemUiControllerKt.rememberSystemUiController(null, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(1849434622);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy scaleSpec = SnapshotStateKt.structuralEqualityPolicy();
            // Compose remembers the state once, when the slot still holds the empty sentinel, so
            // it survives recompositions. The structural-equality policy means writing an equal Dp
            // value does not invalidate readers.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(ComposeJava.dp(0), scaleSpec);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState maxTopHeight = (MutableState) rememberedValue;

            // The bottom-height slot is fetched through LogHelpers.setBooleanAndInt and, if empty,
            // created the same way as the top state, starting at 0 dp.
            Object rememberedBottom = LogHelpers.setBooleanAndInt(composerImpl, false, 1849434622);
            if (rememberedBottom == empty) {
                rememberedBottom = SnapshotStateKt.mutableStateOf(ComposeJava.dp(0), scaleSpec);
                composerImpl.updateRememberedValue(rememberedBottom);
            }
            MutableState maxBottomHeight = (MutableState) rememberedBottom;
            composerImpl.endReplaceGroup();

            long systemUiColor = ColorUtils2.SYSTEM_BAR;
            // The third argument is true when the background's luminance is above 0.5. For
            // example, a white background with luminance 1.0 gives true, and black with 0.0 gives
            // false.
            float luminance = ComposeJava.luminance(backgroundColor);
            ComposeJava.setStatusBarColor(systemUiController, systemUiColor, luminance > 0.5f);

            // The background comes before statusBarsPadding in the chain, so it also paints the
            // area under the status bar while the children are pushed below it.
            Modifier modifier5 = ComposeJava.background(ComposeJava.wrapContentHeight(
                    SizeKt.fillMaxWidth(modifier3, 1.0f), null, 3), backgroundColor, RectangleShapeKt.getRectangleShape());
            int statusBars = WindowInsetsCompat.Type.statusBars();
            Modifier modifier6 = WindowInsetsPadding_androidKt.statusBarsPadding(modifier5);

            // The outer Box places children at TopStart unless each child's own align modifier
            // overrides it, as all three below do.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(TopStart, false);

            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap stateTraversal = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier7 = ComposedModifierKt.materializeModifier(composerImpl, modifier6);
            ComposeUiNode.Companion.getClass();
            Function0 contentFactory = ComposeUiNode.Companion.getConstructor();
            // This is the standard node emission: create a layout node on first insertion or reuse
            // the existing one. Then it sets the measure policy, the composition locals, the key
            // hash and, last, the modifier, and the matching endNode closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) { composerImpl.createNode(contentFactory); } else { composerImpl.useNode(); }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composerImpl, setDensity, stateTraversal);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged node is not touched again.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                LogHelpers.emitGroup(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composerImpl, setModifier, modifier7);

            BoxScope columnScope1 = BoxScopeInstance.INSTANCE;

            BiasAlignment centerAlignment = Center;

            // The position callback is built from density and the top-height state. It is
            // remembered and rebuilt only when density changes or the slot is empty.
            composerImpl.startReplaceGroup(-1633490746);
            boolean hasSnapshot = composerImpl.changed(density);
            Object snapshot = composerImpl.rememberedValue();
            if (hasSnapshot || snapshot == empty) {
                snapshot = new TextSizeUpdater(density, maxTopHeight, 2);
                composerImpl.updateRememberedValue(snapshot);
            }

            Function1 onGloballyPositioned = (Function1) snapshot;
            composerImpl.endReplaceGroup();

            // The content box is aligned CenterStart in the outer Box, takes its own width, and
            // reports its layout through the remembered callback.
            Modifier modifier8 = ComposeJava.wrapContentWidth(columnScope1.align(OnGloballyPositionedModifierKt.onGloballyPositioned(Modifier.Companion, onGloballyPositioned), CenterStart), 3);
            MutableState topHeight = maxTopHeight;

            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);

            int currentCompositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap stateTraversal2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier9 = ComposedModifierKt.materializeModifier(composerImpl, modifier8);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) { composerImpl.createNode(contentFactory); } else { composerImpl.useNode(); }
            ComposeJava.set(composerImpl, setMeasurePolicy, measurePolicy2);
            ComposeJava.set(composerImpl, setDensity, stateTraversal2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash2)) {
                LogHelpers.emitGroup(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, setModifier, modifier9);
            // Passes 6 to mark the scope argument as static, and forwards content's own 3-bit slot
            // (0x70) from flags3, so the lambda can skip when nothing changed.
            content.invoke(columnScope1, composerImpl, Integer.valueOf(6 | (flags3 & 112)));
            composerImpl.endNode();


            composerImpl.startReplaceGroup(-742057488);
            // The header slot is emitted only when a header was passed; a defaulted header is
            // null, so the whole group is empty.
            if (header2 != null) {
                // The header box is centered in the outer Box, on top of the content and footer
                // boxes because it is emitted after the content box.
                Modifier modifier10 = ComposeJava.wrapContentWidth(columnScope1.align(modifier2, centerAlignment), 3);
                MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int currentCompositeKeyHash3 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap stateTraversal3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier11 = ComposedModifierKt.materializeModifier(composerImpl, modifier10);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) { composerImpl.createNode(contentFactory); } else { composerImpl.useNode(); }
                ComposeJava.set(composerImpl, setMeasurePolicy, measurePolicy3);
                ComposeJava.set(composerImpl, setDensity, stateTraversal3);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash3)) {
                    LogHelpers.emitGroup(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, setCompositeKeyHash);
                }
                ComposeJava.set(composerImpl, setModifier, modifier11);

                // Reading both states here subscribes this composition to them, so the header
                // recomposes whenever either height changes. Until a value is written, both read
                // as 0 dp.
                float topValue = ComposeJava.dpValue(topHeight.getValue());
                Object topDimension = ComposeJava.dp(topValue);

                float bottomValue = ComposeJava.dpValue(maxBottomHeight.getValue());
                header2.invoke(columnScope1, topDimension, ComposeJava.dp(bottomValue), composerImpl, Integer.valueOf(6));

                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();

            composerImpl.startReplaceGroup(-742045403);
            if (footer2 != null) {
                // This mirrors the top-height callback but uses the bottom-height state and tag 3
                // instead of 2. It is also rebuilt only when density changes.
                composerImpl.startReplaceGroup(-1633490746);
                boolean hasSnapshot2 = composerImpl.changed(density);
                Object snapshot4 = composerImpl.rememberedValue();
                if (hasSnapshot2 || snapshot4 == empty) {
                    snapshot4 = new TextSizeUpdater(density, maxBottomHeight, 3);
                    composerImpl.updateRememberedValue(snapshot4);
                }
                Function1 onGloballyPositioned2 = (Function1) snapshot4; composerImpl.endReplaceGroup();

                // The footer box is aligned CenterEnd and sizes to its own width.
                Modifier modifier12 = ComposeJava.wrapContentWidth(columnScope1.align(OnGloballyPositionedModifierKt.onGloballyPositioned(Modifier.Companion, onGloballyPositioned2), CenterEnd), 3);
                MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);

                int currentCompositeKeyHash4 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap stateTraversal4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier13 = ComposedModifierKt.materializeModifier(composerImpl, modifier12);

                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) { composerImpl.createNode(contentFactory); } else { composerImpl.useNode(); }
                ComposeJava.set(composerImpl, setMeasurePolicy, measurePolicy4);
                ComposeJava.set(composerImpl, setDensity, stateTraversal4);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash4)) {
                    LogHelpers.emitGroup(currentCompositeKeyHash4, composerImpl, currentCompositeKeyHash4, setCompositeKeyHash);
                }

                ComposeJava.set(composerImpl, setModifier, modifier13);
                footer2.invoke(columnScope1, composerImpl, 6);
                composerImpl.endNode();

            }
            composerImpl.endReplaceGroup();
            // Closes the outer Box node opened before the content box, after the optional header
            // and footer children are emitted.
            composerImpl.endNode();

        }
        // A null scope means nothing read state in this group. Otherwise the scope stores the
        // arguments, including the resolved defaults, so recomposition can call this method again.
        ScopeUpdateScope currentScope = composerImpl.endRestartGroup();
        if (currentScope != null) {
            currentScope.updateScope(new ComposableBlockInvoker(this, modifier3, content, header2, footer2, backgroundColor, flags, flags2));
        }
    }

    /**
     * Shows a Compose dialog whose content lambda gets the current Context, the dismiss callback
     * and the navigation action.
     */
    public void DismissibleDialog(Function0 onDismissRequest, OrdersNavigationAction orderNavigationAction,
            Composer composer, int int1) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(2035172709);
        // onDismissRequest takes slot bits 4 or 2 and the navigation action takes 32 or 16, each
        // depending on whether the instance differs from the last composition.
        int int3 = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | int1 | (composerImpl.changedInstance(orderNavigationAction) ? 32 : 16);
        // Mask 19 covers bit 0 plus the low bit of each of the two slots. The value 18 is 2+16, so
        // the body is skipped only when both are unchanged, nothing is forced and the composer is
        // skipping.
        if ((int3 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // dismissOnBackPress and dismissOnClickOutside are true and usePlatformDefaultWidth is
            // false, so the dialog is not limited to the platform's default width.
            DialogProperties properties = new DialogProperties(true, true, false);
            // int3 & 14 forwards the dismiss callback's slot. 432 (0x30 | 0x180) marks the
            // properties and the content lambda as static for Dialog.
            AndroidDialog_androidKt.Dialog(onDismissRequest, properties,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1219678354, true,
                    new ComposeContentLambdaApp(context, onDismissRequest, orderNavigationAction, 4), composerImpl, 54), composerImpl, int3 & 14 | 432, 0);
        }
        ScopeUpdateScope currentScope = composerImpl.endRestartGroup();
        if (currentScope != null) {
            currentScope.updateScope(new DialogRestarter(this, onDismissRequest, orderNavigationAction, int1, 1));
        }
    }

    /**
     * Draws a 24 dp icon button whose icon comes from strResID. Parameter slots run 6, 0x30,
     * 0x180, 0xc00, 0x6000 and 0x30000, in order from modifier to innerPadding.
     */
    public void PaddedButton(Modifier modifier2, int strResID, Function0 onClick, long disabledColor,
            PaddingValues paddingValues, float innerPadding, Composer composer, int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1716834219);
        int defaultModifier = defaultFlags & 1;
        int int3;
        Modifier modifier3;
        if (defaultModifier != 0) {
            int3 = changedFlags | 6;
            modifier3 = modifier2;
        } else if ((changedFlags & 6) == 0) {
            modifier3 = modifier2;
            int3 = (composerImpl.changed(modifier2) ? 4 : 2) | changedFlags;
        } else {
            modifier3 = modifier2;
            int3 = changedFlags;
        }
        // strResID and onClick have no default bits, so each is compared only when the caller did
        // not already fill its slot.
        if ((changedFlags & 0x30) == 0) { int3 |= composerImpl.changed(strResID) ? 32 : 16; }
        if ((changedFlags & 0x180) == 0) { int3 |= composerImpl.changedInstance(onClick) ? 256 : 128; }
        int defaultColor = defaultFlags & 8;
        if (defaultColor != 0) {
            int3 |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            int3 |= composerImpl.changed(disabledColor) ? 2048 : 1024;
        }
        int defaultPadding = defaultFlags & 0x10;
        PaddingValues padding;
        if (defaultPadding != 0) {
            int3 |= 0x6000;
            padding = paddingValues;
        } else if ((changedFlags & 0x6000) == 0) {
            padding = paddingValues;
            int3 |= composerImpl.changed(paddingValues) ? 16384 : 8192;
        } else {
            padding = paddingValues;
        }
        int defaultInnerPadding = defaultFlags & 0x20;
        if (defaultInnerPadding != 0) {
            int3 |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            int3 |= composerImpl.changed(innerPadding) ? 131072 : 65536;
        }
        // Mask 0x12493 holds bit 0 and the low bit of all six slots. 74898 is
        // 2+16+128+1024+8192+65536, meaning every argument is unchanged.
        if ((0x12493 & int3) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) { modifier3 = IdentityModifier.INSTANCE; }
            if (defaultColor != 0) { disabledColor = ColorUtils2.ICON_DEFAULT; }
            if (defaultPadding != 0) {
                // The default outer padding is 16 on each of the four sides.
                float edge = 16;
                padding = ComposeJava.paddingValues(edge, edge, edge, edge, 0);
            }
            if (defaultInnerPadding != 0) {
                // The default inner padding is 3, applied inside the 24 size.
                innerPadding = 3;
            }
            // The modifier order is outer padding, then size 24, then inner padding. int3 >> 6 &
            // 0xe moves onClick's slot (0x180) into IconButton's first slot. 0x6000 marks the
            // content lambda static, and the default mask 12 makes IconButton ignore the passed
            // false and null and use its own defaults for those two parameters.
            IconButtonKt.IconButton(onClick,
                    ComposeJava.padding(ComposeJava.size(PaddingKt.padding(modifier3,
                    padding), 24), innerPadding), false, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(94334279, true, new IconContent(strResID, disabledColor), composerImpl, 54),
                    composerImpl, int3 >> 6 & 0xe | 0x6000, 12);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart scope keeps the resolved modifier and padding but the raw flags, so
            // defaulted arguments are evaluated again the same way.
            recomposeScope.updateScope(new ButtonRestarter(this, modifier3, strResID, onClick, disabledColor, padding, innerPadding,
                    changedFlags, defaultFlags));
        }
    }

    @Override
    public String toString() {
        // Only variants 14, 23 and 11 have fixed strings. Every other value falls back to Object's
        // class-and-hash form.
        switch(this.variant) {
            case 14:
                return "Start";
            case 23:
                return "Arrangement#End";
            case 11:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    public CreateOrderHelper(int variant) { this.variant = variant; }

    /**
     * Bias -1 means start or top, 0 means center and 1 means end or bottom. For example, CenterEnd
     * places a child flush right and vertically centered.
     */
    public static final BiasAlignment TopStart = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TopCenter = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TopEnd = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CenterStart = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment Center = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CenterEnd = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BottomStart = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BottomCenter = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BottomEnd = new BiasAlignment(1.0f, 1.0f);

    public static final BiasAlignment.Vertical VerticalTop = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical VerticalCenter = new BiasAlignment.Vertical(0.0f);
    public static final BiasAlignment.Vertical VerticalBottom = new BiasAlignment.Vertical(1.0f);
    public static final Alignment.Horizontal HorizontalStart = new BiasAlignment.Horizontal(-1.0f);
    public static final Alignment.Horizontal HorizontalCenter = new BiasAlignment.Horizontal(0.0f);
    public static final Alignment.Horizontal HorizontalEnd = new BiasAlignment.Horizontal(1.0f);

    /**
     * Preset shared instances whose variant selects the toString text. For example, Variant14
     * prints Start and Variant11 prints coil.request.NullRequestData.
     */
    public static final CreateOrderHelper Variant2 = new CreateOrderHelper(2);
    public static final CreateOrderHelper Variant3 = new CreateOrderHelper(3);
    public static final CreateOrderHelper Variant4 = new CreateOrderHelper(4);
    public static final CreateOrderHelper Variant5 = new CreateOrderHelper(5);
    public static final CreateOrderHelper Variant6 = new CreateOrderHelper(6);
    public static final CreateOrderHelper Variant7 = new CreateOrderHelper(7);
    public static final CreateOrderHelper Variant8 = new CreateOrderHelper(8);
    public static final CreateOrderHelper Variant10 = new CreateOrderHelper(10);
    public static final CreateOrderHelper Variant11 = new CreateOrderHelper(11);
    public static final CreateOrderHelper Variant12 = new CreateOrderHelper(12);
    public static final CreateOrderHelper Variant13 = new CreateOrderHelper(13);
    public static final CreateOrderHelper Variant14 = new CreateOrderHelper(14);
    public static final CreateOrderHelper Variant15 = new CreateOrderHelper(15);
    public static final CreateOrderHelper Variant17 = new CreateOrderHelper(17);
    public static final CreateOrderHelper Variant18 = new CreateOrderHelper(18);

    // Lazily allocates the shared buffer
    public static final float[] getFloatBuffer() {
        // The first call stores a new 91-element array in FloatCache.buffer, and later calls
        // return that same array, so all callers share and overwrite one buffer.
        float[] s = FloatCache.buffer;
        if (s != null) {
            return s;
        }
        return FloatCache.buffer = new float[91];
    }
}
