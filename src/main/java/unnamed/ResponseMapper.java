package unnamed;

/**
 * This is a single-method mapping from an AnnotatedString to a TransformedText.
 */
public interface ResponseMapper {
    androidx.compose.ui.text.input.TransformedText mapResponse(androidx.compose.ui.text.AnnotatedString anchor);
}
