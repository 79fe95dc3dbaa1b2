/*
 * Supplies three composable bodies for the web view activity, chosen by index: any index other
 * than 0 or 1 wraps index 1 in the app theme, index 1 places ShipCarsWebViewScreen inside the
 * content frame, and index 0 draws the title bar. Each body first checks whether the composer may
 * skip it.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity;

public final class ShipCarsWebViewComposable implements Function2 {
    public final ShipCarsWebViewActivity activity;
    public final int index;

    public ShipCarsWebViewComposable(ShipCarsWebViewActivity shipCarsWebViewActivity, int i) {
        this.index = i;
        this.activity = shipCarsWebViewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Skips only when the low two bits of the change flags equal 2 and the composer
                // reports skipping; for flags 6, 6 & 3 is 2, so a skipping composer jumps to the
                // group end.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    Activity activity = this.activity;
                    String stringExtra = activity.getIntent().getStringExtra("EXTRA_PAGE_TITLE");
                    if (stringExtra == null) {
                        // A missing title extra becomes an empty string, so the title bar always
                        // gets a non-null title.
                        stringExtra = "";
                    }
                    ComposerImpl impl = (ComposerImpl) composer2;
                    impl.startReplaceGroup(5004770);
                    boolean i = impl.changedInstance(activity);
                    Object cached = impl.rememberedValue();
                    // The back callback is rebuilt only when the activity instance changed or
                    // nothing is remembered yet, so recompositions reuse the same LambdaAdapter.
                    if (i || cached == Composer.Companion.getEmpty()) {
                        cached = new LambdaAdapter(activity, 13);
                        impl.updateRememberedValue(cached);
                    }
                    impl.endReplaceGroup();
                    WebPageParts.titleBar(stringExtra, (Function0) cached, impl, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    WebPageParts.contentFrame((Function2) ComposableLambdaKt.rememberComposableLambda(1447109759, true, new ShipCarsWebViewScreen(this.activity, 1), composer, 54), composer, 6);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Passes false as the first theme argument and a remembered lambda for index 1
                    // keyed by 271344832.
                    AppTheme.render(false, (Function2) ComposableLambdaKt.rememberComposableLambda(271344832, true, new ShipCarsWebViewComposable(this.activity, 1), composer, 54), composer, 48);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
    }
}
