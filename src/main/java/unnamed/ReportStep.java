package unnamed;

/** One step of the customer's review as the progress bar over the review screens shows it. */
public final class ReportStep {
    public final boolean selected;
    public final String title;
    public final boolean completed;

    public ReportStep(boolean selected, String title, boolean completed) {
        this.selected = selected;
        this.title = title;
        this.completed = completed;
    }
}
