package unnamed;

/**
 * A two-line row of a contacts card, such as an address: the street on the first line, city,
 * state and zip on the second, and the row's label in secondLineDetail.
 */
public final class DoubleLabelInfo {
    public final String firstLine;
    public final String secondLine;
    public final String secondLineDetail;

    public DoubleLabelInfo(String firstLine, String secondLine, String secondLineDetail) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.secondLineDetail = secondLineDetail;
    }
}
