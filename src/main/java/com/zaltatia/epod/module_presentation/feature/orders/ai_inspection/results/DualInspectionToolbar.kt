/*
 * Builds a 50dp white toolbar for an inspection results screen, with a back action on the left, a
 * centered two-icon toggle between manual and AI inspection, and either an Add action or gallery
 * and camera icons on the right. DualInspectionToolbar owns the completion-popup flag and passes
 * plain flags and callbacks to the child composables. Each child is a BoxScope extension, so it
 * places itself with align inside the toolbar's Box. The toggle measures its two icons after
 * layout and animates offsets between them when activeMode changes. The completion popup is set to
 * show two seconds after the AI status reports JUST_COMPLETED.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import cars.ship.epod.mobile.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Composes the toolbar from the status and flags it is given and forwards each click straight to
 * the matching callback; it holds no state except the popup flag.
 */
@Composable
fun DualInspectionToolbar(
    isActiveInspection:Boolean,
    isInspectionDone:Boolean,
    aiInspectionStatus: AIInspectionToolbarStatus,
    onManualInspectionSelected: () -> Unit,
    onAIInspectionSelected: () -> Unit,
    whenClickBack : () -> Unit,
    whenClickAddButton : () -> Unit,
    whenClickOpenInGallery: () -> Unit,
    whenClickOpenInCamera: () -> Unit,
){
    // The scope is tied to this composition, so a pending popup delay is cancelled if the toolbar
    // leaves the screen.
    val coroutine = rememberCoroutineScope()
    // Tri-state flag: null means the popup has not been triggered yet and true means show it.
    // Nothing in this function sets it back to null or false, so once shown it stays requested.
    val showCompletionPopup = remember { mutableStateOf<Boolean?>(null)}

    // Scheduling only happens while the status is JUST_COMPLETED and the flag is still null, so
    // launches stop once the delayed job has set it to true.
    if(aiInspectionStatus == AIInspectionToolbarStatus.JUST_COMPLETED && showCompletionPopup.value == null){
        // SideEffect runs after a composition has been applied, so the coroutine is started from
        // committed UI rather than while composing.
        SideEffect{
            coroutine.launch {
                // The popup appears 2000 ms after the completed status is first seen.
                delay(2000)
                showCompletionPopup.value = true
            }
        }
    }

    Box(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth(fraction = 1f)
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ){
        BackButton(
            whenClickBack = whenClickBack
        )
        // The toggle's isInspectionDone comes from the AI status while its activeMode comes from
        // this function's isInspectionDone. For example, status JUST_COMPLETED with
        // isInspectionDone false gives done icons but leaves both selectors at their measured
        // positions with no shift.
        InspectionToggleButton(
            isInspectionDone = aiInspectionStatus != AIInspectionToolbarStatus.NOT_COMPLETED,
            isActiveInspection = isActiveInspection,
            activeMode = isInspectionDone,
            onManualInspectionSelected = onManualInspectionSelected,
            onAIInspectionSelected = onAIInspectionSelected
        )
        // Both null and false map to a hidden popup, so only the delayed true shows it.
        ShowCompletionPopup(completed = showCompletionPopup.value == true)

        // The right-hand slot depends only on the isInspectionDone flag and not on the AI status.
        if(isInspectionDone){
            PhotoSourceIcons(
                whenClickOpenInGallery = whenClickOpenInGallery,
                whenClickOpenInCamera = whenClickOpenInCamera,
            )
        }else {
            AddInspectionButton(whenClickAddButton = whenClickAddButton)
        }
    }
}

/**
 * Left-aligned back action whose whole row, including the icon and label, is one click target.
 */
@Composable
fun BoxScope.BackButton(
    whenClickBack:() -> Unit
){
    Row(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .fillMaxHeight()
            .wrapContentSize()
            .ninjaClickable{
                whenClickBack()
            }
            .padding(start = 4.dp),
    ){
        // The arrow drawable is turned half a turn and tinted dark gray before the label.
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .rotate(180f)
                .size(22.dp)
                .wrapContentSize(),
            painter = painterResource(id = R.drawable.ic_arrow_grey_thin),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.DarkGray),
        )

        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = "Back",
            color = colorResource(id = R.color.dark_blue_grey),
            fontSize = 16.sp,
        )
    }
}

/**
 * Right-aligned Add action; the row spans the full toolbar height, so the whole height is
 * clickable.
 */
@Composable
fun BoxScope.AddInspectionButton(
    whenClickAddButton: () -> Unit
){
    Row(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .fillMaxHeight()
            .wrapContentSize()
            .ninjaClickable { whenClickAddButton() }
            .padding(end = 8.dp),
    ){
        Text(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(start = 10.dp),
            text = "Add",
            color = colorResource(id = R.color.dark_blue_grey),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.width(2.dp))
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .rotate(180f)
                .size(12.dp)
                .wrapContentSize(),
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.DarkGray),
        )
    }
}

/**
 * Both icons align CenterEnd in the same slot and are kept apart only by their padding. Camera
 * uses 8 + 20 + 10 = 38dp from the right edge, and gallery's 46dp end padding puts its icon 16dp
 * to the left of the camera icon.
 */
@Composable
fun BoxScope.PhotoSourceIcons(
    whenClickOpenInGallery: () -> Unit,
    whenClickOpenInCamera: () -> Unit,
){
    Image(
        modifier = Modifier.ninjaClickable { whenClickOpenInGallery() }
            .align(Alignment.CenterEnd)
            .padding(start = 10.dp, end = 46.dp)
            .width(20.dp)
            .fillMaxHeight(),
        painter = painterResource(id = R.drawable.ic_gallery_2),
        contentDescription = null,
        colorFilter = ColorFilter.tint(colorResource(id = R.color.darkFour)),
    )

    Image(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .ninjaClickable { whenClickOpenInCamera() }
            .padding(start = 8.dp, end = 10.dp)
            .width(20.dp)
            .fillMaxHeight(),
        painter = painterResource(id = R.drawable.ic_camera_2),
        contentDescription = null,
        colorFilter = ColorFilter.tint(colorResource(id = R.color.darkFour)),
    )
}

/**
 * Two 24dp icon boxes, both aligned CenterStart inside a padded track, are shifted horizontally by
 * animated offsets. Their left edges are measured after layout to compute those offsets.
 */
@Composable
fun BoxScope.InspectionToggleButton(
    isInspectionDone: Boolean,
    isActiveInspection:Boolean,
    activeMode:Boolean,
    onManualInspectionSelected:() -> Unit,
    onAIInspectionSelected:() -> Unit,
){
    // Needed to convert the pixel bounds from onGloballyPositioned into dp.
    val density = LocalDensity.current
    // Read here because colorResource is composable and cannot be called inside the drawBehind
    // lambda.
    val buttonBgColor = colorResource(id = R.color.coolGreySix)
    // Measured left edge in dp of the box wired to onAIInspectionSelected; the next one is for the
    // box wired to onManualInspectionSelected.
    var firstSelectorOffset by remember { mutableStateOf(0.dp) }
    var secondSelectorOffset by remember { mutableStateOf(0.dp) }
    var firstSelectorTargetOffset by remember { mutableStateOf(0.dp) }
    // Animates the dp value as a plain float over 100 ms linear, and it is turned back into dp at
    // the offset modifier.
    val firstSelectorOffsetWithAnimation by animateFloatAsState(
        targetValue = firstSelectorTargetOffset.value,
        animationSpec = tween(100, easing = LinearEasing),
    )
    var secondSelectorTargetOffset by remember { mutableStateOf(0.dp) }
    val secondSelectorOffsetWithAnimation by animateFloatAsState(
        targetValue = secondSelectorTargetOffset.value,
        animationSpec = tween(100, easing = LinearEasing),
    )

    // Swaps the two selectors when the mode changes or their measured positions move
    LaunchedEffect(
        firstSelectorOffset,
        secondSelectorOffset,
        activeMode,
    ) {
        // With activeMode, each target is the distance from its own measured edge to the other's.
        // For example, first at 0dp and second at 28dp gives targets of +28dp and -28dp. Without
        // activeMode, both targets return to 0.
        if(activeMode){
            firstSelectorTargetOffset = secondSelectorOffset - firstSelectorOffset
            secondSelectorTargetOffset = firstSelectorOffset - secondSelectorOffset
        }else {
            firstSelectorTargetOffset = 0.dp
            secondSelectorTargetOffset = 0.dp
        }
    }

    // Pill-shaped 38dp-high container with a 36dp corner radius holding the track.
    Surface(
        modifier = Modifier
            .align(Alignment.Center)
            .wrapContentSize()
            .height(38.dp),
        shape = RoundedCornerShape(36.dp),
        color = colorResource(id = R.color.grey30),
        elevation = 0.dp,
    ){
        Box(
            modifier = Modifier
                .width(72.dp)
                .padding(8.dp)
                .drawBehind {
                    // Drawn inside the 8dp padding; the radius is (50 - 16) / 2 = 17dp.
                    drawRoundRect(
                        color = buttonBgColor,
                        cornerRadius = CornerRadius((50.dp-16.dp).toPx()/2),
                    )
                }
        ){
            // Drawn first, so the AI box drawn after it sits on top wherever they overlap.
            Box(
                modifier = Modifier.align(Alignment.CenterStart)
                    .ninjaClickable(onManualInspectionSelected)
                    .padding(start = 4.dp, end = 4.dp, top = 8.dp, bottom = 8.dp)
                    .offset(x = secondSelectorOffsetWithAnimation.dp)
                    .size(24.dp)
                    .onGloballyPositioned { layoutCoordinates ->
                        secondSelectorOffset = with(density) {
                            // Bounds are taken after the offset modifier, so the measured edge
                            // includes the current animated shift, and each change restarts the
                            // LaunchedEffect.
                            layoutCoordinates.boundsInParent().left.toDp()
                        }
                    }
            ){
                // This box passes isManual = false and is marked active only when activeMode is
                // off.
                OrderInspectionIcon(
                    modifier = Modifier.fillMaxSize(),
                    isInspectionDone = isInspectionDone,
                    isActiveInspection = isActiveInspection && !activeMode,
                    isManual = false,
                )
            }

            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .ninjaClickable(onAIInspectionSelected)
                    .padding(start = 4.dp, end = 4.dp, top = 8.dp, bottom = 8.dp)
                    .offset(x = firstSelectorOffsetWithAnimation.dp)
                    .size(24.dp)
                    .onGloballyPositioned { layoutCoordinates ->
                        firstSelectorOffset = with(density) {
                            layoutCoordinates.boundsInParent().left.toDp()
                        }
                    }
            ){
                // This box passes isManual = true and is marked active only when activeMode is on.
                OrderInspectionIcon(
                    modifier = Modifier.fillMaxSize(),
                    isInspectionDone = isInspectionDone,
                    isActiveInspection = isActiveInspection && activeMode,
                    isManual = true
                )
            }
        }
    }

}

/**
 * Shows a badge in a popup when completed is true and keeps it attached until its enter or exit
 * transition has finished.
 */
@Composable
fun ShowCompletionPopup(completed: Boolean){
    // Starts hidden, so the first true value plays the enter animation.
    val popupState = remember { MutableTransitionState(false) }

    // Set on every composition so that changes to completed drive the transition.
    popupState.targetState = completed

    // Keep the popup attached while it is shown or its transition is still running
    if(
        popupState.currentState ||
        popupState.targetState ||
        !popupState.isIdle
    ){
        // Offset 40dp right and 30dp down from top center, converted to whole pixels. It is not
        // focusable, so it does not take focus away from the screen.
        Popup(
            alignment = Alignment.TopCenter,
            offset = IntOffset(
                with(LocalDensity.current) { 40.dp.toPx() }.toInt(),
                with(LocalDensity.current) { 30.dp.toPx() }.toInt(),
            ),
            properties = PopupProperties(focusable = false),
        ) {
            // Enter scales from 0 at the center while expanding and sliding horizontally, and exit
            // runs the opposite combination.
            AnimatedVisibility(
                visibleState = popupState,
                enter = scaleIn(
                    initialScale = 0f,
                    transformOrigin = TransformOrigin.Center,
                ) + expandHorizontally() + slideInHorizontally(),
                exit = scaleOut(
                    targetScale = 0f,
                    transformOrigin = TransformOrigin.Center,
                ) + shrinkHorizontally() + slideOutHorizontally()

            ){
                // 50dp colored background square behind the icon.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .background(shape = ShapesBasic.big, color = ninja_coral)
                )

                // 15dp padding on each side plus the 20dp icon gives 50dp, matching the square so
                // the icon sits in its middle.
                ColoredIcon(
                    modifier = Modifier
                        .padding(15.dp)
                        .size(20.dp),
                    color = ninja_white,
                    icon = R.drawable.ic_protection_shield_done,
                )
            }
        }
    }
}
