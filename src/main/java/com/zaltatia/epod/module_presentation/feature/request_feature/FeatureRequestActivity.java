/*
 * Backs a form screen with title, description and reason inputs, a priority seek bar, and cancel
 * and done buttons. onCreate builds a ProcessDataHolder presenter with a logger and links it back
 * to this activity. It then wires click handlers and a text-change stream on the title field, and
 * reads a preference flag to decide whether to post a delayed task. Form contents survive
 * recreation through matching bundle keys written in onSaveInstanceState and read back in
 * onRestoreInstanceState, and the Rx subscriptions collected in the composite are dropped in
 * onDestroy.
 */
package com.zaltatia.epod.module_presentation.feature.request_feature;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.FixedAppCompatSeekBar;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.BaseActivity2;
import unnamed.CallbackAdapter;
import unnamed.CommonExtensionsKt;
import rx.subscriptions.CompositeSubscription;
import unnamed.DelayedTask;
import unnamed.Dispatchable;
import rx.Subscription;
import unnamed.FeatureRequestClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.TextChangesOnSubscribe;
import rx.Observable;
import unnamed.PrefsManager;
import unnamed.ProcessDataHolder;

public final class FeatureRequestActivity extends BaseActivity2 implements Dispatchable {
    public static final int DEFAULT_INT;
    public ProcessDataHolder presenter;
    /**
     * Each view field holds a Kotlin Lazy from lazyActivityView and is cast back to Lazy at each
     * use, so getValue() returns the same view instance after its first call; in this class they
     * are first read after setContentView in onCreate.
     */
    public final Object inputTitle$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_title);
    public final Object inputDescription$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_description);
    public final Object inputReason$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_reason);
    public final Object seekBar$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.seekbar);
    public final Object buttonCancel$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_cancel);
    public final Object buttonDone$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_done);
    public final Object layoutContent$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.layout_content);
    /**
     * Collects the title text-change subscription so onDestroy can drop it with one call.
     */
    public final CompositeSubscription subscriptions;

    static {
        DEFAULT_INT = 0;
    }

    public FeatureRequestActivity() {
        CommonExtensionsKt.lazyActivityView(this, R.id.loading_view);
        subscriptions = new CompositeSubscription();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feature_request);
        AppUtils2.lockPortraitOrientation(this);
        ProcessDataHolder presenter = new ProcessDataHolder(AppProviders.provideLogger());
        this.presenter = presenter;
        presenter.view = this;
        // Text changes of the title's EditText become an Observable, and each emission reaches the
        // handler with index 0 through CallbackAdapter; nothing runs until subscribe() below
        // starts the stream.
        Observable textChanges = Observable.create(new TextChangesOnSubscribe(((InputField) ((Lazy) this.inputTitle$delegate).getValue()).getEditText(), 5));
        FeatureRequestClickHandler titleHandler = new FeatureRequestClickHandler(this, 0);
        Subscription subscription = textChanges.doOnNext(new CallbackAdapter(titleHandler, 12)).subscribe();
        this.subscriptions.add(subscription);
        // Both buttons use the same handler class, told apart by the index: 1 for cancel and 2 for
        // done.
        CommonExtensionsKt.setClickListener((TextView) ((Lazy) this.buttonCancel$delegate).getValue(), new FeatureRequestClickHandler(this, 1));
        CommonExtensionsKt.setClickListener((TextView) ((Lazy) this.buttonDone$delegate).getValue(), new FeatureRequestClickHandler(this, 2));
        ProcessDataHolder presenter3 = this.presenter;
        // The presenter field was assigned a few lines above, so this guard passes on this path.
        if (presenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // The intro dialog is shown only the first time this screen opens.
        PrefsManager prefs = (PrefsManager) presenter3.data;
        // The flag defaults to true when the key is absent and is written false before the check,
        // so it is cleared on the first run whether or not the task is posted. apply() writes
        // asynchronously, but the value needed here has already been read.
        boolean showDialog = prefs.preferences.getBoolean("PREF_REQUEST_FEATURE_SHOW_DAILOG", true);
        prefs.preferences.edit().putBoolean("PREF_REQUEST_FEATURE_SHOW_DAILOG", false).apply();
        if (showDialog) {
            (new Handler()).postDelayed(new DelayedTask(this, 13), 350L);
        }
    }

    @Override
    public final void onDestroy() {
        // clear() unsubscribes the title stream so it stops calling into this activity, while the
        // composite itself stays usable.
        this.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // Runs only when a saved bundle exists, after onStart. Each key mirrors one written in
        // onSaveInstanceState, and the priority falls back to 2 when its key is missing.
        super.onRestoreInstanceState(savedInstanceState);
        ((InputField) ((Lazy) this.inputTitle$delegate).getValue()).set(savedInstanceState.getString("TEXT_IN_TITLE"));
        ((InputField) ((Lazy) this.inputDescription$delegate).getValue()).set(savedInstanceState.getString("TEXT_IN_DESCRIPTION"));
        ((InputField) ((Lazy) this.inputReason$delegate).getValue()).set(savedInstanceState.getString("TEXT_IN_REASON"));
        ((FixedAppCompatSeekBar) ((Lazy) this.seekBar$delegate).getValue()).setProgress(savedInstanceState.getInt("PRIORITY_LEVEL", 2));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // These keys must stay identical to the ones read in onRestoreInstanceState, or the saved
        // values are not found on restore.
        outState.putString("TEXT_IN_TITLE", ((InputField) ((Lazy) this.inputTitle$delegate).getValue()).get());
        outState.putString("TEXT_IN_DESCRIPTION", ((InputField) ((Lazy) this.inputDescription$delegate).getValue()).get());
        outState.putString("TEXT_IN_REASON", ((InputField) ((Lazy) this.inputReason$delegate).getValue()).get());
        outState.putInt("PRIORITY_LEVEL", ((FixedAppCompatSeekBar) ((Lazy) this.seekBar$delegate).getValue()).getProgress());
    }

}
