package unnamed;

import android.app.Activity;

import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity;

/**
 * index 0 draws the title bar and index 1 the content frame. Any other index wraps index 1 in
 * AppTheme.
 */
public final class ShipCarsWebViewComposable implements Invokable2 {
    public final ShipCarsWebViewActivity activity;
    public final int index;

    public ShipCarsWebViewComposable(ShipCarsWebViewActivity shipCarsWebViewActivity, int i) {
        this.index = i;
        this.activity = shipCarsWebViewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer;
        switch (this.index) {
            case 0:
                UiComposer composer2 = (UiComposer) obj;
                // When the low two bits of the second argument equal 2 and D() is true, only Q()
                // runs and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.d) composer2).D()) {
                    Activity activity = this.activity;
                    String stringExtra = activity.getIntent().getStringExtra("EXTRA_PAGE_TITLE");
                    // A missing title extra gives an empty title, never null.
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer2;
                    // The back callback is kept through g0 and read back by M(). It is rebuilt
                    // only when i(activity) is true or the slot still holds ComposerEmpty.EMPTY,
                    // so recomposition reuses one LambdaAdapter. Each W(...) is paired with the
                    // q(false) after it.
                    impl.W(5004770);
                    boolean i = impl.i(activity);
                    Object cached = impl.M();
                    if (i || cached == ComposerEmpty.EMPTY) {
                        cached = new LambdaAdapter(activity, 13);
                        impl.g0(cached);
                    }
                    impl.q(false);
                    CaptureSessionUtils.titleBar(stringExtra, (Invokable0) cached, impl, 0);
                    return KotlinUnit.INSTANCE;
                }
                ((androidx.compose.runtime.d) composer2).Q();
                return KotlinUnit.INSTANCE;
            case 1:
                composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.d) composer).D()) {
                    // The content uses ShipCarsWebViewScreen with index 1.
                    CaptureSessionUtils.contentFrame(48, 1, composer, null, DebugLog.composableLambda(1447109759, composer, new ShipCarsWebViewScreen(this.activity, 1)));
                    return KotlinUnit.INSTANCE;
                } else {
                    ((androidx.compose.runtime.d) composer).Q();
                    return KotlinUnit.INSTANCE;
                }
            default:
                composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.d) composer).D()) {
                    AppTheme.render(false, DebugLog.composableLambda(271344832, composer, new ShipCarsWebViewComposable(this.activity, 1)), composer, 48);
                    return KotlinUnit.INSTANCE;
                } else {
                    ((androidx.compose.runtime.d) composer).Q();
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}
