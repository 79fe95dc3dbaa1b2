package unnamed;

/**
 * The steps of the customer's review of the inspection (report, terms, signature, uShip code):
 * set when the review starts, kept in preferences, one step up each time the customer goes on.
 */
public final class CustomerReviewSteps {
    public static final MultiModeDelegate DEFAULT = new MultiModeDelegate((byte) 0, 12);

    private CustomerReviewSteps() {
    }
}
