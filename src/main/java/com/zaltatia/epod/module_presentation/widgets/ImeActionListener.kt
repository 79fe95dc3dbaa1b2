/*
 * Handles the keyboard Done action for an input field paired with a LocationInputField. It hides
 * the soft keyboard using the input layout's window token, then half a second later runs a
 * LocationFocusClearTask built from both fields.
 */
package com.zaltatia.epod.module_presentation.widgets

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class ImeActionListener(
    val inputField: InputField,
    val locationField: LocationInputField
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = inputField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(inputField.inputLayout.windowToken, 0)
            inputField.inputLayout.postDelayed(
                LocationFocusClearTask(inputField, locationField),
                500L
            )
            // Any other action returns false, so the default handling still runs.
            return true
        }
        return false
    }
}
