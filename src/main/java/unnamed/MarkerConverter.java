package unnamed;

import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

/**
 * Moves damage markers between the whole-vehicle sketch and the five side sketches of the landscape
 * marking screen: the same marker (label, type) at new coordinates in percent of the target sketch.
 */
public final class MarkerConverter {

    public static MarkerPhotoView.Marker convert(MarkerPhotoView.Marker marker, float xPositionInPercent, float yPositionInPercent) {
        return new MarkerPhotoView.Marker(marker.getLabel(), xPositionInPercent, yPositionInPercent, marker.getType());
    }
}
