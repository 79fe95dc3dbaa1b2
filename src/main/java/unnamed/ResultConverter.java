package unnamed;

/**
 * Converter producing a ConvertedValue from a TwoWayConverter.
 */
public interface ResultConverter extends BaseConverter {
    ConvertedValue convert(TwoWayConverter twoWayConverter);
}
