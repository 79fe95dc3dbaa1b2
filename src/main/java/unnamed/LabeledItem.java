package unnamed;

/**
 * A step of the AI damage editor whose choice is shown as a label (the vehicle side).
 */
public class LabeledItem extends StepContent {
    public LabeledItem(int index, String title) {
        super(index, title);
    }
}
