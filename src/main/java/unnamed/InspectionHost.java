package unnamed;

/** The screen that hosts the damage-marking fragment. */
public interface InspectionHost {
}
