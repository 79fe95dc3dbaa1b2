/*
 * A single Runnable that dispatches on a task type fixed at construction to one of many small
 * jobs, each casting the stored target to the type that job needs. The jobs cover pager and tab
 * syncing, soft keyboard showing, email checks, menu rebuilding, scroll settling, worker results,
 * sync and wake lock handling, timeouts and countdowns. A target that does not match its task type
 * fails with ClassCastException at the cast. The looping-scroll job posts this same instance again
 * every 16 ms while its scroller is still moving.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.SendBolFragment;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.DamagesPageListener;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.SelectISDIDamagesFragment;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessCardView;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable2LibraryCases implements Runnable {
    public final int taskType;
    public final Object target;
    /**
     * Task types 0 to 23 each select their own case; every other value, negative ones included,
     * runs the counter countdown in the default branch.
     */
    public TaskRunnable2LibraryCases(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                PagerTabSync loopingView = (PagerTabSync)this.target;

                // The target is the middle of the visible range: first 4 and last 10 give (10 − 4)
                // / 2 + 4 = 7, and integer division rounds an odd span down.
                int mostTopItem = loopingView.layoutManager.findFirstVisibleItemPosition();
                int mostBottomItem = loopingView.layoutManager.findLastVisibleItemPosition();

                int targetPosition = (mostBottomItem - mostTopItem) / 2;
                targetPosition = targetPosition + mostTopItem;

                // Acts only when the center changes, so later runs over the same visible range do
                // nothing; syncing is set before the listener hears of the new position.
                if (loopingView.centerPosition != targetPosition){
                    loopingView.centerPosition = targetPosition;
                    loopingView.syncing = true;
                    loopingView.tabListener.onTabCentered(targetPosition);

                    // The pager is given the position two before the center, with false as the
                    // second argument.
                    loopingView.viewPager.v(targetPosition - 2, false);
                }
                break;
            case 1:
                ((PresenterHolder)this.target).owner.onHolderReady((PresenterHolder)this.target);
                break;
            case 2:
                SearchView.SearchAutoComplete acTextView = (SearchView.SearchAutoComplete)this.target;
                // Runs only while y is true and sets it false afterwards, so each setting shows
                // the keyboard once.
                if (acTextView.y) {
                    InputMethodManager imm =
                            (InputMethodManager) acTextView.getContext().getSystemService(Context.
                                    INPUT_METHOD_SERVICE);
                    imm.showSoftInput(acTextView, 0);
                    acTextView.y = false;
                }
                break;
            case 3:
                DamagesPageListener pageListener = (DamagesPageListener)this.target;
                SelectISDIDamagesFragment fragment = pageListener.fragment;
                // Rebuilds the fragment's attribute tabs for its current area category.
                fragment.setupDamageAttributeTabs(fragment.areaCategory);
                break;
            case 4:
                SendBolFragment fragment2 = (SendBolFragment)this.target;

                String emailText = fragment2.emailInput.getText().toString().trim();
                String error = null;
                // Trimmed text that is empty counts as valid, so whitespace alone passes; any
                // other text must pass AppUtils2.isValidEmail.
                fragment2.pendingSend = TextUtils.isEmpty(emailText) || AppUtils2.isValidEmail(emailText);
                if(!fragment2.pendingSend){
                    error = "Entered email is not valid!";
                }
                // A null error clears any message set on an earlier run.
                fragment2.emailInput.setError(error);
                fragment2.updateSendButton(fragment2.pendingSend);
                break;
            case 5:
                StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) this.target;
                gridLayoutManager.m();
                break;
            case 6:
                ((SyncManager)this.target).processQueue();
                break;
            case 7:
                ((SyncService)this.target).stopSelf();
                break;
            case 8:
                TabHolder tabHolder = (TabHolder)this.target;
                TabLayout tabLayout = (TabLayout)tabHolder.tabLayout;
                // Looks up "Active" in tabNames and passes its index to g; indexOf gives -1 when
                // the name is absent.
                tabLayout.g(((ArrayList<String>)tabHolder.tabNames).indexOf("Active")).a();
                break;
            case 9:
                TakeSignatureActivity takeSignatureActivity = (TakeSignatureActivity)this.target;
                takeSignatureActivity.validateEmail();
                break;
            case 10:
                TextInputLayout textInputLayout = (TextInputLayout)this.target;
                // Clicks the view at o.h0, then jumps its drawables to their current state so no
                // state-change animation plays.
                View view = textInputLayout.o.h0;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                break;
            case 11:
                Toolbar toolbar = (Toolbar)this.target;
                toolbar.showOverflowMenu();
                break;
            case 12:
                MenuHost menuHost = (MenuHost)this.target;
                PanelCallback panelCallback = menuHost.callback;
                Menu menu = menuHost.getMenu();
                // Only a MenuBuilder gets y before the rebuild and x after it; the finally block
                // runs x even when a callback throws.
                boolean virtualSupport = menu instanceof MenuBuilder;
                MenuBuilder mb = virtualSupport ? (MenuBuilder) menu : null;

                if(virtualSupport) mb.y();
                try {
                    menu.clear();
                    // The cleared menu is refilled for panel 0; if creation or preparation returns
                    // false it is cleared again, so no partly built menu stays.
                    if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (mb != null) mb.x();
                }
                break;
            case 13:
                VehicleInProcessCardView cardView = (VehicleInProcessCardView)this.target;
                throw null;
            case 14:
                ((Scroller2)this.target).setState(0);
                break;
            case 15:
                ViewPager target = (ViewPager)this.target;
                // The pager's scroll state is set to 0 before q is called.
                target.setScrollState(0);
                target.q();
                break;
            case 16:
                LoopingView loopingView1 = (LoopingView)this.target;
                Adapter adapter = loopingView1.adapter;
                // Without an adapter, or with no items, nothing happens; this also keeps the
                // modulo below from using a zero count.
                if (adapter != null) {
                    int count = adapter.items.size();
                    if (count != 0) {
                        // The scroller has stopped and nothing is dragging:
                        // select the item at the current offset.
                        if (loopingView1.scroller.isFinished() && !loopingView1.dragging) {
                            // A zero itemHeight returns from run entirely, skipping the scroll
                            // step and any repost.
                            if (loopingView1.itemHeight == 0) return;

                            // Wraps into [0, count): scrollOffset 250, itemHeight 100,
                            // initialPosition 1 and count 5 give −2 + 1 = −1, then (−1 % 5 + 5) %
                            // 5 = 4; the added count corrects Java's negative remainders.
                            loopingView1.selectedPosition = (((-loopingView1.scrollOffset / loopingView1.itemHeight + loopingView1.initialPosition) % count) + count) % count;

                            loopingView1.onItemSelected(loopingView1.selectedPosition, loopingView1.adapter.getItem(loopingView1.selectedPosition));
                        }
                        // While the scroller still animates, the offset follows its current Y, the
                        // item under it is reported, the view is redrawn and this runnable is
                        // posted again after 16 ms; the loop stops on the first run where
                        // computeScrollOffset returns false.
                        if (loopingView1.scroller.computeScrollOffset()) {
                            loopingView1.scrollOffset = loopingView1.scroller.getCurrY();

                            int position = (((-loopingView1.scrollOffset / loopingView1.itemHeight + loopingView1.initialPosition) % count) + count) % count;
                            loopingView1.onItemScrolled(position, loopingView1.adapter.getItem(position));

                            loopingView1.postInvalidate();

                            loopingView1.handler.postDelayed(this, 16);
                        }
                    }
                }
                break;
            case 17:
                Worker worker = (Worker)this.target;
                try {
                    // The worker's result goes to c.j; any Throwable from b, errors included, goes
                    // to c.k instead.
                    Result3 result = worker.b();
                    worker.c.j(result);
                } catch (Throwable th) {
                    worker.c.k(th);
                }
                break;
            case 18:
                TokenProvider tokenProvider = (TokenProvider)this.target;
                tokenProvider.process();
                break;
            case 19:
                DispatchAdapter2 dispatchAdapter2 = (DispatchAdapter2)this.target;
                // The adapter's own target must also be a TokenProvider; its client is
                // disconnected with a message built from the client's class name.
                TokenProvider tokenProvider2 = (TokenProvider)dispatchAdapter2.target;
                ServiceClient serviceClient = tokenProvider2.client;
                serviceClient.disconnect(serviceClient.getClass().getName() + " disconnecting because it was signed out.");
                break;
            case 20:
                ViewModel viewModel = (ViewModel)this.target;
                LifeCallback3 lifeCallback3 = viewModel.events;
                // Posts an Event3 with code 4 to the view model's events.
                lifeCallback3.post(new Event3(4));
                break;
            case 21:
                WakeLock wakeLock = (WakeLock)this.target;
                // All checks run while holding the wake lock's own lock object, so other code
                // holding that lock cannot change the held state between them.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", wakeLock.tag  + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLock.releaseHolders();
                        // Only if the lock is still held after releaseHolders is count set to 1,
                        // right before one more release call.
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                }
                break;
            case 22:
                Callback6 callback6 = (Callback6)this.target;
                // The timeout is reported to the callback as an IOException with message TIMEOUT,
                // not thrown, so run returns normally.
                IOException exception = new IOException("TIMEOUT");
                callback6.onFailure(exception);
                break;
            case 23:
            {
                notifyCanceled();
                break;
            }
            default:
                Counter counter = (Counter)this.target;
                boolean valid = true;
                // decrementAndGet makes the countdown atomic across threads; a result below zero
                // means more decrements than the starting count, and false is then passed to
                // Preconditions2.check.
                int remaining = ((AtomicInteger)counter.remaining).decrementAndGet();
                if (remaining < 0) {
                    valid = false;
                }
                Preconditions2.check(valid);
                // Only the run that reaches exactly 0 calls onDone and then clears active; e.g. 1
                // becomes 0 here, while a later run would see −1.
                if (remaining == 0) {
                    counter.onDone();
                    ((AtomicBoolean)counter.active).set(false);
                }
        }
    }

    private void notifyCanceled() {
        // The listener is read and called under the state's lock, so code using that lock cannot
        // swap it during the call; a null listener is skipped.
        synchronized(((ObservableState) this.target).lock) {
            TaskCanceledListener listener2 = (TaskCanceledListener) ((ObservableState) this.target).listener;
            if (listener2 != null) {
                listener2.onCanceled();
            }
        }
    }

    /**
     * Always selects task type 13 for this target.
     */
    public TaskRunnable2LibraryCases(VehicleInProcessCardView target, String name) {
        this.taskType = 13;
        this.target = target;
    }
}
