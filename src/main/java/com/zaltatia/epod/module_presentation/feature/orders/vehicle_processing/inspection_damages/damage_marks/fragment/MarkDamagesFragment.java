/*
 * Lets the user place damage markers on a vehicle sketch shown in a zoomable MarkerPhotoView, with
 * a Selector of damage codes, zoom buttons, a dim overlay and a hint bubble. onAttach keeps the
 * host, and onCreateView binds the views, reads processType, asks the host activity to load damage
 * data and then runs setupViews. processType picks both the selector colour and the marker type: 1
 * gives marker type 0, and any other value gives type 1. setSketchUrls and distributeMarkers lead
 * into loadPhoto and onMarkersRestored, and confirmation, count changes and back navigation all
 * pass the markers of the current type to the activity's validateDamagesAndContinue. onStop saves
 * the selector items as JSON.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;
import com.zaltatia.epod.module_presentation.widgets.Selector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ConfirmationListener;
import unnamed.ConsumingTouchListener;
import com.bumptech.glide.Glide;
import unnamed.DamageChooserListener;
import unnamed.DialogFactory;
import unnamed.DismissRequestListener;
import unnamed.FileStorage;
import unnamed.MarkDamagesSelectionListener;
import unnamed.InspectionHost;
import unnamed.MarkDamagesView;
import unnamed.OnTransformChangeListener;
import unnamed.MarkerCountListener;
import unnamed.SessionManager;
import unnamed.UnknownMarkerSetListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MarkDamagesFragment extends Fragment
        implements MarkDamagesView,
        DamageChooserListener, UnknownMarkerSetListener, ConfirmationListener,
        DismissRequestListener, OnTransformChangeListener, MarkerCountListener {

    @BindView(R.id.damages)
    MarkerPhotoView markerPhotoView;

    /** Columns of the damage type grid (the landscape screen sets 4 on tablets, else 3). */
    public int spanCount;

    /** Markers were added or removed: they are handed to the screen, which saves them and updates its continue button. */
    @Override
    public void onMarkerCountChanged() {
        collectMarkers();
    }

    @BindView(R.id.damage_selector)
    Selector damageSelector;

    @BindView(R.id.view_dim_overlay)
    View dimOverlay;

    @BindView(R.id.selector_bubble_hint)
    LinearLayout popupHint;

    @BindView(R.id.zoom_in)
    View zoomInFab;

    @BindView(R.id.zoom_out)
    View zoomOutFab;
    /**
     * Passed to Selector.setup as its first argument in setupViews.
     */
    public int visibleItems = 4;

    /**
     * Process type, read from the saved state or the fragment arguments
     */
    public int processType;

    /**
     * Set in onAttach and cast to InspectionDamagesActivity in onCreateView and onConfirmed, so
     * the hosting activity must be that class.
     */
    public InspectionHost host;

    /**
     * Released in onDestroyView once the view is gone.
     */
    public Unbinder unbinder;

    /**
     * Needs the ButterKnife bindings and processType to be set first, as onCreateView does before
     * calling it.
     */
    public void setupViews(View v) {

        // The overlay gets a ZoomClickListener built with 1, while enabled zoom buttons get one
        // built with 0.
        dimOverlay.setOnClickListener(new ZoomClickListener(this, 1));


        damageSelector.setOnExpandListener(new MarkingCallback(this, 0));
        damageSelector.setOnItemHighlightListener(new MarkDamagesSelectionListener(MarkDamagesFragment.this));

        final SessionManager sessionManager = SessionManager.getInstance();
        List<Selector.Item> menuItems = sessionManager.getRecentItems();
        // Falls back to a default list of nineteen codes when there are no recent items, the list
        // is empty or its first item has no code; the third argument runs from 19 down to 1.
        if (menuItems == null || menuItems.size() == 0 || menuItems.get(0).code == null) {
            menuItems = new ArrayList<Selector.Item>();
            menuItems.add(new Selector.Item("B", "Bent",19));
            menuItems.add(new Selector.Item("BB", "Buffer Burned",18));
            menuItems.add(new Selector.Item("BR", "Broken",17));
            menuItems.add(new Selector.Item("C", "Cut",16));
            menuItems.add(new Selector.Item("CR", "Cracked",15));
            menuItems.add(new Selector.Item("D", "Dented",14));
            menuItems.add(new Selector.Item("F", "Faded",13));
            menuItems.add(new Selector.Item("FF", "Foreign Fluid",12));
            menuItems.add(new Selector.Item("G", "Gouged",11));
            menuItems.add(new Selector.Item("L", "Loose",10));
            menuItems.add(new Selector.Item("M", "Missing",9));
            menuItems.add(new Selector.Item("P", "Pitted",8));
            menuItems.add(new Selector.Item("PC", "Paint Chip",7));
            menuItems.add(new Selector.Item("R", "Rubbed",6));
            menuItems.add(new Selector.Item("RU", "Rusted",5));
            menuItems.add(new Selector.Item("S", "Scratched",4));
            menuItems.add(new Selector.Item("SL", "Soiled",3));
            menuItems.add(new Selector.Item("ST", "Stained",2));
            menuItems.add(new Selector.Item("T", "Torn",1));
        }

        // For example, processType 0 gives the dope_danger colour here and marker type 1 below.
        if (processType == 1) {
            damageSelector.setup(visibleItems, R.color.dope_warning, menuItems);
        } else {
            damageSelector.setup(visibleItems, R.color.dope_danger, menuItems);
        }

        final Selector.Item highlighted = damageSelector.getHighlightedItem();
        // Copies the highlighted item's code, if any, into the label used for new markers.
        updateMarkerLabel();

        // Markers start hidden and marking starts off.
        markerPhotoView.markersVisible = false;
        markerPhotoView.invalidate();

        markerPhotoView.setMarkingEnabled(false);
        markerPhotoView.setUnknownMarkerSetListener(this);
        markerPhotoView.setConfirmationListener(this);
        markerPhotoView.setMarkerCountListener(this);
        markerPhotoView.overlayListener = this;
        markerPhotoView.setMarkerType(processType == 1 ? 0 : 1);
        // Exact float comparisons, so a scale just off a limit counts as neither and both buttons
        // are enabled.
        boolean atMinZoom = markerPhotoView.getScale() == markerPhotoView.getMinimumScale();
        boolean atMaxZoom = markerPhotoView.getScale() == markerPhotoView.getMaximumScale();


        // Initialize Fabs
        if (atMinZoom) {
            enableZoomButton(zoomInFab);
            // atMinZoom means scale equals the minimum, so disableZoomButton passes its limit
            // check and greys out zoom-out.
            disableZoomButton(zoomOutFab, markerPhotoView.getScale());
        } else if (atMaxZoom) {
            enableZoomButton(zoomOutFab);
            disableZoomButton(zoomInFab, markerPhotoView.getScale());
        } else {
            enableZoomButton(zoomInFab);
            enableZoomButton(zoomOutFab);
        }
    }

    /**
     * The button must hold a view tagged "icon", because findViewWithTag returns null otherwise
     * and setAlpha would throw; the touch listener that disableZoomButton set is removed here.
     */
    public void enableZoomButton(final View fab) {
        final View icon = fab.findViewWithTag("icon");
        icon.setAlpha(1f);

        fab.setOnClickListener(new ZoomClickListener(this, 0));
        fab.setOnTouchListener(null);
    }

    public void disableZoomButton(final View fab, final float scale) {
        final boolean atMinAfter = scale <= markerPhotoView.getMinimumScale();
        final boolean atMaxAfter = scale >= markerPhotoView.getMaximumScale();
        // The button is left as it is unless scale has reached a limit; for example, with minimum
        // 1, maximum 3 and scale 2, it returns here.
        if (!atMinAfter && !atMaxAfter) return;

        final View icon = fab.findViewWithTag("icon");
        icon.setAlpha(.25f);

        // Remove click listener
        fab.setOnClickListener(null);

        // Instead of a click listener, the greyed button gets a ConsumingTouchListener built with
        // 2 until enableZoomButton clears it.
        fab.setOnTouchListener(new ConsumingTouchListener(2));
    }

    @Override
    public void onTransformChanged(float scale, float transX, float transY) {
        // The passed scale is replaced by the view's own current scale.
        scale = markerPhotoView.getScale();
        // Within 0.3 of a limit the scale is rounded; with minimum 1 and scale 1.2 it becomes 1,
        // so the first branch below disables zoom-out, and with maximum 3 and scale 2.8 it becomes
        // 3 and disables zoom-in.
        if (scale < markerPhotoView.getMinimumScale() + .3f || scale > markerPhotoView.getMaximumScale() - .3f) {
            // Near the zoom limits, snap the scale to the nearest integer.
            scale = Math.round(markerPhotoView.getScale());
        }
        if (scale <= markerPhotoView.getMinimumScale()) {
            // Fully zoomed out
            disableZoomButton(zoomOutFab, scale);
            enableZoomButton(zoomInFab);
        } else if (scale >= markerPhotoView.getMaximumScale()) {
            // Fully zoomed in
            enableZoomButton(zoomOutFab);
            disableZoomButton(zoomInFab, scale);
        } else {
            // Check if buttons need to be re-enabled
            enableZoomButton(zoomInFab);
            enableZoomButton(zoomOutFab);
        }
    }

    @Override
    public void onConfirmed() {
        // Only markers of the type chosen by processType are sent, the same mapping as
        // setMarkerType in setupViews.
        ArrayList MarkersData = markerPhotoView.getMarkersOfType(processType == 1 ? 0 : 1);
        ((InspectionDamagesActivity) host).validateDamagesAndContinue(MarkersData);
    }

    @Override
    public void onDamageChosen(String damage) {
        // The label is set even when damage is null.
        markerPhotoView.setMarkerLabel(damage);
        if (damage != null) {
            markerPhotoView.applyPendingLabel();
        } else {
            // Remove the pending markers
            for (int i = 0; i < markerPhotoView.markers.size(); i++) {
                // A null damage removes every marker of type 99; i-- re-checks the index after
                // removal, so types [99, 99, 0] end as [0].
                if (markerPhotoView.markers.get(i).getType() == 99) {
                    markerPhotoView.markers.remove(i);
                    i--;
                }
            }
        }
        markerPhotoView.invalidate();
    }

    // Called when a new Marker has been set
    @Override
    public void onUnknownMarkerSet() {
        // The hint shows only when the selector is bound and the static
        // Selector.shouldHighlightFirstItem is false.
        if (damageSelector != null && !Selector.shouldHighlightFirstItem) {
            popupHint.setVisibility(View.VISIBLE);
            // The casts assume that the hint sits in a RelativeLayout in landscape and in a
            // FrameLayout otherwise; the bubble is offset by the selector's size plus 10dp on the
            // side where the selector lies.
            if (damageSelector.getLandscapeMode()) {
                final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupHint.getLayoutParams();
                params.rightMargin = damageSelector.getWidth() + AppUtils.dpToPixelsInt(10);
                popupHint.setLayoutParams(params);
            } else {
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) popupHint.getLayoutParams();
                params.topMargin = damageSelector.getHeight() + AppUtils.dpToPixelsInt(10);
                popupHint.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onDismissRequested(final int pid) {
        // The pid goes to the DamageRemoveListener attached to the YES button.
        DialogFactory.createConfirmDialog(
                getActivity(),
                "Dismiss this damage",
                "Are you sure you want to dismiss this damage?",
                "YES",
                new DamageRemoveListener(this, pid),
                "Cancel").show();
    }

    /**
     * Undoes the margins that onUnknownMarkerSet sets, using the same layout parameter class for
     * each orientation, and then hides the hint.
     */
    public static void resetPopupHint(final MarkDamagesFragment frag) {
        if (frag.damageSelector.getLandscapeMode()) {
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frag.popupHint.getLayoutParams();
            params.topMargin = 0;
            params.rightMargin = 0;
            frag.popupHint.setLayoutParams(params);
        } else {
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frag.popupHint.getLayoutParams();
            params.topMargin = 0;
            params.rightMargin = 0;
            frag.popupHint.setLayoutParams(params);
        }
        frag.popupHint.setVisibility(View.GONE);
    }

    // Updates the marker label from the highlighted selector item
    public void updateMarkerLabel() {
        // With no highlighted item the current label is kept.
        if (damageSelector.getHighlightedItem() != null) {
            final String code = damageSelector.getHighlightedItem().code;
            markerPhotoView.setMarkerLabel(code);
        }
    }

    public void clearFirstItemHighlight() {
        if (damageSelector != null) {
            damageSelector.setShouldHighlightFirstItem(false);
        }
    }


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws a ClassCastException when the context does not implement InspectionHost.
        this.host = (InspectionHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_mark_damages, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Saved state wins over the arguments, and the arguments default to 0; on first creation
        // the fragment must have arguments, or getInt is called on null.
        if (savedInstanceState != null) {
            processType = savedInstanceState.getInt("EXTRA_PROCESS_TYPE");
        } else {
            processType = getArguments().getInt("EXTRA_PROCESS_TYPE", 0);
        }

        ((InspectionDamagesActivity)host).loadDamageData();

        setupViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard covers a view that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView so that a recreated fragment keeps the same process type.
        outState.putInt("EXTRA_PROCESS_TYPE", processType);
    }

    // Save the selector items as the recently used damages
    @Override
    public void onStop() {
        super.onStop();
        SessionManager sessionManager = SessionManager.getInstance();
        List<Selector.Item> items = damageSelector.getItems();
        // Runs on every stop, and overwrites recent_damage.json under the root path with the
        // selector's current items, serialised by the session manager's Gson.
        String path = AppUtils.concat(FileStorage.getRootPath(), File.separator, "recent_damage.json");
        FileStorage.createDirIfMissing(path);
        FileStorage.writeToFile(path, sessionManager.gson.toJson(items));
    }

    @Override
    public void loadPhoto(String imageUri, String[] pairMarker) {
        MarkingCallback markingCallback = new MarkingCallback(this, 1);

        // Caches the transformed image on disk but not in memory, fits it inside the view and
        // shows R.drawable.image until it loads.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .skipMemoryCache(true)
                .placeholder(R.drawable.image);

        RequestBuilder requestBuilder = Glide.with(this)
                .asDrawable()
                .load(imageUri)
                .apply(requestOptions);
        // The loaded drawable is handed to SketchDrawableTarget with the photo view and a
        // MarkingCallback built with 1.
        requestBuilder.into(new SketchDrawableTarget(this, markerPhotoView, markingCallback));
    }

    @Override
    public void onMarkersRestored(List undoArray, ArrayList selectedDownloadMarkers) {

        // Downloaded markers are added before undoArray; undoArray must not be null, which
        // distributeMarkers ensures by passing an empty list.
        if (selectedDownloadMarkers != null) {
            markerPhotoView.addMarkers(selectedDownloadMarkers);
        }
        markerPhotoView.addMarkers(undoArray);
        markerPhotoView.invalidate();
    }

    /** Shows the whole sketch to mark on; the side sketches are for the landscape layout. */
    public void setSketchUrls(String url, String[] sketchUrls) {
        loadPhoto(url, sketchUrls);
    }

    /** Shows the markers already saved, after the given ones of the pickup. */
    public void distributeMarkers(List markers, ArrayList barcodes) {
        onMarkersRestored(markers != null ? markers : new ArrayList(), barcodes);
    }

    /** Hands the markers of this inspection to the screen, which saves them. */
    public void collectMarkers() {
        // This goes through onConfirmed, so it sends the same markers that a confirmation would.
        onConfirmed();
    }

    /** The markers are kept when the screen is left. */
    public void onBackNavigation() {
        collectMarkers();
    }

    /** The zoom buttons are hidden while the damage selector dims the sketch. */
    public static void refreshViews(MarkDamagesFragment fragment) {
        // Both zoom buttons become GONE only while the overlay is VISIBLE; any other overlay state
        // shows them.
        int visibility = fragment.dimOverlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        fragment.zoomInFab.setVisibility(visibility);
        fragment.zoomOutFab.setVisibility(visibility);
    }
}
