/*
 * Plans and samples a one-dimensional motion that covers a distance dx starting from speed v0
 * under an acceleration limit. configure must run first: it picks a phase and fills the segment
 * times, speeds and distances, which getInterpolation then integrates piecewise into travelled
 * distance, shifted by offset and mirrored when reversed, while recording its last input and
 * output. positionAt gives the linearly interpolated speed at a time, so getPosition and
 * isFinished read the speed at the last sampled time.
 */
package unnamed;

public final class TrapezoidalMotionInterpolator implements MotionProfile {
    public float accelDistance;
    public float accelTime;
    public float cruiseVelocity;
    public float cruiseTime;
    public float maxVelocity;
    public float targetDistance;
    public float decelTime;
    public float decelStartPosition;
    public float lastInput;
    public float lastOutput;
    public float startVelocity;
    /**
     * 1 means only braking to rest, 2 means two segments ending at rest, 3 means accelerate,
     * cruise, then decelerate.
     */
    public int phase;
    public boolean reversed;
    public float offset;

    @Override
    public final boolean isFinished() {
        // Done once the speed at the last sample is under 1e-5 and the last output is within 1e-5
        // of the target distance.
        return getPosition() < 1.0E-5f
                && Math.abs(this.targetDistance - this.lastOutput) < 1.0E-5f;
    }

    @Override
    public final float getPosition() {
        if (this.reversed) {
            return -positionAt(this.lastInput);
        }
        return positionAt(this.lastInput);
    }

    public final float positionAt(float t) {
        float startVal, endVal;
        float duration;

        // Speed is linear within each segment; phase 1 is at rest after the first segment, and
        // phase 2 after the second.
        if (t <= this.accelTime) {
            startVal = this.startVelocity;
            endVal = this.maxVelocity;
            duration = this.accelTime;
        } else {
            int i = this.phase;
            if (i == 1) {
                return 0.0f;
            }
            t -= this.accelTime;
            duration = this.cruiseTime;
            if (t < duration) {
                startVal = this.maxVelocity;
                endVal = this.cruiseVelocity;
            } else {
                if (i == 2
                        || !((t -= duration) < this.decelTime)) {
                    return 0.0f;
                }
                // Phase 3 speed falls linearly from cruiseVelocity to zero over decelTime.
                return this.cruiseVelocity
                        - (t * this.cruiseVelocity) / this.decelTime;
            }
        }
        return startVal + (endVal - startVal) * t / duration;
    }

    public final void configure(float v0, float dx, float accelRate,
                                float maxSpeed, float maxAllowedTime) {
        float peakVelocity;
        this.targetDistance = dx;
        // A zero start speed becomes 1e-4 so the divisions by v below stay finite.
        float v = (v0 == 0.0f) ? 1.0E-4f : v0;

        float timeToStop = v / accelRate;
        float distToStop = (timeToStop * v) / 2.0f;

        if (v < 0.0f) {
            // Equals the square root of accelRate times dx plus v squared over two, the same peak
            // as in the forward case.
            peakVelocity = (float) Math.sqrt(
                    ((dx - (-v / accelRate) * v / 2.0f) * accelRate));
            if (peakVelocity < maxSpeed) {
                this.phase = 2;
                this.startVelocity = v;
                this.maxVelocity = peakVelocity;
                this.cruiseVelocity = 0.0f;
                this.accelTime = (peakVelocity - v) / accelRate;
                this.cruiseTime = peakVelocity / accelRate;
                this.accelDistance = (v + peakVelocity) * this.accelTime / 2.0f;
                this.decelStartPosition = dx;
                this.targetDistance = dx;
            } else {
                this.phase = 3;
                this.startVelocity = v;
                this.maxVelocity = maxSpeed;
                this.cruiseVelocity = maxSpeed;
                this.accelTime = (maxSpeed - v) / accelRate;
                this.decelTime = maxSpeed / accelRate;
                float accelDist = (v + maxSpeed) * this.accelTime / 2.0f;
                float decelDist = maxSpeed * this.decelTime / 2.0f;
                this.cruiseTime = (dx - accelDist - decelDist) / maxSpeed;
                this.accelDistance = accelDist;
                this.decelStartPosition = dx - decelDist;
                this.targetDistance = dx;
            }
            return;
        }

        // Braking to rest would use up the whole distance, so speed drops linearly to zero over
        // 2·dx/v; for v=2, dx=1 that is 1 time unit, ending exactly at dx.
        if (distToStop >= dx) {
            this.phase = 1;
            this.startVelocity = v;
            this.maxVelocity = 0.0f;
            this.accelDistance = dx;
            this.accelTime = 2.0f * dx / v;
            return;
        }

        float remainingDist = dx - distToStop;
        float remainingTime = remainingDist / v;
        // Coasting at v and then braking fits in the allowed time; for v=1, a=1, dx=3 the coast is
        // 2.5 and the stop 1, so 3.5 must be under maxAllowedTime.
        if (remainingTime + timeToStop < maxAllowedTime) {
            this.phase = 2;
            this.startVelocity = v;
            this.maxVelocity = v;
            this.cruiseVelocity = 0.0f;
            this.accelDistance = remainingDist;
            this.decelStartPosition = dx;
            this.accelTime = remainingTime;
            this.cruiseTime = timeToStop;
            return;
        }

        // Accelerating from v to p and braking from p to zero covers (2p² − v²)/(2a), which equals
        // dx for this p; for v=1, a=1, dx=4, p is about 2.12.
        peakVelocity = (float) Math.sqrt(((v * v) / 2.0f + accelRate * dx));
        this.accelTime = (peakVelocity - v) / accelRate;
        this.cruiseTime = peakVelocity / accelRate;

        if (peakVelocity < maxSpeed) {
            this.phase = 2;
            this.startVelocity = v;
            this.maxVelocity = peakVelocity;
            this.cruiseVelocity = 0.0f;
            this.accelDistance = (v + peakVelocity) * this.accelTime / 2.0f;
            this.decelStartPosition = dx;
        } else {
            this.phase = 3;
            this.startVelocity = v;
            this.maxVelocity = maxSpeed;
            this.cruiseVelocity = maxSpeed;
            this.accelTime = (maxSpeed - v) / accelRate;
            this.decelTime = maxSpeed / accelRate;
            float accelDist = (v + maxSpeed) * this.accelTime / 2.0f;
            float decelDist = maxSpeed * this.decelTime / 2.0f;
            // Whatever distance acceleration and braking leave is cruised at maxSpeed.
            this.cruiseTime = (dx - accelDist - decelDist) / maxSpeed;
            this.accelDistance = accelDist;
            this.decelStartPosition = dx - decelDist;
            this.targetDistance = dx;
        }
    }

    @Override
    public final float getInterpolation(float t) {
        float input = t;
        float position;
        float positionf;
        if (t <= this.accelTime) {
            positionf = this.startVelocity;
            // Integrates the linear speed of the first segment, giving v0·t plus the speed change
            // times t² over twice accelTime.
            position = positionf * t + ((this.maxVelocity - positionf) * t * t) / (this.accelTime * 2.0f);
        } else {
            int i = this.phase;
            if (i == 1) {
                position = this.accelDistance;
            } else {
                t -= this.accelTime;
                positionf = this.cruiseTime;
                if (t < positionf) {
                    position = this.accelDistance + this.maxVelocity * t
                            + ((this.cruiseVelocity - this.maxVelocity) * t * t) / (positionf * 2.0f);
                } else if (i == 2) {
                    position = this.decelStartPosition;
                } else {
                    t -= positionf;
                    positionf = this.decelTime;
                    if (t <= positionf) {
                        position = this.decelStartPosition
                                + this.cruiseVelocity * t
                                - (this.cruiseVelocity * t * t) / (positionf * 2.0f);
                    } else {
                        // Past the last segment the position holds at targetDistance.
                        position = this.targetDistance;
                    }
                }
            }
        }
        // Kept so getPosition and isFinished can use the latest sample.
        this.lastOutput = position;
        this.lastInput = input;
        if (this.reversed) {
            return this.offset - position;
        }
        return this.offset + position;
    }
}
