/*
 * Applies a result from DataDumperManager to the data-dump dialog as a Runnable. The kind chosen
 * at construction picks the branch. Kind 0 reads dump upload progress, updates the bar, percent
 * and file count, and closes the dialog when the upload is done. Any other kind shows the loaded
 * order. Both branches fetch the dialog from presenterRef.pendingDataRef and do nothing if it
 * returns null.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Dump;
import com.zaltatia.epod.module_data.model.DumpPayload;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Result;

import java.util.ArrayList;
import java.util.List;

public final class DumpResultRunnable implements Runnable {
    public final int kind;

    public DumpResultRunnable(DataDumperManager presenterRef, Result result, int i) {
        kind = i;
        this.presenterRef = presenterRef;
        this.result = result;
    }
    
    public final Result result;
    public final DataDumperManager presenterRef;

    @Override
    public final void run() {
        Result result = this.result;
        DataDumperManager presenterRef = this.presenterRef;
        switch (kind) {
            case 0: {
                final DataDumpListener view = (DataDumpListener) presenterRef.pendingDataRef.get();
                if (view != null) {
                    Logger2.log("DataDumperManager", "Dump result: " + result);
                    // The listener is cast to DataDumpDialogFragment, so any other
                    // DataDumpListener registered here would throw ClassCastException.
                    DataDumpDialogFragment dialogFragment = (DataDumpDialogFragment) view;

                    DumpPayload.Progress progress = null;
                    // progress stays null when there is no data or no JSON payload; that case
                    // gives 0 percent and counts as completed, so the dialog switches to its done
                    // state.
                    if (result.isDataAvailable()) {
                        Dump dump = (Dump) result.getData();
                        DumpPayload payload = dump.getJsonData();

                        if (payload != null) {
                            progress = payload.getProgress();
                        }
                    }

                    int percent = 0;
                    boolean isCompleted = true;
                    if (progress != null) {
                        // Float division keeps the fraction: current 3 of total 8 gives 0.375
                        // times 100, which truncates to 37.
                        percent = (int) ((float) progress.getCurrent() / progress.getTotal() * 100);
                        // The upload counts as done only when current exactly equals total, so 8
                        // of 8 completes and 7 of 8 does not.
                        isCompleted = progress.getTotal() == progress.getCurrent();
                    }
                    String countText;
                    // progress is dereferenced only in the else branch; the null check above it
                    // guards that branch.
                    if (progress == null || progress.getCurrent() <= 0) {
                        countText = dialogFragment.getString(R.string.zero_files_uploaded);
                    } else {
                        countText = dialogFragment.getString(R.string.placeholder_files_uploaded, progress.getCurrent(), progress.getTotal());
                    }

                    // setProgress with an animate flag exists only from API 24 (N); older devices
                    // jump straight to the value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        dialogFragment.progressBar.setProgress(percent, true);
                    } else {
                        dialogFragment.progressBar.setProgress(percent);
                    }
                    dialogFragment.percentText.setText(dialogFragment.getString(R.string.placeholder_percent, percent));
                    dialogFragment.countText.setText(countText);

                    if (isCompleted) {
                        dialogFragment.progressContainer.setVisibility(View.GONE);
                        dialogFragment.doneContainer.setVisibility(View.VISIBLE);
                        dialogFragment.doneIcon.setImageDrawable(AppUtils2.getTintedDrawable(
                                dialogFragment.getContext(),
                                R.drawable.ic_check_circle_black_24dp,
                                R.color.colorAccent
                        ));
                        dialogFragment.rootView.setOnClickListener(v -> dialogFragment.dismissAllowingStateLoss());

                        // Dismissal uses the state-loss-tolerant call because it may run after the
                        // fragment has saved its state.
                        Runnable dispatchRunnable = dialogFragment::dismissAllowingStateLoss;
                        // The thread is recognized by its name. On a thread named main the dialog
                        // closes at once; on any other thread the dismissal is posted to the main
                        // looper 2000 ms later, so the done state stays on screen for that time.
                        if (Thread.currentThread().getName().equals("main")) {
                            dispatchRunnable.run();
                        } else {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(dispatchRunnable, 2000L);
                        }
                    }
                }
                break;
            }
            default: {
                final DataDumpListener view = (DataDumpListener) presenterRef.pendingDataRef.get();
                if (view != null) {
                    Logger2.log("DataDumperManager", "Order result: " + result);
                    DataDumpDialogFragment dialogFragment = (DataDumpDialogFragment) view;

                    // The order fields are filled only for a successful result with data; the
                    // loader bar below is hidden in every case.
                    if (result.isSuccess() && result.isDataAvailable()) {
                        Order order = (Order) result.getData();

                        dialogFragment.progressContainer.setVisibility(View.VISIBLE);
                        dialogFragment.orderNumberContainer.setVisibility(View.VISIBLE);
                        dialogFragment.orderNumberText.setText(dialogFragment.getString(R.string.placeholder_number, order.getShipperLoadId()));

                        // The adapter takes a list, so the single order is wrapped in a new
                        // one-element list.
                        List<Order> orders = new ArrayList<>();
                        orders.add(order);
                        dialogFragment.ordersAdapter.setOrders(orders);
                    }

                    dialogFragment.loaderBar.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
