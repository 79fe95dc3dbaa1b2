package unnamed;

/**
 * Adds no members of its own to Fs0.
 */
public interface TextStyleProvider extends Fs0 {
}
