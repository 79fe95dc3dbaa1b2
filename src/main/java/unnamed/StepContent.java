package unnamed;

/**
 * One step of the AI damage editor (side, part, type, photo): its index in the flow and the title
 * shown above it.
 */
public class StepContent {
    public final int index;
    public final String title;

    public StepContent(int index, String title) {
        this.index = index;
        this.title = title;
    }
}
