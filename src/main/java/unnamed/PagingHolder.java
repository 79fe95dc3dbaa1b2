/*
 * Keeps a parent paging object together with an androidx.paging.c built from the parent's a field
 * and the given scope.
 */
package unnamed;

public final class PagingHolder {

    public final androidx.paging.c pager;

    public final androidx.paging.u parent;

    public PagingHolder(CoroutineContextHolder scope, androidx.paging.u parent) {
        x70.l(scope, "scope");
        x70.l(parent, "parent");
        this.parent = parent;
        this.pager = new androidx.paging.c(parent.a, scope);
    }
}
