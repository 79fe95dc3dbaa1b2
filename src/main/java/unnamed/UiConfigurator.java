/*
 * Groups unrelated callback implementations in one class, chosen per interface rather than per
 * instance: Compose dialogs and a search text field, encoder registration for logging models, a
 * factory for media metadata decoders, JSON point parsing, ML Kit text conversion, a task
 * continuation, window-inset padding and buffer-to-file writing. None of the methods calls another
 * method of the class directly; each reads only its own arguments, static helpers and, for
 * toString, the instance's caseId. The only state kept across calls is the reflection cache that
 * isLayoutDebugEnabled stores in static fields of androidx.compose.ui.platform.c. The composable
 * methods share one shape: open a group with Y(key), test a bit mask to decide whether to call Q()
 * or emit content, then hand a lambda capturing the same arguments to the recompose scope returned
 * by u().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cars.ship.epod.mobile.R;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_text.zzab;
import com.google.android.gms.internal.mlkit_vision_text.zzbu;
import com.google.android.gms.internal.mlkit_vision_text.zzl;
import com.google.android.gms.internal.mlkit_vision_text.zzu;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.gson.JsonSyntaxException;
import com.zaltatia.epod.module_data.model.CoachMarkModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.LoadBoardSearchTextField$EnabledType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A single instance can be handed to any of the implemented interfaces; caseId is read only by
 * toString, so every other method behaves the same whatever the instance's case.
 */
public final class UiConfigurator implements Configurator, ViewInsetsHandler, BufferEncoder, StatusMapper, PointParser, Interpolator2, EA, ArrangementSpec, zzu, EquivalencePolicy, DeviceCallbackListener, TaskContinuation, AlignmentSpec, NamedPolicy, TypeHandler {
    /**
     * Shared preconstructed instances, one per case id; callers pick the instance whose toString
     * label or interface use they need instead of constructing new ones.
     */
    public static final UiConfigurator CASE_1 = new UiConfigurator(1);
    public static final UiConfigurator CASE_2 = new UiConfigurator(2);
    public static final UiConfigurator CASE_3 = new UiConfigurator(3);
    public static final UiConfigurator CASE_4 = new UiConfigurator(4);
    public static final UiConfigurator CASE_5 = new UiConfigurator(5);
    public static final UiConfigurator CASE_6 = new UiConfigurator(6);
    public static final UiConfigurator CASE_7 = new UiConfigurator(7);
    public static final UiConfigurator CASE_8 = new UiConfigurator(8);
    public static final UiConfigurator CASE_9 = new UiConfigurator(9);
    public static final UiConfigurator CASE_10 = new UiConfigurator(10);
    public static final UiConfigurator CASE_11 = new UiConfigurator(11);
    public static final UiConfigurator CASE_12 = new UiConfigurator(12);
    public static final UiConfigurator CASE_13 = new UiConfigurator(13);
    public static final UiConfigurator CASE_14 = new UiConfigurator(14);
    /**
     * These two constants hold TabConfigurator instances, not UiConfigurator, although they sit in
     * the same numbered series.
     */
    public static final TabConfigurator CASE_24 = new TabConfigurator(24);
    public static final TabConfigurator CASE_25 = new TabConfigurator(25);
    public static final UiConfigurator CASE_16 = new UiConfigurator(16);
    public static final UiConfigurator CASE_17 = new UiConfigurator(17);
    public static final UiConfigurator CASE_18 = new UiConfigurator(18);
    /**
     * Fixed at construction; the Set constructor sets it to 0, which matches no toString case.
     */
    public final int caseId;

    public UiConfigurator(int caseId) {
        this.caseId = caseId;
    }

    // Reads the "debug.layout" system property through reflection; false when unavailable.
    public static final boolean isLayoutDebugEnabled() {
        // The static pair x1 and y1 caches the SystemProperties class and its getBoolean method,
        // so the reflective lookup runs only while x1 is still null.
        Class cachedClass = androidx.compose.ui.platform.c.x1;
        try {
            // If forName succeeds but getDeclaredMethod throws, x1 stays set and y1 stays null;
            // later calls then skip the lookup, find no method and return false.
            if (androidx.compose.ui.platform.c.x1 == null) {
                androidx.compose.ui.platform.c.y1 = (androidx.compose.ui.platform.c.x1 = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            // Any exception from lookup or invoke lands in the empty catch, and a null or
            // non-Boolean result falls through, so the method never throws and reports false in
            // every failure case.
            Method getBoolean = androidx.compose.ui.platform.c.y1;
            Boolean enabled = null;
            Object result;
            if (getBoolean != null) {
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            if (result instanceof Boolean) {
                enabled = (Boolean) result;
            }
            if (enabled != null) {
                return enabled;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns the frequency from the coach-mark remote config entry, or -1 as the signal for "no
     * usable config".
     */
    public static int getCoachMarkFrequency() {
        String remoteConfigString = CommonHelpers.getRemoteConfigString("cm_first_picture_active_camera_config", "getString(...)");
        com.google.gson.a gson = AppProviders.provideGson();
        CoachMarkModel coachMarkModel = null;
        try {
            // The config string goes through the Gson instance's d(...) call with CoachMarkModel
            // as the target; a JsonSyntaxException leaves coachMarkModel null instead of
            // propagating.
            coachMarkModel = (CoachMarkModel) gson.d(CoachMarkModel.class, remoteConfigString);
        } catch (JsonSyntaxException unused) {
        }
        if (coachMarkModel != null) {
            return coachMarkModel.getFrequency();
        }
        // Reached both when the JSON is malformed and when the conversion yields null, so callers
        // cannot tell those cases apart.
        return -1;
    }

    @Override
    public String toString() {
        // Labels exist only for case ids 9, 14 and 23; every other id, including 0 from the Set
        // constructor, falls back to Object.toString.
        switch (this.caseId) {
            case 9:
                return "NeverEqualPolicy";
            case 14:
                return "Center";
            case 23:
                return "Arrangement#Bottom";
            default:
                return super.toString();
        }
    }

    /**
     * Intentionally empty: adding a device needs no action here, only removal does.
     */
    @Override
    public void onDeviceAdded(DeviceHandle device) {
    }

    @Override
    public void onDeviceRemoved(DeviceHandle device) {
        // Detaches the removed device handle; a null device would throw NullPointerException.
        device.detach();
    }

    @Override
    public void configure(EncoderConfig config) {
        // Each encoder singleton is registered for two classes, a model class and its counterpart,
        // so both types serialize through the same instance: ten encoders, twenty registrations.
        BatchedLogRequestEncoder deviceInfo = BatchedLogRequestEncoder.INSTANCE;
        config.registerEncoder(BatchedLogRequestModel.class, deviceInfo);
        config.registerEncoder(BatchedLogRequest.class, deviceInfo);
        LogRequestEncoder eventEncoder = LogRequestEncoder.INSTANCE;
        config.registerEncoder(LogRequestModel.class, eventEncoder);
        config.registerEncoder(LogRequest.class, eventEncoder);
        // ClientInfoEncoder covers AndroidClientInfo2, while AndroidClientInfo itself is covered
        // by AndroidClientInfoEncoder below; keep the pairs as written when adding types.
        ClientInfoEncoder clientInfo = ClientInfoEncoder.INSTANCE;
        config.registerEncoder(ClientInfoModel.class, clientInfo);
        config.registerEncoder(AndroidClientInfo2.class, clientInfo);
        AndroidClientInfoEncoder androidClientInfo = AndroidClientInfoEncoder.INSTANCE;
        config.registerEncoder(AndroidClientInfoModel.class, androidClientInfo);
        config.registerEncoder(AndroidClientInfo.class, androidClientInfo);
        RequestEntryEncoder logRequest = RequestEntryEncoder.INSTANCE;
        config.registerEncoder(RequestEntryModel.class, logRequest);
        config.registerEncoder(RequestEntry.class, logRequest);
        ComplianceDataEncoder networkConnectionInfo = ComplianceDataEncoder.INSTANCE;
        config.registerEncoder(ComplianceDataModel.class, networkConnectionInfo);
        config.registerEncoder(ComplianceDataValue.class, networkConnectionInfo);
        LogEventEncoder logEvent = LogEventEncoder.INSTANCE;
        config.registerEncoder(LogEventModel.class, logEvent);
        config.registerEncoder(LogEvent.class, logEvent);
        SecondaryClientInfoEncoder clientInfo2 = SecondaryClientInfoEncoder.INSTANCE;
        config.registerEncoder(SecondaryClientInfoModel.class, clientInfo2);
        config.registerEncoder(SecondaryClientInfo.class, clientInfo2);
        ProtoEntryEncoder protoEncoderDoNotUse = ProtoEntryEncoder.INSTANCE;
        config.registerEncoder(ProtoEntryModel.class, protoEncoderDoNotUse);
        config.registerEncoder(ProtoEntry.class, protoEncoderDoNotUse);
        SessionInfoEncoder sessionInfo = SessionInfoEncoder.INSTANCE;
        config.registerEncoder(SessionInfoModel.class, sessionInfo);
        config.registerEncoder(SessionInfo.class, sessionInfo);
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, RelativePadding padding) {
        // Mutates the caller's RelativePadding: bottom grows by the bottom inset, and start and
        // end grow by the side insets, before the view's padding is set.
        int initialBottomPadding = padding.bottom;
        padding.bottom = insets.getBottom() + initialBottomPadding;
        WeakHashMap viewMap = ViewRegistry.VIEW_MAP;
        int layoutDirection = view.getLayoutDirection();
        // View.LAYOUT_DIRECTION_RTL equals 1, so this is true only for right-to-left layouts.
        boolean isRtl = layoutDirection == 1;
        int leftInset = insets.getLeft();
        int rightInset = insets.getRight();
        // In RTL the start edge is on the right. Example: start 5, end 3, left inset 10, right
        // inset 20, RTL: start becomes 25 and end becomes 13; in LTR they would be 15 and 23.
        int newStart = padding.start + (isRtl ? rightInset : leftInset);
        padding.start = newStart;
        int newEnd = padding.end + (isRtl ? leftInset : rightInset);
        padding.end = newEnd;
        // Top padding is passed through unchanged; only bottom, start and end absorb insets, and
        // the insets object is returned untouched for further dispatch.
        view.setPaddingRelative(newStart, padding.top, newEnd, padding.bottom);
        return insets;
    }

    @Override
    public float getSpacing_D9Ej5fM() {
        // No gap between arranged items for this spec.
        return 0.0f;
    }

    @Override
    public void arrange(LayoutDensity density, int totalSize, int[] sizes, int[] outPositions) {
        // All arrangement work is delegated to layout.c.c with the total size, the item sizes and
        // the output array; this method adds only the trailing false argument.
        androidx.compose.foundation.layout.c.c(totalSize, sizes, outPositions, false);
    }

    @Override
    public int interpolate(int totalSize, int itemSize, int startInset, int endInset) {
        // Centers the item in the space left after both insets, using integer division. Example:
        // total 100, item 20, insets 10 and 30: (100-10-30)/2 - 20/2 = 30 - 10 = 20. Odd sizes
        // round toward zero, so total 101, item 21, insets 0 gives 50 - 10 = 40.
        return (totalSize - startInset - endInset) / 2 - itemSize / 2;
    }

    public void showWindowDialog(Action action, RequiredDataActions requiredDataActions, uX onDismiss, fw composer, int changed) {
        androidx.compose.runtime.d composer3 = (androidx.compose.runtime.d) composer;
        // Every Y call here needs matching group closes, and the recompose registration at the end
        // runs on both the skip and the emit path.
        composer3.Y(-969130062);
        // Builds the dirty mask: each of the three arguments gets one 3-bit slot at bit 1, 4 and
        // 7, holding 4 when composer3.i(arg) is true and 2 otherwise.
        int dirty = changed | (composer3.i(action) ? 4 : 2) | (composer3.i(requiredDataActions) ? 32 : 16)
                | (composer3.i(onDismiss) ? 256 : 128);
        // 0x93 tests bit 0 plus the low bit of each slot; 146 is 2+16+128, so Q() is taken only
        // when bit 0 is clear, all three slots carry their low-bit value and composer3.D() is
        // true.
        if ((dirty & 0x93) == 146 && composer3.D()) {
            composer3.Q();
        } else {
            Context context = (Context) composer3.l(AndroidCompositionLocals_androidKt.b);
            composer3.W(1849434622);
            // The boolean state starts TRUE and is built only when M() returns the EMPTY sentinel;
            // otherwise the stored object returned by M() is reused.
            Object remembered = composer3.M();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.i(Boolean.TRUE, SharedInstances.STATE_POLICY);
                composer3.g0(remembered);
            }
            MutableState2 mutableState = (MutableState2) remembered;
            composer3.q(false);
            // The dialog is emitted only while this state holds true; once it turns false nothing
            // is drawn on later passes.
            if ((Boolean) mutableState.getValue()) {
                DialogOptions options = new DialogOptions(false, false, false);
                composer3.W(-1633490746);
                // Bits 7 to 9 hold onDismiss's slot; value 256 means the 4 marker was set, which
                // forces a new LambdaCallback even when a stored one exists.
                boolean dismissChanged = (dirty & 0x380) == 256;
                Object callback = composer3.M();
                if (dismissChanged || callback == empty) {
                    callback = new LambdaCallback(onDismiss, mutableState);
                    composer3.g0(callback);
                }
                uX dismiss = (uX) callback;
                composer3.q(false);
                androidx.compose.ui.window.b.a(dismiss, options,
                        ListComposables.composableLambda(-1127591232, composer3, new ContentLambda(context, action, requiredDataActions, mutableState, 1)),
                        composer3, 432, 0);
            }
        }
        // The scope's d field receives a lambda with the original arguments and the caller's
        // changed flags, not the locally built dirty mask.
        gN0 recomposeScope = composer3.u();
        if (recomposeScope != null) {
            recomposeScope.d = new CallbackLambda(this, action, (ActionsContract) requiredDataActions, onDismiss, changed, 2);
        }
    }

    public ColorConverter createDecoder(Format2 format) {
        // Maps the format's MIME type to a decoder; the two DVB AIT and emsg cases share
        // BinaryMetadataDecoder, distinguished by constructor argument 0 or 1.
        String str = format.m;
        if (str != null) {
            switch (str) {
                case "application/x-scte35":
                    return new Scte35MetadataDecoder();
                case "application/vnd.dvb.ait":
                    return new BinaryMetadataDecoder(0);
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/id3":
                    return new PlaybackExceptionHandler(null);
                case "application/x-emsg":
                    return new BinaryMetadataDecoder(1);
            }
        }
        // Reached for a null MIME type and for any type outside the five cases; the message
        // carries str, so the offending type is visible.
        throw new IllegalArgumentException(LogHelpers.concat("Attempted to create decoder for unsupported MIME type: ", str));
    }

    public boolean isEmbeddedMetadataMime(Format2 format) {
        // Accepts exactly the five MIME types createDecoder handles, so any format this returns
        // true for can go to createDecoder without the IllegalArgumentException.
        return "application/id3".equals(format.m) || "application/x-emsg".equals(format.m) || "application/x-scte35".equals(format.m) || "application/x-icy".equals(format.m) || "application/vnd.dvb.ait".equals(format.m);
    }

    @Override
    public Object then(Task3 task) {
        // The task's result must be a Bundle; a null result makes the getParcelable call throw
        // NullPointerException.
        Bundle bundle = (Bundle) task.getResult();
        // Only an Intent under "notification_data" is wrapped; a missing entry yields null rather
        // than an empty wrapper.
        Intent parcelable = (Intent) bundle.getParcelable("notification_data");
        if (parcelable != null) {
            return new IntentParcelable(parcelable);
        }
        return null;
    }

    @Override
    public Exception getException(Status status) {
        // Turns a failed Status into an exception through CaptureSessionStarter, with no handling
        // of its own.
        return CaptureSessionStarter.fromStatus(status);
    }

    @Override
    public boolean areEquivalent(Object a, Object b) {
        // Returns false for every pair, even the same object passed twice, and for every caseId.
        return false;
    }

    @Override
    public Object convertToPoint(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        // Peeks the next token to pick the point shape; both array and object forms go to the same
        // JsonPointReader.readPoint call.
        JsonReader$Token token = reader.E();
        if (token == JsonReader$Token.BEGIN_ARRAY) {
            return JsonPointReader.readPoint(reader, scale);
        }
        if (token == JsonReader$Token.BEGIN_OBJECT) {
            return JsonPointReader.readPoint(reader, scale);
        }
        if (token == JsonReader$Token.NUMBER) {
            // A bare number form reads two consecutive numbers as x and y, each multiplied by
            // scale. Example: tokens 3 then 4 with scale 2 give PointF(6, 8).
            PointF pointF = new PointF((float) reader.A() * scale, (float) reader.A() * scale);
            // Calls R() for as long as w() returns true, so values after the first two are
            // consumed but not used.
            while (reader.w()) {
                reader.R();
            }
            return pointF;
        }
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }

    public void showSearchTextField(Object value, vX onValueChange, Modifier2 modifier, Modifier2 fieldModifier,
            LoadBoardSearchTextField$EnabledType enabledType, e81 textStyle, String label, String helperText,
            long helperColor, vX onFocusChange, String placeholder, ThreeArgFunction leadingIcon,
            ThreeArgFunction trailingIcon, VisualTransform visualTransformation, KeyboardOptionSet keyboardOptions,
            T90 keyboardActions, boolean singleLine, int maxLines, float endPadding,
            androidx.compose.ui.focus.f focusRequester, InteractionSourceState interactionSource, fw composer,
            int changed, int changed1, int changed2, int defaults) {
        x70.l(value, "value");
        x70.l(onValueChange, "onValueChange");
        androidx.compose.runtime.d composer4 = (androidx.compose.runtime.d) composer;
        composer4.Y(1858554942);
        int dirty;
        // Each argument's slot is computed only when the caller's changed bits for it are zero;
        // otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer4.i(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer4.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer4.g(modifier) ? 256 : 128;
        }
        // Each bit in defaults marks one argument as omitted: 8 field modifier, 0x10 enabled type,
        // 0x80 label, 0x100 helper text, 0x200 helper color, 0x400 focus callback, 0x800
        // placeholder, 0x1000 and 0x2000 the icons, 0x10000 keyboard options, 0x80000 max lines,
        // 0x100000 end padding, 0x200000 focus requester.
        int fieldModifierDefault = defaults & 8;
        Modifier2 resolvedFieldModifier;
        if (fieldModifierDefault != 0) {
            dirty |= 0xc00;
            resolvedFieldModifier = fieldModifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedFieldModifier = fieldModifier;
            dirty |= composer4.g(fieldModifier) ? 2048 : 1024;
        } else {
            resolvedFieldModifier = fieldModifier;
        }
        int enabledTypeDefault = defaults & 0x10;
        if (enabledTypeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer4.e(enabledType == null ? -1 : enabledType.ordinal()) ? 16384 : 8192;
        }
        // The text style slot is set by fixed constants rather than from the composer; 0xb0000
        // adds bit 0x80000 when the caller gave no bits in 0x180000.
        int dirtyWithStyle = 0x30000 | dirty;
        if ((changed & 0x180000) == 0) {
            dirtyWithStyle = 0xb0000 | dirty;
        }
        int labelDefault = defaults & 0x80;
        String resolvedLabel;
        if (labelDefault != 0) {
            dirtyWithStyle |= 0xc00000;
            resolvedLabel = label;
        } else {
            resolvedLabel = label;
            if ((changed & 0xc00000) == 0) {
                dirtyWithStyle |= composer4.g(label) ? 8388608 : 4194304;
            }
        }
        int helperTextDefault = defaults & 0x100;
        String resolvedHelperText;
        if (helperTextDefault != 0) {
            dirtyWithStyle |= 0x6000000;
            resolvedHelperText = helperText;
        } else {
            resolvedHelperText = helperText;
            if ((changed & 0x6000000) == 0) {
                dirtyWithStyle |= composer4.g(helperText) ? 67108864 : 33554432;
            }
        }
        int helperColorDefault = defaults & 0x200;
        if (helperColorDefault != 0) {
            dirtyWithStyle |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyWithStyle |= composer4.f(helperColor) ? 536870912 : 268435456;
        }
        int focusChangeDefault = defaults & 0x400;
        int dirty1;
        if (focusChangeDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer4.i(onFocusChange) ? 4 : 2);
        }
        int placeholderDefault = defaults & 0x800;
        if (placeholderDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer4.g(placeholder) ? 32 : 16;
        }
        int leadingIconDefault = defaults & 0x1000;
        if (leadingIconDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer4.i(leadingIcon) ? 256 : 128;
        }
        int trailingIconDefault = 0x2000 & defaults;
        if (trailingIconDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer4.i(trailingIcon) ? 2048 : 1024;
        }
        int dirty1WithTransform = dirty1 | 0x36000;
        int keyboardOptionsDefault = defaults & 0x10000;
        int dirty1WithOptions;
        if (keyboardOptionsDefault != 0) {
            dirty1WithOptions = dirty1 | 0x1b6000;
        } else {
            dirty1WithOptions = dirty1WithTransform | (composer4.g(keyboardOptions) ? 1048576 : 524288);
        }
        int dirty1Full = dirty1WithOptions | 0x6400000;
        int maxLinesDefault = defaults & 0x80000;
        if (maxLinesDefault != 0) {
            dirty1Full = dirty1WithOptions | 0x36400000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1Full |= composer4.e(maxLines) ? 536870912 : 268435456;
        }
        int endPaddingDefault = defaults & 0x100000;
        int dirty2;
        if (endPaddingDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer4.d(endPadding) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int focusRequesterDefault = defaults & 0x200000;
        if (focusRequesterDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer4.g(focusRequester) ? 32 : 16;
        }
        vX resolvedFocusChange;
        ThreeArgFunction resolvedLeadingIcon;
        VisualTransform resolvedTransformation;
        T90 resolvedActions;
        InteractionSourceState resolvedInteractionSource;
        LoadBoardSearchTextField$EnabledType resolvedEnabledType;
        androidx.compose.ui.focus.f resolvedFocusRequester;
        KeyboardOptionSet resolvedOptions;
        e81 resolvedTextStyle;
        String resolvedPlaceholder;
        ThreeArgFunction resolvedTrailingIcon;
        // 0x12492493 checks bit 0 plus the low bit of each of ten slots; 306783378 is 0x12492492,
        // so both masks must have bit 0 clear and every low bit set. The third mask forces its
        // third slot to 0x180 and tests the first three slots the same way as in the dialog
        // methods.
        if ((dirtyWithStyle & 0x12492493) == 306783378 && (dirty1Full & 0x12492493) == 306783378
                && ((dirty2 | 0x180) & 0x93) == 146 && composer4.D()) {
            composer4.Q();
            resolvedFocusChange = onFocusChange;
            resolvedLeadingIcon = leadingIcon;
            resolvedTrailingIcon = trailingIcon;
            resolvedTransformation = visualTransformation;
            resolvedOptions = keyboardOptions;
            resolvedActions = keyboardActions;
            resolvedFocusRequester = focusRequester;
            resolvedInteractionSource = interactionSource;
            resolvedPlaceholder = placeholder;
            resolvedEnabledType = enabledType;
            resolvedTextStyle = textStyle;
        } else {
            composer4.S();
            int dirtyState2;
            int dirtyState;
            LoadBoardSearchTextField$EnabledType currentType;
            // With bit 0 of changed set and composer4.B() false, the caller's values are kept and
            // only Q() runs; otherwise the branch below fills in defaults.
            if ((changed & 1) != 0 && !composer4.B()) {
                composer4.Q();
                resolvedFocusChange = onFocusChange;
                resolvedLeadingIcon = leadingIcon;
                resolvedTrailingIcon = trailingIcon;
                resolvedTransformation = visualTransformation;
                resolvedOptions = keyboardOptions;
                resolvedActions = keyboardActions;
                resolvedInteractionSource = interactionSource;
                dirtyState = dirtyWithStyle & ~0x380000;
                dirtyState2 = dirty1Full & 0xfe3fffff;
                currentType = enabledType;
                resolvedTextStyle = textStyle;
                resolvedPlaceholder = placeholder;
                resolvedFocusRequester = focusRequester;
            } else {
                // Each omitted argument takes its default here; textStyle, visual transformation,
                // keyboard actions, interaction source and singleLine are assigned in this branch
                // whatever the defaults bits say.
                if (fieldModifierDefault != 0) {
                    resolvedFieldModifier = IdentityModifier.INSTANCE;
                }
                currentType = enabledTypeDefault != 0 ? LoadBoardSearchTextField$EnabledType.ENABLED : enabledType;
                resolvedTextStyle = (e81) composer4.l(androidx.compose.material.J.a_2);
                dirtyState = dirtyWithStyle & ~0x380000;
                if (labelDefault != 0) {
                    resolvedLabel = null;
                }
                resolvedHelperText = helperTextDefault != 0 ? null : resolvedHelperText;
                helperColor = helperColorDefault != 0 ? ColorValue.UNSPECIFIED : helperColor;
                resolvedFocusChange = focusChangeDefault != 0 ? null : onFocusChange;
                resolvedPlaceholder = placeholderDefault != 0 ? null : placeholder;
                resolvedLeadingIcon = leadingIconDefault != 0 ? null : leadingIcon;
                resolvedTrailingIcon = trailingIconDefault != 0 ? null : trailingIcon;
                // Clearing bits 0x380000 and 0x1c00000 drops the slot bits of the arguments
                // replaced here, so later masks derived from dirtyState and dirtyState2 do not
                // report them.
                resolvedTransformation = UiDefaults.NO_TRANSFORMATION;
                resolvedOptions = keyboardOptionsDefault != 0 ? KeyboardOptionSet.DEFAULT : keyboardOptions;
                resolvedActions = new T90(null, null, 63);
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                dirtyState2 = dirty1Full & 0xfe3fffff;
                resolvedFocusRequester = focusRequesterDefault != 0 ? null : focusRequester;
                endPadding = endPaddingDefault != 0 ? 0 : endPadding;
                composer4.W(1849434622);
                Object rememberedSource = composer4.M();
                resolvedInteractionSource = (InteractionSourceState) (rememberedSource == ComposerSentinels.EMPTY
                        ? LogHelpers.rememberInteractionSource(composer4) : rememberedSource);
                composer4.q(false);
                singleLine = true;
            }
            composer4.r();
            // value may be a String or a text field value of type input.d; the text is taken from
            // whichever it is, and the branch at the end picks the matching field overload.
            String text;
            if (value instanceof String) {
                text = (String) value;
            } else {
                text = null;
            }
            androidx.compose.ui.text.input.d fieldValue;
            if (value instanceof androidx.compose.ui.text.input.d) {
                fieldValue = (androidx.compose.ui.text.input.d) value;
            } else {
                fieldValue = null;
            }
            String currentText;
            if (text == null) {
                if (fieldValue != null) {
                    currentText = fieldValue.a.c;
                } else {
                    currentText = null;
                }
                if (currentText == null) {
                    currentText = "";
                }
            } else {
                currentText = text;
            }
            // isEmpty drives three things: whether the label shows, the underline thickness and
            // the underline color. Example: value "" gives an empty label text and a 1-thick HINT
            // underline unless focused.
            boolean isEmpty;
            if (text == null) {
                String fieldText;
                if (fieldValue == null || (fieldText = fieldValue.a.c) == null) {
                    // Neither a String nor a text field value: nothing to draw, only schedule recomposition.
                    gN0 recomposeScope = composer4.u();
                    if (recomposeScope != null) {
                        recomposeScope.d = new SearchFieldRecompose(this, value, onValueChange, modifier, resolvedFieldModifier,
                                currentType, resolvedTextStyle, resolvedLabel, resolvedHelperText, helperColor,
                                resolvedFocusChange, resolvedPlaceholder, resolvedLeadingIcon, resolvedTrailingIcon,
                                resolvedTransformation, resolvedOptions, resolvedActions, singleLine, maxLines, endPadding,
                                resolvedFocusRequester, resolvedInteractionSource, changed, changed1, changed2, defaults, 0);
                    }
                    return;
                }
                isEmpty = fieldText.length() == 0;
            } else {
                isEmpty = text.length() == 0;
            }
            androidx.compose.material.D textFieldDefaults = androidx.compose.material.D.a;
            long background = ColorPalette.BACKGROUND;
            long accent = ColorPalette.ACCENT;
            long muted = ColorPalette.MUTED;
            FieldColors colors = androidx.compose.material.D.b(accent, muted, background, accent, 0L, 0L, muted, muted,
                    muted, muted, muted, composer4, 514928);
            composer4.W(1849434622);
            Object focusValue = composer4.M();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            // The focus flag starts FALSE and is stored only on the EMPTY path; FocusChangeLambda
            // below receives it.
            if (focusValue == empty) {
                focusValue = androidx.compose.runtime.e.i(Boolean.FALSE, SharedInstances.STATE_POLICY);
                composer4.g0(focusValue);
            }
            MutableState2 focused = (MutableState2) focusValue;
            composer4.q(false);
            composer4.W(-635018322);
            zX placeholderContent;
            // With no placeholder the decoration gets null content; otherwise a TextLambda wrapped
            // in a runtime.internal.a is built when M() returns EMPTY.
            if (resolvedPlaceholder == null) {
                placeholderContent = null;
            } else {
                composer4.W(1849434622);
                Object rememberedPlaceholder = composer4.M();
                if (rememberedPlaceholder == empty) {
                    TextLambda placeholderText = new TextLambda(resolvedPlaceholder, 1);
                    androidx.compose.runtime.internal.a placeholderLambda = new androidx.compose.runtime.internal.a(
                            -1909830163, placeholderText, true);
                    composer4.g0(placeholderLambda);
                    rememberedPlaceholder = placeholderLambda;
                }
                placeholderContent = (zX) rememberedPlaceholder;
                composer4.q(false);
            }
            composer4.q(false);
            // The switch map translates the enum ordinal into a case number; a null currentType
            // throws NullPointerException at ordinal().
            int[] typeMapping = SearchFieldMappings.$SwitchMap$com$mdg$epod$module_presentation$feature$LOADBOARD$_components$LoadBoardSearchTextField$EnabledType;
            int typeIndex = typeMapping[currentType.ordinal()];
            composer4.W(-1423938813);
            StateValue backgroundState = androidx.compose.runtime.e.m(new ColorValue(colors.background), composer4);
            composer4.q(false);
            // The background color comes from the colors object through a state holder; height is
            // 64 without helper text and 80 with it, leaving room for the helper line.
            Modifier2 sizedModifier = androidx.compose.foundation.layout.u.f(androidx.compose.foundation.c.e(modifier,
                    ((ColorValue) backgroundState.getValue()).value, CornerShapes.rounded(4)),
                    resolvedHelperText == null ? 64 : 80);
            float padding = 8;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.p(sizedModifier, 14, padding, 20, 10);
            androidx.compose.foundation.layout.j columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    androidx.compose.foundation.layout.c.c, UiDefaults.START, composer4, 0);
            int columnKey = composer4.P;
            LocalValueMap columnLocals = composer4.n();
            Modifier2 columnModifier = androidx.compose.ui.b.c(composer4, paddedModifier);
            UiNodes.COMPANION.getClass();
            uX nodeFactory = androidx.compose.ui.node.d.b;
            composer4.a0();
            if (composer4.O) {
                composer4.m(nodeFactory);
            } else {
                composer4.j0();
            }
            zX setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n(composer4, setMeasurePolicy, columnPolicy);
            zX setLocals = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n(composer4, setLocals, columnLocals);
            zX setKeyHash = androidx.compose.ui.node.d.j;
            if (composer4.O || !x70.e(composer4.M(), columnKey)) {
                LogHelpers.updateCompositeKey(columnKey, composer4, columnKey, setKeyHash);
            }
            zX setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n(composer4, setModifier, columnModifier);
            // The label shows only when the field has text and a label exists; an empty field
            // shows "" so the label space stays in the column.
            String labelText = !isEmpty && resolvedLabel != null ? resolvedLabel : "";
            e81 labelStyle = TextStyles.body();
            LoadBoardSearchTextField$EnabledType disabled = LoadBoardSearchTextField$EnabledType.DISABLED;
            // Disabled fields use the muted color for the label; every other enabled type uses
            // ColorPalette.TEXT.
            androidx.compose.material.J.b(labelText, null, currentType == disabled ? muted : ColorPalette.TEXT, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer4, 0, 0, 65530);
            IdentityModifier identity = IdentityModifier.INSTANCE;
            float spacing = 2;
            ComposeWidgets.spacer(composer4, androidx.compose.foundation.layout.u.f(identity, spacing));
            Modifier2 rowBase = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.a.q(identity,
                    0.0F, 0.0F, 0.0F, 5, 7), 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            Modifier2 rowModifier = rowBase.then(new LayoutWeightElement(true, 1.0F));
            androidx.compose.foundation.layout.t rowPolicy = RowLayouts.rowMeasurePolicy(
                    androidx.compose.foundation.layout.c.a, UiDefaults.CENTER_VERTICALLY, composer4, 0);
            int rowKey = composer4.P;
            LocalValueMap rowLocals = composer4.n();
            Modifier2 rowContentModifier = androidx.compose.ui.b.c(composer4, rowModifier);
            composer4.a0();
            if (composer4.O) {
                composer4.m(nodeFactory);
            } else {
                composer4.j0();
            }
            androidx.compose.runtime.e.n(composer4, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.e.n(composer4, setLocals, rowLocals);
            if (composer4.O || !x70.e(composer4.M(), rowKey)) {
                LogHelpers.updateCompositeKey(rowKey, composer4, rowKey, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer4, setModifier, rowContentModifier);
            RowContentScope rowScope = RowContentScope.INSTANCE;
            composer4.W(72907780);
            // The icon lambda gets 6 plus bits taken from dirtyState2 shifted right by 3 and
            // masked with 0x70; the trailing icon below uses a shift of 6 instead.
            if (resolvedLeadingIcon != null) {
                resolvedLeadingIcon.invoke(rowScope, composer4, 6 | dirtyState2 >> 3 & 0x70);
            }
            composer4.q(false);
            // The text gets start padding of 8 only when a leading icon exists, and end padding
            // equal to endPadding, which defaults to 0.
            Modifier2 weighted = rowScope.weight(androidx.compose.foundation.layout.a.q(identity,
                    resolvedLeadingIcon == null ? 0 : padding, 0.0F, endPadding, 0.0F, 10)
                    .then(androidx.compose.foundation.layout.u.b), 1.0F, true);
            Modifier2 focusModifier;
            // A missing focus requester, or a null modifier built from it, falls back to the
            // identity modifier so the chain stays unbroken.
            if (resolvedFocusRequester == null
                    || (focusModifier = androidx.compose.ui.focus.a.h(identity, resolvedFocusRequester)) == null) {
                focusModifier = identity;
            }
            Modifier2 withFocus = weighted.then(focusModifier);
            composer4.W(-1633490746);
            // Bits 1 to 3 of dirtyState2 hold the focus callback's slot; value 4 forces a new
            // FocusChangeLambda so the stored callback and focus flag stay paired with the current
            // callback.
            boolean focusChangeChanged = (dirtyState2 & 0xe) == 4;
            Object focusCallback = composer4.M();
            if (focusChangeChanged || focusCallback == empty) {
                focusCallback = new FocusChangeLambda(resolvedFocusChange, focused, 0);
                composer4.g0(focusCallback);
            }
            vX onFocusChanged = (vX) focusCallback;
            composer4.q(false);
            Modifier2 textModifier = androidx.compose.ui.focus.a.o(withFocus, onFocusChanged).then(resolvedFieldModifier);
            resolvedEnabledType = currentType;
            androidx.compose.runtime.internal.a decorationBox = ListComposables.composableLambda(1412632550, composer4,
                    new DecorationLambda(currentType, currentText, singleLine, resolvedTransformation,
                            resolvedInteractionSource, placeholderContent, colors));
            // A String value uses the d.b overload and a text field value uses d.a; the remaining
            // arguments and the masks are the same in both calls.
            if (text != null) {
                composer4.W(-2033096531);
                boolean enabled;
                // The field is enabled only when the mapping yields 2; every other enabled type,
                // disabled included, produces a non-editable field.
                switch (typeMapping[currentType.ordinal()]) {
                    case 2:
                        enabled = true;
                        break;
                    default:
                        enabled = false;
                        break;
                }
                // The field text color follows the label: muted when disabled, otherwise
                // ColorPalette.TEXT, with other style attributes copied from resolvedTextStyle.
                e81 fieldStyle = e81.a(resolvedTextStyle, currentType == disabled ? muted : ColorPalette.TEXT, 0L, null,
                        null, 0L, 0L, null, null, 16777214);
                SolidBrush cursorBrush = new SolidBrush(((ColorValue) colors.cursorColor(false, composer4).getValue()).value);
                androidx.compose.foundation.text.d.b(text, onValueChange, textModifier, enabled, false, fieldStyle,
                        KeyboardOptionSet.copyDefault(resolvedOptions, 0, 125), resolvedActions, singleLine, maxLines, 0,
                        resolvedTransformation, null, resolvedInteractionSource, cursorBrush, decorationBox, composer4,
                        dirtyState & 0x70 | dirtyState >> 3 & 0xe000 | 0x6000000 | dirtyState2 & 0x70000000, 199728,
                        5120);
                composer4.q(false);
            } else {
                composer4.W(-2031918872);
                x70.i(fieldValue);
                boolean enabled;
                switch (typeMapping[currentType.ordinal()]) {
                    case 2:
                        enabled = true;
                        break;
                    default:
                        enabled = false;
                        break;
                }
                e81 fieldStyle = e81.a(resolvedTextStyle, currentType == disabled ? muted : ColorPalette.TEXT, 0L, null,
                        null, 0L, 0L, null, null, 16777214);
                SolidBrush cursorBrush = new SolidBrush(((ColorValue) colors.cursorColor(false, composer4).getValue()).value);
                androidx.compose.foundation.text.d.a(fieldValue, onValueChange, textModifier, enabled, false, fieldStyle,
                        KeyboardOptionSet.copyDefault(resolvedOptions, 0, 125), resolvedActions, singleLine, maxLines, 0,
                        resolvedTransformation, null, resolvedInteractionSource, cursorBrush, decorationBox, composer4,
                        dirtyState & 0x70 | dirtyState >> 3 & 0xe000 | 0x6000000 | dirtyState2 & 0x70000000, 199728,
                        5120);
                composer4.q(false);
            }
            composer4.W(73039332);
            if (resolvedTrailingIcon != null) {
                resolvedTrailingIcon.invoke(rowScope, composer4, 6 | dirtyState2 >> 6 & 0x70);
            }
            composer4.q(false);
            composer4.q(true);
            // Underline: thicker and accented while focused or filled, muted when disabled.
            ComposeWidgets.spacer(composer4, androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.f(
                    androidx.compose.foundation.layout.u.d(identity, 1.0F),
                    ((Boolean) focused.getValue()).booleanValue() || !isEmpty ? spacing : 1),
                    currentType == disabled ? muted : ((Boolean) focused.getValue()).booleanValue() ? accent
                            : isEmpty ? ColorPalette.HINT : ColorPalette.TEXT,
                    BasicShapes.RECTANGLE));
            composer4.W(789176879);
            // Helper text is drawn only when present, muted when disabled, otherwise in
            // helperColor, which defaults to ColorValue.UNSPECIFIED.
            if (resolvedHelperText != null) {
                androidx.compose.material.J.b(resolvedHelperText, null, currentType == disabled ? muted : helperColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body(), composer4, 0, 0,
                        65530);
            }
            composer4.q(false);
            composer4.q(true);
        }
        // Registered on every path that does not return early, with the resolved values and final
        // flag 1; the early return above registers the same lambda with flag 0.
        gN0 recomposeScope = composer4.u();
        if (recomposeScope != null) {
            recomposeScope.d = new SearchFieldRecompose(this, value, onValueChange, modifier, resolvedFieldModifier,
                    resolvedEnabledType, resolvedTextStyle, resolvedLabel, resolvedHelperText, helperColor,
                    resolvedFocusChange, resolvedPlaceholder, resolvedLeadingIcon, resolvedTrailingIcon,
                    resolvedTransformation, resolvedOptions, resolvedActions, singleLine, maxLines, endPadding,
                    resolvedFocusRequester, resolvedInteractionSource, changed, changed1, changed2, defaults, 1);
        }
    }

    public void showPreviewDialog(fw composer, final int i) {
        androidx.compose.runtime.d composer2 = (androidx.compose.runtime.d) composer;
        composer2.Y(2009126383);
        // Content is emitted when bit 0 of i is set or composer2.D() is false; only when both fail
        // does Q() run.
        int helpState = i & 1;
        if (helpState != 0 || !composer2.D()) {
            composer2.W(1849434622);
            Object callbackException = composer2.M();
            // The Factory(9) instance is built only on the EMPTY path and then passed as the
            // dialog's dismiss action.
            if (callbackException == ComposerSentinels.EMPTY) {
                callbackException = new Factory(9);
                composer2.g0(callbackException);
            }
            uX onDismiss = (uX) callbackException;
            composer2.q(false);
            // Dialog options are all false and the content is the fixed
            // PreviewDialogContent.CONTENT, so this dialog takes no arguments besides the
            // composer.
            androidx.compose.ui.window.b.a(onDismiss, new DialogOptions(false, false, false), PreviewDialogContent.CONTENT, composer2, 438, 0);
        } else {
            composer2.Q();
        }
        gN0 recomposeScope = composer2.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ArgsInvoker(this, i, 2);
        }
    }

    public void showBackConfirmDialog(uX onConfirm, uX onDismissRequest, fw composer, int i) {
        x70.l(onConfirm, "onConfirm");
        x70.l(onDismissRequest, "onDismissRequest");
        androidx.compose.runtime.d composer2 = (androidx.compose.runtime.d) composer;
        composer2.Y(-538023435);
        // Only onConfirm's slot is computed here; 0x13 tests bit 0 and the two low slot bits, so
        // the 16 for onDismissRequest must already be in i for the skip test to pass.
        if (((i | (composer2.i(onConfirm) ? 4 : 2)) & 0x13) == 18 && composer2.D()) {
            composer2.Q();
        } else {
            // Confirm and dismiss buttons wrap ActionLambda with ids 0 and 1, running onConfirm
            // and onDismissRequest respectively; onDismissRequest is also the dialog's own dismiss
            // action.
            AppUtils2.AlertDialogContent("Are you sure you want to go back?\nYou have unsaved changes.", "We cannot add a damage with no type and location.", null, false, onDismissRequest, ListComposables.composableLambda(-1750239566, composer2, new ActionLambda(onConfirm, 0)), ListComposables.composableLambda(-849171631, composer2, new ActionLambda(onDismissRequest, 1)), composer2, 1794096, 12);
        }
        gN0 recomposeScope = composer2.u();
        if (recomposeScope != null) {
            recomposeScope.d = new SwitchLambda(this, onConfirm, onDismissRequest, i, 0);
        }
    }

    public void showRemoveDamageDialog(uX onConfirm, uX onDismissRequest, fw composer, int i) {
        x70.l(onConfirm, "onConfirm");
        x70.l(onDismissRequest, "onDismissRequest");
        androidx.compose.runtime.d composer2 = (androidx.compose.runtime.d) composer;
        composer2.Y(-933316475);
        // Same skip test as the back-confirm dialog: 18 is 2+16, with bit 0 clear.
        if (((i | (composer2.i(onConfirm) ? 4 : 2)) & 0x13) == 18 && composer2.D()) {
            composer2.Q();
        } else {
            // This dialog has no secondary text but shows the damage-delete drawable; its button
            // lambdas use ActionLambda ids 2 and 3.
            AppUtils2.AlertDialogContent("Are you sure you want to remove\nthe damage mark from your BOL? ", null, ComposeWidgets.painter(R.drawable.ai_damage_delete, composer2, 6), false, onDismissRequest, ListComposables.composableLambda(1077925480, composer2, new ActionLambda(onConfirm, 2)), ListComposables.composableLambda(-1744763223, composer2, new ActionLambda(onDismissRequest, 3)), composer2, 1794048, 10);
        }
        gN0 recomposeScope = composer2.u();
        if (recomposeScope != null) {
            // Flag 1 distinguishes this recompose lambda from the back-confirm dialog's, which
            // uses 0 with the same arguments.
            recomposeScope.d = new SwitchLambda(this, onConfirm, onDismissRequest, i, 1);
        }
    }

    @Override
    public boolean writeBufferToFile(Object value, File file, DecodeSize size) {
        // value must be a ByteBuffer; anything else throws ClassCastException, which the catch
        // below does not handle. size is not read.
        ByteBuffer buffer = (ByteBuffer) value;
        try {
            ByteBufferFiles.write(buffer, file);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    public Object zza(Object o) {
        // Converts one recognized element: its zzb corner data becomes a point list, and the
        // bounding box is derived from those points.
        zzl element = (zzl) o;
        List points = TextGeometry.toPointList(element.zzb);
        // When zzab.zza reports the text field, text becomes ""; the language field falls back to
        // "und", the BCP 47 tag for an undetermined language; child elements are mapped through
        // ELEMENT_MAPPER.
        return new RecognizedText(zzab.zza(element.zze) ? "" : element.zze, TextGeometry.boundingBox(points), points,
                zzab.zza(element.zzg) ? "und" : element.zzg,
                zzbu.zza(Arrays.asList(element.zza), SharedInstances.ELEMENT_MAPPER));
    }

    // Accepts only an empty set; any element is rejected.
    public UiConfigurator(Set set) {
        // Not one of the numbered cases, so toString uses the default Object form for this
        // instance.
        caseId = 0;
        new HashMap<>();
        new HashMap<>();
        // Checks just the first element: an empty set constructs normally, while any element makes
        // LogHelpers.unexpectedElement build the exception thrown.
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            throw LogHelpers.unexpectedElement(iterator);
        }
    }
}
