/*
 * Shows one image full screen, loaded with Glide from the string in the EXTRA_IMAGE_URI extra, or
 * from an empty string when the extra is missing. Pinch zoom works between 1x and 3.5x, and a Back
 * row in the top-left corner closes the activity. onCreate stacks the two composables in one Box,
 * with the back row drawn above the image.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

import cars.ship.epod.mobile.R

import kotlin.math.max
import kotlin.math.min

import androidx.compose.ui.graphics.Color.Companion.White as BackgroundColor
import unnamed.TextColor

class SingleImagePreviewActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Box(modifier = Modifier.fillMaxSize()) {
                ZoomableImage(imageUrl = intent.getStringExtra("EXTRA_IMAGE_URI").orEmpty(), requestListener = { null })
                BackButton()
            }
        }
    }

    @Composable
    fun ZoomableImage(imageUrl: String, requestListener: () -> RequestListener<Any>?) {
        // Remembered so the zoom survives recomposition. It starts at 1, the fitted size.
        val scale = remember { mutableStateOf(1f) }

        Box(
            modifier = Modifier
                .clip(RectangleShape)
                .fillMaxSize()
                .background(BackgroundColor)
                .pointerInput(Unit) {
                    // Only the zoom factor is used; pan, centroid and rotation are ignored. The
                    // product is clamped to 1..3.5: at 3.0 a zoom of 1.5 gives 4.5, stored as 3.5,
                    // and at 1.0 a zoom of 0.5 gives 0.5, stored as 1.
                    detectTransformGestures { _, _, zoom, _ ->
                        scale.value = max(1f, min(3.5f, scale.value * zoom))
                    }
                }
        ) {
            // graphicsLayer scales around the image's centre by default, so zooming enlarges the
            // middle with no panning toward the edges. If requestListener returns null, no
            // listener is passed; onCreate always supplies one that returns null.
            GlideImage(
                imageModel = { imageUrl },
                modifier = Modifier
                    .align(Alignment.Center)
                    .graphicsLayer(
                        scaleX = max(1f, min(3.5f, scale.value)),
                        scaleY = max(1f, min(3.5f, scale.value)),
                    ),
                requestOptions = { RequestOptions() },
                requestListener = requestListener()?.let { listener -> { listener } },
                imageOptions = ImageOptions(contentScale = ContentScale.Fit),
            )
        }
    }

    /**
     * Declared on BoxScope so the row can align itself to the preview Box's top-start corner.
     * zIndex 1 keeps it above the image, and a tap anywhere on the row finishes the activity.
     */
    @Composable
    fun BoxScope.BackButton() {
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .zIndex(1f)
                .heightIn(min = 50.dp)
                .wrapContentSize()
                .clickable { finish() }
                .padding(start = 4.dp)
        ) {
            // The arrow drawable is turned 180 degrees and tinted with TextColor to match the
            // label.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_grey_thin),
                contentDescription = null,
                colorFilter = ColorFilter.tint(TextColor),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(180f)
                    .size(22.dp)
                    .wrapContentSize()
            )
            Text(
                text = "Back",
                modifier = Modifier.align(Alignment.CenterVertically),
                color = TextColor,
                fontSize = 16.sp
            )
        }
    }
}
