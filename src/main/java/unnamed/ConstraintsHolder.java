/*
 * Holds a constraints function plus mutable state: a helper, an offset starting at pack(0, 0, 15),
 * and a velocity.
 */
package unnamed;

public final class ConstraintsHolder implements ConstraintsProvider {

  public final Function2 constraints;
  public IntArrayPair scrollHelper;
  public long offset;
  public float velocity;

  public ConstraintsHolder(Function2 constraints) {
    this.constraints = constraints;
    this.offset = CaptureSessionStarter.pack(0, 0, 15);
  }
}
