/*
 * Groups unrelated static helpers, each wrapping one or two calls. They cover StringBuilder
 * concatenation, adding an encoding property to FieldDescriptor builders, forwarding option
 * lookups to a ChainedNode's parent or to a Listener2, and turning a view's layout params, size
 * and padding into a pair of size dimensions. The class has no fields. None of the methods call
 * one another except measureViewSpecs, which calls resolveSizeSpec once per axis.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.Config.OptionPriority;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;

import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.mlkit_common.zzbe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdi;
import com.google.android.gms.internal.mlkit_vision_common.zzag;
import com.google.android.gms.internal.mlkit_vision_text.zzcy;
import com.google.common.collect.ImmutableList;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.SurveyViewModelKt;
import io.intercom.android.sdk.survey.model.SurveyCustomization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class CommonHelpersLibraryCases {

    public static ScopedValue createLongResult(long value, ScopedValueProvider provider) {
        // The long is wrapped in ColorUtils2, and the result is whatever the provider builds from
        // that wrapper.
        return provider.provide(new ColorUtils2(value));
    }

    public static androidx.camera.core.impl.SurfaceCombination addAndReturnNew(
            ArrayList arrayList, androidx.camera.core.impl.SurfaceCombination combination) {
        // The given combination goes into the list, but the method returns a newly constructed
        // SurfaceCombination, not the one that was added.
        arrayList.add(combination);
        return new androidx.camera.core.impl.SurfaceCombination();
    }

    public static FieldDescriptor withIntEncoding(int aaaMaxDupNum,
            FieldDescriptor.Builder builder) {
        // The number is passed to zza and whatever zzb then returns is attached with withProperty
        // before build. withFixedEncoding, withStringEncoding and withMessageEncoding follow the
        // same steps and differ only in which helper class they instantiate.
        zzag aaaLatestState = new zzag();
        aaaLatestState.zza(aaaMaxDupNum);
        return builder.withProperty(aaaLatestState.zzb()).build();
    }

    public static SurveyUiColors toSurveyColors(String cli_id, String processId, int i, DefaultMarker df) {
        // The four arguments go into SurveyCustomization in parameter order before conversion.
        return SurveyViewModelKt.toSurveyUiColors(
                new SurveyCustomization(cli_id, processId, i, df));
    }

    public static String concatIntIntString(int i, int processId, String str) {
        // The first int only sets the StringBuilder's initial capacity and never appears in the
        // output, so (16, 7, "id") yields "id7".
        return new StringBuilder(i).append(str).append(processId).toString();
    }

    public static String concatIntString(int i, String taskId) {
        // The string comes first and the number follows, so (3, "task") yields "task3".
        return new StringBuilder(taskId).append(i).toString();
    }

    public static String concatMixedParts(int size,
            String kumaWebsocketServer, int nSessionSrv, String a, int kumaWebsocketLogLevel) {
        // size is only the initial capacity; (64, "h", 2, ":", 5) yields "h2:5".
        return new StringBuilder(size)
                .append(kumaWebsocketServer)
                .append(nSessionSrv)
                .append(a)
                .append(kumaWebsocketLogLevel).toString();
    }

    public static String appendClassName(Object object, StringBuilder sb, String separator) {
        // Appending a Class uses its toString, which includes a "class " or "interface " prefix. A
        // null object throws NullPointerException at getClass. The builder is changed in place,
        // and its whole content is returned, including anything written earlier.
        sb.append(object.getClass());
        sb.append(separator);
        return sb.toString();
    }

    public static String getRemoteConfigString(final String n, final String contract) {
        // The value comes from the default FirebaseRemoteConfig instance and goes to
        // NullChecks.checkValue together with contract before it is returned.
        final String p = FirebaseRemoteConfig.getInstance().getString(n);
        NullChecks.checkValue(p, contract);
        return p;
    }

    public static String appendTwo(final StringBuilder sb, final String appendStr,
            final String appendStr2) {
        // Both strings are appended to the caller's builder, and the return value is everything
        // the builder now holds.
        sb.append(appendStr);
        sb.append(appendStr2);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithLong(
            final String data, final String layerName, final long intersectionPoint) {
        // The append order differs from the parameter order, so ("a", "b", 5) gives "a5b". The
        // builder itself is returned so callers can keep appending.
        return new StringBuilder(data).append(intersectionPoint).append(layerName);
    }

    public static HashMap mapOfPairs(
            String str, String str2, String str3, String str4) {
        // If str equals str3, the second put replaces the first, leaving a single entry that maps
        // to str4.
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        hashMap.put(str3, str4);
        return hashMap;
    }

    public static void invokeComposable(final int i,
            final Invokable2 factory,
            final androidx.compose.runtime.d composer, final boolean b) {
        // The factory runs with the composer and i before composer.q is called with b; the call
        // order matters here.
        factory.invoke(composer, i);
        composer.q(b);
    }

    public static void addSurfaceConfig(final ConfigType memoryType, final ConfigSize configSize,
            final long flag, final androidx.camera.core.impl.SurfaceCombination combination) {
        // The three values are wrapped in one SurfaceConfig2, which is handed to the combination's
        // a method.
        combination.a(new SurfaceConfig2(memoryType, configSize, flag));
    }

    public static int sumTagSizes(final int handle, final int subtype,
            final int backupZpos, final int numDoubles) {
        // Plain int addition, so very large inputs wrap around silently.
        return zzbn.zzt(handle) + subtype + backupZpos + numDoubles;
    }

    public static FieldDescriptor withFixedEncoding(final int aaaMaxDupNum,
            final FieldDescriptor.Builder builder) {
        final zzbe aaaLatestState = new zzbe();
        aaaLatestState.zza(aaaMaxDupNum);
        return builder.withProperty(aaaLatestState.zzb()).build();
    }

    public static FieldDescriptor withStringEncoding(final int aaaMaxDupNum,
            final FieldDescriptor.Builder builder) {
        final zzcy aaaLatestState = new zzcy();
        aaaLatestState.zza(aaaMaxDupNum);
        return builder.withProperty(aaaLatestState.zzb()).build();
    }

    public static FieldDescriptor withMessageEncoding(final int aaaMaxDupNum,
            final FieldDescriptor.Builder builder) {
        final zzdi aaaLatestState = new zzdi();
        aaaLatestState.zza(aaaMaxDupNum);
        return builder.withProperty(aaaLatestState.zzb()).build();
    }

    public static Modifier2 applyAlpha(final WeightScope aaaRenderFlag, final Modifier2 modifier,
            final float alpha) {
        // alpha is passed as the weight value with the last argument fixed to true. The returned
        // modifier comes from the scope.
        return aaaRenderFlag.weight(modifier, alpha, true);
    }

    public static boolean hasOption(final ChainedNode step,
            final CameraOption config) {
        // This and every other ChainedNode helper below read from step.getParent(), never from
        // step itself.
        return step.getParent().containsOption(config);
    }

    public static ViewModel3 createViewModelFromClass(final ViewModelFactory i, final KotlinClassRef kClass,
            final LinkedRegistry r) {
        // Both arguments are checked under their parameter names. The Kotlin class reference is
        // converted to a Java Class, and the two-argument create receives the extras.
        NullChecks.checkParam(kClass, "modelClass");
        NullChecks.checkParam(r, "extras");
        return i.create(DebugLog.toJavaClass(kClass), r);
    }

    public static ViewModel3 createViewModelWithExtras(
            ViewModelFactory i, Class class1, LinkedRegistry r) {
        // The extras are checked but then only the class goes to the one-argument create.
        NullChecks.checkParam(class1, "modelClass");
        NullChecks.checkParam(r, "extras");
        return i.create(class1);
    }

    public static void putOption(ChainedNode step,
            ClickListener config) {
        step.getParent().findOptions(config);
    }

    public static CaptureType getCaptureType(Listener2 aPIKey) {
        // The cast throws ClassCastException if the stored value has another type.
        return (CaptureType)aPIKey.getOption(Listener2.CAPTURE_TYPE_OPTION);
    }

    public static OptionPriority getOptionPriority(ChainedNode step,
            CameraOption config) {
        return step.getParent().getOptionPriority(config);
    }

    public static Set getOptionValues(ChainedNode step,
            CameraOption config) {
        return step.getParent().getPriorities(config);
    }

    public static int getIntOption(Listener2 aPIKey) {
        // Unboxing a null result throws NullPointerException; the variant below passes 0 as the
        // fallback to getOptionOr.
        return (Integer)aPIKey.getOption(Listener2.INT_OPTION);
    }

    public static int getIntOptionOrDefault(Listener2 aPIKey) {
        return ((Integer) aPIKey.getOptionOr(Listener2.INT_OPTION, 0));
    }

    public static String getStringOption(Listener2 aPIKey) {
        // These two string helpers read the TargetOptions.TARGET_NAME key rather than a Listener2
        // key.
        return (String)aPIKey.getOption(TargetOptions.TARGET_NAME);
    }

    public static String getStringOptionOrDefault(Listener2 aPIKey, String aaaRenderFlag) {
        return (String)aPIKey.getOptionOr(TargetOptions.TARGET_NAME, aaaRenderFlag);
    }

    public static boolean getBooleanOption(Listener2 aPIKey) {
        // Boolean.FALSE is supplied as the fallback, and the same pattern is used for FLAG_OPTION
        // below.
        return (Boolean)aPIKey.getOptionOr(Listener2.BOOLEAN_OPTION, Boolean.FALSE);
    }

    public static boolean getFlagOption(Listener2 aPIKey) {
        return (Boolean)aPIKey.getOptionOr(Listener2.FLAG_OPTION, Boolean.FALSE);
    }

    public static Set getOptionKeys(ChainedNode step) {
        return step.getParent().listOptions();
    }

    public static ParsedSubtitle parseProtoBytes(BinaryHandler byteArray, byte[] bArr, int i) {
        // The collector must receive every decoded item before build, so decodeInto runs to
        // completion first. It is called with bArr, 0 and i and the default PlaceholderState, and
        // it feeds the collector through a ListenerAdapter.
        ListCollector collector = ImmutableList.l();
        byteArray.decodeInto(bArr, 0, i, PlaceholderState.DEFAULT, new ListenerAdapter(collector, 4));
        return new ParsedSubtitle(collector.build());
    }

    public static Object getOptionValue(ChainedNode step,
            CameraOption config) {
        return step.getParent().retrieveOption(config);
    }

    public static Object retrieveOptionOr(ChainedNode step,
            CameraOption config, Object obj) {
        return step.getParent().retrieveOptionOr(config, obj);
    }

    public static Object getOptionWithPriority(ChainedNode step,
            CameraOption config, OptionPriority optionPriority) {
        return step.getParent().retrieveOptionWithPriority(config, optionPriority);
    }

    public static SizeDimension resolveSizeSpec(int i, int i2, int i3) {
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, which gives an undefined
        // dimension. Otherwise the layout size minus padding is used if positive, then the current
        // size minus padding, and null if neither is positive. For example (-1, 300, 20) skips -21
        // and returns 280, (100, 300, 20) returns 80, and (0, 10, 20) returns null.
        if (i == -2) {
            return UndefinedDimension.INSTANCE;
        }
        int i4 = i - i3;
        if (i4 > 0) {
            return new PixelDimension(i4);
        }
        int i5 = i2 - i3;
        if (i5 > 0) {
            return new PixelDimension(i5);
        }
        return null;
    }

    public static RequestInfo measureViewSpecs(ViewSizeSource source) {
        View view = source.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view with no layout params is treated as -1, so resolveSizeSpec falls through to the
        // view's current size minus padding.
        int i = -1;
        int i2 = layoutParams != null ? layoutParams.width : -1;
        int width = view.getWidth();
        int paddingLeft = view.getPaddingLeft();
        SizeDimension resolveSizeSpec = resolveSizeSpec(i2, width,
                view.getPaddingRight() + paddingLeft);
        // Height is only resolved after width succeeds; a null result for either axis makes the
        // whole method return null, as for a view not yet laid out whose params are missing.
        if (resolveSizeSpec != null) {
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 != null) {
                i = layoutParams2.height;
            }
            int i3 = i;
            int height = view.getHeight();
            int paddingTop = view.getPaddingTop();
            SizeDimension resolveSizeSpec2 = resolveSizeSpec(i3, height,
                    view.getPaddingBottom() + paddingTop);
            if (resolveSizeSpec2 != null) {
                return new RequestInfo(resolveSizeSpec, resolveSizeSpec2);
            }
        }
        return null;
    }

    public static int combineFlags(int i, int i2, int i3, int i4) {
        // Bit 128 is always set in addition to the four inputs, so combineFlags(1, 2, 4, 8)
        // returns 143.
        return i | i2 | i3 | 128 | i4;
    }

    public static boolean isEndAligned(
            int gravity, boolean isRtl) {
        // Only the low three bits are kept. Gravity 0x13 masks to 3 and counts only when isRtl is
        // true, while gravity 5 masks to 5 and is false either way.
        int horizontalGravity = gravity & 7;
        return horizontalGravity == 4 || (isRtl && horizontalGravity == 3);
    }

    public static int scaleAndOffset(
            int i, int i2, int i3, int i4) {
        // The multiply happens before the truncating division, so (7, 3, 2, 1) gives 21 / 2 = 10,
        // plus 1, which is 11. The product can overflow int, and i3 of 0 throws
        // ArithmeticException.
        return (i * i2) / i3 + i4;
    }

    public static int hashWithObject(int i, int i2, ScreenDensity obj) {
        // This and the two overloads below add i to the argument's hashCode and multiply by i2,
        // using wrapping int arithmetic. A null argument throws NullPointerException.
        return (obj.hashCode() + i) * i2;
    }

    public static int hashWithString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static int hashWithList(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }
}
