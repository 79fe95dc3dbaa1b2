package unnamed;

/**
 * Labelled status value; perform takes a Continuation, so it suspends.
 */
public interface StatusSource {

    String getLabel();

    String getValue();

    String getSubtitle();

    boolean isEnabled();

    Object perform(Continuation continuation);

    void reset();
}
