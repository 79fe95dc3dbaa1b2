/*
 * Captures the arguments of one PostingCard.Card call so that Compose can run it again with the
 * same posting, callbacks, label, padding and content. Invoking it with a composer forwards every
 * captured value unchanged except the changed-flags word and returns KotlinUnit.instance. The
 * changed flags gain bit 1 and pass through RecomposeScopeImplKt.updateChangedFlags, while
 * defaultFlags goes through as is.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadboardItemLambda implements Function2 {
  public final com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard component;
  public final Modifier state;
  public final Posting posting;
  public final Function0 modifier;
  public final String label;
  public final boolean enabled;
  public final PaddingValues shape;
  public final Function1 colors;
  public final Function1 textStyle;
  public final Function2 content;
  public final int changedFlags;
  public final int defaultFlags;

  public LoadboardItemLambda(com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard component, Modifier state, Posting posting, Function0 modifier, String label, boolean enabled, PaddingValues shape, Function1 colors, Function1 textStyle, Function2 content, int changedFlags, int defaultFlags) {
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
    Composer composer = (Composer) o;
    ((Integer) o2).getClass();
    // The incoming second argument is only cast to Integer; the stored changedFlags, not that
    // argument, are what get forwarded.
    component.Card(state, posting, modifier, label, enabled, shape, colors, textStyle, content, composer, RecomposeScopeImplKt.updateChangedFlags((changedFlags | 1)), defaultFlags);
    return KotlinUnit.instance;
  }
}
