package unnamed;

/**
 * This is a single-method mapping from an AnnotatedText to a Response2.
 */
public interface ResponseMapper {
    Response2 mapResponse(AnnotatedText anchor);
}
