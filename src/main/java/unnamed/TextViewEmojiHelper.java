/*
 * Adds or removes emoji handling on a TextView according to the enabled flag, which starts as
 * true. When enabled, the helper's own EmojiInputFilter is appended to the input filters and the
 * transformation method is wrapped in EmojiTransformationMethod. When disabled, every
 * EmojiInputFilter is stripped and the wrapper is replaced by the method it holds. setEnabled
 * applies both changes to the view together.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends DialogFactory2 {
    public final EmojiInputFilter emojiFilter;
    public boolean enabled;
    public final TextView textView;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        int i = 0;
        // Disabled path: records the index of every EmojiInputFilter, including instances other
        // than this helper's own.
        if (!this.enabled) {
            SparseArray emojiFilters = new SparseArray(1);
            int length = filters.length;
            for (int index = 0; index < length; index++) {
                InputFilter inputFilter = filters[index];
                if (inputFilter instanceof EmojiInputFilter) {
                    emojiFilters.put(index, inputFilter);
                }
            }
            int size = emojiFilters.size();
            InputFilter[] unchanged = filters;
            // With no emoji filter present, the same array is returned and nothing is allocated.
            if (size == 0) {
                return unchanged;
            }
            // Copies the remaining filters in order. For example, [A, E, B] with E an
            // EmojiInputFilter at index 1 becomes [A, B].
            InputFilter[] withoutEmoji = new InputFilter[(filters.length - emojiFilters.size())];
            int length2 = filters.length;
            int next = 0;
            while (i < length2) {
                if (emojiFilters.indexOfKey(i) < 0) {
                    withoutEmoji[next] = filters[i];
                    next++;
                }
                i++;
            }
            return withoutEmoji;
        }
        // Enabled path: if this exact filter instance is already present, the array is returned
        // unchanged. Otherwise a copy one slot longer is made with the filter appended. A
        // different EmojiInputFilter instance does not count as present.
        int length3 = filters.length;
        while (true) {
            if (i >= length3) {
                InputFilter[] withEmoji = new InputFilter[(filters.length + 1)];
                System.arraycopy(filters, 0, withEmoji, 0, length3);
                withEmoji[length3] = this.emojiFilter;
                return withEmoji;
            } else if (filters[i] == this.emojiFilter) {
                return filters;
            } else {
                i++;
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updateTransformationMethod(boolean refresh) {
        if (refresh) {
            TextView view = this.textView;
            view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The flag has to be set before both calls, because wrapTransformationMethod and
        // applyFilters read it to decide whether to add or remove.
        this.enabled = enabled;
        TextView view = this.textView;
        view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
        view.setFilters(applyFilters(view.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // A method that is already wrapped is returned as is, which prevents double wrapping.
            // A password transformation is never wrapped.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            return ((EmojiTransformationMethod) transformationMethod).originalMethod;
        } else {
            return transformationMethod;
        }
    }
}
