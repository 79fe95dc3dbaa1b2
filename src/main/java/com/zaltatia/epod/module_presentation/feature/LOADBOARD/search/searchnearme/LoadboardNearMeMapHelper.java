/*
 * Drives the near-me map, holding lists for pins, circles, clusters and route segments. It builds
 * line styles once from dp sizes and colours and sets up three channels that blocks started in the
 * lifecycle scope work from. updateRoute stores new origin and destination lists with a zoom; when
 * either list is non-empty, it animates the camera to their padded bounds. moveCamera builds a
 * camera update from one LatLng and applies it to googleMap. renderPostingClusters queues a lazily
 * started render job on clusterRequests.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import cars.ship.epod.mobile.R;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.zaltatia.epod.module_presentation.widgets.Dimensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.Continuation;
import unnamed.ColorConverter;
import unnamed.FileStorage;
import unnamed.CameraJob;
import unnamed.Preconditions2;
import unnamed.MapOptions;
import unnamed.KotlinUnit;
import unnamed.RouteOptions;
import unnamed.PatternItem;
import unnamed.GeoJsonCallback;
import unnamed.MapMarker;
import unnamed.ListUtils;
import unnamed.LifecycleScope;
import unnamed.ColorUtils2;
import unnamed.GeoJsonStateMap;
import unnamed.ChannelSender;
import unnamed.Assertions;
import unnamed.ObjectWrapperStub;
import unnamed.FragmentMapCallback;
import unnamed.CameraUpdateWrapper;
import unnamed.AppUtils2;
import unnamed.DashSegment;
import unnamed.MapJob;
import unnamed.DelegatingAdapter;
import unnamed.RouteLocations;
import unnamed.Intrinsics;

public final class LoadboardNearMeMapHelper {
    /**
     * This field and the others up to cameraJob are not set by the constructor, so they start
     * null.
     */
    public MapJob originJob;
    public MapJob destinationJob;
    public MapOptions mapOptions;
    public GeoJsonStateMap clusterManager;
    public MapMarker selectedPin;
    public MapMarker originPin;
    public MapMarker destinationPin;
    public CameraJob cameraJob;
    public final Context context;
    public final LifecycleScope scope;
    public final GeoJsonCallback googleMap;
    public final FragmentMapCallback onCameraMoved;
    public final FragmentMapCallback onMapClick;
    public final int pinSizePx;
    public final int cardPeekPx;
    /**
     * boundsPaddingPx (50dp) is the padding updateRoute applies around the route bounds.
     */
    public final int boundsPaddingPx;
    public final DelegatingAdapter originLineStyle;
    public final DelegatingAdapter destinationLineStyle;
    public final DelegatingAdapter routeStyle;
    public final ArrayList postingPins;
    public final ArrayList searchCircles;
    public final ArrayList postingClusters;
    public final ArrayList routeSegments;
    public final kotlinx.coroutines.channels.a cameraUpdates;
    public final kotlinx.coroutines.channels.a mapEvents;
    public final kotlinx.coroutines.channels.a clusterRequests;
    /**
     * Replaced with a new instance on every updateRoute call, even when both lists are empty.
     */
    public RouteLocations routeLocations;
    /**
     * Passed to RouteLocations.bounds; updateRoute overwrites it on every call, with the same
     * value when the keep-zoom bit is set.
     */
    public int defaultZoom;

    public LoadboardNearMeMapHelper(Context context, LifecycleScope scope, GeoJsonCallback googleMap,
            FragmentMapCallback onCameraMoved, FragmentMapCallback onMapClick) {
        this.context = context;
        this.scope = scope;
        this.googleMap = googleMap;
        this.onCameraMoved = onCameraMoved;
        this.onMapClick = onMapClick;
        this.pinSizePx = Dimensions.dpToPx(24);
        cardPeekPx = Dimensions.dpToPx(60);
        boundsPaddingPx = Dimensions.dpToPx(50);
        Object defaultStyle = DelegatingAdapter.instance;
        // Origin style: 2dp stroke with a two-segment 4dp pattern, stroke from R.color.vermillion
        // and fill from ColorUtils2.VERMILLION.
        RouteOptions mapOptions = new RouteOptions();
        mapOptions.strokeWidth = AppUtils2.dp(2.0F);
        float dashLength = AppUtils2.dp(4);
        DashSegment dash = new DashSegment(dashLength, 0);
        float gapLength = AppUtils2.dp(4);
        mapOptions.strokePattern = ListUtils.listOf(new PatternItem[]{dash, new DashSegment(gapLength, 1)});
        mapOptions.strokeColor = context.getColor(R.color.vermillion);
        long vermillion = ColorUtils2.VERMILLION;
        mapOptions.fillColor = ColorConverter.toArgb(vermillion);
        originLineStyle = new DelegatingAdapter(mapOptions, 22);
        // Destination style: 1dp stroke with the same pattern, blue stroke and the same vermillion
        // fill.
        RouteOptions mapOptions2 = new RouteOptions();
        mapOptions2.strokeWidth = AppUtils2.dp(1.0F);
        float dashLength2 = AppUtils2.dp(4);
        DashSegment dash2 = new DashSegment(dashLength2, 0);
        float gapLength2 = AppUtils2.dp(4);
        mapOptions2.strokePattern = ListUtils.listOf(new PatternItem[]{dash2, new DashSegment(gapLength2, 1)});
        long blue = ColorUtils2.BLUE;
        mapOptions2.strokeColor = ColorConverter.toArgb(blue);
        mapOptions2.fillColor = ColorConverter.toArgb(vermillion);
        destinationLineStyle = new DelegatingAdapter(mapOptions2, 22);
        // Route style: no stroke, blue fill at alpha 0.15.
        RouteOptions mapOptions3 = new RouteOptions();
        mapOptions3.strokeWidth = 0.0F;
        mapOptions3.fillColor = ColorConverter.toArgb(ColorUtils2.withAlpha(blue, 0.15F));
        routeStyle = new DelegatingAdapter(mapOptions3, 22);
        postingPins = new ArrayList<>();
        this.searchCircles = new ArrayList<>();
        postingClusters = new ArrayList<>();
        routeSegments = new ArrayList<>();
        // All three channels are created with BufferOverflow.DROP_OLDEST; clusterRequests gets 10
        // as its first argument where the other two get 1.
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        cameraUpdates = Assertions.channel(1, 4, overflow);
        mapEvents = Assertions.channel(1, 4, overflow);
        clusterRequests = Assertions.channel(10, 4, overflow);
        routeLocations = new RouteLocations();
        defaultZoom = 25;
        // The three blocks start last, after every style, list and channel is assigned, since each
        // receives this.
        ColorConverter.launch(scope, null, null, new LoadboardNearMeMapHelper$1(this, null), 3);
        ColorConverter.launch(scope, null, null, new LoadboardNearMeMapHelper$2(this, null), 3);
        ColorConverter.launch(scope, null, null, new LoadboardNearMeMapHelper$3(this, null), 3);
    }

    // Bits of defaults: 1 keeps the current origins, 2 the current destinations, 4 the current zoom
    public static void updateRoute(LoadboardNearMeMapHelper helper, List originLocations, List destinationLocations,
            int resetZoom, int defaults) {
        if ((defaults & 1) != 0) {
            originLocations = helper.routeLocations.originLocations;
        }
        if ((defaults & 2) != 0) {
            destinationLocations = helper.routeLocations.destinationLocations;
        }
        // Example: defaults = 5 (bits 1 and 4) keeps the stored origins and stored zoom, takes
        // destinationLocations from the argument and ignores resetZoom; defaults = 0 takes all
        // three from the arguments.
        int zoom = (defaults & 4) != 0 ? helper.defaultZoom : resetZoom;
        Intrinsics.checkNotNullParameter(originLocations, "originLocations");
        Intrinsics.checkNotNullParameter(destinationLocations, "destinationLocations");
        // Zoom and locations are stored before the empty check, so two empty lists still reset the
        // route and set the zoom, only without moving the camera.
        helper.defaultZoom = zoom;
        helper.routeLocations = new RouteLocations(originLocations, destinationLocations);
        if (originLocations.isEmpty() && destinationLocations.isEmpty()) {
            return;
        }
        LatLngBounds bounds = helper.routeLocations.bounds(helper.defaultZoom);
        try {
            // Padded by boundsPaddingPx and passed 100 with no callback; any Throwable is printed
            // and swallowed, so camera failures do not escape updateRoute.
            helper.googleMap.animateCamera(FileStorage.newLatLngBounds(bounds, helper.boundsPaddingPx), 100, null);
            return;
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Builds the update by calling the factory delegate in FileStorage.delegate with latLng, turns
     * the reply's binder into a CameraUpdateWrapper, then sends it through googleMap's delegate;
     * each RemoteException is rethrown unchecked as RuntimeRemoteException.
     */
    public final void moveCamera(LatLng latLng) {
        CameraUpdateWrapper cameraUpdate;
        try {
            zza factory = FileStorage.delegate;
            // FileStorage.delegate has to be initialized before moveCamera runs; the check carries
            // that message.
            Preconditions2.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            Parcel data = factory.zza();
            zzc.zze(data, latLng);
            Parcel reply = factory.zzJ(8, data);
            cameraUpdate = ObjectWrapperStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            Preconditions2.checkNotNull(cameraUpdate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        GeoJsonCallback googleMap = this.googleMap;
        try {
            zza mapDelegate = googleMap.delegate;
            Parcel data = mapDelegate.zza();
            zzc.zzg(data, cameraUpdate);
            mapDelegate.zzc(5, data);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Creates the render block for list as a CoroutineStart.LAZY job in scope and sends the job,
     * not the list, on clusterRequests. Returns COROUTINE_SUSPENDED when the send suspends and
     * Unit otherwise, so it must run from a coroutine.
     */
    public final Object renderPostingClusters(List list, Continuation continuation) {
        ChannelSender requests = this.clusterRequests;
        CoroutineStart start = CoroutineStart.LAZY;
        LoadboardNearMeMapHelper$renderPostingClusters$2 block = new LoadboardNearMeMapHelper$renderPostingClusters$2(this,
                list, null);
        Object obj = requests.send(continuation, ColorConverter.launch(scope, null, start, block, 1));
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return KotlinUnit.INSTANCE;
    }
}
