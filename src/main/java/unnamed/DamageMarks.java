package unnamed;

import com.zaltatia.epod.module_data.model.AttachmentDamage;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Damages marked on a vehicle sketch, as the sketch shows them (markers) and as they are kept and
 * sent (attachment damages): the damage code is the marker's label, the position its fractions of
 * the sketch, and the visual type "sign" or "wound" its shape.
 */
public final class DamageMarks {

    private DamageMarks() {
    }

    /** The markers of the damages; origin tells where they come from: 1 the server, -1 this device. */
    public static ArrayList<MarkerPhotoView.Marker> from(int origin, List<AttachmentDamage> damages) {
        ArrayList<MarkerPhotoView.Marker> markers = new ArrayList<>();
        if (damages == null) {
            return markers;
        }
        for (AttachmentDamage damage : damages) {
            int type = "sign".equals(damage.getVisualType()) ? MarkerPhotoView.Marker.SIGN : MarkerPhotoView.Marker.WOUND;
            markers.add(new MarkerPhotoView.Marker(damage.getType(), damage.getX(), damage.getY(), type));
        }
        return markers;
    }

    public static ArrayList<AttachmentDamage> toDamages(List<MarkerPhotoView.Marker> markers) {
        ArrayList<AttachmentDamage> damages = new ArrayList<>();
        for (MarkerPhotoView.Marker marker : markers) {
            AttachmentDamage damage = new AttachmentDamage();
            damage.setType(marker.getLabel());
            damage.setX(marker.getXPositionInPercent());
            damage.setY(marker.getYPositionInPercent());
            damage.setVisualType(marker.getType() == MarkerPhotoView.Marker.SIGN ? "sign" : "wound");
            damages.add(damage);
        }
        return damages;
    }
}
