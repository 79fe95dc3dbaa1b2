package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The order documents screen's loading toggle for its documents helper: (true, message) shows the
 * message in the screen's loading view, (false, anything) hides it.
 */
public final class LoadingStateHandler implements Function2 {
    public final OrderFilesActivity activity;

    public LoadingStateHandler(OrderFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object show, Object message) {
        LoadingTextIndicator indicator = activity.getLoadingView();
        if (indicator != null) {
            if ((Boolean) show) {
                indicator.showMessage((String) message);
            } else {
                indicator.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
