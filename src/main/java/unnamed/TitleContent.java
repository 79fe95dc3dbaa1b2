package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import cars.ship.epod.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * The vehicle picker's top bar title (SelectVehicleActivity.ActionBar's header slot, wrapped by
 * SelectVehicleTitleSingleton): the chooser's title, "Choose vehicle", beside the back button. The bar
 * hands the header its column and the top and bottom space it measured; the title needs neither.
 */
public final class TitleContent implements Function5 {
    public static final TitleContent INSTANCE = new TitleContent();

    @Override
    public Object invoke(Object scope, Object top, Object bottom, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String title = StringResources_androidKt.stringResource(R.string.choose_vehicle_title, composer, 0);
        ComposeJava.text(title, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.titleStyle(), composer, 0, 0, 65532);
        return Unit.INSTANCE;
    }
}
