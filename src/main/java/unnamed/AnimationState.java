/*
 * Declares the contract for an animated value that subclasses set, read, target, start and stop;
 * stateHolder is a MutableState that starts at false.
 */
package unnamed;

public abstract class AnimationState {
  public final MutableState stateHolder = androidx.compose.runtime.e.i(Boolean.FALSE, SheetStateOwner.STATE_POLICY);
  public abstract void setValue(Object value);
  public abstract void startAnimation(androidx.compose.animation.core.g animation);
  public abstract Object getTarget();
  public abstract Object getValue();
  public abstract void stopAnimation();
}
