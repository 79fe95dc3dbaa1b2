/*
 * Holds a timestamp and two untyped slots, result and image, whose types depend on the constructor
 * that filled them. After the first constructor it acts as CaptureMetadata. Timestamp and capture
 * states come from the wrapped result when that is non-null, and otherwise from timestampNs or
 * UNKNOWN. The image slot is returned as the request builder. After the second constructor, zza
 * builds an ML Kit zzkp value from the timestamp, the zzin result and the U50 input's format and
 * byte size. A method called on an object built by the other constructor fails with
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;

import com.google.android.gms.internal.mlkit_vision_text.zzih;
import com.google.android.gms.internal.mlkit_vision_text.zzin;
import com.google.android.gms.internal.mlkit_vision_text.zziq;
import com.google.android.gms.internal.mlkit_vision_text.zzjr;
import com.google.android.gms.internal.mlkit_vision_text.zzjs;
import com.google.android.gms.internal.mlkit_vision_text.zzkm;
import com.google.android.gms.internal.mlkit_vision_text.zzkp;
import com.google.android.gms.internal.mlkit_vision_text.zzla;

public final class CameraResultMetadata implements CaptureMetadata, zzkm {
    public final long timestampNs;
    public final Object result;
    public final Object image;

    /**
     * A null result is allowed: getTimestamp then falls back to timestampNs, and every state
     * getter reports UNKNOWN.
     */
    public CameraResultMetadata(CaptureMetadata result, MediaFormat2 image, long timestampNs) {
        this.result = result;
        this.image = image;
        this.timestampNs = timestampNs;
    }

    /**
     * This constructor suits zza, whose casts need result to be a zzin and image to be a U50.
     */
    public CameraResultMetadata(long timestampNs, U50 image, zzin result) {
        this.timestampNs = timestampNs;
        this.result = result;
        this.image = image;
    }

    @Override
    public void addCaptureCallback(Listener callback) {
        LogHelpers.writeFlashExif(this, callback);
    }

    @Override
    public MediaFormat2 getRequestBuilder() {
        return (MediaFormat2) this.image;
    }

    @Override
    public long getTimestamp() {
        CaptureMetadata metadata = ((CaptureMetadata) this.result);
        if (metadata != null) {
            return metadata.getTimestamp();
        }

        long timestamp = this.timestampNs;
        // -1 stands for "no timestamp" and is checked only when there is no wrapped result.
        if (timestamp == -1L) {
            throw new IllegalStateException("No timestamp is available.");
        }

        return timestamp;
    }

    @Override
    public CameraCaptureMetaData$AwbState getAwbState() {
        CaptureMetadata metadata = ((CaptureMetadata) this.result);
        return metadata != null ? metadata.getAwbState() : CameraCaptureMetaData$AwbState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData$FlashState getFlashState() {
        CaptureMetadata metadata = (CaptureMetadata) this.result;
        return metadata != null ? metadata.getFlashState() : CameraCaptureMetaData$FlashState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData$AeState getAeState() {
        CaptureMetadata metadata = (CaptureMetadata) this.result;
        return metadata != null ? metadata.getAeState() : CameraCaptureMetaData$AeState.UNKNOWN;
    }

    @Override
    public CaptureResult getCaptureResult() {
        // Ignores the wrapped result and always returns the helper's empty capture result.
        return LogHelpers.emptyCaptureResult();
    }

    @Override
    public CameraCaptureMetaData$AfState getAfState() {
        CaptureMetadata metadata = (CaptureMetadata) this.result;
        return metadata != null ? metadata.getAfState() : CameraCaptureMetaData$AfState.UNKNOWN;
    }

    @Override
    public zzkp zza() {
        long timestamp = this.timestampNs;
        zzin resultInfo = (zzin) this.result;
        U50 input = (U50) this.image;
        zzjr imageInfo = new zzjr();
        zzih header = new zzih();
        header.zza(timestamp);
        header.zzb(resultInfo);
        // The header receives the timestamp, the result, FirstHolder.DEFAULT and two true flags,
        // and is then built into imageInfo.
        header.zzc(FirstHolder.DEFAULT);
        Boolean enabled = true;
        header.zzd(enabled);
        header.zze(enabled);
        imageInfo.zza(header.zzf());
        int format = input.d;
        int byteCount;
        // For format -1 the size is the allocation byte count of the input's Bitmap.
        if (format == -1) {
            Bitmap bitmap = input.a;
            Preconditions2.checkNotNull(bitmap);
            byteCount = bitmap.getAllocationByteCount();
        } else if (format != 17 && format != 842094169) {
            if (format == 35) {
                Preconditions2.checkNotNull(null);
                throw null;
            }

            byteCount = 0;
        } else {
            Preconditions2.checkNotNull(null);
            throw null;
        }

        // The format and the computed byte count are combined by zzla.zza and attached to
        // imageInfo.
        imageInfo.zzb(zzla.zza(format, byteCount));
        zzjs details = imageInfo.zzc();
        zziq event = new zziq();
        // The event flag passed to zzc is false, while the header's zzd and zze flags are true.
        Boolean disabled = (Boolean) false;
        event.zzc((Boolean) disabled);
        event.zzd(details);
        zzkp wrapped = zzkp.zzc(event);
        return wrapped;
    }
}
