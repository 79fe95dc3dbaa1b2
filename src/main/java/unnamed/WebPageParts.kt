package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity

/** The parts of the in-app help page: its title bar, the frame of the content and the web page. */
object WebPageParts {

    @JvmStatic
    @Composable
    fun titleBar(title: String, onBack: () -> Any?) {
        TopAppBar(title = { Text(title) }, navigationIcon = { TextButton(onClick = { onBack() }) { Text("Back") } })
    }

    @JvmStatic
    @Composable
    fun contentFrame(content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize()) { content() }
    }

    /** The page the screen was opened with (EXTRA_PAGE_URL), below its title bar. */
    @JvmStatic
    @Composable
    fun webPage(activity: ShipCarsWebViewActivity) {
        ShipCarsWebViewComposable(activity, 0).invoke(androidx.compose.runtime.currentComposer, 0)
        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
            modifier = Modifier.fillMaxSize(),
            update = { webView -> SwitchedFunction(activity, 22).invoke(webView) },
        )
    }
}
