package unnamed;

/**
 * Returns the value given at construction unchanged, including null.
 */
public final class ValueWrapper extends ValueProvider {

  public final Object value;

  public ValueWrapper(Object value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return value;
  }
}
