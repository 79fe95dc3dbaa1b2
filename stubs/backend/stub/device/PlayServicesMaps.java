package stub.device;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the map renderer of Google Play services, which this host doesn't have (the maps
 * library loads it from the Play services app). It is handed to the maps library as the loaded
 * renderer's creator. Its map views and map fragments draw nothing; their map keeps the camera
 * where the app's camera updates move it (each update a plain change of the camera position) and,
 * as a renderer does once a move is drawn, tells the map's camera listeners that the camera moved
 * and stopped. Everything else that a map hands out (markers, lines, shapes, settings) is an
 * object that keeps nothing.
 */
public final class PlayServicesMaps {
    private static final Object UNANSWERED = new Object();

    private PlayServicesMaps() {
    }

    public static void install() throws ReflectiveOperationException {
        CameraUpdateFactory.zza(new CameraUpdates());
        // The maps library keeps the renderer's creator here once it has loaded it.
        Field creator = zzcc.class.getDeclaredField("zzc");
        creator.setAccessible(true);
        creator.set(null, part(zzf.class, (name, args) -> {
            switch (name) {
                case "zze":
                    return new CameraUpdates();
                case "zzf":
                    return mapView(IMapFragmentDelegate.class, (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                case "zzg":
                    return mapView(IMapViewDelegate.class, (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                default:
                    return UNANSWERED;
            }
        }));
    }

    private interface Answers {
        Object answer(String method, Object[] args) throws Exception;
    }

    /** A renderer part of the given kind: the given answers first, else one that keeps nothing. */
    private static <T> T part(Class<T> kind, Answers answers) {
        return kind.cast(Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[]{kind}, (proxy, method, args) -> {
            Object answer = answers.answer(method.getName(), args == null ? new Object[0] : args);
            return answer != UNANSWERED ? answer : nothing(proxy, method, args);
        }));
    }

    private static Object nothing(Object proxy, Method method, Object[] args) {
        Class<?> type = method.getReturnType();
        if (method.getName().equals("equals")) {
            return proxy == args[0];
        } else if (method.getName().equals("hashCode")) {
            return System.identityHashCode(proxy);
        } else if (method.getName().equals("toString")) {
            return "stand-in " + proxy.getClass().getInterfaces()[0].getName();
        } else if (type == IObjectWrapper.class) {
            return ObjectWrapper.wrap(method.getName());
        } else if (type.isInterface() && IInterface.class.isAssignableFrom(type)) {
            return part(type, (name, unused) -> UNANSWERED);
        } else if (type == boolean.class) {
            return false;
        } else if (type.isPrimitive() && type != void.class) {
            return type == float.class ? (Object) 0f : type == double.class ? (Object) 0d : type == long.class ? (Object) 0L : (Object) 0;
        }
        return null;
    }

    /** A map view or map fragment: an empty view, and a map that keeps its camera. */
    private static <T> T mapView(Class<T> kind, Context context) {
        IGoogleMapDelegate map = part(IGoogleMapDelegate.class, new StandInMap()::answer);
        FrameLayout view = new FrameLayout(context);
        return part(kind, (name, args) -> {
            switch (name) {
                case "getView":
                    return ObjectWrapper.wrap(view);
                case "onCreateView":
                    return ObjectWrapper.wrap(new FrameLayout(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext()));
                case "getMap":
                    return map;
                case "getMapAsync":
                    later(() -> ((zzat) args[0]).zzb(map));
                    return null;
                default:
                    return UNANSWERED;
            }
        });
    }

    private interface RendererCall {
        void run() throws android.os.RemoteException;
    }

    /** Runs the call on the main looper after what runs now, as the renderer answers. */
    private static void later(RendererCall call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                call.run();
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The map's camera, moved by the app's updates, and its camera listeners. */
    private static final class StandInMap {
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
        private zzv moveStarted;
        private zzt move;
        private zzp idle;

        @SuppressWarnings("unchecked")
        Object answer(String name, Object[] args) throws Exception {
            switch (name) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    camera = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(camera);
                    Object callback = args[args.length - 1];
                    later(() -> moved(callback instanceof zzd ? (zzd) callback : null));
                    return null;
                case "setOnCameraMoveStartedListener":
                    moveStarted = (zzv) args[0];
                    return null;
                case "setOnCameraMoveListener":
                    move = (zzt) args[0];
                    return null;
                case "setOnCameraIdleListener":
                    idle = (zzp) args[0];
                    return null;
                default:
                    return UNANSWERED;
            }
        }

        /** Tells the listeners what a renderer tells them once the app's move is drawn. */
        private void moved(zzd callback) throws android.os.RemoteException {
            if (moveStarted != null) {
                moveStarted.zzb(3);
            }
            if (move != null) {
                move.zzb();
            }
            if (idle != null) {
                idle.zzb();
            }
            if (callback != null) {
                callback.zzc();
            }
        }
    }

    /** Camera updates, each a change of the camera position. */
    private static final class CameraUpdates implements ICameraUpdateFactoryDelegate {
        private static IObjectWrapper move(UnaryOperator<CameraPosition> move) {
            return ObjectWrapper.wrap(move);
        }

        @Override
        public IObjectWrapper newCameraPosition(CameraPosition position) {
            return move(camera -> position);
        }

        @Override
        public IObjectWrapper newLatLng(LatLng target) {
            return move(camera -> new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
        }

        @Override
        public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
            return newLatLng(bounds.getCenter());
        }

        @Override
        public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
            return newLatLng(bounds.getCenter());
        }

        @Override
        public IObjectWrapper newLatLngZoom(LatLng target, float zoom) {
            return move(camera -> new CameraPosition(target, zoom, camera.tilt, camera.bearing));
        }

        /** Without a drawn map, a scroll in pixels moves the camera nowhere. */
        @Override
        public IObjectWrapper scrollBy(float x, float y) {
            return move(camera -> camera);
        }

        @Override
        public IObjectWrapper zoomBy(float amount) {
            return zoomTo(amount, true);
        }

        @Override
        public IObjectWrapper zoomByWithFocus(float amount, int x, int y) {
            return zoomTo(amount, true);
        }

        @Override
        public IObjectWrapper zoomIn() {
            return zoomTo(1, true);
        }

        @Override
        public IObjectWrapper zoomOut() {
            return zoomTo(-1, true);
        }

        @Override
        public IObjectWrapper zoomTo(float zoom) {
            return zoomTo(zoom, false);
        }

        private IObjectWrapper zoomTo(float zoom, boolean by) {
            return move(camera -> new CameraPosition(camera.target, by ? camera.zoom + zoom : zoom, camera.tilt, camera.bearing));
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
