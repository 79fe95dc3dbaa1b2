package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content of the OpenID sign-in fragment: the button that opens the sign-in page, for when it did
 * not open by itself or the user came back from it.
 */
object AuthContent {
    @JvmStatic
    fun content(fragment: AuthLoginFragment): @Composable () -> Unit = { AuthLoginButton(fragment) }
}

@Composable
private fun AuthLoginButton(fragment: AuthLoginFragment) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Button(onClick = { fragment.launchAuthFlow() }, modifier = Modifier.fillMaxWidth()) {
            Text("Log in")
        }
    }
}
