/*
 * Extends androidx.compose.foundation.f, passing every constructor argument to it, and adds a
 * toggled flag. In F0 it writes that flag as a Boolean into the given semantics scope through the
 * property object c.A.
 */
package unnamed;

public final class ToggleSemanticsNode extends androidx.compose.foundation.f {
    /**
     * Read at each F0 call, so a change takes effect the next time F0 runs.
     */
    public boolean toggled;

    public ToggleSemanticsNode(InteractionSource interactionSource, IndicationNode indicationNode, boolean enabled, String onClickLabel, RoleOption role, Function0 onClick) {
        super(interactionSource, indicationNode, enabled, onClickLabel, role, onClick);
    }

    @Override
    public final void F0(SemanticsScope semanticsScope) {
        boolean z = this.toggled;
        KMutableProperty1[] kMutablePropertyArr = androidx.compose.ui.semantics.e.a;
        androidx.compose.ui.semantics.f fVar = androidx.compose.ui.semantics.c.A;
        KMutableProperty1 kMutableProperty1 = androidx.compose.ui.semantics.e.a[19];
        fVar.a(semanticsScope, Boolean.valueOf(z));
    }

}
