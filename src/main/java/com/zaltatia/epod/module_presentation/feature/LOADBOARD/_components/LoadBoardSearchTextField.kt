/*
 * Draws the load board's single-line outlined search field and folds its three enabled types into
 * Material's one enabled flag and its disabled colours. Only ENABLED takes typing.
 * DISABLED_BUT_LOOKS_LIKE_ENABLED keeps full-strength text and icons with a grey border and label,
 * while DISABLED fades the text and icons and uses light grey.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD._components

import androidx.compose.material.ContentAlpha
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.BodyTextColor
import unnamed.LinkColor

/** The load board's search field: a labelled outlined text field with optional icons. */
object LoadBoardSearchTextField {
    /** DISABLED_BUT_LOOKS_LIKE_ENABLED takes no typing but looks (and is clicked) like an enabled field. */
    enum class EnabledType {
        ENABLED,
        DISABLED,
        DISABLED_BUT_LOOKS_LIKE_ENABLED,
    }
}

@Composable
fun LoadBoardSearchTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    enabledType: LoadBoardSearchTextField.EnabledType = LoadBoardSearchTextField.EnabledType.ENABLED,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // This is true for ENABLED too, but an enabled field never draws the disabled colours, so the
    // flag only tells the two non-typing types apart.
    val looksEnabled = enabledType != LoadBoardSearchTextField.EnabledType.DISABLED
    val textColor = if (looksEnabled) BodyTextColor else BodyTextColor.copy(alpha = ContentAlpha.disabled)
    // enabled is false for both disabled types, so neither of them takes focus or typing.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabledType == LoadBoardSearchTextField.EnabledType.ENABLED,
        label = { Text(label) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = BodyTextColor,
            disabledTextColor = textColor,
            focusedBorderColor = LinkColor,
            disabledBorderColor = if (looksEnabled) Color.Gray else Color.LightGray,
            disabledLabelColor = if (looksEnabled) Color.Gray else Color.LightGray,
            disabledLeadingIconColor = textColor,
            disabledTrailingIconColor = textColor,
        ),
    )
}
