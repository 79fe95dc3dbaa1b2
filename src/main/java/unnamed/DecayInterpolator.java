/*
 * Interpolates position under constant deceleration from startVelocity toward zero. It clamps time
 * at the stopping point and writes the current velocity into the layout's u0 field, which
 * getVelocity reads back.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class DecayInterpolator extends VelocityInterpolator {
  
  public final MotionLayout layout;
  public float startVelocity;
  public float offset;
  public float deceleration;
  
  @Override
  public float getVelocity() {
    return layout.u0;
  }

  @Override
  public float getInterpolation(float t) {
    float currentVelocity;
    // Constant deceleration: the velocity moves toward zero and stops there,
    // position = startVelocity * t -/+ deceleration * t^2 / 2 + offset

    if (startVelocity > 0) {
        // For example, startVelocity 4 and deceleration 2 stop at t = 2. A t of 3 clamps to 2 and
        // returns 4*2 - 2*4/2 + offset = 4 + offset, with velocity 0.
        if (startVelocity / deceleration < t) {
            t = startVelocity / deceleration;
        }
        currentVelocity = startVelocity - deceleration * t;
        this.layout.u0 = currentVelocity;
        return startVelocity * t - (deceleration * t * t) / 2 + offset;
    } else {
        if (-startVelocity / deceleration < t) {
            t = -startVelocity / deceleration;
        }
        currentVelocity = startVelocity + deceleration * t;
        this.layout.u0 = currentVelocity;
        return startVelocity * t + (deceleration * t * t) / 2 + offset;
    }
  }

  public DecayInterpolator(MotionLayout layout) {
      this.layout = layout;
      startVelocity = 0f;
      offset = 0f;
  }
}
