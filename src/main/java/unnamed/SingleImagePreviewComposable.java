/*
 * Builds the single-image preview screen: index 0 lays out a full-size node holding the back
 * button, the zoomable image and a loading indicator, and any other index wraps index 0 in the app
 * theme. A boolean loading state that starts true is kept across passes and decides whether the
 * indicator is drawn; the image callback wraps that same state.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.foundation.layout.FillElement;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.SingleImagePreviewActivity;

public final class SingleImagePreviewComposable implements Invokable2 {
    public final SingleImagePreviewActivity activity;
    public final int index;

    public SingleImagePreviewComposable(SingleImagePreviewActivity singleImagePreviewActivity, int i) {
        this.index = i;
        this.activity = singleImagePreviewActivity;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        SingleImagePreviewActivity previewActivity = this.activity;
        switch (this.index) {
            case 0:
                UiComposer composer2 = (UiComposer) composer;
                // Work is skipped only when the low two bits of the flags equal 2 and D() on the
                // composer returns true; otherwise the whole layout is emitted.
                if ((((Number) intValue).intValue() & 3) == 2) {
                    androidx.compose.runtime.d skipCheck = (androidx.compose.runtime.d) composer2;
                    if (skipCheck.D()) {
                        skipCheck.Q();
                        return unit;
                    }
                }
                IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                FillElement fillElement = androidx.compose.foundation.layout.u.c;
                LayoutMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
                androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer2;
                int i = impl.P;
                LocalValuesMap localMap = impl.n();
                ModifierChain modifier = androidx.compose.ui.b.c(composer2, fillElement);
                UiNodeFactory.INSTANCE.getClass();
                Invokable0 function0 = androidx.compose.ui.node.d.b;
                impl.a0();
                if (impl.O) {
                    impl.m(function0);
                } else {
                    impl.j0();
                }
                androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.g, measurePolicy);
                androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.f, localMap);
                Invokable2 function2 = androidx.compose.ui.node.d.j;
                // The key hash read at the start of this block is applied when impl.O is set or
                // the value read back from impl differs from it.
                if (impl.O || !KtIntrinsics.areEqual(impl.M(), Integer.valueOf(i))) {
                    MessageBuilder.applyCompositeKeyHash(i, impl, i, function2);
                }
                androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.d, modifier);
                androidx.compose.foundation.layout.h scope = androidx.compose.foundation.layout.h.a;
                impl.W(1849434622);
                Object cached = impl.M();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                // The loading state is created only when the cached slot holds the empty marker,
                // so later passes reuse the same object, which starts at TRUE with the default
                // policy.
                if (cached == empty) {
                    cached = androidx.compose.runtime.e.i(Boolean.TRUE, StatePolicies.DEFAULT_POLICY);
                    impl.g0(cached);
                }
                MutableState2 loadingState = (MutableState2) cached;
                impl.q(false);
                int i2 = SingleImagePreviewActivity.initialIndex;
                previewActivity.BackButton(composer2, 6);
                Intent it = previewActivity.getIntent();
                BaseBundle extras;
                Object uriExtra;
                if (it != null && (extras = it.getExtras()) != null) {
                    uriExtra = extras.get("EXTRA_IMAGE_URI");
                } else {
                    uriExtra = null;
                }
                // A missing intent, missing extras, absent key or non-String value leaves imageUri
                // empty; an Integer stored under EXTRA_IMAGE_URI, for example, yields "".
                String imageUri = (String) (!(uriExtra instanceof String) ? "" : uriExtra);
                impl.W(5004770);
                Object cachedCallback = impl.M();
                // The callback is built once in the same way and wraps loadingState, so
                // ZoomableImage gets a handle on the state that gates the indicator.
                if (cachedCallback == empty) {
                    cachedCallback = new StateLambda(loadingState, 20);
                    impl.g0(cachedCallback);
                }
                Invokable0 onImageLoaded = (Invokable0) cachedCallback;
                impl.q(false);
                previewActivity.ZoomableImage(imageUri, onImageLoaded, composer2, 48);
                impl.W(-282101380);
                // The indicator appears only while loadingState holds true; it is sized by 60 and
                // centered in the layout scope with the INDICATOR color.
                if (((Boolean) loadingState.getValue()).booleanValue()) {
                    long indicatorColor = ColorPalette.INDICATOR;
                    androidx.compose.material.v.b(scope.a(androidx.compose.foundation.layout.u.n(identityModifier, 60), CreateOrderHelper.Center), indicatorColor, 5, 0L, 0, composer2, 432, 24);
                }
                impl.q(false);
                impl.q(true);
                return unit;
            default:
                UiComposer composer3 = (UiComposer) composer;
                if ((((Number) intValue).intValue() & 3) != 2 || !((androidx.compose.runtime.d) composer3).D()) {
                    // Any index other than 0 wraps index 0, keyed by -221165046, in the app theme
                    // with false as its first argument.
                    AppTheme.render(false, DebugLog.composableLambda(-221165046, composer3, new SingleImagePreviewComposable(previewActivity, 0)), composer3, 48);
                    return unit;
                } else {
                    ((androidx.compose.runtime.d) composer3).Q();
                    return unit;
                }
        }
    }
}
