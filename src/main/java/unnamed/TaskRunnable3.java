/*
 * Runnable with three jobs, selected by taskType according to which constructor was used. Type 0
 * shows a balloon popup by an anchor, type 1 moves a work item to the foreground and settles a
 * SettableFuture, and type 2 runs an ML Kit task body and reports to a callback. The five object
 * fields are untyped slots whose meaning depends on taskType, and run() casts them back, so a
 * mismatched slot throws ClassCastException. The runnable keeps no state of its own between calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.compose.ui.platform.ComposeView;
import androidx.work.impl.utils.futures.SettableFuture;

import cars.ship.epod.mobile.R;

import com.google.mlkit.common.MlKitException;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable3 implements Runnable {
    /**
     * Set only by the constructors: 0 for the balloon job, 1 for the foreground job, and 2 for the
     * ML Kit job, which run() reaches as the default branch.
     */
    public final int taskType;
    public final Object target;
    public final Object extra;
    public final Object callable;
    public final Object mlTask;
    public final Object balloonView;

    public TaskRunnable3(Counter target, RequestProcessor mlTask, StateHolder3 extra, Callable callable, Callback6 balloonView) {
        this.taskType = 2;
        this.target = target;
        this.mlTask = mlTask;
        this.extra = extra;
        this.callable = callable;
        this.balloonView = balloonView;
    }

    public TaskRunnable3(Balloon target, View extra, View[] callable, Balloon mlTask, ComposeView balloonView) {
        this.taskType = 0;
        this.target = target;
        this.extra = extra;
        this.callable = callable;
        this.mlTask = mlTask;
        this.balloonView = balloonView;
    }

    public TaskRunnable3(ForegroundUpdater balloonView, SettableFuture target, UUID mlTask, ForegroundDetails extra, Context callable) {
        this.taskType = 1;
        this.balloonView = balloonView;
        this.target = target;
        this.mlTask = mlTask;
        this.extra = extra;
        this.callable = callable;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Balloon balloon = (Balloon) this.target;
                View anchor = (View) this.extra;
                Balloon target1 = (Balloon) this.mlTask;
                ComposeView anchorView = (ComposeView) this.balloonView;
                // If balloon.b(anchor) returns false, the whole sequence is skipped, including
                // showing target1.
                if (!balloon.b(anchor)) return;
                BalloonSettings balloonParams = balloon.e;
                balloonParams.getClass();
                balloon.X = true;
                long autoDismissDuration = balloonParams.autoDismissDuration;
                // A value of -1 means no auto-dismiss. Any other duration posts the lazily created
                // dismiss task on the lazily created handler; for example, 3000 dismisses after
                // 3000 ms.
                if (autoDismissDuration != -1) {
                    ((Handler) ((LazyValue) balloon.h0).getValue()).postDelayed((BalloonDismissTask) ((LazyValue) balloon.i0).getValue(), autoDismissDuration);
                }
                balloonParams.getClass();
                // With a compose owner set, only the card goes to m(); otherwise k() gets both the
                // text view and the card.
                if (balloonParams.composeOwner != null) {
                    balloon.m((RadiusLayout) balloon.o.balloonCard);
                } else {
                    balloon.k((VectorTextView) balloon.o.balloonText, (RadiusLayout) balloon.o.balloonCard);
                }
                ((FrameLayout) balloon.o.balloonContent).measure(0, 0);
                // Content was just measured with spec 0, which is unspecified mode with size 0.
                // When isSetUp is false, the body window then takes its size from i() and h().
                boolean isSetUp = balloonParams.isSetUp;
                PopupWindow bodyWindow = balloon.x;
                if (!isSetUp) {
                    bodyWindow.setWidth(balloon.i());
                    bodyWindow.setHeight(balloon.h());
                }
                VectorTextView textView = (VectorTextView) balloon.o.balloonText;
                textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ImageView arrowView = (ImageView) balloon.o.balloonArrow;
                // The arrow view is a square of paddingDefault per side, uses iconScale as its
                // alpha, and has its padding cleared.
                arrowView.setLayoutParams(new FrameLayout.LayoutParams(balloonParams.paddingDefault, balloonParams.paddingDefault));
                arrowView.setAlpha(balloonParams.iconScale);
                arrowView.setPadding(0, 0, 0, 0);
                int overlayColor = balloonParams.overlayColor;
                // Integer.MIN_VALUE marks an unset overlay color, and in that case the arrow is
                // tinted with backgroundColor instead.
                if (overlayColor != Integer.MIN_VALUE) {
                    ImageTintHelper.setImageTintList(arrowView, ColorStateList.valueOf(overlayColor));
                } else {
                    ImageTintHelper.setImageTintList(arrowView, ColorStateList.valueOf(balloonParams.backgroundColor));
                }
                arrowView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                // Arrow placement is posted on the card, so it runs in a later turn of the message
                // loop, after the layout changes made here.
                ArrowLayoutTask arrowTask = new ArrowLayoutTask(balloon, anchor, arrowView, 0);
                ((RadiusLayout) balloon.o.balloonCard).post(arrowTask);
                balloon.j();
                int overlayAnimationStyle = balloonParams.overlayAnimationStyle;
                PopupWindow overlayWindow = balloon.y;
                // MIN_VALUE again means no explicit style. The overlay animation enum, mapped
                // through the switch map, picks fade for mapped value 1 and normal for any other.
                if (overlayAnimationStyle == Integer.MIN_VALUE) {
                    switch (mg.$SwitchMap$com$skydoves$balloon$ArrowOrientation[balloonParams.overlayAnimation.ordinal()]) {
                        case 1:
                            overlayWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                            break;
                        default:
                            overlayWindow.setAnimationStyle(R.style.Balloon_Normal_Anim);
                            break;
                    }
                } else {
                    overlayWindow.setAnimationStyle(overlayAnimationStyle);
                }
                View[] viewArr = Arrays.copyOf((View[]) this.callable, 1);
                int currentAlpha = balloonParams.currentAlpha;
                // currentAlpha serves as the body's explicit animation style. MIN_VALUE selects a
                // style by balloonAnimation ordinal, and an ordinal above 4 leaves the style as it
                // was.
                if (currentAlpha == Integer.MIN_VALUE) {
                    switch (balloonParams.balloonAnimation.ordinal()) {
                        case 1:
                            bodyWindow.setAnimationStyle(R.style.Balloon_Elastic_Anim);
                            break;
                        case 2:
                            bodyWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                            break;
                        case 3:
                            // Ordinal 3 hides the content (visibility 4 is INVISIBLE) and posts a
                            // RevealTask over animationDuration. The window itself opens with the
                            // dispose style while the reveal animates the content.
                            View contentView = bodyWindow.getContentView();
                            NullChecks.checkExpressionNotNull(contentView, "bodyWindow.contentView");
                            contentView.setVisibility(4);
                            contentView.post(new RevealTask(contentView, 1, balloonParams.animationDuration));
                            bodyWindow.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim);
                            break;
                        case 4:
                            bodyWindow.setAnimationStyle(R.style.Balloon_Overshoot_Anim);
                            break;
                        case 0:
                            bodyWindow.setAnimationStyle(R.style.Balloon_Normal_Anim);
                            break;
                    }
                } else {
                    bodyWindow.setAnimationStyle(currentAlpha);
                }
                ((FrameLayout) balloon.o.balloonWrapper).post(new BalloonWrapperTask(balloon, 0));
                // The window shown is target1's, which need not be balloon's, and showAsDropDown
                // offsets count from the anchor's bottom-left. Example: anchor 200 by 40,
                // target1.i() 100, h() 60 and arrowAlignmentOffset 1 give x = (100 - 50) * 1 = 50
                // and y = -60 - 40 = -100, which lifts the window above the anchor.
                PopupWindow bodyWindow2 = target1.x;
                int offset = target1.e.arrowAlignmentOffset;
                bodyWindow2.showAsDropDown(anchorView, (anchorView.getMeasuredWidth() / 2 - target1.i() / 2) * offset, -target1.h() - anchorView.getMeasuredHeight());
                return;
            case 1:
                try {
                    // A cancelled future skips the foreground work but still reaches j(null)
                    // below.
                    if (!(((SettableFuture) this.target).c instanceof FutureCancellation)) {
                        UUID id = (UUID) this.mlTask;
                        ForegroundDetails info = (ForegroundDetails) this.extra;
                        ForegroundUpdater selectUpdateRunnable = (ForegroundUpdater) this.balloonView;
                        String workSpecId = id.toString();
                        WorkSpecRecord workSpec = selectUpdateRunnable.workSpecs.getWorkSpec(workSpecId);
                        // A missing or finished work spec throws here. The catch passes that
                        // throwable to k(), so the failure reaches the caller through the future
                        // instead of escaping run().
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException(
                                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The processor is told first, and then the service is started with an
                        // intent carrying the spec's generational id and the foreground details.
                        selectUpdateRunnable.processor.startForeground(workSpecId, info);
                        Intent startIntent = ForegroundIntents.createStartIntent((Context) this.callable, WorkSpecIds.generationalId(workSpec), info);
                        ((Context) this.callable).startService(startIntent);
                    }
                    ((SettableFuture) this.target).j(null);
                } catch (Throwable th) {
                    ((SettableFuture) this.target).k(th);
                }
                return;
            default:
                Callable callable = (Callable) this.callable;
                Callback6 callback = (Callback6) this.balloonView;
                Counter counter = (Counter) this.target;
                counter.getClass();
                RequestProcessor installHelper = (RequestProcessor) this.mlTask;
                RequestBuilder requestBuilder = (RequestBuilder) installHelper;
                boolean isCancelled = requestBuilder.listeners.isComplete();
                StateHolder3 listeners = (StateHolder3) this.extra;
                // Completion of the request's listeners is checked before loading, before the call
                // and after the call. At any of these points the holder is reset, and neither a
                // result nor an error is delivered.
                if (!isCancelled) {
                    AtomicBoolean z = (AtomicBoolean) counter.loaded;
                    try {
                        Object taskResource;
                        try {
                            // The flag is set only after load() returns, so a failed load is
                            // retried on the next run.
                            if (!z.get()) {
                                counter.load();
                                z.set(true);
                            }
                            if (((RequestBuilder) installHelper).listeners.isComplete()) {
                                listeners.reset();
                                return;
                            }
                            taskResource = callable.call();
                        } catch (RuntimeException e) {
                            throw new MlKitException(13, e,
                                    "Internal error has occurred when executing ML Kit tasks");
                        }
                        if (((RequestBuilder) installHelper).listeners.isComplete()) {
                            listeners.reset();
                            return;
                        }
                        callback.setResult(taskResource);
                        return;
                    } catch (Exception e2) {
                        // An error is reported only while the request is still incomplete;
                        // otherwise control falls through to the reset below.
                        if (!requestBuilder.listeners.isComplete()) {
                            callback.setException(e2);
                            return;
                        }
                    }
                }
                // Reached when the request was already complete on entry, or when an exception
                // arrived after it completed.
                listeners.reset();
                return;
        }
    }
}
