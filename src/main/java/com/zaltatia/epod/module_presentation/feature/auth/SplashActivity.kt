/*
 * Shows an animated splash screen, loads the app config and a user list in the background, then
 * sends the user to exactly one next screen. onCreate starts the Rx config load on an IO thread
 * and posts a 2000 ms delayed task, unless the launch only asks to show and hide the splash.
 * proceed acts only when the configLoaded and splashFinished flags are both set, and navigated
 * makes sure it does so once. It picks the route from the launch extras: a notification goes to
 * the load board, a one-time location request goes to its intent, and anything else goes to the
 * filtered orders list.
 */
package com.zaltatia.epod.module_presentation.feature.auth

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cars.ship.epod.mobile.R

import com.google.firebase.messaging.RemoteMessage
import com.zaltatia.epod.module_data.model.UsersListModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity

import kotlinx.coroutines.delay

import retrofit2.Call

import rx.functions.Action1
import rx.schedulers.Schedulers

import unnamed.AppProviders
import unnamed.AppScreens
import unnamed.BaseActivity2
import unnamed.CreateOrderHelper
import unnamed.OneTimeLocationRequestHandler
import unnamed.DispatchLambda
import unnamed.ListenerAdapter
import rx.android.schedulers.AndroidSchedulers
import unnamed.MultiCallback
import unnamed.OrderApi
import unnamed.PrefsHolder
import unnamed.RequestCallback
import unnamed.SplashDelayRunnable
import unnamed.SplashUserSetupLambda
import unnamed.TaskRunnableApp as TaskRunnable

class SplashActivity : BaseActivity2() {

    companion object {
        /** The launch flags the splash adds: none. */
        const val NO_FLAGS = 0
    }

    val defaultState = PrefsHolder.DEFAULT

    /**
     * Exposed as a plain field rather than a property, so Java-side callers read and write it
     * directly.
     */
    @JvmField
    var configLoaded = false
    var splashFinished = false
    /**
     * Guards against navigating twice, since proceed can be called once per completed condition.
     */
    var navigated = false

    /** Navigates once, when both the config is loaded and the splash delay is done. */
    fun proceed(savedInstanceState: Bundle?) {
        // Example: if the config arrives at 500 ms and the delay ends at 2000 ms, the first call
        // returns here and the second one navigates.
        if (!configLoaded || !splashFinished || navigated) return
        // Set before any startActivity so that a re-entrant call returns at the check above.
        navigated = true
        AppProviders.provideSessionStore()
        // Rebuild the push payload from the launch extras, skipping non-string values
        val data: Map<String, String> = if (intent.extras != null && !intent.extras!!.isEmpty) {
            buildMap {
                for (key in intent.extras!!.keySet()) {
                    val value = intent.getStringExtra(key) ?: continue
                    put(key, value)
                }
            }
        } else {
            emptyMap()
        }
        // Wrapping the extras in a RemoteMessage lets the same payload checks used for push
        // messages run on a launch intent.
        val msg = RemoteMessage.Builder("SENDER_ID@fcm.googleapis.com").setData(data).build()
        // Notification launches open the load board on bottom tab index 4, with the load id taken
        // from object_pk when it is present; the return skips the other routes.
        if (msg.data["object_type"] == "notification") {
            val orderPk = this.intent.getStringExtra("object_pk")
            val intent = Intent(this, LoadboardActivity::class.java)
            intent.putExtra("INITIAL_BOTTOM_TAB_INDEX", 4)
            if (orderPk != null) intent.putExtra("INITIAL_LOAD_ID", orderPk)
            startActivity(intent)
            finish()
            return
        }
        val createOrderHelper = OneTimeLocationRequestHandler()
        if (OneTimeLocationRequestHandler.isOneTimeLocationRequest(msg)) {
            // Only the first element of the returned pair, the intent to start, is used.
            startActivity(createOrderHelper.buildLocationIntent(msg).first)
            finish()
        } else {
            // Saved instance state takes precedence over intent extras for both the order URL and
            // the second-tab flag.
            AppScreens.openOrdersFiltered(
                this,
                if (savedInstanceState != null) {
                    savedInstanceState.getString("EXTRA_ORDER_TO_SHOW_AS_URL")
                } else {
                    this.getIntent().getStringExtra("EXTRA_ORDER_TO_SHOW_AS_URL") as String?
                },
                if (savedInstanceState != null) {
                    savedInstanceState.getBoolean("EXTRA_TO_GO_TO_SECOND_TAB")
                } else {
                    this.getIntent().getBooleanExtra("EXTRA_TO_GO_TO_SECOND_TAB", false)
                },
                false
            )
            finish()
        }
    }

    /**
     * Declared as a BoxWithConstraintsScope extension so it can read maxWidth and use align.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Phase 1: large logo, text off screen to the right
        var logoWidthTarget by remember { mutableStateOf(108.dp) }
        var logoRightSpaceTarget by remember { mutableStateOf(0.dp) }
        // Starting the offset at the full box width places the text entirely past the right edge.
        var textTranslationXTarget by remember { mutableStateOf(maxWidth) }

        // Each value follows its target over a 300 ms tween, so the phase 2 changes animate rather
        // than jump.
        val logoWidth by animateDpAsState(logoWidthTarget, tween(300))
        val logoRightSpace by animateDpAsState(logoRightSpaceTarget, tween(300))
        val textTranslationX by animateDpAsState(textTranslationXTarget, tween(300))

        // Phase 2 after a short delay: shrink the logo, move it left and slide the text in
        LaunchedEffect(Unit) {
            // Keyed on Unit, this effect runs once when Content enters composition, so phase 2
            // happens a single time.
            delay(600)
            logoWidthTarget = 22.dp
            textTranslationXTarget = 0.dp
            // The image is centered including its padding, so 146 dp of end padding with a 22 dp
            // width shifts the logo's center 73 dp left of the box center.
            logoRightSpaceTarget = 146.dp
        }

        val logoPainter = painterResource(id = R.drawable.smarthaul_app_logo_text)
        // The translation is applied in graphicsLayer, at draw time, so sliding the text does not
        // re-measure or move the logo.
        Image(
            painter = logoPainter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 26.dp)
                .height(16.dp)
                .align(Alignment.Center)
                .graphicsLayer { translationX = textTranslationX.toPx() }
        )

        val circlePainter = painterResource(id = R.drawable.smarthaul_logo)
        Image(
            painter = circlePainter,
            contentDescription = null,
            modifier = Modifier
                .padding(end = logoRightSpace)
                .width(logoWidth)
                .align(Alignment.Center)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the flag comes from saved state instead of the launch intent.
        val justShowAndHide = if (savedInstanceState == null) {
            intent.getBooleanExtra("EXTRA_JUST_SHOW_AND_HIDE", false)
        } else {
            savedInstanceState.getBoolean("EXTRA_JUST_SHOW_AND_HIDE", false)
        }
        if (justShowAndHide) {
            // This path skips the config load and the user preload and only posts the delayed
            // runnable.
            android.os.Handler().postDelayed(SplashDelayRunnable(this, 0), 2000)
        } else {
            val provider = AppProviders.provideAuthManager()
            // loadConfig runs on the IO scheduler and its results come back on the main thread.
            // The doOnNext steps run in order before the subscriber, and errors go to the
            // MultiCallback.
            provider.loadConfig(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ListenerAdapter(SplashUserSetupLambda(this, 0), 0))
                .doOnNext(ListenerAdapter(DispatchLambda(25), 1))
                .subscribe(ListenerAdapter(SplashUserSetupLambda(this, 1), 2), MultiCallback(this, 29) as Action1<Throwable>)

            // Pre-load all users in background (do not block navigation)
            val callback = RequestCallback(null, 24)
            val call: Call<UsersListModel> = OrderApi.apiService.allUsers()
            // The user list request is enqueued without being awaited, so it never delays
            // navigation.
            OrderApi.executor.enqueue(call, callback, false)

            // Splash delay before navigating
            android.os.Handler().postDelayed(TaskRunnable(7, this, savedInstanceState), 2000)
        }

        // The animated UI is set on both paths.
        setContent {
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                Content()
            }
        }
    }
}
