/*
 * Holds every argument of one QX0.g call and replays that call with the stored values each time it
 * is invoked with a composer.
 */
package unnamed;

public final class ComposeCallback implements zX {
    public final fc owner;
    public final String label;
    public final Dq0 modifier;
    public final x0 style;
    public final dz shape;
    public final float elevation;
    public final androidx.compose.runtime.internal.a content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeCallback(fc owner, String label, Dq0 modifier, x0 style, dz shape, float elevation, androidx.compose.runtime.internal.a content, int changedFlags, int defaultFlags) {
        this.owner = owner;
        this.label = label;
        this.modifier = modifier;
        this.style = style;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        fw composer = (fw) p1;
        ((Integer) p2).getClass();
        // Bit 1 is set on the stored changed flags before Jc1.f0, while the default flags go
        // through Jc1.f0 as they are.
        int updatedChangedFlags = Jc1.f0(this.changedFlags | 1);
        int updatedDefaultFlags = Jc1.f0(this.defaultFlags);
        QX0.g(this.owner, this.label, this.modifier, this.style, this.shape, this.elevation, this.content, composer, updatedChangedFlags, updatedDefaultFlags);
        return Nd1.a;
    }
}
