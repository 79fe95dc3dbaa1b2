package unnamed;

/**
 * Plain holder for two final references set once at construction.
 */
public final class PairHolder2 {
    public final FirstHolder first;
    public final SecondHolder second;

    public PairHolder2(FirstHolder firstHolder, SecondHolder secondHolder) {
        this.first = firstHolder;
        this.second = secondHolder;
    }
}
