package com.zaltatia.epod.testing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.backend.BackendServer;
import stub.device.PlayServicesMaps;

import unnamed.AppProviders;

/**
 * Runs the app as a user does: the backend replacement on this machine, the launcher started as
 * Android starts it, the screens the app starts followed, and sign-in through the login screen.
 */
public final class TestApp {
    private static BackendServer backend;
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> screens = new java.util.WeakHashMap<>();

    private TestApp() {
    }

    /** The backend replacement, started once for the test run; the app's base URL points at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        return backend.pointAppHere();
    }

    /**
     * The device as a user has it: online over Wi-Fi, and the location and camera permissions that
     * the app asks for after sign-in already granted, and Play services' map renderer (a stand-in).
     * Spinners report a selection when they are laid out, as on Android, not at once from
     * setSelection.
     */
    public static void device() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The GPU's largest texture, which the image cropper asks EGL for: this host has no EGL library (the
        // framework's EGL fails to load with an Error, which the cropper's probe does not catch), so it holds
        // the size that the cropper takes when the GPU tells none.
        java.lang.reflect.Field maxTexture = com.canhub.cropper.BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        PlayServicesMaps.install();
        // Android runs an app without android:process in the process named after its package.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
    }

    /**
     * Starts the launcher activity that the package manager finds for the app, signed out: the
     * session and stored user that an earlier test of the run signed in are dropped, as the app's
     * logout drops them.
     */
    public static Activity launch() throws Exception {
        backend();
        device();
        resumeComposeFrames();
        AppProviders.provideAuthManager().syncManager.reset();
        AppProviders.provideAuthManager().userSession.clear();
        // A new start holds no screen of an earlier test: the trips screen's open flag goes with it.
        com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity.Companion.setActive(false);
        // Nor the sync plan that an earlier test stored: a new start reads it from this test's storage.
        com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan.instance = null;
        com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan.planReady = new java.util.concurrent.CountDownLatch(0);
        // Nor the new order draft that an earlier test began: a new start reads it from this test's storage.
        unnamed.CreateOrderHelper.draftOrder = null;
        // Nor the file provider's roots: they were read from the earlier test's data directory.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Nor the earlier test's WorkManager, which would run this test's work in that test's application
        // (the app's singletons of earlier tests still hold their applications, so it starts with this one).
        java.lang.reflect.Field workManager = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        idle();
        return activity;
    }

    /**
     * Compose's main-thread dispatchers live for the whole run, but the host drops the main looper's
     * pending messages after each test: a dispatcher whose frame or task message was dropped thinks
     * it is still scheduled and never runs a recomposition again. Marks them unscheduled and
     * schedules them anew.
     */
    private static void resumeComposeFrames() throws Exception {
        kotlin.coroutines.CoroutineContext.Key<?> key = kotlin.coroutines.ContinuationInterceptor.Key;
        for (kotlin.coroutines.CoroutineContext context : new kotlin.coroutines.CoroutineContext[]{
                androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain(),
                androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getCurrentThread()}) {
            Object dispatcher = context.get((kotlin.coroutines.CoroutineContext.Key) key);
            for (String flag : new String[]{"scheduledFrameDispatch", "scheduledTrampolineDispatch"}) {
                java.lang.reflect.Field field = dispatcher.getClass().getDeclaredField(flag);
                field.setAccessible(true);
                field.setBoolean(dispatcher, false);
            }
            ((kotlinx.coroutines.CoroutineDispatcher) dispatcher).dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> { });
        }
    }

    /** Lets the main looper and the app's background work run for a while. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            layOutCompose();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
        layOutCompose();
    }

    /**
     * Measures and places what changed on the Compose screens of every window. On a device a
     * Compose root only invalidates itself for a change that keeps its size, and the frame's draw
     * pass lays it out; Robolectric draws no frames, so a list that arrives after the first layout
     * (a pager's page, a LazyColumn's items) would stay unplaced.
     */
    private static void layOutCompose() {
        for (View window : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            layOutCompose(window);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void layOutCompose(View view) {
        if (view instanceof ViewRootForTest && ((ViewRootForTest) view).getHasPendingMeasureOrLayout()) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutCompose(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The activity that the given one started last, created as Android would; null when none. The
     * splash that the login screen shows over itself (and that hides itself) is not followed. A
     * screen that clears the task for another while it starts is destroyed there, as Android does.
     */
    public static Activity next(Activity from) throws Exception {
        Intent intent = null;
        for (int round = 0; round < 5 && intent == null; round++) {
            if (round > 0) {
                idle();
            }
            for (Intent i = Shadows.shadowOf(from).getNextStartedActivity(); i != null; i = Shadows.shadowOf(from).getNextStartedActivity()) {
                if (!i.getBooleanExtra("EXTRA_JUST_SHOW_AND_HIDE", false)) {
                    intent = i;
                }
            }
        }
        if (intent == null) {
            return null;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create().start();
        Intent started = Shadows.shadowOf(controller.get()).peekNextStartedActivity();
        if (started != null && (started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            controller.stop().destroy();
        } else {
            controller.postCreate(null).resume().visible();
        }
        screens.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * Brings back a screen that next(...) started once the screen it opened has finished: stopped
     * while covered, then restarted and resumed, as Android does.
     */
    public static void returnTo(Activity activity) {
        screens.get(activity).pause().stop().restart().resume();
        idle();
    }

    /** Follows the started screens from the given one until a screen starts no other. */
    public static Activity follow(Activity from) throws Exception {
        for (Activity next = next(from); next != null; next = next(from)) {
            from = next;
        }
        return from;
    }

    /** Starts the app, signs in through its login screen and returns the screen it reaches. */
    public static Activity signIn(String email, String password) throws Exception {
        Activity login = follow(launch());
        type(login, cars.ship.epod.mobile.R.id.edit_text_email, email);
        type(login, cars.ship.epod.mobile.R.id.edit_text_password, password);
        click(login, cars.ship.epod.mobile.R.id.button_do_login);
        return follow(login);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Taps the view; a disabled one (not enabled, or made unclickable) fails, as a user can't press it. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.isEnabled() || !view.isClickable()) {
            throw new AssertionError("Pressed a disabled control: " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    /** Whether the view, or a view inside it, is a text view whose text contains the given text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The list's child (an order's row, a user's row) that shows the given text; the text view itself outside a list. */
    public static View row(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : found;
            }
        }
        return null;
    }
    /** The texts and content descriptions that the Compose screens in the activity show, in tree order. */
    public static List<String> composeTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : composeNodes(activity)) {
            texts.add(label(node));
        }
        return texts;
    }

    /** Taps the Compose element that shows the given text or content description (its clickable parent); a disabled one fails. */
    public static void composeClick(Activity activity, String text) {
        for (SemanticsNode node : composeNodes(activity)) {
            if (label(node).contains(text)) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                            throw new AssertionError("Pressed a disabled control: \"" + text + "\"");
                        }
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("No clickable \"" + text + "\" in " + composeTexts(activity));
    }

    /** Types into the Compose text field that shows the given label (its editable parent). */
    public static void composeType(Activity activity, String label, String text) {
        for (SemanticsNode node : composeNodes(activity)) {
            if (label(node).contains(label)) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                        idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("No text field \"" + label + "\" in " + composeTexts(activity));
    }

    private static String label(SemanticsNode node) {
        StringBuilder label = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                label.append(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            label.append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            label.append(String.join("", config.get(SemanticsProperties.INSTANCE.getContentDescription())));
        }
        return label.toString();
    }

    /** The Compose nodes of the dialogs that the activity shows, topmost first, then of its own window. */
    @SuppressWarnings("unchecked")
    private static List<SemanticsNode> composeNodes(Activity activity) {
        List<SemanticsNode> found = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
            java.util.Collections.reverse(roots);
            for (View root : roots) {
                Context context = root.getContext();
                while (context instanceof android.content.ContextWrapper && context != activity) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                if (context == activity || root == activity.getWindow().getDecorView()) {
                    composeNodes(root, found);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return found;
    }

    private static List<SemanticsNode> composeNodes(View view, List<SemanticsNode> found) {
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeNodes(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> found) {
        found.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, found);
        }
    }
}
