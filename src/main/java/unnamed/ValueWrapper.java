/*
 * Provides a fixed value captured at construction, returning it immediately and ignoring the
 * continuation passed in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueWrapper implements ValueProvider {

  public final Object value;

  public ValueWrapper(Object value) {
    this.value = value;
  }

  @Override
  public final Object provideValue(Continuation continuation) {
    return value;
  }
}
