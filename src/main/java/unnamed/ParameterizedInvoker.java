/*
 * Captures the arguments for one CompatUtils.ToggleSwitch call and replays them each time it is
 * invoked with a composer and an integer. invoke ignores the integer's value, sets bit 0x1 in the
 * stored flags before passing them through BundleUtils.updateChangedFlags, and returns
 * KotlinUnit.instance.
 */
package unnamed;

public final class ParameterizedInvoker implements TwoArgFunction {
  public final Modifier2 state;

  public final boolean enabled;

  public final OneArgFunction provider;

  public final float scale;

  public final ShapeSpec shape;

  public final boolean clip;

  public final int flags;

  public final int modifierFlags;

  public ParameterizedInvoker(Modifier2 state, boolean enabled, OneArgFunction provider, float scale, ShapeSpec shape, boolean clip, int flags, int modifierFlags) {
    this.state = state;
    this.enabled = enabled;
    this.provider = provider;
    this.scale = scale;
    this.shape = shape;
    this.clip = clip;
    this.flags = flags;
    this.modifierFlags = modifierFlags;
  }

  @Override
  public final Object invoke(Object composer, Object integer) {
    ComposerHandle c = (ComposerHandle) composer;
    ((Integer)integer).intValue();
    // Example: stored flags 0x6 become 0x7 before updateChangedFlags.
    int i = BundleUtils.updateChangedFlags(this.flags | 0x1);
    Modifier2 modifier = state;
    boolean bool = enabled;
    OneArgFunction function1 = provider;
    float f = scale;
    ShapeSpec shape = this.shape;
    boolean clip = this.clip;
    // modifierFlags is passed unchanged as the last argument.
    int k = modifierFlags;
    CompatUtils.ToggleSwitch(modifier, bool, function1, f, shape, clip, c, i, k);
    return KotlinUnit.instance;
  }
}
