package unnamed;

/**
 * A Transformer subtype whose apply maps a Density2 value to an arbitrary result object.
 */
public interface Transform extends Transformer {

  public Object apply(Density2 texture);
}
