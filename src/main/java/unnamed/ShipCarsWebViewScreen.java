/*
 * Compose content lambda for the help page activity: each time it is composed, it draws the web
 * page part for the activity and passes a changed mask of 0, so that none of the arguments count
 * as already known to Compose.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of the help page screen: its title bar and the web page. */
public final class ShipCarsWebViewScreen implements Function2<Composer, Integer, Unit> {
    public final ShipCarsWebViewActivity activity;
    public final int kind;

    public ShipCarsWebViewScreen(ShipCarsWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        WebPageParts.webPage(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
