/*
 * Draws one of two Compose bodies chosen by branchIndex. Branch 4 emits a column with a headline,
 * a subtitle, a banner image and FIND LOADS and CLOSE buttons. Branch 11 emits a row with a
 * clickable photo thumbnail and a round delete button. The object is invoked as a composable
 * lambda with the Composer and its changed flags, and any other index throws. Both branches follow
 * one node protocol: start a reusable node, create or reuse it, set the measure policy,
 * composition locals, key hash and modifier, emit the children, then end the node.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import cars.ship.epod.mobile.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's kinds of ComposeContentLambda, copied from it with main's mends: 4, the load board intro
 * dialog's content (CreateOrderHelper), and 11, a photo thumbnail with a delete button (the other-type
 * damage photo step). ComposeContentLambda itself is left out: its other kinds are previews, pickers and
 * copies of composables that the app builds elsewhere, merged into it by the shrinker.
 */
public final class ComposeContentLambdaApp implements Function2 {
    /**
     * Selects the branch in invoke: 4 for the dialog content, 11 for the thumbnail row.
     */
    public final int branchIndex;
    /**
     * Branch 4: the Context that keys both semantics handlers. Branch 11: the Function1 run with
     * the photo when the thumbnail is tapped.
     */
    public final Object firstCapture;
    /**
     * Branch 4: the OrdersNavigationAction that FIND LOADS runs after onClose. Branch 11: the
     * Function1 given the photo on delete.
     */
    public final Object secondCapture;
    /**
     * Branch 4: the onClose Function0. Branch 11: the File that is shown and handed to both
     * callbacks.
     */
    public final Object thirdCapture;

    /**
     * Argument order is first, third, second, as in ComposeContentLambda: the second parameter lands
     * in thirdCapture and the third in secondCapture.
     */
    public ComposeContentLambdaApp(Object first, Object third, Object second, int index) {
        branchIndex = index;
        firstCapture = first;
        thirdCapture = third;
        secondCapture = second;
    }

    /**
     * arg1 is the Composer and arg2 the changed-flags Int; the result is Unit, or an exception for
     * an unknown branch.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        Object third = this.thirdCapture;
        switch (branchIndex) {
            case 4:
                {
                    Composer composer = (Composer) arg1;
                    // Low bits equal to 2 mean no input changed; if the composer is also skipping,
                    // the whole group is skipped and the node keeps its previous content.
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // IntrinsicSize.Min makes the column as wide as its widest child's minimum
                    // intrinsic width; the banner alone asks for 342 dp (310 plus 16 on each
                    // side), so the column is at least that wide.
                    Modifier intrinsic = IntrinsicKt.width(modifierCompanion, IntrinsicSize.Min);
                    long surface = ColorUtils2.SURFACE;
                    // corner is reused below as the 8 dp height of the gap under the headline.
                    float corner = 8;
                    Modifier background = ComposeJava.background(intrinsic, surface, ComposeJava.roundedShape(corner));
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Children stack from the top and are centred horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by endNode at the end of the branch; on
                    // first composition the node is created, and on recomposition the existing one
                    // is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties go in this order: measure policy, composition locals, key
                    // hash, modifier.
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash reaches the node only on first insertion or when the
                    // value stored in the slot differs from the current hash.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    float sectionSpace = 24;
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, sectionSpace), composer, 0);
                    ComposeJava.text("The Acme Loadboard is Now\nin Your App!", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.headlineStyle(), composer, 6, 0, 65534);
                    // A full-width 8 dp gap with 12 dp horizontal padding; mask 2 zeroes the
                    // vertical padding.
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeJava.height(ComposeJava.padding(modifierCompanion,
                            12, 0.0F, 2), corner), 1.0F), composer, 0);
                    TextStyle bodyStyle = TextStyles.bodyStyle();
                    // The subtitle is drawn in the subtitle colour and centred, since text align
                    // value 3 maps to Center.
                    ComposeJava.text("Booking loads is now easier than ever.", null, ColorPalette.SUBTITLE, 0L, null, null,
                            null, 0L, null, 3, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65018);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 22), composer, 0);
                    // Mask 2 drops the vertical padding, leaving 16 dp on each side of a 310 dp
                    // wide banner.
                    Modifier bannerSize = ComposeJava.width(ComposeJava.padding(modifierCompanion, 16,
                            0.0F, 2), 310);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.loadboard_banner, composer, 6), "", bannerSize, null, null,
                            0.0F, null, composer, 432, 120);
                    // buttonHeight doubles as the 40 dp gap above FIND LOADS.
                    float buttonHeight = 40;
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, buttonHeight), composer, 0);
                    // Each replace group holds one remembered slot; startReplaceGroup and
                    // endReplaceGroup must pair, or later slots are read at the wrong positions.
                    composerImpl.startReplaceGroup(5004770);
                    // Both semantics blocks are keyed only on this Context, using
                    // ContextActionHandlerApp variants 5 and 6.
                    Context context = (Context) first;
                    boolean changed = composerImpl.changedInstance(context);
                    Object remembered = composerImpl.rememberedValue();
                    // The handler is rebuilt when the Context instance changes, or on first
                    // composition when the slot still holds the empty marker.
                    if (changed || remembered == emptyMarker) {
                        remembered = new ContextActionHandlerApp(context, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 findSemantics = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // Semantics come first, then a 40 dp height and a 136 dp width; primaryButton
                    // adds fillMaxWidth, which stays within the 136 dp already set.
                    Modifier findSize = ComposeJava.width(ComposeJava.height(SemanticsUtil.appendSemantics(modifierCompanion,
                            false, findSemantics), buttonHeight), 136);
                    composerImpl.startReplaceGroup(-1633490746);
                    // onClose is shared. FIND LOADS runs it through FindLoadsAction together with
                    // navigation, while CLOSE wraps onClose alone.
                    Function0 onClose = (Function0) third;
                    boolean changed1 = composerImpl.changed(onClose);
                    OrdersNavigationAction navigation = (OrdersNavigationAction) second;
                    // The non-short-circuit | makes both changed calls run, so each input's
                    // compared value is recorded in its slot on every pass.
                    boolean changed2 = changed1 | composerImpl.changed(navigation);
                    Object remembered1 = composerImpl.rememberedValue();
                    if (changed2 || remembered1 == emptyMarker) {
                        // FIND LOADS closes the dialog before navigating.
                        remembered1 = new FindLoadsAction(onClose, navigation);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    Function0 onFindLoads = (Function0) remembered1;
                    composerImpl.endReplaceGroup();
                    ComposeJava.primaryButton("FIND LOADS", onFindLoads, findSize, false, 0L, 0L, 0L, false, composer, 6, 248);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, sectionSpace), composer, 0);
                    // This uses the same group key as the first semantics block but is a separate
                    // group, so its slot is independent.
                    composerImpl.startReplaceGroup(5004770);
                    boolean changed3 = composerImpl.changedInstance(context);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed3 || remembered2 == emptyMarker) {
                        remembered2 = new ContextActionHandlerApp(context, 6);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 closeSemantics = (Function1) remembered2;
                    composerImpl.endReplaceGroup();
                    // CLOSE is 96 dp wide and 40 dp tall.
                    Modifier closeSize = ComposeJava.width(ComposeJava.height(SemanticsUtil.appendSemantics(modifierCompanion,
                            false, closeSemantics), buttonHeight), 96);
                    composerImpl.startReplaceGroup(5004770);
                    boolean changed4 = composerImpl.changed(onClose);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed4 || remembered3 == emptyMarker) {
                        // The handler is keyed only on onClose, so a change of navigation does not
                        // rebuild it.
                        remembered3 = new ActionWrapper(onClose, 20);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function0 onCloseClick = (Function0) remembered3;
                    composerImpl.endReplaceGroup();
                    ComposeJava.secondaryButton("CLOSE", onCloseClick, closeSize, false, 0L, 0L, composer, 6, 56);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 32), composer, 0);
                    // Closes the node begun at startReusableNode; every child of the column is
                    // emitted between the two calls.
                    composerImpl.endNode();
                    return unit;
                }
            case 11:
                // The thumbnail branch reads its captures directly from the fields.
                return renderPhotoThumbnail(arg1, arg2);
            default:
                // Any other index is rejected, and the message carries the index.
                throw new IllegalArgumentException("branch " + branchIndex);
        }
    }

    /** FIND LOADS: closes the dialog, then opens the load board. */
    static final class FindLoadsAction implements Function0 {
        final Function0 onClose;
        final Function0 navigation;

        FindLoadsAction(Function0 onClose, Function0 navigation) {
            this.onClose = onClose;
            this.navigation = navigation;
        }

        @Override
        public Object invoke() {
            // Order matters: onClose runs first, then navigation; if onClose throws, navigation
            // does not run.
            onClose.invoke();
            navigation.invoke();
            return Unit.INSTANCE;
        }
    }

    /** Hands the thumbnail's photo to the open or delete callback. */
    static final class PhotoAction implements Function0 {
        final Function1 callback;
        final File photo;

        PhotoAction(Function1 callback, File photo) {
            this.callback = callback;
            this.photo = photo;
        }

        @Override
        public Object invoke() {
            // The callback's return value is dropped, and Unit is returned after it.
            callback.invoke(photo);
            return Unit.INSTANCE;
        }
    }

    /**
     * Emits a full-size, top-aligned row holding the weighted thumbnail and the delete button;
     * like branch 4 it skips when unchanged, and it returns Unit in both cases.
     */
    private final Object renderPhotoThumbnail(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        androidx.compose.runtime.ComposerImpl skipping;
        // The cast and assignment happen only when the flags say nothing changed, since && stops
        // the evaluation otherwise.
        if ((((Number) arg2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, top, composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            float spacing = 8;
            Modifier padded = ComposeJava.padding(modifierCompanion, spacing);
            float weight = 1.0F;
            // The weight must be above zero and is capped at Float.MAX_VALUE; with weight 1 and
            // fill true, the image takes all the row width left after the delete button.
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // The order is 8 dp padding, then weight, then a clip to 8 dp rounded corners, then
            // full row height, so the clip follows the padded area.
            Modifier imageModifier = ClipKt.clip(padded.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)),
                    ComposeJava.roundedShape(spacing)).then(SizeKt.fillMaxHeight(Modifier.Companion, 1f));
            composerImpl.startReplaceGroup(-1633490746);
            // Here firstCapture is the open callback and thirdCapture the photo, following the
            // constructor's argument order.
            Function1 onOpen = (Function1) this.firstCapture;
            boolean changed = composerImpl.changed(onOpen);
            File photo = (File) this.thirdCapture;
            boolean changed1 = changed | composerImpl.changedInstance(photo);
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (changed1 || remembered == emptyMarker) {
                // The handler is rebuilt when the open callback or the File instance changes.
                remembered = new PhotoAction(onOpen, photo);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // Mask bits 1 and 2 give the defaults: enabled, and no click label.
            Modifier clickableImage = ComposeJava.clickable(imageModifier, false, null, onClick, 7);
            PhotoThumbnailKt.PhotoThumbnail(photo, clickableImage, composer, 0);
            // The circle is top-aligned, with 8 dp top and bottom padding and 16 dp end padding
            // outside a 32 dp grey circle, so its slot in the row is 48 by 48 dp.
            Modifier deleteBackground = ComposeJava.background(ComposeJava.size(ClipKt.clip(ComposeJava.padding(new VerticalAlignElement(top),
                    0.0F, spacing, 16, spacing), RoundedCornerShapeKt.getCircleShape()), 32),
                    ColorResources_androidKt.colorResource(R.color.grey30, composer, 0), RoundedCornerShapeKt.getCircleShape());
            composerImpl.startReplaceGroup(-1633490746);
            // Same remember pattern as the open handler, keyed on the delete callback and the
            // photo.
            Function1 onDelete = (Function1) this.secondCapture;
            boolean changed3 = composerImpl.changed(onDelete) | composerImpl.changedInstance(photo);
            Object rememberedDelete = composerImpl.rememberedValue();
            if (changed3 || rememberedDelete == emptyMarker) {
                rememberedDelete = new PhotoAction(onDelete, photo);
                composerImpl.updateRememberedValue(rememberedDelete);
            }
            Function0 onDeleteClick = (Function0) rememberedDelete;
            composerImpl.endReplaceGroup();
            // The click area covers the whole 32 dp circle; the inner 8 dp padding leaves the
            // trash icon 16 dp square.
            Modifier deleteModifier = ComposeJava.padding(ComposeJava.clickable(deleteBackground, false, null, onDeleteClick, 7),
                    spacing);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_trash_bin, composer, 6), "", deleteModifier, null, null, 0.0F, null, composer,
                    48, 120);
            // Ends the row node opened at startReusableNode.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
