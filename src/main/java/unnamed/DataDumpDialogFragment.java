/*
 * Shows a non-cancelable dialog that receives data dump events and holds views for an order
 * number, progress, a done state and an orders list. It registers itself as the DataDumpEvents
 * listener only between onStart and onStop. onViewCreated must run before the cached view fields
 * are used.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.dashboard.adapters.OrdersAdapter;

import java.lang.reflect.Field;

public class DataDumpDialogFragment extends DialogFragment implements DataDumpListener {

    public OrdersAdapter ordersAdapter;

    public View rootView;

    public View orderNumberContainer;

    public View progressContainer;

    public View doneContainer;

    public ImageView doneIcon;

    public TextView orderNumberText;

    public ProgressBar progressBar;

    public TextView percentText;

    public TextView countText;

    public ProgressBar loaderBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.data_dump, container);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clearing the listener in onStop mirrors this, so events are delivered only while the
        // dialog is started.
        DataDumpEvents.INSTANCE.setListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        DataDumpEvents.INSTANCE.setListener(null);
    }

    public static void showDataDump(FragmentManager fragmentManager) {
        DataDumpDialogFragment dataDumpFragment = new DataDumpDialogFragment();
        // Setting cancelable to false keeps back presses and outside taps from dismissing the
        // dialog.
        dataDumpFragment.setStyle(0, R.style.DefaultAlertDialogStyle);
        dataDumpFragment.setCancelable(false);
        dataDumpFragment.show(fragmentManager, "DataDumpDialogFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = this.getContext();
        // The adapter is created here and attached to the orders RecyclerView, so it exists before
        // onStart registers the listener.
        ordersAdapter = new OrdersAdapter(context, true, 2, new CompositeHandlerApp(5));
        RecyclerView recyclerView = view.findViewById(R.id.orders);
        recyclerView.setAdapter(ordersAdapter);

        rootView = view;
        orderNumberContainer = view.findViewById(R.id.orderNumberRoot);
        progressContainer = view.findViewById(R.id.progressRoot);
        doneContainer = view.findViewById(R.id.doneRoot);
        doneIcon = view.findViewById(R.id.doneIcon);
        orderNumberText = view.findViewById(R.id.orderNumber);
        progressBar = view.findViewById(R.id.progressBar);
        percentText = view.findViewById(R.id.percent);
        countText = view.findViewById(R.id.count);
        loaderBar = view.findViewById(R.id.loader);

    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            // Sets the private DialogFragment flags that the stock show() sets, then adds the
            // fragment itself. getSuperclass() resolves to DialogFragment only for this exact
            // class; in a subclass the lookup throws and is only printed.
            Field dismissedHack = getClass().getSuperclass().getDeclaredField("mDismissed");
            dismissedHack.setAccessible(true);
            dismissedHack.set(this, false);

            Field shownHack = getClass().getSuperclass().getDeclaredField("mShownByMe");
            shownHack.setAccessible(true);
            shownHack.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // commitAllowingStateLoss lets the dialog be added even after the host's state was saved,
        // where a plain commit would throw IllegalStateException.
        fragmentManager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss();
    }
}
