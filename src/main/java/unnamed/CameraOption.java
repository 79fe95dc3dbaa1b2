/*
 * Value object describing a camera option by id, value class and an optional CaptureRequest key,
 * with equality and hashing over all three fields.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {

  public final String id;
  public final Class valueClass;
  public final CaptureRequest.Key token;

  public CameraOption(String id, Class valueClass, CaptureRequest.Key token) {
    // id and valueClass are required and rejected when null; token may be null, and equals and
    // hashCode handle that case.
    if (id == null) { 
      throw new NullPointerException("Null id");
    } else {
      this.id = id;
      if (valueClass == null) { 
        throw new NullPointerException("Null valueClass");
      } else {
        this.valueClass = valueClass;
        this.token = token;
        return;
      }
    }
  }

  public final boolean equals(Object obj) {
    if (obj == this) { 
      return true;
    } else if (!(obj instanceof CameraOption)) { 
      return false;
    } else {
      CameraOption cameraOption = (CameraOption)obj;
      return id.equals(cameraOption.id) && valueClass.equals(cameraOption.valueClass) && (token == null ? cameraOption.token == null : token.equals(cameraOption.token));
    }
  }

  public final int hashCode() {
    // Each field is mixed in by XOR and then multiplied by 1000003, and a null token contributes
    // 0, so options that are equal always hash equally.
    int hashCode = (((id.hashCode() ^ 1000003) * 1000003) ^ valueClass.hashCode()) * 1000003;
    return hashCode ^ (token == null ? 0 : token.hashCode());
  }

  public final String toString() {
    return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + token + "}";
  }
}
