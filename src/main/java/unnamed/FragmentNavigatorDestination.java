/*
 * A navigation destination that records a fragment class name read from XML attributes. onInflate
 * reads the first attribute of the FragmentNavigator styleable and keeps it only when present, so
 * a missing attribute leaves any earlier className in place. equals and hashCode extend the
 * superclass versions with className and accept a null name. toString appends " class=" followed
 * by the name, or "null".
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.R;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigatorDestination extends NavDestination {

    public String className;

    public FragmentNavigatorDestination(FragmentNavigator fragmentNavigator) {
        super(fragmentNavigator);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Superclass equality is also required, so two destinations with the same class name but
        // different base fields are not equal.
        if (other == null || !(other instanceof FragmentNavigatorDestination) || !super.equals(other)) {
            return false;
        }
        return Intrinsics.areEqual(this.className, ((FragmentNavigatorDestination) other).className);
    }

    @Override // androidx.navigation.h
    public final int hashCode() {
        int result = super.hashCode() * 31;
        String str = this.className;
        // A null className adds 0 to the hash.
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override // androidx.navigation.h
    public final void onInflate(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onInflate(context, attrs);
        TypedArray childAt = context.getResources().obtainAttributes(attrs, R.styleable.FragmentNavigator);
        Intrinsics.checkNotNullExpressionValue(childAt, "context.resources.obtain\u2026leable.FragmentNavigator)");
        // Index 0 is the first attribute in the FragmentNavigator styleable array.
        String string = childAt.getString(0);
        if (string != null) {
            this.className = string;
        }
        // The TypedArray is recycled only after the value has been read from it.
        childAt.recycle();
    }

    @Override // androidx.navigation.h
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
