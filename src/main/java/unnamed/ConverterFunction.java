package unnamed;

/**
 * Converts obj using the given density.
 */
public interface ConverterFunction extends EventListener2 {
    Object apply(Density2 density, Object obj);
}
