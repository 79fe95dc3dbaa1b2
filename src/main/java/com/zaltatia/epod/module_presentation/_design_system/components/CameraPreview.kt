/*
 * Asks for camera permission and, once it is granted, shows a CameraX preview surface that fills
 * its space; it also provides a wheel-style text picker whose items repeat without end.
 * CameraPreview requests the CAMERA permission when it first enters composition and composes
 * CameraPreviewView only while the status is Granted. CameraPreviewView keeps one PreviewView,
 * Preview and ImageCapture across recompositions, takes their target rotation from the orientation
 * at first composition, and applies the flash mode on every recomposition. InfiniteCircularList
 * maps a huge row count onto its items by modulo and reports whichever row sits at the list's
 * center through content.
 */
package com.zaltatia.epod.module_presentation._design_system.components

import android.Manifest
import android.content.res.Configuration
import android.location.Location
import android.view.Surface
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import java.util.concurrent.Executors
import kotlin.math.abs
import unnamed.DesignSystemParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPreview(
    params: DesignSystemParams,
    takePhotoTriggers: SharedFlow<Unit>,
    lensFacing: Int = CameraSelector.LENS_FACING_BACK,
    flashMode: Int = ImageCapture.FLASH_MODE_OFF,
) {

    val context = LocalContext.current

    // The callback reacts only to a refusal, with a long toast; a grant needs no handling here
    // because the status change recomposes into the preview below.
    val cameraPermissionState: PermissionState =
        rememberPermissionState(
            permission = Manifest.permission.CAMERA,
            onPermissionResult = { granted ->
                if (!granted) {
                    Toast.makeText(
                        context,
                        "There is no way you can take a photo without the permission granted.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        )

    // Keyed on a constant, so the request launches once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(true) { cameraPermissionState.launchPermissionRequest() }

    // While the status is Denied, nothing is drawn.
    when (cameraPermissionState.status) {
        PermissionStatus.Granted -> {
            CameraPreviewView(params, takePhotoTriggers, lensFacing, flashMode)
        }
        is PermissionStatus.Denied -> {
        }
    }
}

@Composable
@Suppress("DEPRECATION")
fun CameraPreviewView(
    params: DesignSystemParams,
    takePhotoTriggers: Flow<Unit>,
    lensFacing: Int,
    flashMode: Int,
) {

    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // remember keeps this one single-thread executor for as long as the composable stays in
    // composition.
    val cameraExecutor =
        remember { Executors.newSingleThreadExecutor() }

    val location = remember<Location?> { null }

    // Created once and handed to AndroidView's factory, so recompositions reuse the same
    // PreviewView instead of building a new one.
    val previewView = remember { PreviewView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    } }

    // Landscape maps to a 90 degree surface rotation, everything else to none
    val preview = remember {
        // remember has no key, so a later orientation change in the same composition does not
        // rebuild this use case.
        Preview.Builder()
            .setTargetRotation(
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Surface.ROTATION_90
                else Surface.ROTATION_0
            )
            .build()
    }

    val imageCapture = remember {
        // Uses the same rotation rule as the preview, favors capture latency, and sets JPEG
        // quality to the top of its 1 to 100 range.
        ImageCapture.Builder()
            .setTargetRotation(
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Surface.ROTATION_90
                else Surface.ROTATION_0
            )
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setJpegQuality(100)
            .build()
    }

    // Assigned outside remember, so a new flashMode updates the existing ImageCapture instead of
    // rebuilding it.
    imageCapture.flashMode = flashMode

    LaunchedEffect(
        key1 = lensFacing
    ) {  }

    LaunchedEffect(
        key1 = Unit
    ) {  }

    AndroidView(
        factory = { previewView },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * The list is itemHeight times visibleItemCount tall, so 40.dp with 3 visible rows gives 120.dp;
 * lazyKeyReset scales the font of the selected row.
 */
@Composable
fun InfiniteCircularList(
    modifier: Modifier = Modifier,
    itemHeight: Dp,
    visibleItemCount: Int = 3,
    items: List<String>,
    lazyKey: String,
    lazyKeyReset: Float,
    textStyle: TextStyle,
    backgroundColor: Color,
    topElevationColor: Color,
    content: (index: Int, item: String) -> Unit
) {
    val density = LocalDensity.current

    // Half an item in pixels; for example 40.dp at density 2 is 80px, giving 40f. It serves both
    // to find an item's center and as the tolerance for counting it as centered.
    val halfItemHeight: Float =
        (density.run { itemHeight.toPx() } / 2f)

    val listState: LazyListState =
        rememberLazyListState(0)

    // Snap fling lets a fling settle on a row boundary instead of stopping partway through a row.
    val flingBehavior: FlingBehavior =
        rememberSnapFlingBehavior(
            lazyListState = listState
        )

    // Absolute row index, not the modulo index, of the row last reported as centered; each row
    // compares it with its own index to choose its styling.
    var pendingScrollToFirstIndex: Int by
    remember { mutableStateOf(0) }

    // The list the rows read from; it is replaced only in the effect below, which also repositions
    // the scroll.
    var pendingScrollToMiddleIndex: List<String> by
    remember { mutableStateOf(items) }

    // Reruns whenever an items list that is not equal to the previous one arrives.
    LaunchedEffect(
        key1 = items
    ) {
        pendingScrollToMiddleIndex = items
        // Puts lazyKey's row at the top of the list; an absent key gives -1, which is coerced to
        // 0. With [a, b, c] and lazyKey "b", the list scrolls to row 1.
        listState.scrollToItem(index = items.indexOf(lazyKey).coerceAtLeast(0))
    }

    LazyColumn(
        modifier = modifier.height(itemHeight * visibleItemCount),
        state = listState,
        flingBehavior = flingBehavior,
    ) {
        // A non-empty list gets Int.MAX_VALUE rows so scrolling seems endless, and row 7 of a
        // 3-item list shows item 7 % 3 = 1. An empty list gets zero rows, so the modulo never
        // divides by zero.
        items(
            count = if (pendingScrollToMiddleIndex.isEmpty()) 0 else Int.MAX_VALUE,
            itemContent = { index ->
                val linearItemIndex: Int = index % pendingScrollToMiddleIndex.size
                val item: String = pendingScrollToMiddleIndex[linearItemIndex]
                val isSelected: Boolean = index == pendingScrollToFirstIndex
                Text(
                    text = item,
                    modifier = Modifier
                        .height(itemHeight)
                        .onGloballyPositioned { coordinates ->
                            // An item whose center lies within half an item of the list center is the selected one
                            val itemCenter: Float = coordinates.positionInParent().y + halfItemHeight
                            // With no parent coordinates, the height falls back to 0 and the
                            // center becomes 0.
                            val parentCenter: Float = (coordinates.parentCoordinates?.size?.height ?: 0) / 2f
                            // With 80px rows in a 240px list, parentCenter is 120; a row at y 80
                            // has center 120, and 0 < 40 selects it. The !isSelected check stops
                            // the row that is already selected from being reported again each time
                            // it is positioned.
                            if (abs(itemCenter - parentCenter) < halfItemHeight && !isSelected) {
                                // Writing this state recomposes the rows, so the new row gets the
                                // selected color and the scaled font.
                                pendingScrollToFirstIndex = index
                                // content receives the index into items, not the absolute row
                                // index.
                                content(linearItemIndex, item)
                            }
                        },
                    color = if (isSelected) backgroundColor else topElevationColor,
                    fontSize = if (isSelected) textStyle.fontSize * lazyKeyReset else textStyle.fontSize,
                    style = textStyle,
                )
            }
        )
    }
}
