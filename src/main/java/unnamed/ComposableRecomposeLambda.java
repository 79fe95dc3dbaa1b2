/*
 * Wraps a redraw call on the held LocationSearchComposables with fixed items and modifier: kind 0
 * draws scheduled locations, any other kind draws previously searched locations, and each call
 * returns Unit.
 */
package unnamed;

import java.util.List;

public final class ComposableRecomposeLambda implements Function2 {

  public final int kind;
  public final LocationSearchComposables composer;
  public final List items;
  public final Function1 modifier;
  public final int changed;

  public ComposableRecomposeLambda(
      LocationSearchComposables composer, List items, Function1 modifier,
      int changed, int kind) {
    this.kind = kind;
    this.composer = composer;
    this.items = items;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Bit 0 of the stored changed flags is forced on before conversion, so a stored 4 goes in
        // as 5 and a stored 5 stays 5.
        int changed = Jc1.f0(this.changed | 1);
        this.composer.drawScheduledLocations(items, modifier, composer, changed);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        int changed = Jc1.f0(this.changed | 1);
        this.composer.drawPreviouslySearchedLocations(items, modifier, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
