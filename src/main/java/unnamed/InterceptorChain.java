/*
 * Holds an ordered list of interceptors and answers queries on it for the Q7 interface. A() and
 * E() look only at the first element's c() flag. The two lookup methods scan the list in order but
 * match types differently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InterceptorChain implements Q7 {
    public final ArrayList interceptors;

    /**
     * Mode 1 makes a copy. Any other mode keeps the caller's list, so the caller's later changes
     * show through.
     */
    public InterceptorChain(int mode, ArrayList arrayList) {
        switch (mode) {
            case 1:
                this.interceptors = new ArrayList(arrayList);
                return;
            default:
                this.interceptors = arrayList;
                return;
        }
    }

    @Override
    public uh A() {
        ArrayList arrayList = this.interceptors;
        // An empty list throws IndexOutOfBoundsException here.
        if (((aa0) arrayList.get(0)).c()) {
            return new i00(arrayList, 1);
        }
        return new yE0(arrayList);
    }

    @Override
    public List D() {
        return this.interceptors;
    }

    @Override
    public boolean E() {
        ArrayList arrayList = this.interceptors;
        // True only for a one-element list; with two elements it is false even when the first
        // element's c() is true.
        return arrayList.size() == 1 && ((aa0) arrayList.get(0)).c();
    }

    public boolean hasInterceptorOfType(Class interceptorType) {
        Iterator it = this.interceptors.iterator();
        while (it.hasNext()) {
            // isAssignableFrom also matches subclasses and implementations of the given type.
            if (interceptorType.isAssignableFrom(((WL0) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    public WL0 findInterceptorOfType(Class interceptorClass) {
        Iterator it = this.interceptors.iterator();
        while (it.hasNext()) {
            WL0 interceptor = (WL0) it.next();
            // Uses exact class equality, so a subclass instance does not match. Returns the first
            // match in list order, or null if none matches.
            if (interceptor.getClass() == interceptorClass) {
                return interceptor;
            }
        }
        return null;
    }
}
