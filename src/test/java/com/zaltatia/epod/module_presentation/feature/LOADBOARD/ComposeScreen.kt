package com.zaltatia.epod.module_presentation.feature.LOADBOARD

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zaltatia.epod.testing.TestApp
import org.robolectric.util.ReflectionHelpers

/**
 * Reads and works the Compose screens of the test as a user does: by the texts they show and the
 * clicks and typing they take, in every window the app has open (screens, dialogs, sheets).
 */
object ComposeScreen {
    private fun rootViews(): List<View> =
        ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews").toList()

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(): List<SemanticsNode> = rootViews().filter { it.isAttachedToWindow }.flatMap(::composeRoots)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text))

    /** Every text shown now, including content descriptions. */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    /** Waits until the text shows. */
    fun waitFor(text: String) = TestApp.waitUntil { shows(text) }

    /** Clicks the clickable element that shows the text (itself or the nearest clickable parent). */
    fun click(text: String) {
        val node = nodes().firstOrNull { n -> n.texts().any { it == text } }
            ?: nodes().firstOrNull { n -> n.texts().any { it.contains(text) } }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        val action = target?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: throw AssertionError("\"$text\" is not clickable")
        action()
        TestApp.idle()
    }

    /** Types into the text field whose label (or current text) is the given one. */
    fun type(label: String, text: String) {
        val field = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.texts().any { it == label } }
            ?: throw AssertionError("no field \"$label\" on screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        TestApp.idle()
    }
}
