package unnamed;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;

import rx.functions.Action1;

/**
 * The buttons of the orders screen's "import was unsuccessful" dialog: kind 0 (Try Again) imports
 * the same PDF again; kind 1 (Close) and kind 2 (dialog cancelled) give the import up and delete
 * the temporary PDF.
 */
public final class RetryClickListener implements Action1 {
    public final OrdersActivity activity;
    public final int kind;

    public RetryClickListener(OrdersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void call(Object click) {
        if (kind == 0) {
            activity.presenter.importPdfOrder();
        } else {
            OrdersPresenter.deleteTempPdf();
        }
    }
}
