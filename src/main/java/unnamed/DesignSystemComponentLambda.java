/*
 * Captures the arguments of one PercentableBottomSheet.BottomSheet call so that Compose can run it
 * again. When invoked with a composer, it repeats the call with the same captured values and
 * returns KotlinUnit.instance. Only the changed-flags word differs: it gains bit 1 and passes
 * through BundleUtils.updateChangedFlags, while defaultFlags is forwarded unchanged.
 */
package unnamed;

import com.zaltatia.epod.module_presentation._design_system.components.PercentableBottomSheet;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DesignSystemComponentLambda implements ComposableFunction {
  public final PercentableBottomSheet component;
  public final Modifier state;
  public final float width;
  public final float height;
  public final boolean enabled;
  public final BottomSheetStyle style;
  public final float elevation;
  public final Callback1 content;
  public final ComposableLambda modifier;
  public final int changedFlags;
  public final int defaultFlags;

  public DesignSystemComponentLambda(PercentableBottomSheet component, Modifier state, float width, float height, boolean enabled, BottomSheetStyle style, float elevation, Callback1 content, ComposableLambda modifier, int changedFlags, int defaultFlags) {
    this.component = component;
    this.state = state;
    this.width = width;
    this.height = height;
    this.enabled = enabled;
    this.style = style;
    this.elevation = elevation;
    this.content = content;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changed) {
    Composer composer = (Composer) composerObject;
    ((Integer) changed).getClass();
    // The incoming second argument is only cast to Integer; the stored changedFlags are what get
    // forwarded.
    component.BottomSheet(state, width, height, enabled, style, elevation, content, modifier, composer, BundleUtils.updateChangedFlags((changedFlags | 1)), defaultFlags);
    return KotlinUnit.instance;
  }
}
