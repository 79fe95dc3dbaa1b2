package unnamed;

/** The screen that hosts the marked-damages views of an inspection. */
public interface DamageMarksListener {
}
