package unnamed;

import com.zaltatia.epod.module_data.model.Posting;

/**
 * Re-invokes PostingCard.Card with the arguments captured at construction each time the composer
 * calls it.
 */
public final class LoadboardItemLambda implements ComposableFunction {
  public final com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard component;
  public final IdentityModifier state;
  public final Posting posting;
  public final Callback0 modifier;
  public final String label;
  public final boolean enabled;
  public final CardSpacing shape;
  public final Callback1 colors;
  public final Callback1 textStyle;
  public final ComposableFunction content;
  public final int changedFlags;
  public final int defaultFlags;

  public LoadboardItemLambda(com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard component, IdentityModifier state, Posting posting, Callback0 modifier, String label, boolean enabled, CardSpacing shape, Callback1 colors, Callback1 textStyle, ComposableFunction content, int changedFlags, int defaultFlags) {
    this.component = component;
    this.state = state;
    this.posting = posting;
    this.modifier = modifier;
    this.label = label;
    this.enabled = enabled;
    this.shape = shape;
    this.colors = colors;
    this.textStyle = textStyle;
    this.content = content;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    // The second argument must be an Integer; only its type is checked, and the captured
    // changedFlags are passed on instead.
    Composer composer = (Composer) o;
    ((Integer) o2).getClass();
    // Sets the lowest bit of the captured changed flags before they go through updateChangedFlags;
    // defaultFlags pass unchanged.
    component.Card(state, posting, modifier, label, enabled, shape, colors, textStyle, content, composer, BundleUtils.updateChangedFlags((changedFlags | 1)), defaultFlags);
    return KotlinUnit.instance;
  }
}
