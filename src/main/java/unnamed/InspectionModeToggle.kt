/*
 * Draws a two-option mode selector in Compose: a rounded dope_purple background, then a row with a
 * "Manual" option and, only when showAiInspection is true, an "AI Inspection" option. The selected
 * flag decides which label is emphasized and colored ACTIVE_LABEL; the other uses PLAIN weight and
 * unselectedColor. Each option's click runs a ModeSelectAction kept in the composer and rebuilt
 * only when its checks report true, and each label's modifier hands its width ref and sizeCallback
 * to a WidthCapture. The AI option ends with a green circle holding a check icon when
 * showCheckIcon is true, or a green progress indicator otherwise.
 */
package unnamed

import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.VerticalAlignElement

import cars.ship.epod.mobile.R

import kotlin.jvm.internal.Ref.FloatRef

/**
 * selected true makes Manual the active option and false makes AI Inspection active; labels,
 * weights, the check tint and both ModeSelectActions read it.
 */
class InspectionModeToggle(
    val horizontalPaddingState: ValueSource,
    val verticalPaddingState: ValueSource,
    val selected: Boolean,
    val onSelect: Action0,
    val showAiInspection: Boolean,
    val onAiInspectionClick: Action0,
    val unselectedColor: Long,
    val manualWidthRef: FloatRef,
    val sizeCallback: Density2,
    val aiWidthRef: FloatRef,
    val showCheckIcon: Boolean
) : ComposableFunction {
    override fun invoke(composerArg: Any?, changedFlags: Any?): Any? {
        val composer = composerArg as ComposerScope
        // Skips the whole body, calling only Q(), when the low two bits of changedFlags are 2 and
        // D() returns true: flags 2 or 6 give 2 and can skip, while flags 3 give 3 and always lay
        // out.
        if (((changedFlags as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d).D()) {
            (composer as androidx.compose.runtime.d).Q()
        } else {
            // The empty modifier starts several separate chains below. The background chain reads
            // horizontalPaddingState and verticalPaddingState as ScrollState values each time the
            // body runs; any other holder makes the cast throw.
            val modifierRoot = EmptyModifier.INSTANCE
            // Rounded background behind both options
            androidx.compose.foundation.layout.f.a(
                androidx.compose.foundation.c.e(
                    androidx.compose.foundation.layout.u.r(
                        androidx.compose.foundation.layout.a.m(
                            androidx.compose.foundation.layout.a.k(
                                modifierRoot,
                                (horizontalPaddingState.value as ScrollState).value,
                                0.0f,
                                2
                            ),
                            4f
                        ),
                        (verticalPaddingState.value as ScrollState).value
                    ),
                    ResourceColors.get(composer, R.color.dope_purple),
                    CornerShapes.rounded(36)
                ),
                composer,
                0
            )
            val fillWidth = androidx.compose.foundation.layout.u.w(modifierRoot)
            // fillElement is both appended to the row modifier and used as the base of the Manual
            // and AI option modifiers.
            val fillElement: FillElement = androidx.compose.foundation.layout.u.b
            val rowModifier = fillWidth.then(fillElement)
            val arrangement = androidx.compose.foundation.layout.c.a
            val rowAlignment = SharedStatics.rowAlignment
            // The same arrangement and rowAlignment build the inner AI row's policy later.
            val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, rowAlignment, composer, 0)
            val impl = composer as androidx.compose.runtime.d
            // Each node below follows the same steps: read P, n() and the materialized modifier
            // before a0(), call m(nodeConstructor) when O is true or j0() otherwise, then write
            // policy, locals, key hash and modifier in that order.
            val rowKeyHash = impl.P
            val rowLocals = impl.n()
            val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
            val nodeConstructor = androidx.compose.ui.node.d.b
            impl.a0()
            if (impl.O) {
                impl.m(nodeConstructor)
            } else {
                impl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.g
            androidx.compose.runtime.e.n(composer, setMeasurePolicy, rowPolicy)
            val setLocals = androidx.compose.ui.node.d.f
            androidx.compose.runtime.e.n(composer, setLocals, rowLocals)
            val setKeyHash = androidx.compose.ui.node.d.j
            // The key hash is written only when O is true or M() differs from the P value read
            // before the node began.
            if (impl.O || impl.M() != rowKeyHash) {
                CompositeKeys.setKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d.d
            androidx.compose.runtime.e.n(composer, setModifier, rowMaterialized)

            // Manual option
            val manualFill = androidx.compose.foundation.layout.u.w(fillElement)
            val itemAlignment = SharedStatics.itemAlignment
            val manualAligned = manualFill.then(VerticalAlignElement(itemAlignment))
            // In this body every W(...) is matched by a later q(false) and every a0() by a later
            // q(true), nested like brackets, so adding or removing a block means moving its closer
            // with it.
            impl.W(-1633490746)
            val isManual = selected
            val selectedChanged = impl.h(isManual)
            val selectAction = onSelect
            // Uses or, not ||, so g runs even when h already returned true.
            val manualChanged = selectedChanged or impl.g(selectAction)
            var manualRemembered = impl.M()
            val empty = RememberDefaults.EMPTY
            // A new ModeSelectAction is stored with g0 when either check returned true or M()
            // still returns the EMPTY marker; otherwise the stored one is reused.
            if (manualChanged || manualRemembered === empty) {
                // Index 0 marks the Manual option; the AI option uses 1 with its own callback.
                manualRemembered = ModeSelectAction(isManual, selectAction, 0)
                impl.g0(manualRemembered)
            }
            val manualClick = manualRemembered as Action0
            impl.q(false)
            // The remembered action is attached to the cell's aligned fill modifier, not to the
            // label's modifier.
            val manualClickable = ClickModifiers.onClick(manualAligned, manualClick)
            val boxAlignment = SharedStatics.boxAlignment
            val manualBoxPolicy = androidx.compose.foundation.layout.f.e(boxAlignment, false)
            val manualKeyHash = impl.P
            val manualLocals = impl.n()
            val manualMaterialized = androidx.compose.ui.b.c(composer, manualClickable)
            impl.a0()
            if (impl.O) {
                impl.m(nodeConstructor)
            } else {
                impl.j0()
            }
            androidx.compose.runtime.e.n(composer, setMeasurePolicy, manualBoxPolicy)
            androidx.compose.runtime.e.n(composer, setLocals, manualLocals)
            if (impl.O || impl.M() != manualKeyHash) {
                CompositeKeys.setKeyHash(manualKeyHash, impl, manualKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e.n(composer, setModifier, manualMaterialized)
            val boxScope = androidx.compose.foundation.layout.h.a
            // The label modifier starts again from the empty modifier and is aligned in the box by
            // labelAlignment.
            val manualWrap = androidx.compose.foundation.layout.u.v(modifierRoot, 3)
            val labelAlignment = SharedStatics.labelAlignment
            val manualLabelAligned = boxScope.a(manualWrap, labelAlignment)
            val horizontalInset = 16f
            val density = sizeCallback
            // WidthCapture receives manualWidthRef, sizeCallback and index 0; the AI label's uses
            // aiWidthRef and index 1.
            val manualLabelModifier = androidx.compose.ui.layout.d.j(
                androidx.compose.foundation.layout.a.o(manualLabelAligned, horizontalInset, 0.0f, 2),
                WidthCapture(manualWidthRef, density, 0)
            )
            val manualTextSize = TextUnits.sp(14)
            val manualWeight = if (isManual) TextWeight.EMPHASIS else TextWeight.PLAIN
            val inactiveColor = unselectedColor
            // With selected false, Manual is drawn in unselectedColor with PLAIN weight while AI
            // Inspection gets ACTIVE_LABEL and EMPHASIS; selected true swaps them.
            androidx.compose.material.J.b(
                "Manual", manualLabelModifier, if (isManual) PaletteColors.ACTIVE_LABEL else inactiveColor,
                manualTextSize, null, manualWeight, null, 0L, null, TextAlignment(3), 0L, 0,
                false, 0, 0, null, null, composer, 3078, 0, 130512
            )
            // Closes the Manual cell's a0() before the AI group opens.
            impl.q(true)
            // This W wraps the whole showAiInspection check, and the q(false) near the end closes
            // it on both paths.
            impl.W(-331714388)
            // AI inspection option, only when enabled
            if (showAiInspection) {
                val aiModifier = androidx.compose.ui.layout.d.j(
                    androidx.compose.foundation.layout.u.w(fillElement),
                    WidthCapture(aiWidthRef, density, 1)
                )
                impl.W(-1633490746)
                // As for Manual, h receives isManual; only the callback passed to g and the index
                // differ.
                val aiSelectedChanged = impl.h(isManual)
                val aiAction = onAiInspectionClick
                val aiChanged = aiSelectedChanged or impl.g(aiAction)
                var aiRemembered = impl.M()
                if (aiChanged || aiRemembered === empty) {
                    aiRemembered = ModeSelectAction(isManual, aiAction, 1)
                    impl.g0(aiRemembered)
                }
                val aiClick = aiRemembered as Action0
                impl.q(false)
                val aiClickable = ClickModifiers.onClick(aiModifier, aiClick)
                val aiBoxPolicy = androidx.compose.foundation.layout.f.e(boxAlignment, false)
                val aiBoxKeyHash = impl.P
                val aiBoxLocals = impl.n()
                val aiBoxMaterialized = androidx.compose.ui.b.c(composer, aiClickable)
                impl.a0()
                if (impl.O) {
                    impl.m(nodeConstructor)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e.n(composer, setMeasurePolicy, aiBoxPolicy)
                androidx.compose.runtime.e.n(composer, setLocals, aiBoxLocals)
                if (impl.O || impl.M() != aiBoxKeyHash) {
                    CompositeKeys.setKeyHash(aiBoxKeyHash, impl, aiBoxKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e.n(composer, setModifier, aiBoxMaterialized)
                // Inside the AI cell an inner row, aligned by labelAlignment, holds the label and
                // the indicator, reusing the outer row's arrangement and alignment.
                val aiRowModifier = boxScope.a(modifierRoot, labelAlignment)
                val aiRowPolicy = RowPolicies.rowMeasurePolicy(arrangement, rowAlignment, composer, 0)
                val aiRowKeyHash = impl.P
                val aiRowLocals = impl.n()
                val aiRowMaterialized = androidx.compose.ui.b.c(composer, aiRowModifier)
                impl.a0()
                if (impl.O) {
                    impl.m(nodeConstructor)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e.n(composer, setMeasurePolicy, aiRowPolicy)
                androidx.compose.runtime.e.n(composer, setLocals, aiRowLocals)
                if (impl.O || impl.M() != aiRowKeyHash) {
                    CompositeKeys.setKeyHash(aiRowKeyHash, impl, aiRowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e.n(composer, setModifier, aiRowMaterialized)
                // 12 is used both in the AI label's modifier chain and as the size of the circle
                // or progress indicator.
                val indicatorSize = 12f
                val aiItemAlignment = itemAlignment
                val aiLabelModifier = androidx.compose.foundation.layout.u.v(
                    androidx.compose.foundation.layout.a.q(modifierRoot, indicatorSize, 0.0f, 0.0f, 0.0f, 14)
                        .then(VerticalAlignElement(aiItemAlignment)),
                    3
                )
                val aiTextSize = TextUnits.sp(14)
                // Weight and color invert the Manual label's: emphasized whenever selected is
                // false.
                val aiWeight = if (!isManual) TextWeight.EMPHASIS else TextWeight.PLAIN
                androidx.compose.material.J.b(
                    "AI Inspection", aiLabelModifier, if (!isManual) PaletteColors.ACTIVE_LABEL else inactiveColor,
                    aiTextSize, null, aiWeight, null, 0L, null, TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 130512
                )
                // showCheckIcon picks the check in a circle; otherwise a progress indicator takes
                // the same offsets and size.
                if (showCheckIcon) {
                    impl.W(615375902)
                    val iconAlign = VerticalAlignElement(aiItemAlignment)
                    val iconInset = 3f
                    // The circle uses green2 with the CIRCLE shape; 3 and 16 reappear in the
                    // progress branch's offsets.
                    val circleModifier = androidx.compose.foundation.layout.u.n(
                        androidx.compose.foundation.c.e(
                            androidx.compose.foundation.layout.a.q(iconAlign, iconInset, 2f, horizontalInset, 0.0f, 8),
                            ResourceColors.get(composer, R.color.green2),
                            CornerShapes.CIRCLE
                        ),
                        indicatorSize
                    )
                    val circlePolicy = androidx.compose.foundation.layout.f.e(boxAlignment, false)
                    val circleKeyHash = impl.P
                    val circleLocals = impl.n()
                    val circleMaterialized = androidx.compose.ui.b.c(composer, circleModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e.n(composer, setMeasurePolicy, circlePolicy)
                    androidx.compose.runtime.e.n(composer, setLocals, circleLocals)
                    if (impl.O || impl.M() != circleKeyHash) {
                        CompositeKeys.setKeyHash(circleKeyHash, impl, circleKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e.n(composer, setModifier, circleMaterialized)
                    val iconModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.u.c, iconInset)
                    val checkPainter = PainterResources.load(R.drawable.ic_check_purple, composer, 6)
                    // The check is tinted grey30 while Manual is selected and dope_purple while AI
                    // is.
                    val tint = ResourceColors.get(composer, if (isManual) R.color.grey30 else R.color.dope_purple)
                    // Android 10 (API 29) and up gets a filter from BlendFilters; older versions
                    // get a PorterDuffColorFilter from the tint's ARGB and the mode converted by
                    // BlendModes, both with the same mode code 5.
                    androidx.compose.foundation.c.b(
                        checkPainter, null, iconModifier, null, null, 0.0f,
                        TintFilter(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) BlendFilters.INSTANCE.create(tint, 5)
                            else PorterDuffColorFilter(ColorConversions.toArgb(tint), BlendModes.toPorterDuffMode(5))
                        ),
                        composer, 432, 56
                    )
                    // q(true) closes the circle's a0(), then q(false) closes W(615375902).
                    impl.q(true)
                    impl.q(false)
                } else {
                    impl.W(616504054)
                    val progressColor = ResourceColors.get(composer, R.color.green2)
                    // Shown while showCheckIcon is false, in green2; its W(616504054) is closed by
                    // the q(false) after it.
                    androidx.compose.material.v.b(
                        androidx.compose.foundation.layout.u.n(
                            androidx.compose.foundation.layout.a.q(VerticalAlignElement(aiItemAlignment), 3f, 2f, horizontalInset, 0.0f, 8),
                            indicatorSize
                        ),
                        progressColor, 2.5f, 0L, 0, composer, 384, 24
                    )
                    impl.q(false)
                }
                // Closes the inner AI row, then the AI cell.
                impl.q(true)
                impl.q(true)
            }
            // q(false) closes W(-331714388), then q(true) closes the outer row.
            impl.q(false)
            impl.q(true)
        }
        // Both the skipped and the drawn paths return Unit.
        return UnitResult.INSTANCE
    }
}
