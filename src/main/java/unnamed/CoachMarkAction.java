/*
 * Decides whether to show one of two coach marks on the order details screen and, if so, builds
 * one and posts it; when nothing is shown, the given emitter is completed. Kind 0 reads the
 * cm_documents_config setting, and any other kind reads cm_edit_order_config. Each branch parses
 * that JSON into a CoachMarkModel, checks its active flag, asks PrefsManager whether the frequency
 * allows another showing, and requires a non-null anchor view. The message and call-to-action text
 * come from the same setting, and the coach mark's listener and dismiss listener both receive the
 * emitter.
 */
package unnamed;

import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.zaltatia.epod.module_data.model.CoachMarkModel;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;

public final class CoachMarkAction implements CoachMarkCallback {
    public final int kind;
    public final View view;
    public final OrderDetailsActivity activity;

    public CoachMarkAction(View view, OrderDetailsActivity orderDetailsActivity, int i) {
        this.kind = i;
        this.view = view;
        this.activity = orderDetailsActivity;
    }

    @Override
    public final void showCoachMark(Object obj) {
        OrderDetailsActivity orderDetailsActivity = this.activity;
        // Empty fallback for the call-to-action when the model or its cta is missing; both
        // branches share it.
        String action = "";
        View view = this.view;
        // Used as the active flag when parsing fails, so a setting that throws JsonSyntaxException
        // suppresses the coach mark.
        boolean active = false;
        switch (this.kind) {
            case 0:
                iu completableEmitter = (iu) obj;
                int i = OrderDetailsActivity.INITIAL_STATE;
                x70.l(completableEmitter, "completableSubscriber");
                ErrorLogAction errorLogAction = new ErrorLogAction(0);
                String config = HashUtils.getString("cm_documents_config", "getString(...)");
                com.google.gson.a gson = qI.provideGson();
                CoachMarkModel coachMarkModel = null;
                // A JsonSyntaxException leaves the model null instead of failing the emitter, and
                // the check below treats a null model as inactive.
                try {
                    coachMarkModel = (CoachMarkModel) gson.d(CoachMarkModel.class, config);
                } catch (JsonSyntaxException ignored) {
                }
                // All three conditions must hold. shouldShowCoachmark is consulted only when the
                // model is active, and the anchor view is checked last; if any condition fails,
                // the emitter completes at once.
                if ((coachMarkModel != null ? coachMarkModel.getActive() : active) && PrefsManager.getInstance().shouldShowCoachmark(ErrorLogAction.getDocumentsCoachMarkFrequency(), "cm_documents_config") && view != null) {
                    // The setting is parsed afresh for the message, and a parse failure here falls
                    // back to an empty message.
                    String config2 = HashUtils.getString("cm_documents_config", "getString(...)");
                    com.google.gson.a gson2 = qI.provideGson();
                    CoachMarkModel coachMarkModel2 = null;
                    try {
                        coachMarkModel2 = (CoachMarkModel) gson2.d(CoachMarkModel.class, config2);
                    } catch (JsonSyntaxException ignored2) {
                    }
                    String message;
                    if (coachMarkModel2 == null || (message = coachMarkModel2.getMessage()) == null) {
                        message = "";
                    }
                    CoachMarkView coachMarkView = new CoachMarkView(orderDetailsActivity, view, message);
                    coachMarkView.offset = 0.5f;
                    String config3 = HashUtils.getString("cm_documents_config", "getString(...)");
                    com.google.gson.a gson3 = qI.provideGson();
                    CoachMarkModel coachMarkModel3 = null;
                    try {
                        coachMarkModel3 = (CoachMarkModel) gson3.d(CoachMarkModel.class, config3);
                    } catch (JsonSyntaxException ignored3) {
                    }
                    if (coachMarkModel3 != null) {
                        String cta = coachMarkModel3.getCta();
                        if (cta != null) {
                            action = cta;
                        }
                    }
                    coachMarkView.setAction(action);
                    coachMarkView.visible = true;
                    coachMarkView.margin = 10;
                    // The callback and the dismiss listener share the ErrorLogAction created at
                    // the start of this branch.
                    coachMarkView.callback = new DispatchAdapter(errorLogAction, 4);
                    coachMarkView.listener = new FontAsset(completableEmitter);
                    coachMarkView.dismissListener = new AppConfig2(errorLogAction, completableEmitter);
                    ViewAnchor viewAnchor = new ViewAnchor(coachMarkView);
                    // View.post queues the runnable on the view's message queue, so the coach mark
                    // appears only after this method has returned.
                    orderDetailsActivity.getWindow().getDecorView().getRootView().post(new ActivityCallbackRunnable(viewAnchor, 6));
                    return;
                }
                // Completing here means subscribers are not left waiting when no coach mark is
                // shown.
                completableEmitter.onCompleted();
                return;
            // Same flow as kind 0, but keyed on cm_edit_order_config, using UseCaseDispatcher for
            // the frequency and the edit-order listener classes, and posting with runnable kind 7
            // instead of 6.
            default:
                iu completableEmitter2 = (iu) obj;
                int i2 = OrderDetailsActivity.INITIAL_STATE;
                x70.l(completableEmitter2, "completableSubscriber");
                UseCaseDispatcher useCaseDispatcher = new UseCaseDispatcher(0);
                String config4 = HashUtils.getString("cm_edit_order_config", "getString(...)");
                com.google.gson.a gson4 = qI.provideGson();
                CoachMarkModel coachMarkModel4 = null;
                try {
                    coachMarkModel4 = (CoachMarkModel) gson4.d(CoachMarkModel.class, config4);
                } catch (JsonSyntaxException ignored4) {
                }
                if ((coachMarkModel4 != null ? coachMarkModel4.getActive() : active) && PrefsManager.getInstance().shouldShowCoachmark(UseCaseDispatcher.getEditOrderCoachMarkFrequency(), "cm_edit_order_config") && view != null) {
                    String config5 = HashUtils.getString("cm_edit_order_config", "getString(...)");
                    com.google.gson.a gson5 = qI.provideGson();
                    CoachMarkModel coachMarkModel5 = null;
                    try {
                        coachMarkModel5 = (CoachMarkModel) gson5.d(CoachMarkModel.class, config5);
                    } catch (JsonSyntaxException ignored5) {
                    }
                    String message2;
                    if (coachMarkModel5 == null || (message2 = coachMarkModel5.getMessage()) == null) {
                        message2 = "";
                    }
                    CoachMarkView coachMarkView2 = new CoachMarkView(orderDetailsActivity, view, message2);
                    coachMarkView2.offset = 0.5f;
                    String config6 = HashUtils.getString("cm_edit_order_config", "getString(...)");
                    com.google.gson.a gson6 = qI.provideGson();
                    CoachMarkModel coachMarkModel6 = null;
                    try {
                        coachMarkModel6 = (CoachMarkModel) gson6.d(CoachMarkModel.class, config6);
                    } catch (JsonSyntaxException ignored6) {
                    }
                    if (coachMarkModel6 != null) {
                        String cta2 = coachMarkModel6.getCta();
                        if (cta2 != null) {
                            action = cta2;
                        }
                    }
                    coachMarkView2.setAction(action);
                    coachMarkView2.visible = true;
                    coachMarkView2.margin = 10;
                    coachMarkView2.callback = new OrderDetailsCallbacksApp(useCaseDispatcher, 4);
                    coachMarkView2.listener = new PhotoDeletionCallback(completableEmitter2);
                    coachMarkView2.dismissListener = new EditOrderDismissListener(useCaseDispatcher, completableEmitter2);
                    ViewAnchor viewAnchor2 = new ViewAnchor(coachMarkView2);
                    orderDetailsActivity.getWindow().getDecorView().getRootView().post(new ActivityCallbackRunnable(viewAnchor2, 7));
                    return;
                }
                completableEmitter2.onCompleted();
                return;
        }
    }
}
