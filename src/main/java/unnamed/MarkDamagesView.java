package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The damage-marking view of the inspection damages screen. */
public interface MarkDamagesView {
    void loadPhoto(String imageUri, String[] pairMarker);

    void onMarkersRestored(List undoArray, ArrayList selectedDownloadMarkers);
}
