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
import rx.functions.Action0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.google.accompanist.permissions.PermissionState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class VehicleBolUiKt {
    // Row with the BOL file name of a vehicle and, unless locked for pickup, a delete icon.
    public static final void OrderBolRow(ComposeState vehicle, OrderCardUiType cardUiType, Callback1 onDelete, Composer composer, int changed, int defaultMask) {
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.Y(-237564831);
        // The parameter fields are vehicle in bits 0x0E (4 or 2), cardUiType in 0x70 (32 or 16)
        // and onDelete in 0x380 (256 or 128). They are merged over the caller's changed bits.
        int bits2 = changed | (impl.i(vehicle) ? 4 : 2) | (impl.e(cardUiType.ordinal()) ? 32 : 16);
        int defaultOnDelete = defaultMask & 4;
        int bits;
        Callback1 onDelete2;
        if (defaultOnDelete != 0) {
            // A defaulted onDelete sets both bits of its field (0x180), so the skip test reads it
            // as unchanged, and the later "(bits & 0x380) == 256" test never counts it as changed.
            bits = bits2 | 0x180;
            onDelete2 = onDelete;
        } else {
            onDelete2 = onDelete;
            bits = bits2 | (impl.i(onDelete) ? 256 : 128);
        }
        // The mask 0x93 keeps bit 0 plus the high bit of each parameter field. 146 means every
        // field reads 2, 16 or 128 and bit 0 of changed is clear. Only then, and only if impl.D()
        // also holds, is the body skipped.
        if ((bits & 0x93) == 146 && impl.D()) {
            impl.Q();
        } else {
            Object empty = ComposerEmpty.EMPTY;
            if (defaultOnDelete != 0) {
                impl.W(1849434622);
                Object value = impl.M();
                if (value == empty) {
                    value = new ScreenLambda(7);
                    impl.g0(value);
                }
                onDelete2 = (Callback1) value;
                impl.q(false);
            }
            IdentityModifier companion = IdentityModifier.INSTANCE;
            Modifier2 modifier = androidx.compose.foundation.layout.u.d(companion, 1.0F);
            VerticalBias verticalBias = CreateOrderHelper.VerticalCenter;
            androidx.compose.foundation.layout.t measurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.c.a, verticalBias, impl, 48);
            int groupKey = impl.P;
            AttributeMap attributeMap = impl.n();
            Modifier2 modifier2 = androidx.compose.ui.b.c(impl, modifier);
            Action0 constructor = androidx.compose.ui.node.d.b;
            impl.a0();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.j0();
            }
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.g, measurePolicy);
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.f, attributeMap);
            ComposableFunction compositionSetter = androidx.compose.ui.node.d.j;
            if (impl.O || !Intrinsics.areEqual(impl.M(), groupKey)) {
                LogHelpers.updateNode(groupKey, impl, groupKey, compositionSetter);
            }
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.d, modifier2);
            float iconSize = 24;
            Modifier2 modifier3 = androidx.compose.foundation.layout.u.n(companion, iconSize);
            androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_document, impl, 6), null, modifier3, null, null, 0.0F, null, impl,
                    432, 120);
            float spacing = 4;
            DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, spacing));
            OrderCardUiType pickup = OrderCardUiType.PICKUP;
            String bolFileName = "";
            String fileName;
            if (cardUiType == pickup) {
                String pickupBolPath = vehicle.pickupBolPath;
                if (pickupBolPath != null) {
                    // The shown name is the first "/"-separated piece of the path. A path without
                    // "/" is shown whole, and if the split gives nothing the name stays "".
                    fileName = (String) CollectionUtils.firstOrNull(StringUtils.split(pickupBolPath, new String[]{"/"}, 6));
                    if (fileName != null) {
                        bolFileName = fileName;
                    }
                }
            } else {
                String deliveryBolPath = vehicle.deliveryBolPath;
                if (deliveryBolPath != null) {
                    fileName = (String) CollectionUtils.firstOrNull(StringUtils.split(deliveryBolPath, new String[]{"/"}, 6));
                    if (fileName != null) {
                        bolFileName = fileName;
                    }
                }
            }
            // The weight is the constant 1.0, so this check always passes. The next line only
            // clamps it to Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                String message = LogHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // With weight 1 the name text fills the width left between the two icons and spacers,
            // so a long name cannot push the delete icon out of the row.
            LayoutWeightElement weightModifier = new LayoutWeightElement(true,
                    !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE);
            long fontSize = LoadboardFlags.toSp(12);
            TextStyleDefaults fontWeight = TextStyleDefaults.DEFAULT;
            long textColor = ColorPalette.TEXT_PRIMARY;
            TextStyleSpec options = TextStyleSpec.copyStyle(new TextStyleSpec(textColor, fontSize, fontWeight, 0L, 3, 0L, 16744440), 0L, 0L, TextStyleDefaults.DEFAULT_WEIGHT, null, 0L, 0L, null, null, 16777211);
            androidx.compose.material3.l0.b(bolFileName, weightModifier, 0L, 0L, null, null, null, 0L, null, new ClickLambda(5), 0L, 2, false, 0,
                    0, null, options, impl, 0, 48, 62972);
            DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, spacing));
            impl.W(184417960);
            // The delete icon is hidden only for a locked vehicle on a card that is not DELIVERY.
            // Delivery rows always show it, locked or not.
            if (!(vehicle.isLocked && cardUiType != OrderCardUiType.DELIVERY)) {
                Modifier2 modifierDelete = androidx.compose.foundation.layout.u.n(companion, iconSize);
                impl.W(-1633490746);
                // This is true only when onDelete's field is exactly 256. With the default (0x180)
                // or an unchanged value (128) it is false, so the click action is rebuilt only for
                // a new vehicle or when nothing is stored yet.
                boolean onDeleteChanged = (bits & 0x380) == 256;
                boolean shouldRecomposeFlag = impl.i(vehicle) | onDeleteChanged;
                Object value = impl.M();
                if (shouldRecomposeFlag || value == empty) {
                    value = new TaskRunner(26, onDelete2, vehicle);
                    impl.g0(value);
                }
                Action0 onDeleteClick = (Action0) value;
                impl.q(false);
                Modifier2 modifier4 = androidx.compose.foundation.c.g(modifierDelete, false, null, onDeleteClick, 7);
                androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_delete, impl, 6), null, modifier4, null, null, 0.0F, null,
                        impl, 48, 120);
            }
            impl.q(false);
            impl.q(true);
        }
        RecomposeScope endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            // The restart block gets the original changed and defaultMask, so a rerun applies the
            // same defaulting rules. It also gets onDelete2, which may be the stored fallback.
            endRestartGroup.block = new ActionDispatcher(vehicle, cardUiType, onDelete2, changed, defaultMask);
        }
    }

    // "Upload BOL" action of a vehicle; opens a dialog to choose how the BOL is captured.
    public static final void VehicleBolUpload(Vehicle vehicle, Function2 uploadVehicleBol, Composer composer, int changed) {
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.Y(838307949);
        // vehicle uses bits 0x0E (4 or 2) and uploadVehicleBol uses 0x70 (32 or 16). The mask 0x13
        // with 18 means both are unchanged and bit 0 is clear.
        int changedFlags = (impl.i(vehicle) ? 4 : 2) | changed | (impl.i(uploadVehicleBol) ? 32 : 16);
        if ((changedFlags & 0x13) == 18 && impl.D()) {
            impl.Q();
        } else {
            PermissionState permissionState = com.google.accompanist.permissions.a.c("android.permission.CAMERA", impl);
            impl.W(1849434622);
            Object value = impl.M();
            Object empty = ComposerEmpty.EMPTY;
            // The visibility state starts false and is created only once, so it survives later
            // passes of this function.
            if (value == empty) {
                value = androidx.compose.runtime.e.i(Boolean.FALSE, SheetStateOwner.STRUCTURAL_POLICY);
                impl.g0(value);
            }
            MutableState2 isBolUploadVisible = (MutableState2) value;
            impl.q(false);
            Context context = (Context) impl.l(AndroidCompositionLocals_androidKt.b);
            ContractLambda contract = new ContractLambda(1);
            impl.W(-1746271574);
            boolean contextChanged = impl.i(context);
            int uploadBits = changedFlags & 0x70;
            // uploadBits == 32 means uploadVehicleBol was reported as changed. A stale callback
            // would upload to the old handler.
            boolean shouldRecompose = contextChanged | uploadBits == 32 | impl.i(vehicle);
            Object onCameraResult = impl.M();
            if (shouldRecompose || onCameraResult == empty) {
                onCameraResult = new UiActionLambdaApp(context, uploadVehicleBol, vehicle);
                impl.g0(onCameraResult);
            }
            Callback1 onCameraResult2 = (Callback1) onCameraResult;
            impl.q(false);
            ResultLauncher cameraLauncher = androidx.activity.compose.a.c(contract, onCameraResult2, impl, 0);
            impl.W(1849434622);
            Object uriOfPicture = impl.M();
            // The Uri is built only while nothing is stored, so it stays the same across later
            // passes. A different vehicle passed to the same slot does not get a new file.
            if (uriOfPicture == empty) {
                // The name is the VIN when it is non-empty, otherwise year/make/model followed by
                // a random UUID. For VIN "ABC123" the file is "ABC123.jpg". Java string
                // concatenation turns a null year/make/model into "null" followed by the UUID.
                String fileName = vehicle.getVin() != null && vehicle.getVin().length() > 0 ? vehicle.getVin() : vehicle.getYearMakeModel() + UUID.randomUUID();
                uriOfPicture = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_auth),
                        ImageUtils.getPicturesFile(fileName + ".jpg"));
                impl.g0(uriOfPicture);
            }
            Uri uri = (Uri) uriOfPicture;
            impl.q(false);
            ContractLambda contract2 = new ContractLambda(5);
            impl.W(-1224400529);
            // The picture callback captures the Uri as well as context and vehicle. It is rebuilt
            // when any of them, or uploadVehicleBol (field value 32), changes.
            boolean shouldRecompose2 = uploadBits == 32 | (impl.i(context) | impl.i(uri)) | impl.i(vehicle);
            Object onPictureResult = impl.M();
            if (shouldRecompose2 || onPictureResult == empty) {
                onPictureResult = new DispatchingLambda2App(context, uri, uploadVehicleBol, vehicle, 5);
                impl.g0(onPictureResult);
            }
            Callback1 onPictureResult2 = (Callback1) onPictureResult;
            impl.q(false);
            ResultLauncher pictureLauncher = androidx.activity.compose.a.c(contract2, onPictureResult2, impl, 0);
            IdentityModifier companion = IdentityModifier.INSTANCE;
            impl.W(5004770);
            Object showDialog = impl.M();
            if (showDialog == empty) {
                showDialog = new StateLambda(isBolUploadVisible, 25);
                impl.g0(showDialog);
            }
            Action0 action = (Action0) showDialog;
            impl.q(false);
            // The whole row, icon and label together, opens the dialog on click.
            Modifier2 modifierClickable = androidx.compose.foundation.c.g(companion, false, null, action, 7);
            VerticalBias verticalBias = CreateOrderHelper.VerticalCenter;
            androidx.compose.foundation.layout.t measurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.c.a, verticalBias, impl, 48);
            int groupKey = impl.P;
            AttributeMap attributeMap = impl.n();
            Modifier2 modifier2 = androidx.compose.ui.b.c(impl, modifierClickable);
            Action0 constructor = androidx.compose.ui.node.d.b;
            impl.a0();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.j0();
            }
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.g, measurePolicy);
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.f, attributeMap);
            ComposableFunction compositionSetter = androidx.compose.ui.node.d.j;
            if (impl.O || !Intrinsics.areEqual(impl.M(), groupKey)) {
                LogHelpers.updateNode(groupKey, impl, groupKey, compositionSetter);
            }
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.d, modifier2);
            float spacing = 4;
            DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, spacing));
            Modifier2 modifier3 = androidx.compose.foundation.layout.u.n(companion, 24);
            Painter uploadBolPainter = DatabaseInitializer.painterResource(R.drawable.ic_document, impl, 6);
            long tint = ColorPalette.ACCENT;
            ColorFilter filter;
            // API 29 and up use the blend-mode filter. Older releases get the same blend mode
            // mapped to a PorterDuff mode with the ARGB form of the tint.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = BlendColorFilters.INSTANCE.create(tint, 5);
            } else {
                int argb = ColorConversions.toArgb(tint);
                PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                filter = new PorterDuffColorFilter(argb, mode);
            }
            androidx.compose.foundation.c.b(uploadBolPainter, null, modifier3, null, null, 0.0F, new TintDrawLambda(tint, 5, filter), impl, 1573296, 56);
            DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, spacing));
            String uploadBolText = CaptureSessionStarter.stringResource(impl, R.string.status_update_upload_bol);
            long fontSize = LoadboardFlags.toSp(12);
            TextStyleDefaults fontWeight = TextStyleDefaults.DEFAULT;
            long textColor = ColorPalette.TEXT_PRIMARY;
            androidx.compose.material3.l0.b(uploadBolText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copyStyle(new TextStyleSpec(textColor, fontSize, fontWeight, 0L, 3, 0L, 16744440), tint, LoadboardFlags.toSp(14), null, null, 0L, 0L, null, null,
                    16777212), impl, 0, 0, 65534);
            impl.q(true);
            // The dialog is composed only while the visibility state is true. Both dialog buttons
            // receive that state along with their launchers.
            if ((Boolean) isBolUploadVisible.getValue()) {
                String dismissButtonText = CaptureSessionStarter.stringResource(impl, R.string.status_update_upload_bols);
                String yearMakeModel = vehicle.getYearMakeModel();
                // A null year/make/model or VIN becomes "" before formatting, so the dialog text
                // never shows "null".
                String yearMakeModelText = yearMakeModel == null ? "" : yearMakeModel;
                String vin = vehicle.getVin();
                Object[] formatArgs = {yearMakeModelText, vin != null ? vin : ""};
                impl.l(AndroidCompositionLocals_androidKt.a_2);
                String uploadBolDialogContent = ((Context) impl.l(AndroidCompositionLocals_androidKt.b)).getResources()
                        .getString(R.string.status_update_upload_bol_content, Arrays.copyOf(formatArgs, 2));
                impl.W(5004770);
                Object hideDialog = impl.M();
                if (hideDialog == empty) {
                    hideDialog = new StateLambda(isBolUploadVisible, 26);
                    impl.g0(hideDialog);
                }
                Action0 onDismiss = (Action0) hideDialog;
                impl.q(false);
                AppUtils2.AlertDialogContent(dismissButtonText, uploadBolDialogContent, null, true, onDismiss, DebugLog.composableLambda(1699104619, impl, new ComposeLambdaWrapper(13, cameraLauncher, isBolUploadVisible)),
                        DebugLog.composableLambda(1962801644, impl, new BolContentLambda(permissionState, context, pictureLauncher, uri, isBolUploadVisible)), impl, 1797120, 4);
            }
        }
        RecomposeScope endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            // A rerun receives the same vehicle, callback and caller bits as this call.
            endRestartGroup.block = new CaseDispatchLambda(vehicle, uploadVehicleBol, changed, 24);
        }
    }

    public static final void setBolUploadVisible(MutableState2 state, boolean visible) {
        state.setValue(visible);
    }

    public static final void VehicleBolList(List vehicles, OrderCardUiType cardUiType, ComposableFunction uploadVehicleBol, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        Intrinsics.checkNotNullParameter(uploadVehicleBol, "uploadVehicleBol");
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.Y(-1608786835);
        // vehicles uses bits 0x0E, cardUiType 0x70 and uploadVehicleBol 0x380. Each field is
        // 4/32/256 for changed and 2/16/128 for unchanged.
        int bits = changed | (impl.i(vehicles) ? 4 : 2) | (impl.e(cardUiType.ordinal()) ? 32 : 16) | (impl.i(uploadVehicleBol) ? 256 : 128);
        if ((bits & 0x93) == 146 && impl.D()) {
            impl.Q();
        } else {
            IdentityModifier companion = IdentityModifier.INSTANCE;
            Modifier2 modifier = androidx.compose.foundation.layout.u.d(companion, 1.0F);
            OrderScreens orderScreens = androidx.compose.foundation.layout.c.c;
            HorizontalAlignment horizontalAlignment = CreateOrderHelper.ColumnAlignment;
            androidx.compose.foundation.layout.j measurePolicy = ColumnHelper.measurePolicy(orderScreens, horizontalAlignment, impl, 0);
            int groupKey = impl.P;
            AttributeMap attributeMap = impl.n();
            Modifier2 modifier2 = androidx.compose.ui.b.c(impl, modifier);
            Action0 constructor = androidx.compose.ui.node.d.b;
            impl.a0();
            if (impl.O) {
                impl.m(constructor);
            } else {
                impl.j0();
            }
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.g, measurePolicy);
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.f, attributeMap);
            ComposableFunction compositionSetter = androidx.compose.ui.node.d.j;
            if (impl.O || !Intrinsics.areEqual(impl.M(), groupKey)) {
                LogHelpers.updateNode(groupKey, impl, groupKey, compositionSetter);
            }
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.d, modifier2);
            String allBolTitle = CaptureSessionStarter.stringResource(impl, R.string.status_update_vehicles_bols);
            long fontSize = LoadboardFlags.toSp(15);
            TextStyleDefaults fontWeight = TextStyleDefaults.DEFAULT;
            long textColor = ColorPalette.TEXT_PRIMARY;
            androidx.compose.material3.l0.b(allBolTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, fontSize, fontWeight, 0L, 3, 0L, 16744440), impl, 0, 0, 65534);
            float spacing = 16;
            DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, spacing));
            impl.W(-1756552101);
            int counter = 0;
            for (Object item : vehicles) {
                int nextCounter = counter + 1;
                String fileName = null;
                // The index only goes negative after int overflow, past Integer.MAX_VALUE items.
                // That case ends in a thrown error.
                if (counter < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ComposeState vehicle = (ComposeState) item;
                VerticalBias verticalBias = CreateOrderHelper.VerticalCenter;
                androidx.compose.foundation.layout.t measurePolicy2 = RowLayout.measurePolicy(androidx.compose.foundation.layout.c.a, verticalBias, impl, 48);
                int groupKey2 = impl.P;
                AttributeMap attributeMap2 = impl.n();
                Modifier2 modifier3 = androidx.compose.ui.b.c(impl, companion);
                Action0 constructor2 = androidx.compose.ui.node.d.b;
                impl.a0();
                if (impl.O) {
                    impl.m(constructor2);
                } else {
                    impl.j0();
                }
                ComposableFunction setMeasurePolicy = androidx.compose.ui.node.d.g;
                androidx.compose.runtime.e.n(impl, setMeasurePolicy, measurePolicy2);
                ComposableFunction setAttributeMap = androidx.compose.ui.node.d.f;
                androidx.compose.runtime.e.n(impl, setAttributeMap, attributeMap2);
                ComposableFunction compositionSetter2 = androidx.compose.ui.node.d.j;
                if (impl.O || !Intrinsics.areEqual(impl.M(), groupKey2)) {
                    LogHelpers.updateNode(groupKey2, impl, groupKey2, compositionSetter2);
                }
                ComposableFunction setModifier = androidx.compose.ui.node.d.d;
                androidx.compose.runtime.e.n(impl, setModifier, modifier3);
                Modifier2 logoModifier = androidx.compose.foundation.layout.u.n(companion, 32);
                com.bumptech.glide.integration.compose.c.a(vehicle.vehicle.getLogo(), null, logoModifier, null, null, 0.0F, null, null,
                        null, impl, 432, 0, 2040);
                DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, 8));
                androidx.compose.foundation.layout.j measurePolicy3 = ColumnHelper.measurePolicy(androidx.compose.foundation.layout.c.c, horizontalAlignment, impl, 0);
                int groupKey3 = impl.P;
                AttributeMap attributeMap3 = impl.n();
                Modifier2 modifier4 = androidx.compose.ui.b.c(impl, companion);
                impl.a0();
                if (impl.O) {
                    impl.m(constructor2);
                } else {
                    impl.j0();
                }
                androidx.compose.runtime.e.n(impl, setMeasurePolicy, measurePolicy3);
                androidx.compose.runtime.e.n(impl, setAttributeMap, attributeMap3);
                if (impl.O || !Intrinsics.areEqual(impl.M(), groupKey3)) {
                    LogHelpers.updateNode(groupKey3, impl, groupKey3, compositionSetter2);
                }
                androidx.compose.runtime.e.n(impl, setModifier, modifier4);
                Vehicle vehicleModel = vehicle.vehicle;
                String yearModelVehicle = vehicleModel.getYearMakeModel();
                // The make is used when year/make/model is null. If both are null, the check on
                // the next line rejects the value.
                if (yearModelVehicle == null) {
                    yearModelVehicle = vehicleModel.getMake();
                }
                Intrinsics.checkNotNull(yearModelVehicle);
                TextStyleSpec bodyStyle = TextStyles.bodySmallStyle();
                TextStyleDefaults fontWeight2 = TextStyleDefaults.DEFAULT;
                androidx.compose.material3.l0.b(yearModelVehicle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, TextStyleSpec.copyStyle(bodyStyle, ColorPalette.TEXT_SECONDARY, 0L, fontWeight2, null, 0L, 0L, null, null, 16777210), impl, 0, 0,
                        65534);
                impl.W(-1022890186);
                // The VIN line and its 4-unit spacer appear only when the vehicle has a VIN.
                if (vehicleModel.getVin() != null) {
                    String vin = vehicleModel.getVin();
                    Intrinsics.checkNotNullExpressionValue(vin, "getVin(...)");
                    androidx.compose.material3.l0.b(vin, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, TextStyleSpec.copyStyle(TextStyles.boldTitleStyle(), 0L, 0L, TextStyleDefaults.DEFAULT_WEIGHT, null, 0L, 0L, null, null, 16777211), impl, 0, 0,
                            65534);
                    DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, 4));
                }
                LogHelpers.endGroups(impl, false, true, true);
                DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, 4));
                OrderCardUiType pickup = OrderCardUiType.PICKUP;
                String bolPath;
                if (cardUiType == pickup) {
                    bolPath = vehicle.pickupBolPath;
                } else {
                    bolPath = vehicle.deliveryBolPath;
                }
                // Pickup cards never offer an upload action. A vehicle without a derivable file
                // name gets no BOL row at all.
                if (cardUiType == pickup) {
                    impl.W(1379614525);
                    if (bolPath != null) {
                        fileName = (String) CollectionUtils.firstOrNull(StringUtils.split(bolPath, new String[]{"/"}, 6));
                    }
                    if (fileName != null) {
                        // "bits & 0x70" forwards only the cardUiType field. It lines up because
                        // cardUiType sits in bits 0x70 in both signatures. Mask 4 marks onDelete
                        // as defaulted, so the row uses its own stored fallback instead of the
                        // null.
                        OrderBolRow(vehicle, cardUiType, null, impl, bits & 0x70, 4);
                    }
                    impl.q(false);
                } else {
                    impl.W(1379881776);
                    Object empty = ComposerEmpty.EMPTY;
                    // On delivery cards a missing BOL path shows the upload action instead of a
                    // row. A present path shows the row, whose delete callback wraps
                    // uploadVehicleBol.
                    if (bolPath == null) {
                        impl.W(1379903011);
                        impl.W(5004770);
                        // 256 in the 0x380 field means uploadVehicleBol changed, so the stored
                        // wrapper is replaced.
                        boolean shouldRecomposeFlag = (bits & 0x380) == 256;
                        Object value = impl.M();
                        if (shouldRecomposeFlag || value == empty) {
                            value = new ArgsInvoker(uploadVehicleBol, 16);
                            impl.g0(value);
                        }
                        ComposableFunction onUpload = (ComposableFunction) value;
                        impl.q(false);
                        VehicleBolUpload(vehicleModel, onUpload, impl, 0);
                        impl.q(false);
                    } else {
                        impl.W(1380185018);
                        if ((String) CollectionUtils.firstOrNull(StringUtils.split(bolPath, new String[]{"/"}, 6)) != null) {
                            impl.W(5004770);
                            boolean shouldRecomposeFlag = (bits & 0x380) == 256;
                            Object value = impl.M();
                            if (shouldRecomposeFlag || value == empty) {
                                value = new SwitchedFunction(uploadVehicleBol, 29);
                                impl.g0(value);
                            }
                            Callback1 onUploadBtnClick = (Callback1) value;
                            impl.q(false);
                            // Here defaultMask is 0, so the given callback is used and its field
                            // is taken from the change check inside OrderBolRow.
                            OrderBolRow(vehicle, cardUiType, onUploadBtnClick, impl, bits & 0x70, 0);
                        }
                        impl.q(false);
                    }
                    impl.q(false);
                }
                impl.W(-1756474022);
                // The divider and its spacers go between items, never after the last one. With 3
                // vehicles they follow items 0 and 1. An empty list shows only the title and the
                // 16-unit spacer.
                if (counter < vehicles.size() - 1) {
                    DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, spacing));
                    androidx.compose.material3.c.h(null, 1, ColorPalette.DIVIDER, impl, 432, 1);
                    DatabaseInitializer.Spacer(impl, androidx.compose.foundation.layout.u.n(companion, spacing));
                }
                impl.q(false);
                counter = nextCounter;
            }
            impl.q(false);
            impl.q(true);
        }
        RecomposeScope endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            // A rerun gets the same list, card type and callback. The per-item layout is rebuilt
            // from the list as it is then.
            endRestartGroup.block = new ComposeBlockLambda(vehicles, cardUiType, uploadVehicleBol, changed, 10);
        }
    }

    // Window bounds; before API 30 taken from the display's real size.
    public static Rect getWindowBounds(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the bounds come from the current window metrics.
            return windowManager.getCurrentWindowMetrics().getBounds();
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        // Before API 30 the rect keeps left and top at 0 and spans the display's real size, not
        // the area left after the system bars.
        Rect rect = new Rect();
        rect.right = point.x;
        rect.bottom = point.y;
        return rect;
    }
}
