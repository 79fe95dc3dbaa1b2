/*
 * onCreate builds the RevisionPresenter, sets up the list of changes and disables both buttons,
 * then asks the presenter for the revision; enableActions() turns the buttons back on. Accepting
 * sends acceptRevision for the order's active revision. Declining opens DeclineReasonDialog over
 * the presenter's pendingUpdates. The dialog's tag carries whether the order is new back to
 * onDeclineReasonSelected, which declines or cancels the order with the picked reason.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending.revision;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.DeclineReason;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBaseActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.List;

import retrofit2.Call;

import unnamed.AppScreens;
import unnamed.DeclineReasonDialog;
import unnamed.DeclineReasonListener;
import unnamed.OrderApi;
import unnamed.OrderUtils;
import unnamed.ResponseCallback;
import unnamed.RevisionRequestCallback;
import unnamed.RevisionPresenter;

/**
 * The changes of the active order's open revision, which the user accepts, or answers by declining
 * (a new order) or canceling the order with a reason.
 */
public class RevisionActivity extends PendingBaseActivity<RevisionPresenter> implements DeclineReasonListener {
    /**
     * No reason picked.
     */
    public static final int NO_INDEX = -1;

    public RevisionAdapter adapter;
    public LoadingTextIndicator loadingView;
    public Button acceptButton;
    public Button declineButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revision;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is given its view before loadRevisionInfo runs at the end of onCreate.
        presenter = new RevisionPresenter(AppScreens.INSTANCE, savedInstanceState);
        presenter.view = this;
        setToolbarTitle(getString(R.string.revision_details_title));
        loadingView = findViewById(R.id.loading_view);
        acceptButton = findViewById(R.id.button_accept_revision);
        declineButton = findViewById(R.id.button_decline_revision);
        adapter = new RevisionAdapter();
        RecyclerView list = findViewById(R.id.revision_changes_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        Order order = (Order) presenter.orderHolder.order;
        // A new order gets the decline label; any other order, or a missing one, gets the cancel
        // label.
        declineButton.setText(order != null && OrderUtils.isNewOrder(order) ? R.string.decline_order : R.string.cancel_order);
        acceptButton.setOnClickListener(v -> acceptRevision());
        declineButton.setOnClickListener(v -> pickReason());
        // The buttons stay disabled until the revision has loaded and enableActions() is called.
        enableActions(false);
        presenter.loadRevisionInfo();
    }

    public final void showLoading(String message) {
        loadingView.show(message);
    }

    /**
     * Shows the revision's changes; the user may answer the revision from now on.
     */
    public final void showReasons(List changes) {
        loadingView.hide();
        // The list is replaced rather than appended to, and the inherited empty view shows only
        // when there are no changes.
        adapter.items.clear();
        adapter.items.addAll(changes);
        adapter.notifyDataSetChanged();
        empty.setVisibility(changes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void enableActions() {
        loadingView.hide();
        enableActions(true);
    }

    private void enableActions(boolean enabled) {
        setButtonEnabledState(acceptButton, enabled);
        setButtonEnabledState(declineButton, enabled);
    }

    private void acceptRevision() {
        Order order = (Order) presenter.orderHolder.order;
        // Both buttons stay disabled and the loader stays on while the request runs;
        // RevisionRequestCallback handles the answer.
        enableActions(false);
        showLoading(getString(R.string.loader_message_updating_order));
        Call call = OrderApi.apiService.acceptRevision(order.getActiveRevisionId());
        OrderApi.executor.enqueue(call, new RevisionRequestCallback(presenter, 0), false);
    }

    private void pickReason() {
        List reasons = presenter.pendingUpdates;
        // The texts keep the reasons' order, so the position the dialog returns indexes
        // pendingUpdates directly: position 2 is the third reason.
        String[] texts = new String[reasons.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((DeclineReason) reasons.get(i)).getFullText();
        }
        Order order = (Order) presenter.orderHolder.order;
        boolean isNew = OrderUtils.isNewOrder(order);
        // The title and the tag both follow isNew. The tag comes back in onDeclineReasonSelected
        // and chooses between decline and cancel.
        DeclineReasonDialog.newInstance(isNew ? R.string.decline_reason : R.string.cancel_reason, texts)
                .show(getSupportFragmentManager(), isNew ? "decline reasons" : "cancel reasons");
    }

    /**
     * A new order is declined with the picked reason, any other order canceled; the answer
     * reloads the order.
     */
    @Override
    public void onDeclineReasonSelected(int position, String tag) {
        // NO_INDEX means the dialog closed without a pick, so nothing is sent and the buttons stay
        // as they were.
        if (position == NO_INDEX) {
            return;
        }
        Order order = (Order) presenter.orderHolder.order;
        DeclineReason reason = (DeclineReason) presenter.pendingUpdates.get(position);
        enableActions(false);
        showLoading(getString(R.string.loader_message_updating_order));
        // The recorded action matches the request sent below.
        presenter.setLastActionHandled("decline reasons".equals(tag) ? "decline" : "cancel");
        ResponseCallback callback = new ResponseCallback(presenter, position, 2);
        if ("decline reasons".equals(tag)) {
            // Decline and cancel share one callback, which is given the picked position.
            OrderApi.declineLoad(order.getId(), reason, callback);
        } else {
            OrderApi.cancelLoad(order.getId(), reason, callback);
        }
    }
}
