/*
 * Moves a marker between two positions as a ValueAnimator listener. Each frame interpolates
 * latitude linearly and longitude by the shorter way round the globe. When the animation ends, it
 * calls B on the owner's j and m with the marker if isActive is set. It also calls any sl0 handler
 * registered for the marker in clusterState. Either way, it records the end position in the shared
 * xF state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

/**
 * Animates a marker from a start to an end position and, when flagged, removes the marker
 * once the animation has finished.
 */
public final class MarkerAnimator extends AnimatorListenerAdapter
        implements ValueAnimator.AnimatorUpdateListener {
    public final AF owner;
    public final LatLng endPosition;
    public final xF markerState;
    public final Ul0 marker;
    public final LatLng startPosition;
    /**
     * Must be non-null before the animation ends whenever isActive is true, because onAnimationEnd
     * reads its e map.
     */
    public M00 clusterState;
    public boolean isActive;

    public MarkerAnimator(AF owner,
                   xF data,
                   LatLng startPosition,
                   LatLng mEndPosition) {
        super();
        this.owner = owner;
        this.markerState = data;
        this.marker = data.a;
        this.startPosition = startPosition;
        this.endPosition = mEndPosition;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (isActive) {
            owner.j.B(this.marker);
            owner.m.B(this.marker);
            sl0 handler = (sl0) ((HashMap) clusterState.e).get(this.marker);
            if (handler != null) {
                handler.b(this.marker);
            }
        }

        // Runs whether or not the marker was handled above, so the state always ends at the target
        // position.
        this.markerState.b = this.endPosition;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        LatLng end = this.endPosition;
        if (end != null) {
            LatLng start = this.startPosition;
            if (start != null) {
                Ul0 target = this.marker;
                if (target != null) {
                    float t = animation.getAnimatedFraction();
                    double lat = (end.latitude - start.latitude) * t + start.latitude;
                    // Example: start 170 and end -170 give delta -340, which becomes 20. At
                    // fraction 0.5 the longitude is 180, which LatLng wraps back into range.
                    double delta = end.longitude - start.longitude;
                    // take the shorter way across the antimeridian
                    if (Math.abs(delta) > 180.0) {
                        delta = delta - Math.signum(delta) * 360.0;
                    }
                    double lng = delta * t + start.longitude;

                    // Frames are skipped if either position or the marker is null.
                    target.d(new LatLng(lat, lng));
                }
            }
        }
    }
}
