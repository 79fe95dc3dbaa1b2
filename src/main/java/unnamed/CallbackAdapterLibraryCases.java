/*
 * A single callback object that plays one of many roles, chosen by the kind and target given at
 * construction. The roles are unlock-slider coachmark counting, session event mapping, click
 * forwarding for several screens, player listener notification, a task continuation that turns a
 * result Bundle into a token, time-to-index mapping and track list building. Each interface method
 * reads the shared target. Where several roles share a method, it switches on kind and casts
 * target to the type that role expects. Kind and target are final, so a mismatched pair only shows
 * up as a ClassCastException when the method runs.
 */
package unnamed;

import android.content.ClipData;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.tasks.Continuation;
import com.google.common.collect.ImmutableList;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.finish_success.FinishSuccessOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.FillMyTruckInfoCard;
import com.zaltatia.epod.module_presentation.feature.request_feature.FeatureRequestActivity;
import com.zaltatia.epod.module_presentation.feature.survey.feedbacksurvey.FeedbackSurveyIntroActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class CallbackAdapterLibraryCases implements Invoker, Resolver, EventConsumer, ValueMapper2, ShowListener, Continuer, Continuation, TimeMapping, UnlockConfigLogger, CaptureSessionStarter2 {
    /**
     * Methods that switch on kind send any value they don't list to their default branch; methods
     * without a switch ignore it entirely.
     */
    public final int kind;
    /**
     * The object each role acts on or forwards to; its required type depends on the method called
     * and, where there is a switch, on kind.
     */
    public final Object target;

    /**
     * Scheduler and buffer size are dropped, so this always builds kind 0 around the given target.
     */
    public CallbackAdapterLibraryCases(
            Scheduler scheduler, Object target, long bufferBytes) {
        this(target, 0);
    }

    public CallbackAdapterLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 19 counts a shown pickup unlock coachmark and every other kind counts the delivery one.
     * The getClass call on the cast target throws a NullPointerException or ClassCastException
     * before the counter is touched.
     */
    @Override
    public void logUnlockConfig() {
        Object self = this.target;
        switch (this.kind) {
            case 19:
                {
                    int trigger = FinishSuccessOrderActivity.clinitTrigger;
                    ((BufferPool) self).getClass();
                    PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_slider_driver_unlock_on_pickup_config");
                    return;
                }
            default:
                {
                    int trigger = FinishSuccessOrderActivity.clinitTrigger;
                    ((MediaSupport) self).getClass();
                    PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_slider_driver_unlock_on_delivery_config");
                    return;
                }
        }
    }

    /**
     * Turns an input method's content commit into a receive-content request on the target view and
     * reports whether it was fully handled.
     */
    public boolean commitContent(DelegateAdapter inputContentInfo, int flags, Bundle opts) {
        // Only on API 25 and up, and only when flag bit 1 is set, is read permission requested
        // first; if that request throws, the commit is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoDelegate) inputContentInfo.delegate).requestPermission();
            } catch (Exception e) {
                return false;
            }
            Parcelable inputContentInfoFwkParcelable = (Parcelable) ((ContentInfoDelegate) inputContentInfo.delegate).unwrap();
            // A null opts gets a fresh Bundle and a non-null one is copied, so the wrapped
            // framework object is never written into the caller's own Bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoFwkParcelable);
        }

        // The clip always has exactly one item, the content URI, labelled with the content's
        // description.
        ClipData clip = new ClipData(((ContentInfoDelegate) inputContentInfo.delegate).getDescription(), new ClipData.Item(((ContentInfoDelegate) inputContentInfo.delegate).getContentUri()));
        Builder builder;
        // API 31 and up builds through ApiBuilder, while older releases fill the LegacyBuilder
        // fields by hand; both paths use source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = (Builder) (new ApiBuilder(clip, 2));
        } else {
            LegacyBuilder legacyBuilder = new LegacyBuilder();
            builder = (Builder) legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }

        builder.setLinkUri(((ContentInfoDelegate) inputContentInfo.delegate).getLinkUri());
        builder.setExtras(opts);
        PendingInfo payload = builder.build();
        // True only when performReceiveContent returns null; any non-null leftover makes the
        // commit report false.
        return ContentViewCompat.performReceiveContent((ContentView) this.target, payload) == null;
    }

    /**
     * Kind 5 hands the session event to EventGDTLogger.a; every other kind only type-checks the
     * target and returns the payload unchanged.
     */
    @Override
    public Object apply(Object e) {
        Object self = this.target;
        switch (this.kind) {
            case 5:
                return EventGDTLogger.a((EventGDTLogger) self, (SessionEvent) e);
            default:
                {
                    Payload payload = (Payload) e;
                    ((EventRecorder) self).getClass();
                    return payload;
                }
        }
    }

    /**
     * Each listed kind passes the event to a different screen's handler stored in target; kinds
     * 14, 15 and 16 all use TruckActionHandler, and any unlisted kind goes to FillTruckCallback.
     */
    @Override
    public void onEvent(Object obj) {
        Object self = this.target;
        switch (this.kind) {
            case 3:
                {
                    ((ActionCallback) self).invoke(obj);
                    return;
                }
            case 12:
                {
                    int trigger = FeatureRequestActivity.clinitTrigger;
                    ((FeatureRequestClickHandler) self).invoke(obj);
                    return;
                }
            case 13:
                {
                    int trigger = FeedbackSurveyIntroActivity.clinitTrigger;
                    ((SurveyIntroClickListener) self).invoke(obj);
                    return;
                }
            case 14:
                {
                    int trigger = FillMyTruckActivity.clinitTrigger;
                    ((TruckActionHandler) self).invoke(obj);
                    return;
                }
            case 15:
                {
                    int trigger = FillMyTruckActivity.clinitTrigger;
                    ((TruckActionHandler) self).invoke(obj);
                    return;
                }
            case 16:
                {
                    int trigger = FillMyTruckActivity.clinitTrigger;
                    ((TruckActionHandler) self).invoke(obj);
                    return;
                }
            default:
                {
                    int trigger = FillMyTruckInfoCard.clinitTrigger;
                    ((FillTruckCallback) self).invoke(obj);
                    return;
                }
        }
    }

    /**
     * Ignores kind and always forwards the bundle under the fixed tag
     * "LoadboardChooseOnMapFragment".
     */
    public void sendLoadboardMapResult(Bundle bundle) {
        ((Callback2) this.target).invoke("LoadboardChooseOnMapFragment", bundle);
    }

    /**
     * Connects the target future to the completer on the direct executor with a false flag; the
     * returned string only serves as a label that names the future.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        DirectExecutor executor = MainExecutor.directExecutor();
        PendingFuture future = (PendingFuture) this.target;
        FutureBridge.connect(false, future, completer, executor);
        return "nonCancellationPropagating[" + future + "]";
    }

    /**
     * Here p0 is the listener and target is the value it is told about. Kind 0 only type-checks
     * p0. Kind 9 reads the held player's playback parameters at call time rather than at
     * construction.
     */
    @Override
    public void invoke(Object p0) {
        Object self = this.target;
        switch (this.kind) {
            case 0:
                {
                    ((PlaybackSessionWrapper) p0).getClass();
                    return;
                }
            case 6:
                ((PlayerListener) p0).onPlaybackParametersChanged((PlaybackSpeedParameters) self);
                return;
            case 7:
                ((PlayerListener) p0).onTrackSelectionParametersChanged((TrackSelectionParams) self);
                return;
            case 8:
                ((PlayerListener) p0).onAudioAttributesChanged((AudioAttrs) self);
                return;
            case 9:
                ((PlayerListener) p0).onPlaybackParametersChanged(((PlayerHolder) self).player.playbackParameters);
                return;
            default:
                ((PlayerListener) p0).onTracksChanged((CommentMetadata) self);
                return;
        }
    }

    /**
     * Records the "FMT Stop Search" event with location "Timer expired" before asking the card's
     * search manager to drop the current search.
     */
    @Override
    public void onSearchTimeout() {
        int trigger = FillMyTruckInfoCard.clinitTrigger;
        FillMyTruckInfoCard card = (FillMyTruckInfoCard) this.target;
        card.getClass();
        HashMap fmtTrackingMetadata = new HashMap<>();
        fmtTrackingMetadata.put("Button Location", "Timer expired");
        ((EventTracker) DelegatingHandler.getInstance().delegate).trackEvent("FMT Stop Search", fmtTrackingMetadata);
        SearchCallback searchCallback = new SearchCallback(card, 1);
        MultiLambda onRemoved = new MultiLambda(13);
        card.searchManager.removeCurrentSearch(searchCallback, onRemoved);
    }

    /**
     * Kind 22 delegates to FirebaseRemoteConfig.e; any other kind reads a Bundle from the finished
     * task.
     */
    @Override
    public Object then(Task3 p0) throws IOException {
        Object self = this.target;
        switch (this.kind) {
            case 22:
                return FirebaseRemoteConfig.e((Task2) self, p0);
            default:
                {
                    ((TokenRequester) self).getClass();
                    // A task that failed with an IOException rethrows it here.
                    BaseBundle bundle = (Bundle) p0.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // The key registration_id wins, and unregistered is used only when it is
                    // absent. Only when both are missing is error read: "RST" becomes
                    // INSTANCE_ID_RESET, any other text becomes the message, and no error at all
                    // means SERVICE_NOT_AVAILABLE.
                    String token = bundle.getString("registration_id");
                    if (token == null) {
                        token = bundle.getString("unregistered");
                        if (token == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            bundle.toString();
                            new Throwable();
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return token;
                }
        }
    }

    @Override
    public long mapTime(long timeUs) {
        TimelineInfo info = (TimelineInfo) this.target;
        // Scales microseconds to timescale units, multiplying before dividing to keep precision,
        // then clamps to 0 through count minus 1. Example: timescale 90000 and timeUs 1500000 give
        // 135000; with count 100000 that is clamped to 99999.
        return NumberUtils.clamp(timeUs * info.timescale / 1000000L, 0L, info.count - 1L);
    }

    /**
     * Builds one SizedItem per track in the group, each paired with its own formatSupport entry,
     * so formatSupport must hold at least trackGroup.length values.
     */
    @Override
    public List createTracks(int groupIndex, MediaTrackGroup trackGroup, int[] formatSupport) {
        TrackListBuilder builder = ImmutableList.l();

        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new SizedItem(groupIndex, trackGroup, trackIndex, (TrackSelectionOptions) this.target, formatSupport[trackIndex]));
        }

        return builder.build();
    }

}
