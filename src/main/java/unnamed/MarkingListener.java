package unnamed;

/** Told when the damage selector opens or closes and when the sketch is ready for marking. */
public interface MarkingListener {
    void setDimmed(boolean dimmed);

    void enableMarking();
}
