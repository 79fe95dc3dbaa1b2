/*
 * Immutable record of one capture request's crop, rotation, quality, transform and callbacks,
 * identified by its capture group's hash code and listing one id per stage of that group.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ViewTransformState {
    public final CameraCallbacks owner;
    public final int quality;
    public final int rotation;
   public final Rect cropRect;
   public final Matrix transform;
   public final CaptureCallback callback;
   public final String groupId;
   public final ArrayList stageIds;
   public final PendingResult result;

   public ViewTransformState(CaptureGroup group, CameraCallbacks owner, Rect cropRect, int rotation, int quality, Matrix transform, CaptureCallback callback, PendingResult result) {
      this.owner = owner;
      this.quality = quality;
      this.rotation = rotation;
      this.cropRect = cropRect;
      this.transform = transform;
      this.callback = callback;
      // The group id is the decimal text of the group's hash code, so groups with equal hash codes
      // get equal ids.
      this.groupId = String.valueOf(group.hashCode());
      this.stageIds = new ArrayList();
      // A null stage list throws NullPointerException here. Example: a group with three stages
      // yields stageIds [0, 0, 0].
      Iterator stages = Objects.requireNonNull(group.stages).iterator();

      while(stages.hasNext()) {
         // Each stage must be present; it contributes a zero id
         ((CaptureStep)stages.next()).getClass();
         this.stageIds.add(0);
      }

      this.result = result;
   }
}
