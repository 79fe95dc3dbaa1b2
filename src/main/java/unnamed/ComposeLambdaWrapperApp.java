/*
 * Holds the bodies of two composable lambdas, picked by switchId, each called with a receiver
 * scope, the Composer and a changed-flags int, and each returning Unit. Case 13 draws a primary
 * button labelled from a string resource. Its click action, kept in the slot table, clears the
 * dialog state and launches the file picker. The default case builds a padded column by hand
 * through ComposeUiNode setters: a title, a gap, then one row each for a non-null year/make/model
 * and VIN, each with a copy icon, and a divider when both are present. Group and node starts and
 * ends must stay paired in this order so the slot table lines up across recompositions.
 */
package unnamed;


import androidx.compose.runtime.ComposerImpl;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Vehicle;


import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.activity.result.ActivityResultLauncher;

/**
 * The app's kinds of ComposeLambdaWrapper, copied from it: 13 (the BOL upload dialog's upload button) and any other
 * kind, made as 14 (the vehicle card copy dialog's card: year/make/model and VIN rows with their copy buttons).
 * ComposeLambdaWrapper itself is left out: its other kinds are decompiled lambdas of composables that compile their
 * own, and library code, that no code creates.
 */
public final class ComposeLambdaWrapperApp implements Function3 {
    /**
     * Selects the case that invoke runs. Any value other than 13 falls through to the default
     * card body, not to an error.
     */
    public final int switchId;
    /**
     * Case 13 casts this to an ActivityResultLauncher and the default case casts it to a Vehicle;
     * a mismatched type only fails with ClassCastException when invoke runs.
     */
    public final Object target;
    /**
     * Case 13 treats this as the dialog's MutableState and the default case as a
     * VehicleDetailsViewHolder; either way it is handed on to the click actions built there.
     */
    public final Object payload;

    /**
     * Arguments come in this order: case number, target, payload. Nothing is checked here, so a
     * wrong pairing only shows when invoke casts them.
     */
    public ComposeLambdaWrapperApp(int i2, Object obj, Object obj2) {
        this.switchId = i2;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Compose calls this with the receiver scope, the Composer and the changed flags boxed as a
     * Number; every path returns the shared Unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        // rememberedValue returns this sentinel when a slot holds nothing yet; both cases compare
        // against it by identity to decide whether to build and store a value.
        final Object empty = Composer.Companion.getEmpty();
        final KotlinUnit instance2 = KotlinUnit.instance;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (this.switchId) {
            case 13: {
                // The receiver is the dialog's button slot scope; it is only null-checked.
                final Object dialogScope = obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$TwoButtonGenericDialog");
                // Skipping happens only when bit 0x10 is set, bit 0x01 is clear and the composer
                // is in skipping mode. For example, changed 0x10 masks to 0x10 and may skip, while
                // changed 0x11 masks to 0x11 and always recomposes.
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final String string = StringResources_androidKt.stringResource(R.string.status_update_upload_file, composer, 0);
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // Opens a replace group around the remembered click action; endReplaceGroup below
                // must run on every path that reaches this line, or the slot table falls out of
                // step.
                composerImpl.startReplaceGroup(-1633490746);
                final ActivityResultLauncher handler = (ActivityResultLauncher)target;
                // Compares the launcher with the instance recorded at the last composition and
                // records the current one. It runs on every pass so its slot stays in place.
                final boolean handlerChanged = composerImpl.changedInstance(handler);
                Object remembered = composerImpl.rememberedValue();
                // A new click action is built only when handlerChanged is true or the value read
                // back is the EMPTY sentinel; otherwise the value read back is used as is. payload
                // is not part of the check, so a different payload state alone keeps the earlier
                // action.
                if (handlerChanged || remembered == empty) {
                    // The new action is stored so later passes reuse it; it captures this launcher
                    // and the payload state as they are now.
                    remembered = new UploadFileClick(handler, (MutableState)payload);
                    composerImpl.updateRememberedValue(remembered);
                }
                final Function0 onClick = (Function0)remembered;
                composerImpl.endReplaceGroup();
                // Only the label and the click action are set here; the other arguments are null,
                // false or zero.
                ComposeJava.primaryButton(string, onClick, null, false, 0L, 0L, 0L, false, composerImpl, 0, 252);
                return instance2;
            }
            default: {
                final ColumnScope dialogScope2 = (ColumnScope)obj;
                final Composer composer20 = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope2, "$this$Card");
                // Uses the same skip test as case 13: bit 0x10 set, bit 0x01 clear, composer
                // skipping.
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composer21 = (ComposerImpl)composer20;
                    if (composer21.getSkipping()) {
                        composer21.skipToGroupEnd();
                        return instance2;
                    }
                }
                // Padding of 24 around the whole card content; this modifier goes to the column
                // node, not to its children.
                final Modifier cardPadding = ComposeJava.padding(identityModifier, 24);
                final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer20, 0);
                final ComposerImpl composer22 = (ComposerImpl)composer20;
                // The compound key and the composition locals are read before the node starts, so
                // they belong to the column's position.
                final int columnKey = composer22.getCompoundKeyHash();
                final CompositionLocalMap columnLocalMap = composer22.getCurrentCompositionLocalMap();
                final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer20, cardPadding);
                ComposeUiNode.Companion.getClass();
                final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the column node, which the endNode at the end of this case closes; both
                // row nodes open and close inside it. A node is created from the factory when
                // inserting, and the existing node is reused otherwise.
                composer22.startReusableNode();
                if (composer22.getInserting()) {
                    composer22.createNode(nodeFactory);
                }
                else {
                    composer22.useNode();
                }
                final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJava.set(composer20, setMeasurePolicy, columnPolicy);
                final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJava.set(composer20, setLocalMap, columnLocalMap);
                final Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key is written only on insertion or when the stored key differs
                // from the current one.
                if (composer22.getInserting() || !Intrinsics.areEqual(composer22.rememberedValue(), columnKey)) {
                    LogHelpers.emitGroup(columnKey, composer22, columnKey, setCompositeKey);
                }
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJava.set(composer20, setModifier, columnModifier);
                final Modifier fillMaxWidth = SizeKt.fillMaxWidth(identityModifier, 1.0f);
                // The value 8 is used for the title padding and for both spacers around the
                // divider.
                final float spacing = 8;
                final Modifier titleModifier = ComposeJava.padding(fillMaxWidth, spacing);
                final TextStyle titleStyle = TextStyles.boldLabelStyle();
                // The title is fixed text spanning the full width, with 8 of padding on every
                // side.
                ComposeJava.text3("Which one do you want to copy?", titleModifier, 0L, 0L, null, null, null, 0L,
                        null, 3, 0L, 0, false, 0, 0, null, titleStyle, composer20, 54, 0, 65020);
                // A fixed 60-square gap separates the title from the rows.
                SpacerKt.Spacer(ComposeJava.size(identityModifier, 60), composer20, 0);
                final Vehicle vehicle = (Vehicle)target;
                final String yearMakeModel = vehicle.getYearMakeModel();
                // Wraps the optional year/make/model row in its own replace group, so the slots
                // after it line up whether or not the row is emitted.
                composer22.startReplaceGroup(-387214337);
                final RowScopeInstance rowWeights = RowScopeInstance.INSTANCE;
                final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
                final VehicleDetailsViewHolder viewHolder = (VehicleDetailsViewHolder)payload;
                if (yearMakeModel != null) {
                    final Modifier rowModifier = SizeKt.fillMaxWidth(identityModifier, 1.0f);
                    // SpaceBetween with vertical centring puts the text at the start and the copy
                    // icon at the end of the row.
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalCenter, composer20,
                            54);
                    final int rowKey = composer22.getCompoundKeyHash();
                    final CompositionLocalMap rowLocalMap = composer22.getCurrentCompositionLocalMap();
                    final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer20, rowModifier);
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(nodeFactory);
                    }
                    else {
                        composer22.useNode();
                    }
                    ComposeJava.set(composer20, setMeasurePolicy, rowPolicy);
                    ComposeJava.set(composer20, setLocalMap, rowLocalMap);
                    if (composer22.getInserting() || !Intrinsics.areEqual(composer22.rememberedValue(), rowKey)) {
                        LogHelpers.emitGroup(rowKey, composer22, rowKey, setCompositeKey);
                    }
                    ComposeJava.set(composer20, setModifier, rowMaterialized);
                    // Weight 1 with fill true lets the text take all the width the icon leaves, so
                    // a long value narrows the text rather than pushing the icon out.
                    ComposeJava.text3(yearMakeModel, rowWeights.weight(identityModifier, 1.0f, true), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null,
                            OrdersCompose.withColor(TextStyles.labelStyle(), ColorPalette.contentColor), composer20, 0, 3120, 55292);
                    // The size of 48 is applied before clickable and the padding of 16 after it.
                    // The tap area is therefore 48 square, while the image is drawn in 48 - 2 × 16
                    // = 16 square.
                    final Modifier iconSize = ComposeJava.size(identityModifier, 48);
                    composer22.startReplaceGroup(1849434622);
                    final Object cached = composer22.rememberedValue();
                    // The interaction source is taken from the slot when one is present; otherwise
                    // it comes from OrdersCompose.rememberInteractionSource.
                    final MutableInteractionSource interactionSourceImpl = (MutableInteractionSource)(cached == empty ? OrdersCompose.rememberInteractionSource(composer22) : cached);
                    composer22.endReplaceGroup();
                    composer22.startReplaceGroup(-1633490746);
                    // The non-short-circuit | makes both changed calls run on every pass. With ||,
                    // a true first result would skip the second call and shift every slot after
                    // it.
                    final boolean inputsChanged = composer22.changed(yearMakeModel) | composer22.changedInstance(viewHolder);
                    Object remembered = composer22.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        // Apart from the text it captures, the only difference between the two
                        // copy actions is the third argument: 0 here and 1 in the VIN row.
                        remembered = new VehicleCopyAction(yearMakeModel, viewHolder, 0);
                        composer22.updateRememberedValue(remembered);
                    }
                    final Function0 onCopy = (Function0)remembered;
                    composer22.endReplaceGroup();
                    final Modifier copyModifier = ComposeJava.padding(OrdersCompose.clickable(iconSize, interactionSourceImpl,
                            onCopy), 16);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_copy, composer20, 6), null, copyModifier, null, null, 0.0f,
                            null, composer20, 48, 120);
                    // Closes the row node before the divider, so the divider spacers become
                    // children of the column and not of the row.
                    composer22.endNode();
                    composer22.startReplaceGroup(-387141254);
                    // Divider between the two rows when a VIN follows
                    if (vehicle.getVin() != null) {
                        SpacerKt.Spacer(ComposeJava.size(identityModifier, spacing), composer20, 0);
                        SpacerKt.Spacer(
                                ComposeJava.background(SizeKt.fillMaxWidth(ComposeJava.height(identityModifier,
                                1), 1.0f), ColorPalette.borderColor, RectangleShapeKt.getRectangleShape()), composer20, 0);
                        SpacerKt.Spacer(ComposeJava.size(identityModifier, spacing), composer20, 0);
                    }
                    composer22.endReplaceGroup();
                }
                // Ends the group opened before the year/make/model check; it runs whether or not
                // that row was emitted.
                composer22.endReplaceGroup();
                final String vin = vehicle.getVin();
                composer22.startReplaceGroup(-387113869);
                // Builds the VIN row the same way as the first row; when both values are null the
                // card shows only the title and the gap.
                if (vin != null) {
                    final Modifier rowModifier = SizeKt.fillMaxWidth(identityModifier, 1.0f);
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalCenter, composer20,
                            54);
                    final int rowKey = composer22.getCompoundKeyHash();
                    final CompositionLocalMap rowLocalMap = composer22.getCurrentCompositionLocalMap();
                    final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer20, rowModifier);
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(nodeFactory);
                    }
                    else {
                        composer22.useNode();
                    }
                    ComposeJava.set(composer20, setMeasurePolicy, rowPolicy);
                    ComposeJava.set(composer20, setLocalMap, rowLocalMap);
                    if (composer22.getInserting() || !Intrinsics.areEqual(composer22.rememberedValue(), rowKey)) {
                        LogHelpers.emitGroup(rowKey, composer22, rowKey, setCompositeKey);
                    }
                    ComposeJava.set(composer20, setModifier, rowMaterialized);
                    ComposeJava.text3(vin, rowWeights.weight(identityModifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null,
                            OrdersCompose.withColor(TextStyles.labelStyle(), ColorPalette.contentColor), composer20, 0, 3120, 55292);
                    final Modifier iconSize = ComposeJava.size(identityModifier, 48);
                    composer22.startReplaceGroup(1849434622);
                    final Object cached = composer22.rememberedValue();
                    final MutableInteractionSource interactionSourceImpl = (MutableInteractionSource)(cached == empty ? OrdersCompose.rememberInteractionSource(composer22) : cached);
                    composer22.endReplaceGroup();
                    composer22.startReplaceGroup(-1633490746);
                    final boolean inputsChanged = composer22.changed(vin) | composer22.changedInstance(viewHolder);
                    Object remembered = composer22.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new VehicleCopyAction(vin, viewHolder, 1);
                        composer22.updateRememberedValue(remembered);
                    }
                    final Function0 onCopy = (Function0)remembered;
                    composer22.endReplaceGroup();
                    final Modifier copyModifier = ComposeJava.padding(OrdersCompose.clickable(iconSize, interactionSourceImpl,
                            onCopy), 16);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_copy, composer20, 6), null, copyModifier, null, null, 0.0f,
                            null, composer20, 48, 120);
                    // Closes the VIN row node.
                    composer22.endNode();
                }
                composer22.endReplaceGroup();
                // Closes the column node opened at the start of this case.
                composer22.endNode();
                return instance2;
            }
        }
    }

    /**
     * The upload dialog's "Upload file" tap: the dialog is hidden and the file picker launched (any type of
     * file, as the BOL may be a photo or a document).
     */
    public static final class UploadFileClick implements Function0 {
        /**
         * Both fields hold the values the remembered action captured; a newer launcher only takes
         * effect once a new action is built.
         */
        public final ActivityResultLauncher launcher;
        public final MutableState visible;

        public UploadFileClick(ActivityResultLauncher launcher, MutableState visible) {
            this.launcher = launcher;
            this.visible = visible;
        }

        @Override
        public Object invoke() {
            // The payload state is set to false before the picker is launched, so the change is in
            // place whatever the launch does.
            visible.setValue(Boolean.FALSE);
            launcher.launch("*/*");
            return kotlin.Unit.INSTANCE;
        }
    }
}
