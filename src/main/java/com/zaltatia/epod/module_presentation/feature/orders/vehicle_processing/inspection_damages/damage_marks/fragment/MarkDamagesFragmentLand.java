/*
 * Shows a vehicle's damage sketch in landscape as five selectable thumbnails (left, right, front,
 * back, above) beside one large marking view that edits the markers of the selected view only.
 * distributeMarkers splits markers placed on one whole-sketch image into five per-view lists with
 * coordinates rescaled to that view, and collectMarkers maps the lists back to whole-sketch
 * coordinates before handing them to the host activity. Both keep the five lists in
 * markersBySketch under keys 0 to 4, the same order as sketchUrls and selectedSketchIndex.
 * distributeMarkers must run before collectMarkers, since collectMarkers needs the lists it
 * creates.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.Glide;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import unnamed.InspectionHost;
import unnamed.Logger2;
import unnamed.MarkerConverter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ViewClickDispatcher;

/**
 * Index order 0 left, 1 right, 2 front, 3 back, 4 above is shared by selectedSketchIndex,
 * sketchUrls, markersBySketch and the click handler's switch.
 */
public class MarkDamagesFragmentLand extends MarkDamagesFragment {

    /**
     * Label put on the submit button in setupViews; setSubmitText changes it both here and on the
     * button.
     */
    public String submitText = "Continue";
    /**
     * Read from the arguments or saved state in onCreateView and written back in
     * onSaveInstanceState.
     */
    public int sketchWidth;
    public MarkerConverter markerConverter;
    @BindView(R.id.button_submit_2)
    protected Button submitButton;
    /**
     * Which of the five views the marking view shows; it starts at 0, matching the left thumbnail
     * that setupViews highlights first.
     */
    public int selectedSketchIndex = 0;
    /**
     * Must hold at least five urls in the shared index order; only the first five are loaded.
     */
    public String[] sketchUrls;

    @BindView(R.id.image_view_sketch_left)
    ImageView sketchLeftView;
    @BindView(R.id.image_view_sketch_right)
    ImageView sketchRightView;
    @BindView(R.id.image_view_sketch_front)
    ImageView sketchFrontView;
    @BindView(R.id.image_view_sketch_back)
    ImageView sketchBackView;
    @BindView(R.id.image_view_sketch_above)
    ImageView sketchAboveView;

    @BindView(R.id.image_view_counter_left)
    FrameLayout sketchDamagesCounterViewLeft;
    @BindView(R.id.image_view_counter_right)
    FrameLayout sketchDamagesCounterViewRight;
    @BindView(R.id.image_view_counter_front)
    FrameLayout sketchDamagesCounterViewFront;
    @BindView(R.id.image_view_counter_back)
    FrameLayout sketchDamagesCounterViewBack;
    @BindView(R.id.image_view_counter_top)
    FrameLayout sketchDamagesCounterViewTop;

    /**
     * Keys 0 to 4 each map to a list of markers in the coordinates of that single view. Keys are
     * put in order, so the index used by setValueAt equals the key. Null until distributeMarkers
     * runs.
     */
    public SparseArray markersBySketch;

    @Override
    public final void setupViews(View view) {
        // Set before the base setup runs, so it already holds 4 on tablets or 3 otherwise when
        // that code executes.
        spanCount = getActivity().getResources().getBoolean(R.bool.tablet_mode_toggle) ? 4 : 3;
        super.setupViews(view);

        // Pivots are in pixels and set where each thumbnail grows from when highlightSketch scales
        // it to 1.1: left grows from its top-left corner, and above grows from the point 100, 100.
        sketchLeftView.setPivotX(0);
        sketchLeftView.setPivotY(0);

        sketchRightView.setPivotX(0);
        sketchRightView.setPivotY(50);

        sketchFrontView.setPivotX(0);
        sketchFrontView.setPivotY(50);

        sketchBackView.setPivotX(0);
        sketchBackView.setPivotY(50);

        sketchAboveView.setPivotX(100);
        sketchAboveView.setPivotY(100);

        // Starts with the left view selected, in line with selectedSketchIndex 0.
        highlightSketch(
                sketchLeftView,
                sketchDamagesCounterViewLeft
        );

        // The button's parent loses its background and elevation, and the top border is hidden, so
        // the submit bar sits flat on the landscape layout.
        submitButton.setOnClickListener(new ViewClickDispatcher(this, 9));
        submitButton.setText(submitText);
        ((View) submitButton.getParent()).setBackgroundColor(Color.TRANSPARENT);
        view.findViewById(R.id.view_border_top).setVisibility(View.GONE);
        ((View) submitButton.getParent()).setElevation(0);
    }

    /**
     * Resets all five thumbnails first so only one stays highlighted, then animates the chosen one
     * to 1.1 scale over 100 ms, gives it the selection background and 4 dp elevation, and slides
     * its counter badge 9 dp to the right.
     */
    public final void highlightSketch(View view, FrameLayout counter) {
        resetSketch(sketchLeftView, sketchDamagesCounterViewLeft);
        resetSketch(sketchRightView, sketchDamagesCounterViewRight);
        resetSketch(sketchFrontView, sketchDamagesCounterViewFront);
        resetSketch(sketchBackView, sketchDamagesCounterViewBack);
        resetSketch(sketchAboveView, sketchDamagesCounterViewTop);


        view.animate().scaleY(1.1f).scaleX(1.1f).setDuration(100).start();
        view.setBackgroundResource(R.drawable.background_sketch_list_selection);
        view.setElevation(AppUtils2.dpToPixelsInt(4));
        counter.animate().translationX(AppUtils2.dpToPixelsInt(9)).setDuration(100).start();
    }

    /**
     * Glide neither reads nor writes the memory or disk cache here, so every call fetches the url
     * again. With no target the image goes straight into the view; otherwise the custom target
     * receives it.
     */
    public final void loadSketchImage(String url, ImageView view, LandSketchTarget target) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        RequestBuilder requestBuilder = Glide.with(this)
                .asDrawable()
                .load(url)
                .apply(options);
        if (target == null) {
            requestBuilder
                    .into(view);
        } else {
            requestBuilder
                    .into(target);
        }
    }

    /**
     * Applies the unhighlighted values immediately rather than animating, so a change of selection
     * never shows two thumbnails growing at once.
     */
    public final void resetSketch(ImageView view, FrameLayout counter) {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
        counter.setTranslationX(0);
    }

    /**
     * Every key 0 to 4 must be present in markersBySketch. An empty list makes the badge
     * INVISIBLE, which keeps its layout space; otherwise the badge's first child, a TextView,
     * shows the list size.
     */
    public final void updateDamageCounters() {
        sketchDamagesCounterViewLeft.setVisibility(((List) markersBySketch.get(0)).isEmpty() ?
                View.INVISIBLE :
                View.VISIBLE

        );
        sketchDamagesCounterViewRight.setVisibility(((List) markersBySketch.get(1)).isEmpty() ?
                View.INVISIBLE :
                View.VISIBLE

        );
        sketchDamagesCounterViewFront.setVisibility(((List) markersBySketch.get(2)).isEmpty() ?
                View.INVISIBLE :
                View.VISIBLE

        );
        sketchDamagesCounterViewBack.setVisibility(((List) markersBySketch.get(3)).isEmpty() ?
                View.INVISIBLE :
                View.VISIBLE

        );
        sketchDamagesCounterViewTop.setVisibility(((List) markersBySketch.get(4)).isEmpty() ?
                View.INVISIBLE :
                View.VISIBLE

        );

        ((TextView) sketchDamagesCounterViewLeft.getChildAt(0)).setText(
                String.valueOf(((List) markersBySketch.get(0)).size())
        );

        ((TextView) sketchDamagesCounterViewRight.getChildAt(0)).setText(
                String.valueOf(((List) markersBySketch.get(1)).size())
        );

        ((TextView) sketchDamagesCounterViewFront.getChildAt(0)).setText(
                String.valueOf(((List) markersBySketch.get(2)).size())
        );

        ((TextView) sketchDamagesCounterViewBack.getChildAt(0)).setText(
                String.valueOf(((List) markersBySketch.get(3)).size())
        );

        ((TextView) sketchDamagesCounterViewTop.getChildAt(0)).setText(
                String.valueOf(((List) markersBySketch.get(4)).size())
        );


    }

    /**
     * Before the views are bound the button is null, so only the field is stored and setupViews
     * applies it later.
     */
    public final void setSubmitText(String text) {
        this.submitText = text;
        if (submitButton != null) {
            submitButton.setText(text);
        }
    }

    /**
     * Does nothing until distributeMarkers has created the lists. Otherwise it replaces the
     * marking view's markers with the list for selectedSketchIndex and redraws.
     */
    public final void reloadMarkers() {
        if (markersBySketch == null) {
            return;
        }
        markerPhotoView.markers.clear();
        markerPhotoView.addMarkers(
                (List<MarkerPhotoView.Marker>) markersBySketch.get(selectedSketchIndex)
        );

        markerPhotoView.invalidate();
    }

    @Override
    public final void setSketchUrls(String url, String[] sketchUrls) {
        // Fewer than five urls would leave a thumbnail without an image, so it fails before any
        // load starts.
        if (sketchUrls.length < 5) {
            throw new IllegalArgumentException("Urls should 5");
        }

        this.sketchUrls = sketchUrls;

        // The thumbnails load directly into their ImageViews, while the selected view loads into
        // the marking view through LandSketchTarget with a MarkingCallback as both callbacks.
        loadSketchImage(this.sketchUrls[0], sketchLeftView, null);
        loadSketchImage(this.sketchUrls[1], sketchRightView, null);
        loadSketchImage(this.sketchUrls[2], sketchFrontView, null);
        loadSketchImage(this.sketchUrls[3], sketchBackView, null);
        loadSketchImage(this.sketchUrls[4], sketchAboveView, null);

        MarkingCallback markingCallback = new MarkingCallback(this, 2);
        loadSketchImage(this.sketchUrls[selectedSketchIndex], markerPhotoView, new LandSketchTarget(
                this,
                markerPhotoView,
                markingCallback,
                markingCallback
        ));
    }


    /**
     * Splits markers of the whole sketch into the five views by Y position:
     * left 0 - 0.24, right 0.24 - 0.48, front / back 0.48 - 0.72 (split at X 0.5), above 0.72 - 1.0
     */
    @Override
    public final void distributeMarkers(List markers, ArrayList barcodes) {
        // Barcodes are inserted at the front of the caller's own list, so they are split along
        // with the other markers.
        if (barcodes != null) {
            markers.addAll(0, barcodes);
        }

        // Each list is sized for the worst case of every marker landing in it.
        List<MarkerPhotoView.Marker> leftMarkerList = new ArrayList<>(markers.size());
        List<MarkerPhotoView.Marker> rightMarkerList = new ArrayList<>(markers.size());
        List<MarkerPhotoView.Marker> frontMarkerList = new ArrayList<>(markers.size());
        List<MarkerPhotoView.Marker> backMarkerList = new ArrayList<>(markers.size());
        List<MarkerPhotoView.Marker> aboveMarkerList = new ArrayList<>(markers.size());

        float oldX;
        float oldY;
        float newX;
        float newY;


        for (Object o : markers) {
            MarkerPhotoView.Marker marker = (MarkerPhotoView.Marker) o;

            // Positions are rounded to four decimals before any band test, so a value just under a
            // boundary, such as 0.23999, rounds to 0.24 and falls into the right band.
            oldX = BigDecimal.valueOf(marker.getXPositionInPercent()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
            oldY = BigDecimal.valueOf(marker.getYPositionInPercent()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();

            Logger2.logd("CONVERTGenToSeg", "oldY: " + oldY + "   oldX: " + oldX);

            // Any Y below 0.24, negative values included, goes to the left view; Y is stretched
            // over that 0.24 band, so Y 0.12 becomes 0.5.
            if (oldY < 0.24f) {
                newX = oldX;
                newY = BigDecimal.valueOf(oldY).divide(BigDecimal.valueOf(0.24f), 4, RoundingMode.HALF_UP).floatValue();
                Logger2.logd("CONVERTGenToSeg", "newY: " + newY + "   newX: " + newX);
                leftMarkerList.add(MarkerConverter.convert(marker, newX, newY));
            } else if (0.24f <= oldY && oldY < 0.48f) {
                newX = oldX;
                newY = BigDecimal.valueOf(oldY - 0.24f).divide(BigDecimal.valueOf(0.24f), 4, RoundingMode.HALF_UP).floatValue();
                Logger2.logd("CONVERTGenToSeg", "newY: " + newY + "   newX: " + newX);
                rightMarkerList.add(MarkerConverter.convert(marker, newX, newY));
            } else if (0.48f <= oldY && oldY < 0.72f) {
                newY = BigDecimal.valueOf(oldY - 0.48f).divide(BigDecimal.valueOf(0.24f), 4, RoundingMode.HALF_UP).floatValue();
                if (oldX < 0.5f) {
                    newX = BigDecimal.valueOf(oldX).divide(BigDecimal.valueOf(0.5f), 4, RoundingMode.HALF_UP).floatValue();
                    Logger2.logd("CONVERTGenToSeg", "newY: " + newY + "   newX: " + oldX);
                    frontMarkerList.add(MarkerConverter.convert(marker, newX, newY));
                } else {
                    newX = BigDecimal.valueOf(oldX - 0.5f).divide(BigDecimal.valueOf(0.5f), 4, RoundingMode.HALF_UP).floatValue();
                    Logger2.logd("CONVERTGenToSeg", "newY: " + newY + "   newX: " + oldX);
                    backMarkerList.add(MarkerConverter.convert(marker, newX, newY));
                }
            } else if (0.72f <= oldY && oldY <= 1f) {
                newX = oldX;
                newY = BigDecimal.valueOf(oldY - 0.72f).divide(BigDecimal.valueOf(0.28f), 4, RoundingMode.HALF_UP).floatValue();
                Logger2.logd("CONVERTGenToSeg", "newY: " + newY + "   newX: " + newX);
                aboveMarkerList.add(MarkerConverter.convert(marker, newX, newY));
            }


        }

        SparseArray sketchArray = new SparseArray();
        sketchArray.put(0, leftMarkerList);
        sketchArray.put(1, rightMarkerList);
        sketchArray.put(2, frontMarkerList);
        sketchArray.put(3, backMarkerList);
        sketchArray.put(4, aboveMarkerList);

        // The new lists replace any earlier ones before the badges and the marking view are
        // refreshed from them.
        markersBySketch = sketchArray;
        updateDamageCounters();
        reloadMarkers();

    }

    @Override
    public final void collectMarkers() {

        // Saves what is on the marking view back into the selected slot before converting, taking
        // marker type 0 when processType is 1 and type 1 otherwise. It throws if distributeMarkers
        // has not created the lists yet.
        markersBySketch.setValueAt(
                selectedSketchIndex,
                markerPhotoView.getMarkersOfType(
                        (processType == 1) ?
                                0 :
                                1
                )
        );


        InspectionHost host1 = this.host;
        SparseArray markerArray = markersBySketch;

        if (markerArray.size() != 5) {
            throw new IllegalArgumentException("The number of lists of markers should be 5!");
        }

        // The running sums only size the result list for all five views' markers.
        int container = ((List) markerArray.get(0)).size();

        int allCustomMarkersSize = container + ((List) markerArray.get(1)).size();
        int allCustomMarkersSize1 = allCustomMarkersSize + ((List) markerArray.get(2)).size();
        int allCustomMarkersSize2 = allCustomMarkersSize1 + ((List) markerArray.get(3)).size();

        ArrayList<MarkerPhotoView.Marker> container2 = new ArrayList<>(allCustomMarkersSize2 + ((List) markerArray.get(4)).size());

        float oldX;
        float oldY;
        float newX;
        float newY;

        // left: Y 0 - 0.24
        for (Object o : (List) markerArray.get(0)) {
            MarkerPhotoView.Marker marker = (MarkerPhotoView.Marker) o;

            oldX = marker.getXPositionInPercent();
            oldY = marker.getYPositionInPercent();
            newX = oldX;
            // Inverse of the split: a left-view Y of 0.5 returns to 0.5 * 0.24 = 0.12.
            newY = BigDecimal.valueOf(oldY).multiply(BigDecimal.valueOf(0.24f)).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
            Logger2.logd("CONVERTSegToGen", "oldY: " + marker.getYPositionInPercent() + "   oldX: " + marker.getXPositionInPercent());
            Logger2.logd("CONVERTSegToGen", "newY: " + newY + "   newX: " + marker.getXPositionInPercent());
            container2.add(MarkerConverter.convert(marker, newX, newY));
        }

        // right: Y 0.24 - 0.48
        for (Object o : (List) markerArray.get(1)) {
            MarkerPhotoView.Marker marker = (MarkerPhotoView.Marker) o;

            newX = marker.getXPositionInPercent();
            // Rounding happens before the 0.24 offset is added, so a right-view Y of 0.25 returns
            // to 0.06 + 0.24 = 0.30.
            newY = BigDecimal.valueOf(marker.getYPositionInPercent()).multiply(BigDecimal.valueOf(0.24f))
                    .setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() + 0.24f;
            Logger2.logd("CONVERTSegToGen", "oldY: " + marker.getYPositionInPercent() + "   oldX: " + marker.getXPositionInPercent());
            Logger2.logd("CONVERTSegToGen", "newY: " + newY + "   newX: " + marker.getXPositionInPercent());
            container2.add(MarkerConverter.convert(marker, newX, newY));
        }

        // front: Y 0.48 - 0.72, X 0 - 0.5
        for (Object o : (List) markerArray.get(2)) {
            MarkerPhotoView.Marker marker = (MarkerPhotoView.Marker) o;
            oldX = marker.getXPositionInPercent();
            oldY = marker.getYPositionInPercent();
            // Front Y is scaled into the 0.48 to 0.72 band and X into the left half, so X 0.6, Y
            // 0.5 returns to X 0.3, Y 0.60.
            oldY = BigDecimal.valueOf(oldY).multiply(BigDecimal.valueOf(0.24f))
                    .setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() + 0.48f;
            newX = BigDecimal.valueOf(oldX).multiply(BigDecimal.valueOf(0.5f))
                    .setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
            Logger2.logd("CONVERTSegToGen", "oldY: " + marker.getYPositionInPercent() + "   oldX: " + marker.getXPositionInPercent());
            Logger2.logd("CONVERTSegToGen", "newY: " + oldY + "   newX: " + newX);

            container2.add(MarkerConverter.convert(marker, newX, oldY));
        }


        // back: Y 0.48 - 0.72, X 0.5 - 1.0
        for (Object o : (List) markerArray.get(3)) {
            MarkerPhotoView.Marker marker = (MarkerPhotoView.Marker) o;
            oldX = marker.getXPositionInPercent();
            oldY = marker.getYPositionInPercent();
            oldY = BigDecimal.valueOf(oldY).multiply(BigDecimal.valueOf(0.24f))
                    .setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() + 0.48f;
            // Back X is shifted into the right half, so X 0.6 returns to 0.3 + 0.5 = 0.8.
            newX = BigDecimal.valueOf(oldX).multiply(BigDecimal.valueOf(0.5f))
                    .setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() + 0.5f;
            Logger2.logd("CONVERTSegToGen", "oldY: " + marker.getYPositionInPercent() + "   oldX: " + marker.getXPositionInPercent());
            Logger2.logd("CONVERTSegToGen", "newY: " + oldY + "   newX: " + newX);

            container2.add(MarkerConverter.convert(marker, newX, oldY));
        }


        // above: Y 0.72 - 1.0
        for (Object o : (List) markerArray.get(4)) {
            MarkerPhotoView.Marker marker = (MarkerPhotoView.Marker) o;

            newX = marker.getXPositionInPercent();
            oldY = marker.getYPositionInPercent();
            // Y 0.5 on the top view returns to 0.5 * 0.28 + 0.72 = 0.86.
            newY = BigDecimal.valueOf(oldY).multiply(BigDecimal.valueOf(0.28f))
                    .setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() + 0.72f;

            Logger2.logd("CONVERTSegToGen", "oldY: " + marker.getYPositionInPercent() + "   oldX: " + marker.getXPositionInPercent());
            Logger2.logd("CONVERTSegToGen", "newY: " + newY + "   newX: " + marker.getXPositionInPercent());


            container2.add(MarkerConverter.convert(marker, newX, newY));
        }

        ((InspectionDamagesActivity) host1).validateDamagesAndContinue(container2);

        // Badges are refreshed after the hand-off, so they show the lists that now include the
        // saved current view.
        updateDamageCounters();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // processType and sketchWidth come from the saved state when there is one, otherwise from
        // the arguments with 0 as default.
        View view = inflater.inflate(R.layout.fragment_mark_damages, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            this.processType = savedInstanceState.getInt("EXTRA_PROCESS_TYPE");
            this.sketchWidth = savedInstanceState.getInt("EXTRA_SKETCH_WIDTH");
        } else {
            Bundle bundle = getArguments();
            int defaultType = 0;
            this.processType = bundle.getInt("EXTRA_PROCESS_TYPE", defaultType);
            int sketchWidth1 = getArguments().getInt("EXTRA_SKETCH_WIDTH", 0);
            this.sketchWidth = sketchWidth1;
        }
        // The host's damage data is requested before setupViews.
        MarkerConverter markerConverter2 = new MarkerConverter();
        this.markerConverter = markerConverter2;
        ((InspectionDamagesActivity) host).loadDamageData();
        setupViews(view);
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreateView reads back.
        outState.putInt("EXTRA_PROCESS_TYPE", processType);
        outState.putInt("EXTRA_SKETCH_WIDTH", sketchWidth);
    }

    @OnClick({
            R.id.image_view_sketch_left,
            R.id.image_view_sketch_right,
            R.id.image_view_sketch_front,
            R.id.image_view_sketch_back,
            R.id.image_view_sketch_above
    })
    public void onSketchViewClick(View view) {


        int newSelectedSketchIndex;
        FrameLayout sketchCounter;
        switch (view.getId()) {
            default:
            case R.id.image_view_sketch_left: {
                newSelectedSketchIndex = 0;
                sketchCounter = sketchDamagesCounterViewLeft;
            }
            break;
            case R.id.image_view_sketch_right: {
                newSelectedSketchIndex = 1;
                sketchCounter = sketchDamagesCounterViewRight;
            }
            break;
            case R.id.image_view_sketch_front: {
                newSelectedSketchIndex = 2;
                sketchCounter = sketchDamagesCounterViewFront;

            }
            break;
            case R.id.image_view_sketch_back: {
                newSelectedSketchIndex = 3;
                sketchCounter = sketchDamagesCounterViewBack;
            }
            break;
            case R.id.image_view_sketch_above: {
                newSelectedSketchIndex = 4;
                sketchCounter = sketchDamagesCounterViewTop;
            }
            break;
        }

        if (selectedSketchIndex == newSelectedSketchIndex) {
            return;
        }

        // The index must change before reloadMarkers, which reads the list for
        // selectedSketchIndex.
        selectedSketchIndex = newSelectedSketchIndex;

        reloadMarkers();
        MarkingCallback markingCallback = new MarkingCallback(this, 2);
        loadSketchImage(this.sketchUrls[selectedSketchIndex], markerPhotoView, new LandSketchTarget(
                this,
                markerPhotoView,
                markingCallback,
                markingCallback
        ));

        highlightSketch(view, sketchCounter);
    }




}
