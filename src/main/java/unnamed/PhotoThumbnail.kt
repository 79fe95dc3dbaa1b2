package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import java.io.File

/** A photo file drawn to fill the modifier's bounds, cropped (ComposeContentLambdaApp's thumbnails). */
@Composable
fun PhotoThumbnail(photo: File, modifier: Modifier) {
    AsyncImage(model = photo, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
