/*
 * Fills accessibility node info and events for a Material TextInputLayout, so screen readers get
 * the field's text, hint, placeholder, error and length limit. Default handling runs first; then
 * traversal order, announced text, hint, length limit and error are set from the layout's current
 * state. Finally the node and the events go on to the object returned by textInputLayout.o.b().
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegate {

    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);

        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();

        // Without an EditText the text counts as empty.
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();

        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();

        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);

        boolean placeholderHidden = textInputLayout.s1;

        boolean errorEmpty = TextUtils.isEmpty(error);
        boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);

        String hintText = !hintEmpty ? hint.toString() : "";

        InputStartLayout startLayout = textInputLayout.e;
        View labelView = startLayout.labelView;
        int visibility = labelView.getVisibility();

        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // Visibility 0 is View.VISIBLE; a visible label view is both labelled by this node and
        // read before it, and otherwise traversal follows startLayout.traversalView.
        if (visibility == 0) {
            accessibilityNodeInfo.setLabelFor(labelView);
            accessibilityNodeInfo.setTraversalAfter(labelView);
        } else {
            accessibilityNodeInfo.setTraversalAfter(startLayout.traversalView);
        }

        // Order of preference: typed text, then hint, then placeholder. With empty text and a
        // hint, the placeholder is added after a comma unless textInputLayout.s1 is true, e.g.
        // "Amount, 0.00".
        if (!textEmpty) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setText(hintText);
            if (!placeholderHidden && placeholderText != null) {
                nodeInfo.setText(hintText + ", " + ((Object) placeholderText));
            }

        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }

        if (!TextUtils.isEmpty(hintText)) {
            // From API 26 the hint has its own field; earlier versions fold it into the text, so
            // text "42" with hint "Amount" becomes "42, Amount".
            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfo.setHintText(hintText);
            } else {
                if (!textEmpty) {
                    hintText = ((Object) text) + ", " + hintText;
                }
                nodeInfo.setText(hintText);
            }
            // The showing-hint flag is true exactly when the field has no text.
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfo.setShowingHintText(textEmpty);
            } else {
                nodeInfo.setBooleanProperty(4, textEmpty);
            }
        }

        // The limit is reported only when the text length equals counterMaxLength, otherwise -1:
        // with a limit of 10, ten characters report 10 and nine report -1.
        accessibilityNodeInfo.setMaxTextLength((text == null || text.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (showError) {
            // Error text takes priority; the counter overflow description is used only when there
            // is no error text.
            accessibilityNodeInfo.setError(errorEmpty ? counterOverflowDescription : error);
        }

        AppCompatTextView appCompatTextView = textInputLayout.k0.y;
        if (appCompatTextView != null) {
            accessibilityNodeInfo.setLabelFor(appCompatTextView);
        }

        // Runs last, so nothing set on the node here overwrites what this call sets.
        textInputLayout.o.b().n(nodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);

        this.inputLayout.o.b().o(accessibilityEvent);
    }
}
