/*
 * Adapts an IconicsLayoutInflater to LayoutInflater.Factory2, so a LayoutInflater can hand view
 * creation to it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.mikepenz.iconics.context.IconicsLayoutInflater;

public final class IconicsFactory implements LayoutInflater.Factory2 {
    public final IconicsLayoutInflater inflater;

    public IconicsFactory(IconicsLayoutInflater iconicsLayoutInflater) {
        this.inflater = iconicsLayoutInflater;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attributeSet) {
        // The parentless overload forwards with a null parent, so both overloads end in the same
        // four-argument call.
        return this.inflater.onCreateView(null, name, context, attributeSet);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        return this.inflater.onCreateView(parent, name, context, attributeSet);
    }

    @Override
    public final String toString() {
        // Renders as the class name followed by the wrapped inflater in braces.
        return IconicsFactory.class.getName() + "{" + this.inflater + "}";
    }
}
