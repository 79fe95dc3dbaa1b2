/*
 * Builds one pass of the AI processing progress view inside a LayoutScope. It resets the scope and
 * creates nine references, one for each element. It then places the arc, the 0% and 100% labels,
 * the Scanning, Inspecting and Marking labels, and a marker under each step. Each element's
 * constraint block is read from the composer and replaced only when the value it was built from
 * changes. The progress value, on the same 0 to 1000 scale as the countdown, drives both the arc
 * drawer and which markers are set. After layout, a change in the scope's helperHash triggers
 * onHelpersChanged.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing

import android.content.Context
import androidx.compose.foundation.layout.u
import androidx.compose.material.J
import androidx.compose.runtime.d
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import cars.ship.epod.mobile.R
import unnamed.AppColors
import unnamed.CenterLabelConstraint
import unnamed.CheckMarkConstraint
import unnamed.ColorResources
import unnamed.CompositionHandle
import unnamed.CompositionSlots
import unnamed.ConstraintBlocks
import unnamed.EmptyModifier
import unnamed.LayoutScope
import unnamed.ProgressArcDrawer
import unnamed.RefFactory
import unnamed.SideLabelConstraint
import unnamed.StepMarkers
import unnamed.TextUnits

/**
 * Needed because values read back from composer slots are cast to Function1.
 */
@Suppress("UNCHECKED_CAST")
internal class ProgressArcContent(
    private val scope: LayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val progress: Int
) : Function2<CompositionHandle, Int, Unit> {
    override fun invoke(composer: CompositionHandle, num: Int) {
        // With num = 2, (2 and 0xb) xor 2 is 0, so if D() is true the pass calls Q and returns
        // unchanged. With num = 3 the test gives 1 and the body runs.
        if (((num and 0xb) xor 2) == 0 && (composer as d).D()) {
            composer.Q()
            return
        }
        // Reset the scope so that references are recreated on every composition
        val previousHelperHash = scope.helperHash
        scope.tasks.clear()
        scope.currentId = scope.startId
        scope.helperHash = 0
        scope.helperIndex = 0
        val composerImpl = composer as d
        composerImpl.W(-537468986)
        val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
        // The RefFactory is created once, stored on the scope and reused on later passes.
        var factory = scope.refFactory
        if (factory == null) {
            factory = RefFactory(scope)
            scope.refFactory = factory
        }
        val owner = factory.owner as LayoutScope
        val arcRef = owner.newReference()
        val zeroLabelRef = owner.newReference()
        val fullLabelRef = owner.newReference()
        val scanningRef = owner.newReference()
        val inspectingRef = owner.newReference()
        val markingRef = owner.newReference()
        val scanningMarkRef = owner.newReference()
        val inspectingMarkRef = owner.newReference()
        val markingMarkRef = owner.newReference()
        // sideGuide positions both Scanning and Marking. centerGuide positions Inspecting.
        val sideGuide = scope.sideGuide()
        val centerGuide = scope.centerGuide()
        val baseModifier = EmptyModifier.instance
        val arcModifier = androidx.compose.foundation.layout.a.m(baseModifier, 7).chain(u.c)

        composerImpl.W(1849434622)
        // The arc block never depends on inputs, so it is stored only when the slot still holds
        // the empty marker.
        var arcBlock = composerImpl.M()
        val empty = CompositionSlots.empty
        if (arcBlock === empty) {
            arcBlock = ConstraintBlocks.arcBlock
            composerImpl.g0(arcBlock)
        }
        composerImpl.q(false)
        val positioned = LayoutScope.constrain(arcModifier, arcRef, arcBlock as Function1<Any?, Unit>)

        composerImpl.W(-1633490746)
        // The non-short-circuit or makes both checks run on every pass. A change in either value,
        // such as progress going from 400 to 401, stores a new ProgressArcDrawer.
        val valueChanged = composerImpl.i(context) or composerImpl.e(progress)
        var drawBlock = composerImpl.M()
        if (valueChanged || drawBlock === empty) {
            drawBlock = ProgressArcDrawer(context, progress)
            composerImpl.g0(drawBlock)
        }
        composerImpl.q(false)
        androidx.compose.foundation.c.a(positioned, drawBlock as Function1<Any?, Unit>, composerImpl, 0)

        composerImpl.W(1849434622)
        var zeroLabelBlock = composerImpl.M()
        if (zeroLabelBlock === empty) {
            zeroLabelBlock = ConstraintBlocks.zeroLabelBlock
            composerImpl.g0(zeroLabelBlock)
        }
        composerImpl.q(false)
        // The percent labels are grey 12 sp text with fixed constraint blocks shared from
        // ConstraintBlocks.
        J.b("0%", LayoutScope.constrain(baseModifier, zeroLabelRef, zeroLabelBlock as Function1<Any?, Unit>),
            ColorResources.color(composerImpl, R.color.coolGreySix), TextUnits.sp(12), null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056)

        composerImpl.W(1849434622)
        var fullLabelBlock = composerImpl.M()
        if (fullLabelBlock === empty) {
            fullLabelBlock = ConstraintBlocks.fullLabelBlock
            composerImpl.g0(fullLabelBlock)
        }
        composerImpl.q(false)
        J.b("100%", LayoutScope.constrain(baseModifier, fullLabelRef, fullLabelBlock as Function1<Any?, Unit>),
            ColorResources.color(composerImpl, R.color.coolGreySix), TextUnits.sp(12), null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056)

        composerImpl.W(5004770)
        // The block is rebuilt when sideGuide changes. Scanning and Marking share this guide but
        // pass 0 and 1 to SideLabelConstraint.
        val sideGuideChanged = composerImpl.g(sideGuide)
        var scanningBlock = composerImpl.M()
        if (sideGuideChanged || scanningBlock === empty) {
            scanningBlock = SideLabelConstraint(sideGuide, 0)
            composerImpl.g0(scanningBlock)
        }
        composerImpl.q(false)
        // Scanning uses AppColors.activeLabel. The other two step labels use coolGreySix.
        J.b("Scanning", LayoutScope.constrain(baseModifier, scanningRef, scanningBlock as Function1<Any?, Unit>),
            AppColors.activeLabel, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, 3462, 0, 131056)

        composerImpl.W(5004770)
        val centerGuideChanged = composerImpl.g(centerGuide)
        var inspectingBlock = composerImpl.M()
        if (centerGuideChanged || inspectingBlock === empty) {
            inspectingBlock = CenterLabelConstraint(centerGuide, 0)
            composerImpl.g0(inspectingBlock)
        }
        composerImpl.q(false)
        J.b("Inspecting", LayoutScope.constrain(baseModifier, inspectingRef, inspectingBlock as Function1<Any?, Unit>),
            ColorResources.color(composerImpl, R.color.coolGreySix), TextUnits.sp(12), null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056)

        composerImpl.W(5004770)
        val sideGuideChanged2 = composerImpl.g(sideGuide)
        var markingBlock = composerImpl.M()
        if (sideGuideChanged2 || markingBlock === empty) {
            markingBlock = SideLabelConstraint(sideGuide, 1)
            composerImpl.g0(markingBlock)
        }
        composerImpl.q(false)
        J.b("Marking", LayoutScope.constrain(baseModifier, markingRef, markingBlock as Function1<Any?, Unit>),
            ColorResources.color(composerImpl, R.color.coolGreySix), TextUnits.sp(12), null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056)

        // Each step is marked once the progress passes its threshold
        val valueBottom = progress > 200

        composerImpl.W(5004770)
        // Each marker's block is keyed on the label reference it sits beside, and is rebuilt only
        // when that reference changes.
        val scanningChanged = composerImpl.g(scanningRef)
        var scanningMarkBlock = composerImpl.M()
        if (scanningChanged || scanningMarkBlock === empty) {
            scanningMarkBlock = CheckMarkConstraint(scanningRef, 2)
            composerImpl.g0(scanningMarkBlock)
        }
        composerImpl.q(false)
        StepMarkers.Marker(valueBottom,
            LayoutScope.constrain(baseModifier, scanningMarkRef, scanningMarkBlock as Function1<Any?, Unit>),
            composerImpl, 0)

        val valueBottom2 = progress > 500

        composerImpl.W(5004770)
        val inspectingChanged = composerImpl.g(inspectingRef)
        var inspectingMarkBlock = composerImpl.M()
        if (inspectingChanged || inspectingMarkBlock === empty) {
            inspectingMarkBlock = CheckMarkConstraint(inspectingRef, 3)
            composerImpl.g0(inspectingMarkBlock)
        }
        composerImpl.q(false)
        StepMarkers.Marker(valueBottom2,
            LayoutScope.constrain(baseModifier, inspectingMarkRef, inspectingMarkBlock as Function1<Any?, Unit>),
            composerImpl, 0)

        val valueBottom3 = progress > 800

        composerImpl.W(5004770)
        val markingChanged = composerImpl.g(markingRef)
        var markingMarkBlock = composerImpl.M()
        if (markingChanged || markingMarkBlock === empty) {
            markingMarkBlock = CheckMarkConstraint(markingRef, 1)
            composerImpl.g0(markingMarkBlock)
        }
        composerImpl.q(false)
        StepMarkers.Marker(valueBottom3,
            LayoutScope.constrain(baseModifier, markingMarkRef, markingMarkBlock as Function1<Any?, Unit>),
            composerImpl, 0)

        // Pairs with the W call made right after the reset. Every other W above is closed by its
        // own q(false).
        composerImpl.q(false)
        // Fires only when this pass left helperHash different from its value on entry.
        if (scope.helperHash != previousHelperHash) {
            onHelpersChanged.invoke()
        }
    }
}
