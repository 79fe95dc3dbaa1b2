/*
 * Dispatches camera capture session events in one of two modes, chosen by kind. With kind 1, the
 * constructor copies the list and each event goes to every b51 in it, in list order. With kind 0,
 * the list is collapsed into one CameraCaptureSession.StateCallback. Each event is then forwarded
 * to that callback after the platform session is unwrapped from e51 through t().e and zm1.e. The
 * callbacks field holds either an ArrayList of b51 or a StateCallback, and each method switches on
 * kind to cast it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class SessionCallbacks extends b51 {
    public final int kind;
    public final Object callbacks;

    public SessionCallbacks(List callbacks, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                ArrayList<b51> list = new ArrayList<>();
                this.callbacks = list;
                // Copies the elements, so later changes to the caller's list do not change
                // dispatch.
                list.addAll(callbacks);
                break;
            default:
                CameraCaptureSession.StateCallback callback;
                // An empty list gets an xn, a single entry is used directly and must be a
                // StateCallback, and two or more entries are combined by wn; for example, three
                // callbacks become one wn.
                if (callbacks.isEmpty()) {
                    callback = new xn();
                } else if (callbacks.size() == 1) {
                    callback = (CameraCaptureSession.StateCallback) callbacks.get(0);
                } else {
                    callback = new wn(callbacks);
                }
                this.callbacks = callback;
                break;
        }
    }

    private void noOp(e51 session) {
    }

    @Override
    public final void a(e51 session) {
        switch (this.kind) {
            case 0:
                // Kind 0 maps this event to onActive and passes the unwrapped
                // CameraCaptureSession, not the e51 wrapper.
                CameraCaptureSession cameraCaptureSession =
                        (CameraCaptureSession) ((zm1) (session.t().e)).e;
                ((CameraCaptureSession.StateCallback) this.callbacks).onActive(cameraCaptureSession);
                break;
            default:
                // Listeners run in list order, and an exception from one stops the ones after it.
                for (b51 callback : (ArrayList<b51>) this.callbacks) {
                    callback.a(session);
                }
                break;
        }
    }

    @Override
    public final void b(e51 session) {
        switch (this.kind) {
            case 0:
                CameraCaptureSession cameraCaptureSession =
                        (CameraCaptureSession) ((zm1) (session.t().e)).e;
                // Kind 0 forwards this event through the helper g9.b rather than a direct
                // StateCallback method.
                g9.b((CameraCaptureSession.StateCallback) this.callbacks, cameraCaptureSession);
                break;
            default:
                for (b51 callback : (ArrayList<b51>) this.callbacks) {
                    callback.b(session);
                }
                break;
        }
    }

    @Override
    public final void c(e51 session) {
        switch (this.kind) {
            case 0:
                // Kind 0 maps this event to onClosed.
                CameraCaptureSession cameraCaptureSession =
                        (CameraCaptureSession) ((zm1) (session.t().e)).e;
                ((CameraCaptureSession.StateCallback) this.callbacks).onClosed(cameraCaptureSession);
                break;
            default:
                for (b51 callback : (ArrayList<b51>) this.callbacks) {
                    callback.c(session);
                }
                break;
        }
    }

    @Override
    public final void d(e51 session) {
        switch (this.kind) {
            case 0:
                // Kind 0 maps this event to onConfigureFailed.
                CameraCaptureSession cameraCaptureSession =
                        (CameraCaptureSession) ((zm1) (session.t().e)).e;
                ((CameraCaptureSession.StateCallback) this.callbacks).onConfigureFailed(cameraCaptureSession);
                break;
            default:
                for (b51 callback : (ArrayList<b51>) this.callbacks) {
                    callback.d(session);
                }
                break;
        }
    }

    @Override
    public final void e(e51 session) {
        switch (this.kind) {
            case 0:
                // Kind 0 maps this event to onConfigured.
                CameraCaptureSession cameraCaptureSession =
                        (CameraCaptureSession) ((zm1) (session.t().e)).e;
                ((CameraCaptureSession.StateCallback) this.callbacks).onConfigured(cameraCaptureSession);
                break;
            default:
                for (b51 callback : (ArrayList<b51>) this.callbacks) {
                    callback.e(session);
                }
                break;
        }
    }

    @Override
    public final void f(e51 session) {
        switch (this.kind) {
            case 0:
                // Kind 0 maps this event to onReady.
                CameraCaptureSession cameraCaptureSession =
                        (CameraCaptureSession) ((zm1) (session.t().e)).e;
                ((CameraCaptureSession.StateCallback) this.callbacks).onReady(cameraCaptureSession);
                break;
            default:
                for (b51 callback : (ArrayList<b51>) this.callbacks) {
                    callback.f(session);
                }
                break;
        }
    }

    @Override
    public final void g(e51 session) {
        switch (this.kind) {
            case 0:
                // The wrapped platform callback has no counterpart for this event
                break;
            default:
                for (b51 callback : (ArrayList<b51>) this.callbacks) {
                    callback.g(session);
                }
                break;
        }
    }

    @Override
    public final void h(e51 session, Surface surface) {
        switch (this.kind) {
            case 0:
                CameraCaptureSession cameraCaptureSession =
                        (CameraCaptureSession) ((zm1) (session.t().e)).e;
                // Kind 0 forwards this event and its Surface through the helper e9.a.
                e9.a(
                        (CameraCaptureSession.StateCallback) this.callbacks,
                        cameraCaptureSession,
                        surface);
                break;
            default:
                for (b51 callback : (ArrayList<b51>) this.callbacks) {
                    callback.h(session, surface);
                }
                break;
        }
    }
}
