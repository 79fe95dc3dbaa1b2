/*
 * Zero-argument action for the route map fragment: it starts a capture session when actionId is 0
 * and stops it for any other value. The fragment is passed as both arguments, and
 * KotlinUnit.instance is returned.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.routemap.PostingDetailsRouteMapFragment;

public final class RouteMapAction implements Function0 {
    public final PostingDetailsRouteMapFragment fragment;
    public final int actionId;

    public RouteMapAction(PostingDetailsRouteMapFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                PostingDetailsRouteMapFragment fragment = this.fragment;
                // getClass() throws NullPointerException here if fragment is null, before the
                // session call.
                fragment.getClass();
                CaptureSessionUtils.startSession(fragment, fragment, false);
                return KotlinUnit.instance;
            }
            default: {
                PostingDetailsRouteMapFragment fragment = this.fragment;
                fragment.getClass();
                CaptureSessionUtils.stopSession(fragment, fragment);
                return KotlinUnit.instance;
            }
        }
    }
}
