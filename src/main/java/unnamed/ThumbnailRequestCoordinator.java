/*
 * Coordinates a full-size Glide request with a thumbnail request, keeping a state for each. It
 * answers the requests' permission checks f, g and h. Every state read and change happens under
 * the shared requestLock. j() starts the thumbnail before the full request, and success of the
 * full request is passed to the parent and clears an unfinished thumbnail. Both request fields
 * must be set before use, since most methods call them without null checks.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator$RequestState;

public final class ThumbnailRequestCoordinator implements qP0, nP0 {
    /**
     * Typed as Object but cast to qP0 on use; null makes this coordinator the root of the chain.
     */
    public final Object parentCoordinator;
    public volatile nP0 thumbRequest;
    public volatile com.bumptech.glide.request.a fullRequest;
    /**
     * Both states start as CLEARED and are read and written only under requestLock.
     */
    public RequestCoordinator$RequestState fullState = RequestCoordinator$RequestState.CLEARED;
    public RequestCoordinator$RequestState thumbState = RequestCoordinator$RequestState.CLEARED;
    public final Object requestLock;
    /**
     * Set during j(). A clear() made while the thumbnail starts resets it, which stops j() from
     * starting the full request.
     */
    public boolean isUpdating;

    public ThumbnailRequestCoordinator(Object requestLock, qP0 parent) {
        this.requestLock = requestLock;
        this.parentCoordinator = parent;
    }

    @Override
    public final boolean a() {
        boolean result;
        synchronized (this.requestLock) {
            // True when either request's own a() is true; the thumbnail is asked first.
            result = this.thumbRequest.a() || this.fullRequest.a();
        }
        return result;
    }

    @Override
    public final boolean b(nP0 request) {
        // Equal only to another coordinator whose full and thumbnail requests each match by b(),
        // with null matching only null.
        if (request instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) request;
            if (this.fullRequest == null) {
                if (other.fullRequest != null) {
                    return false;
                }
            } else if (!this.fullRequest.b(other.fullRequest)) {
                return false;
            }
            if (this.thumbRequest == null) {
                if (other.thumbRequest != null) {
                    return false;
                }
            } else if (!this.thumbRequest.b(other.thumbRequest)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void c(nP0 request) {
        synchronized (this.requestLock) {
            // A failed full request is reported upward. Any other request is treated as the
            // thumbnail: only its state is recorded and the parent is not told.
            if (request.equals(this.fullRequest)) {
                this.fullState = RequestCoordinator$RequestState.FAILED;
                qP0 parent = (qP0) this.parentCoordinator;
                if (parent != null) {
                    parent.c(this);
                }
                return;
            }
            this.thumbState = RequestCoordinator$RequestState.FAILED;
        }
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            this.isUpdating = false;
            RequestCoordinator$RequestState cleared = RequestCoordinator$RequestState.CLEARED;
            this.fullState = cleared;
            this.thumbState = cleared;
            // Throws NullPointerException if either request was never set. States are reset before
            // the requests are cleared.
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final void d(nP0 request) {
        synchronized (this.requestLock) {
            // Any request other than the thumbnail is treated as the full request here.
            if (request.equals(this.thumbRequest)) {
                this.thumbState = RequestCoordinator$RequestState.SUCCESS;
                return;
            }
            this.fullState = RequestCoordinator$RequestState.SUCCESS;
            qP0 parent = (qP0) this.parentCoordinator;
            if (parent != null) {
                parent.d(this);
            }
            // After the full request succeeds, the parent is told first. A thumbnail whose state's
            // a() is false is then cleared.
            if (!this.thumbState.a()) {
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public final qP0 e() {
        qP0 root;
        synchronized (this.requestLock) {
            qP0 parent = (qP0) this.parentCoordinator;
            // Recurses up the chain, so a three-level chain returns the outermost coordinator.
            root = parent != null ? parent.e() : this;
        }
        return root;
    }

    @Override
    public final boolean f(nP0 request) {
        boolean result;
        synchronized (this.requestLock) {
            qP0 parent = (qP0) this.parentCoordinator;
            // Passes only for the full request, only while it is not paused, and only if every
            // parent also allows this coordinator.
            result = (parent == null || parent.f(this)) && request.equals(this.fullRequest) && this.fullState != RequestCoordinator$RequestState.PAUSED;
        }
        return result;
    }

    @Override
    public final boolean g(nP0 request) {
        boolean result;
        synchronized (this.requestLock) {
            qP0 parent = (qP0) this.parentCoordinator;
            // The nested a() takes requestLock again; Java monitors are reentrant, so the same
            // thread does not block. Passes only when neither request's a() is true.
            result = (parent == null || parent.g(this)) && request.equals(this.fullRequest) && !a();
        }
        return result;
    }

    @Override
    public final boolean h(nP0 request) {
        boolean result;
        synchronized (this.requestLock) {
            qP0 parent = (qP0) this.parentCoordinator;
            // The full request always passes this local test; the thumbnail passes only until the
            // full request succeeds.
            result = (parent == null || parent.h(this)) && (request.equals(this.fullRequest) || this.fullState != RequestCoordinator$RequestState.SUCCESS);
        }
        return result;
    }

    @Override
    public final boolean i() {
        boolean result;
        synchronized (this.requestLock) {
            // This and the next two state queries look only at the full request's state; the
            // thumbnail's state never affects them.
            result = this.fullState == RequestCoordinator$RequestState.CLEARED;
        }
        return result;
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.fullState == RequestCoordinator$RequestState.RUNNING;
        }
        return result;
    }

    @Override
    public final void j() {
        synchronized (this.requestLock) {
            this.isUpdating = true;
            try {
                // After a full success the thumbnail is not restarted, and a state already RUNNING
                // is not started twice.
                if (this.fullState != RequestCoordinator$RequestState.SUCCESS) {
                    RequestCoordinator$RequestState thumbCurrent = this.thumbState;
                    RequestCoordinator$RequestState running = RequestCoordinator$RequestState.RUNNING;
                    if (thumbCurrent != running) {
                        this.thumbState = running;
                        this.thumbRequest.j();
                    }
                }
                // False here only if something called clear() on this thread while the thumbnail
                // was starting.
                if (this.isUpdating) {
                    RequestCoordinator$RequestState fullCurrent = this.fullState;
                    RequestCoordinator$RequestState running = RequestCoordinator$RequestState.RUNNING;
                    if (fullCurrent != running) {
                        this.fullState = running;
                        this.fullRequest.j();
                    }
                }
            } finally {
                // Reset even when a start throws, so the flag never stays set after j() returns.
                this.isUpdating = false;
            }
        }
    }

    @Override
    public final boolean k() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.fullState == RequestCoordinator$RequestState.SUCCESS;
        }
        return result;
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Requests whose state's a() is true are left alone. The rest are marked PAUSED and
            // paused, thumbnail first. A PAUSED full state makes f() refuse the full request.
            if (!this.thumbState.a()) {
                this.thumbState = RequestCoordinator$RequestState.PAUSED;
                this.thumbRequest.pause();
            }
            if (!this.fullState.a()) {
                this.fullState = RequestCoordinator$RequestState.PAUSED;
                this.fullRequest.pause();
            }
        }
    }
}
