/*
 * Builds the Compose UI for the BOL section of an order card and holds one window-size helper.
 * VehicleBolList drives the UI. For each vehicle it picks pickupBol or deliveryBol by card type,
 * then shows either OrderBolRow (file name plus optional delete icon) or, for delivery vehicles
 * without a path, VehicleBolUpload, whose dialog carries a content-picker launcher, a camera
 * launcher and the camera permission state. Each composable follows the same runtime protocol: it
 * folds per-parameter change flags, skips when nothing changed and the composer allows it, and
 * otherwise emits layout nodes and remembered lambdas inside balanced groups. At the end it
 * registers a lambda that re-runs it with the same arguments. getWindowBounds stands apart and
 * only reads the window size from the system.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderCardUiType;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.google.accompanist.permissions.PermissionState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.google.accompanist.permissions.PermissionStateKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.bumptech.glide.integration.compose.GlideImageKt;

/**
 * Holds only static members; being abstract, it is never instantiated directly.
 */
public abstract class VehicleBolUiKt {
    // Row with the BOL file name of a vehicle and, unless locked for pickup, a delete icon.
    public static final void OrderBolRow(ComposeState vehicle, OrderCardUiType cardUiType, Function1 onDelete, Composer composer, int changed, int defaultMask) {
        // Every start group and node below must be matched by its end call in the same order, or
        // the runtime's slot table gets out of step.
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.startRestartGroup(-237564831);
        // Each parameter adds either a "changed" flag (4 for vehicle, 32 for cardUiType) or an
        // "unchanged" flag (2, 16) into its own slot. cardUiType is compared by ordinal, so an
        // equal enum value counts as unchanged.
        int bits2 = changed | (impl.changedInstance(vehicle) ? 4 : 2) | (impl.changed(cardUiType.ordinal()) ? 32 : 16);
        // Bit 4 of defaultMask means the caller left onDelete out. VehicleBolList passes 4 for
        // pickup rows.
        int defaultOnDelete = defaultMask & 4;
        int bits;
        Function1 onDelete2;
        if (defaultOnDelete != 0) {
            // With a default, 0x180 (384) sets both onDelete flags. Later, (bits & 0x380) then
            // gives 384, not 256, so the delete action is not rebuilt for a callback change.
            bits = bits2 | 0x180;
            onDelete2 = onDelete;
        } else {
            onDelete2 = onDelete;
            bits = bits2 | (impl.changedInstance(onDelete) ? 256 : 128);
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 means the unchanged flags 2, 16 and 128 are set
        // while bit 0 is clear. Example: vehicle and type unchanged, onDelete defaulted gives
        // (2|16|384) & 0x93 = 146, so the previous output is reused when skipping is allowed.
        if ((bits & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            // The default delete action is remembered once at this slot, so every recomposition
            // hands the same instance to the click handler.
            if (defaultOnDelete != 0) {
                impl.startReplaceGroup(1849434622);
                Object value = impl.rememberedValue();
                if (value == empty) {
                    value = new BolRowAction(7);
                    impl.updateRememberedValue(value);
                }
                onDelete2 = (Function1) value;
                impl.endReplaceGroup();
            }
            IdentityModifier companion = IdentityModifier.INSTANCE;
            // The row spans the full width so the weighted file name can take whatever space the
            // icons leave.
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, impl, 48);
            // Node emission: a new layout node is created on first composition and reused
            // afterwards. Then measure policy, composition locals, key hash and modifier are
            // applied to it.
            int groupKey = impl.getCompoundKeyHash();
            CompositionLocalMap attributeMap = impl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(impl, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), attributeMap);
            Function2 compositionSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids redundant updates on recomposition.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), groupKey)) {
                LogHelpers.emitGroup(groupKey, impl, groupKey, compositionSetter);
            }
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            float iconSize = 24;
            Modifier modifier3 = ComposeJava.size(companion, iconSize);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_document, impl, 6), null, modifier3, null, null, 0.0F, null, impl,
                    432, 120);
            float spacing = 4;
            SpacerKt.Spacer(ComposeJava.size(companion, spacing), impl, 6);
            OrderCardUiType pickup = OrderCardUiType.PICKUP;
            // Starts empty so the text shows nothing when the chosen BOL path is null.
            String bolFileName = "";
            String fileName;
            if (cardUiType == pickup) {
                String pickupBolPath = vehicle.pickupBol;
                if (pickupBolPath != null) {
                    // Keeps the text before the first "/". For example "abc/x.pdf" gives "abc", a
                    // path without "/" is used whole, and a path starting with "/" gives "".
                    fileName = CollectionsKt.firstOrNull(StringsKt.split(pickupBolPath, new String[]{"/"}, false, 0));
                    if (fileName != null) {
                        bolFileName = fileName;
                    }
                }
            } else {
                String deliveryBolPath = vehicle.deliveryBol;
                if (deliveryBolPath != null) {
                    fileName = CollectionsKt.firstOrNull(StringsKt.split(deliveryBolPath, new String[]{"/"}, false, 0));
                    if (fileName != null) {
                        bolFileName = fileName;
                    }
                }
            }
            if (!(1.0F > 0.0)) {
                String message = LogHelpers.appendFloatThen("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1 with fill set lets the name take all width left by the icons and
            // spacers, which pushes the delete icon to the row's end. The weight is capped at
            // Float.MAX_VALUE.
            LayoutWeightElement weightModifier = new LayoutWeightElement(
                    !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            long fontSize = TextUnitKt.getSp(12);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long textColor = ColorPalette.TEXT_PRIMARY;
            // Starts from a 12sp primary-colour style and overrides only the font weight with
            // medium.
            TextStyle options = VehicleBolCompose.copyStyle(ComposeJava.textStyle(textColor, fontSize, fontWeight, 0L, 3, 0L, 16744440), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, null, 16777211);
            ComposeJava.text3(bolFileName, weightModifier, 0L, 0L, null, null, null, 0L, null, 5, 0L, 2, false, 0,
                    0, null, options, impl, 0, 48, 62972);
            SpacerKt.Spacer(ComposeJava.size(companion, spacing), impl, 6);
            // The replace group wraps the optional icon so later slots stay aligned whether or not
            // the icon is composed.
            impl.startReplaceGroup(184417960);
            // The icon is left out only when isDeliveryBolEditable is true and the card is not
            // DELIVERY. Delivery cards always get it; pickup cards get it only while the flag is
            // false.
            if (!(vehicle.isDeliveryBolEditable && cardUiType != OrderCardUiType.DELIVERY)) {
                Modifier modifierDelete = ComposeJava.size(companion, iconSize);
                impl.startReplaceGroup(-1633490746);
                // True only when onDelete was passed explicitly and reported as changed, which is
                // the 256 flag alone in its slot.
                boolean onDeleteChanged = (bits & 0x380) == 256;
                boolean shouldRecomposeFlag = impl.changedInstance(vehicle) | onDeleteChanged;
                Object value = impl.rememberedValue();
                // Rebuilt when the vehicle or the callback changes, so a click never runs with an
                // outdated vehicle or callback.
                if (shouldRecomposeFlag || value == empty) {
                    value = new BolRowAction(26, onDelete2, vehicle);
                    impl.updateRememberedValue(value);
                }
                Function0 onDeleteClick = (Function0) value;
                impl.endReplaceGroup();
                Modifier modifier4 = ComposeJava.clickable(modifierDelete, false, null, onDeleteClick, 7);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_delete, impl, 6), null, modifier4, null, null, 0.0F, null,
                        impl, 48, 120);
            }
            impl.endReplaceGroup();
            impl.endNode();
        }
        // The runtime returns a scope when it may need to restart this row. The lambda re-invokes
        // it with the same arguments and the resolved onDelete2.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionDispatcherApp(vehicle, cardUiType, onDelete2, changed, defaultMask));
        }
    }

    // "Upload BOL" action of a vehicle; opens a dialog to choose how the BOL is captured.
    public static final void VehicleBolUpload(Vehicle vehicle, Function2 uploadVehicleBol, Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.startRestartGroup(838307949);
        // The vehicle slot gets 4 or 2 and the callback slot 32 or 16, merged with the caller's
        // bits.
        int changedFlags = (impl.changedInstance(vehicle) ? 4 : 2) | changed | (impl.changedInstance(uploadVehicleBol) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4, and 18 means both unchanged flags (2 and 16) are set with
        // bit 0 clear. Only then, and if the composer allows it, is the body skipped.
        if ((changedFlags & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The camera permission state is remembered across recompositions and handed to the
            // dialog's second composable lambda.
            PermissionState permissionState = PermissionStateKt.rememberPermissionState("android.permission.CAMERA", null, impl, 0, 2);
            impl.startReplaceGroup(1849434622);
            Object value = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value == empty) {
                // The dialog visibility flag starts false and lives in this composable's slot, so
                // it survives recomposition but not leaving the composition.
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(value);
            }
            MutableState isBolUploadVisible = (MutableState) value;
            impl.endReplaceGroup();
            Context context = impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
            impl.startReplaceGroup(-1746271574);
            boolean contextChanged = impl.changedInstance(context);
            int uploadBits = changedFlags & 0x70;
            // uploadBits equal to 32 means the callback reported a change. Together with a new
            // context or vehicle, this rebuilds the result callback.
            boolean shouldRecompose = contextChanged | uploadBits == 32 | impl.changedInstance(vehicle);
            Object onCameraResult = impl.rememberedValue();
            if (shouldRecompose || onCameraResult == empty) {
                onCameraResult = new UiActionLambdaApp(context, uploadVehicleBol, vehicle);
                impl.updateRememberedValue(onCameraResult);
            }
            Function1 onCameraResult2 = (Function1) onCameraResult;
            impl.endReplaceGroup();
            // The GetContent launcher passes the chosen content Uri, or null when nothing is
            // picked, to the callback built above.
            ManagedActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onCameraResult2, impl, 0);
            impl.startReplaceGroup(1849434622);
            Object uriOfPicture = impl.rememberedValue();
            if (uriOfPicture == empty) {
                // The photo file is named after the VIN when it is non-empty, otherwise
                // year/make/model plus a random UUID. For example VIN "1ABC" gives "1ABC.jpg". A
                // null year/make/model is concatenated as "null".
                String fileName = vehicle.getVin() != null && vehicle.getVin().length() > 0 ? vehicle.getVin() : vehicle.getYearMakeModel() + UUID.randomUUID();
                // The Uri is computed once for this slot, so later changes to the vehicle do not
                // rename the file. FileProvider throws IllegalArgumentException if the file lies
                // outside its configured paths.
                uriOfPicture = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_auth),
                        ImageUtils.getPicturesFile(fileName + ".jpg"));
                impl.updateRememberedValue(uriOfPicture);
            }
            Uri uri = (Uri) uriOfPicture;
            impl.endReplaceGroup();
            ActivityResultContracts.TakePicture contract2 = new ActivityResultContracts.TakePicture();
            impl.startReplaceGroup(-1224400529);
            // The TakePicture callback is rebuilt when the callback, context, target Uri or
            // vehicle changes.
            boolean shouldRecompose2 = uploadBits == 32 | (impl.changedInstance(context) | impl.changedInstance(uri)) | impl.changedInstance(vehicle);
            Object onPictureResult = impl.rememberedValue();
            if (shouldRecompose2 || onPictureResult == empty) {
                onPictureResult = new DispatchingLambda2App(context, uri, uploadVehicleBol, vehicle, 5);
                impl.updateRememberedValue(onPictureResult);
            }
            Function1 onPictureResult2 = (Function1) onPictureResult;
            impl.endReplaceGroup();
            // The TakePicture launcher writes the photo to the remembered Uri and reports success
            // as a Boolean to the callback.
            ManagedActivityResultLauncher pictureLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract2, onPictureResult2, impl, 0);
            IdentityModifier companion = IdentityModifier.INSTANCE;
            impl.startReplaceGroup(5004770);
            Object showDialog = impl.rememberedValue();
            if (showDialog == empty) {
                // The row's click action wraps the visibility state. Because the state object
                // itself never changes, remembering it once is enough.
                showDialog = new StateLambda(isBolUploadVisible, 25);
                impl.updateRememberedValue(showDialog);
            }
            Function0 action = (Function0) showDialog;
            impl.endReplaceGroup();
            // The clickable modifier is applied to the whole row, so the icon and the label share
            // one touch target.
            Modifier modifierClickable = ComposeJava.clickable(companion, false, null, action, 7);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, impl, 48);
            int groupKey = impl.getCompoundKeyHash();
            CompositionLocalMap attributeMap = impl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(impl, modifierClickable);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), attributeMap);
            Function2 compositionSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), groupKey)) {
                LogHelpers.emitGroup(groupKey, impl, groupKey, compositionSetter);
            }
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            float spacing = 4;
            SpacerKt.Spacer(ComposeJava.size(companion, spacing), impl, 6);
            Modifier modifier3 = ComposeJava.size(companion, 24);
            Painter uploadBolPainter = PainterResources_androidKt.painterResource(R.drawable.ic_document, impl, 6);
            long tint = ColorPalette.ACCENT;
            ColorFilter filter;
            // BlendModeColorFilter needs API 29, so older devices use PorterDuff instead. In both
            // cases SRC_IN keeps the icon's shape and paints it in the accent colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filter = new BlendModeColorFilter(VehicleScreensCompose.argb(tint), BlendMode.SRC_IN);
            } else {
                int argb = VehicleScreensCompose.argb(tint);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                filter = new PorterDuffColorFilter(argb, mode);
            }
            ImageKt.Image(uploadBolPainter, null, modifier3, null, null, 0.0F, AndroidColorFilter_androidKt.asComposeColorFilter(filter), impl, 1573296, 56);
            SpacerKt.Spacer(ComposeJava.size(companion, spacing), impl, 6);
            String uploadBolText = StringResources_androidKt.stringResource(R.string.status_update_upload_bol, impl, 0);
            long fontSize = TextUnitKt.getSp(12);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long textColor = ColorPalette.TEXT_PRIMARY;
            // The label reuses the 12sp base style but overrides colour with the accent tint and
            // size with 14sp.
            ComposeJava.text3(uploadBolText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    VehicleBolCompose.copyStyle(ComposeJava.textStyle(textColor, fontSize, fontWeight, 0L, 3, 0L, 16744440), tint, TextUnitKt.getSp(14), null, null, 0L, 0L, null, null,
                    16777212), impl, 0, 0, 65534);
            // The row node is closed before the dialog, so the dialog is not laid out as a child
            // of the row.
            impl.endNode();
            // The dialog is composed only while the visibility flag is true.
            if ((Boolean) isBolUploadVisible.getValue()) {
                String dismissButtonText = StringResources_androidKt.stringResource(R.string.status_update_upload_bols, impl, 0);
                String yearMakeModel = vehicle.getYearMakeModel();
                String yearMakeModelText = yearMakeModel == null ? "" : yearMakeModel;
                String vin = vehicle.getVin();
                // A null year/make/model or VIN becomes "" so the formatted text never shows
                // "null". Exactly these two arguments fill the string resource.
                Object[] formatArgs = {yearMakeModelText, vin != null ? vin : ""};
                // Reading the configuration local ties this text to configuration changes, so it
                // is re-read, for example after a locale switch.
                impl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                String uploadBolDialogContent = impl.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources()
                        .getString(R.string.status_update_upload_bol_content, Arrays.copyOf(formatArgs, 2));
                impl.startReplaceGroup(5004770);
                Object hideDialog = impl.rememberedValue();
                if (hideDialog == empty) {
                    // The dismiss action is remembered once because it only closes over the same
                    // visibility state.
                    hideDialog = new StateLambda(isBolUploadVisible, 26);
                    impl.updateRememberedValue(hideDialog);
                }
                Function0 onDismiss = (Function0) hideDialog;
                impl.endReplaceGroup();
                // The dialog receives the title, the formatted content, the dismiss action and two
                // remembered composable lambdas. The first holds the GetContent launcher and the
                // visibility state. The second holds the permission state, the context, the
                // TakePicture launcher, the target Uri and the visibility state.
                AppUtils2.AppDialog(dismissButtonText, uploadBolDialogContent, null, true, onDismiss, ComposableLambdaKt.rememberComposableLambda(1699104619, true, new ComposeLambdaWrapperApp(13, cameraLauncher, isBolUploadVisible), impl, 54),
                        ComposableLambdaKt.rememberComposableLambda(1962801644, true, new BolContentLambda(permissionState, context, pictureLauncher, uri, isBolUploadVisible), impl, 54), impl, 1797120, 4);
            }
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes this composable with the same vehicle, callback and
            // flags.
            endRestartGroup.updateScope(new CaseDispatchLambda(vehicle, uploadVehicleBol, changed, 24));
        }
    }

    public static final void setBolUploadVisible(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    public static final void VehicleBolList(List vehicles, OrderCardUiType cardUiType, Function2 uploadVehicleBol, Composer composer, int changed) {
        // Fails fast on a null list or callback before any group is started.
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        Intrinsics.checkNotNullParameter(uploadVehicleBol, "uploadVehicleBol");
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.startRestartGroup(-1608786835);
        // Three slots: vehicles (4 or 2), card type (32 or 16), callback (256 or 128). The check
        // below skips only when all three report unchanged.
        int bits = changed | (impl.changedInstance(vehicles) ? 4 : 2) | (impl.changed(cardUiType.ordinal()) ? 32 : 16) | (impl.changedInstance(uploadVehicleBol) ? 256 : 128);
        if ((bits & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            IdentityModifier companion = IdentityModifier.INSTANCE;
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The column stacks the title, a 16dp spacer, then one row per vehicle with dividers
            // between rows.
            Arrangement.Vertical orderScreens = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(orderScreens, horizontalAlignment, impl, 0);
            int groupKey = impl.getCompoundKeyHash();
            CompositionLocalMap attributeMap = impl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(impl, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), attributeMap);
            Function2 compositionSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), groupKey)) {
                LogHelpers.emitGroup(groupKey, impl, groupKey, compositionSetter);
            }
            ComposeJava.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            String allBolTitle = StringResources_androidKt.stringResource(R.string.status_update_vehicles_bols, impl, 0);
            long fontSize = TextUnitKt.getSp(15);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long textColor = ColorPalette.TEXT_PRIMARY;
            ComposeJava.text3(allBolTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeJava.textStyle(textColor, fontSize, fontWeight, 0L, 3, 0L, 16744440), impl, 0, 0, 65534);
            float spacing = 16;
            SpacerKt.Spacer(ComposeJava.size(companion, spacing), impl, 6);
            impl.startReplaceGroup(-1756552101);
            // The running index decides whether a divider follows the current vehicle.
            int counter = 0;
            for (Object item : vehicles) {
                int nextCounter = counter + 1;
                String fileName = null;
                // The index can only turn negative after overflowing past Int.MAX_VALUE. In that
                // case the loop throws instead of continuing.
                if (counter < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a ComposeState; any other type throws ClassCastException
                // here.
                ComposeState vehicle = (ComposeState) item;
                Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, impl, 48);
                int groupKey2 = impl.getCompoundKeyHash();
                CompositionLocalMap attributeMap2 = impl.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(impl, companion);
                Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor2);
                } else {
                    impl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJava.set(impl, setMeasurePolicy, measurePolicy2);
                Function2 setAttributeMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJava.set(impl, setAttributeMap, attributeMap2);
                Function2 compositionSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), groupKey2)) {
                    LogHelpers.emitGroup(groupKey2, impl, groupKey2, compositionSetter2);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJava.set(impl, setModifier, modifier3);
                Modifier logoModifier = ComposeJava.size(companion, 32);
                // The 32dp logo is loaded by Glide from the vehicle's logo value.
                GlideImageKt.GlideImage(vehicle.vehicle.getLogo(), null, logoModifier, null, null, 0.0F, null, null,
                        null, null, null, impl, 432, 0, 2040);
                SpacerKt.Spacer(ComposeJava.size(companion, 8), impl, 6);
                MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, impl, 0);
                int groupKey3 = impl.getCompoundKeyHash();
                CompositionLocalMap attributeMap3 = impl.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(impl, companion);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor2);
                } else {
                    impl.useNode();
                }
                ComposeJava.set(impl, setMeasurePolicy, measurePolicy3);
                ComposeJava.set(impl, setAttributeMap, attributeMap3);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), groupKey3)) {
                    LogHelpers.emitGroup(groupKey3, impl, groupKey3, compositionSetter2);
                }
                ComposeJava.set(impl, setModifier, modifier4);
                Vehicle vehicleModel = vehicle.vehicle;
                // Falls back to the make when year/make/model is null. If both are null, the
                // following check throws.
                String yearModelVehicle = vehicleModel.getYearMakeModel();
                if (yearModelVehicle == null) {
                    yearModelVehicle = vehicleModel.getMake();
                }
                Intrinsics.checkNotNull(yearModelVehicle);
                TextStyle bodyStyle = TextStyles.bodySmallStyle();
                FontWeight fontWeight2 = FontWeight.Companion.getNormal();
                ComposeJava.text3(yearModelVehicle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, VehicleBolCompose.copyStyle(bodyStyle, ColorPalette.TEXT_SECONDARY, 0L, fontWeight2, null, 0L, 0L, null, null, 16777210), impl, 0, 0,
                        65534);
                impl.startReplaceGroup(-1022890186);
                // The VIN line and its 4dp spacer appear only when the VIN is non-null. The
                // surrounding replace group keeps slots stable either way.
                if (vehicleModel.getVin() != null) {
                    String vin = vehicleModel.getVin();
                    Intrinsics.checkNotNullExpressionValue(vin, "getVin(...)");
                    ComposeJava.text3(vin, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, VehicleBolCompose.copyStyle(TextStyles.boldTitleStyle(), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, null, 16777211), impl, 0, 0,
                            65534);
                    SpacerKt.Spacer(ComposeJava.size(companion, 4), impl, 6);
                }
                LogHelpers.setThreeFlags(impl, false, true, true);
                SpacerKt.Spacer(ComposeJava.size(companion, 4), impl, 6);
                OrderCardUiType pickup = OrderCardUiType.PICKUP;
                String bolPath;
                // Pickup cards read pickupBol; every other card type reads deliveryBol.
                if (cardUiType == pickup) {
                    bolPath = vehicle.pickupBol;
                } else {
                    bolPath = vehicle.deliveryBol;
                }
                if (cardUiType == pickup) {
                    impl.startReplaceGroup(1379614525);
                    // On pickup cards, a row appears only when the path yields a first segment,
                    // with the default delete action (mask 4). No upload action is offered here.
                    if (bolPath != null) {
                        fileName = CollectionsKt.firstOrNull(StringsKt.split(bolPath, new String[]{"/"}, false, 0));
                    }
                    if (fileName != null) {
                        // bits & 0x70 forwards only the card type's flags, since the type occupies
                        // the same slot in OrderBolRow. The vehicle's flags are not forwarded, so
                        // the row checks the vehicle itself.
                        OrderBolRow(vehicle, cardUiType, null, impl, bits & 0x70, 4);
                    }
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1379881776);
                    Object empty = Composer.Companion.getEmpty();
                    // A delivery vehicle without a BOL path gets the upload action instead of a
                    // file row.
                    if (bolPath == null) {
                        impl.startReplaceGroup(1379903011);
                        impl.startReplaceGroup(5004770);
                        // The callback is stored again only when the caller reported it as
                        // changed.
                        boolean shouldRecomposeFlag = (bits & 0x380) == 256;
                        Object value = impl.rememberedValue();
                        if (shouldRecomposeFlag || value == empty) {
                            value = uploadVehicleBol;
                            impl.updateRememberedValue(value);
                        }
                        Function2 onUpload = (Function2) value;
                        impl.endReplaceGroup();
                        VehicleBolUpload(vehicleModel, onUpload, impl, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1380185018);
                        // A delivery vehicle with a path shows the file row, with a delete action
                        // built around the upload callback.
                        if (CollectionsKt.firstOrNull(StringsKt.split(bolPath, new String[]{"/"}, false, 0)) != null) {
                            impl.startReplaceGroup(5004770);
                            boolean shouldRecomposeFlag = (bits & 0x380) == 256;
                            Object value = impl.rememberedValue();
                            if (shouldRecomposeFlag || value == empty) {
                                value = new BolRowAction(uploadVehicleBol, 29);
                                impl.updateRememberedValue(value);
                            }
                            Function1 onUploadBtnClick = (Function1) value;
                            impl.endReplaceGroup();
                            OrderBolRow(vehicle, cardUiType, onUploadBtnClick, impl, bits & 0x70, 0);
                        }
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                }
                impl.startReplaceGroup(-1756474022);
                // Dividers go only between vehicles. For 3 vehicles they follow indices 0 and 1,
                // and none follows the last.
                if (counter < vehicles.size() - 1) {
                    SpacerKt.Spacer(ComposeJava.size(companion, spacing), impl, 6);
                    ComposeJava.divider(Modifier.Companion, 1, ColorPalette.DIVIDER, impl, 432);
                    SpacerKt.Spacer(ComposeJava.size(companion, spacing), impl, 6);
                }
                impl.endReplaceGroup();
                counter = nextCounter;
            }
            impl.endReplaceGroup();
            // Closes the outer column opened before the title.
            impl.endNode();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeBlockLambdaApp(vehicles, cardUiType, uploadVehicleBol, changed, 10));
        }
    }

    // Window bounds; before API 30 taken from the display's real size.
    public static Rect getWindowBounds(Context context) {
        // "window" is the window-service name; the returned service is cast to WindowManager.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        // From API 30 the bounds of the current window come straight from its metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.getCurrentWindowMetrics().getBounds();
        }
        // Before API 30 the display's real size is used, which includes system bars. The rect
        // keeps left and top at 0, so a 1080x2340 display gives Rect(0, 0, 1080, 2340).
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect();
        rect.right = point.x;
        rect.bottom = point.y;
        return rect;
    }
}
