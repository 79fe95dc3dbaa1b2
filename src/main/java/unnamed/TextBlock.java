/*
 * Holds an ML Kit text block as the four Counter base values plus a list of lines, built from a
 * zzlk via zzbu.zza with KIND_18, or passed in directly.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text.zzbu;
import com.google.android.gms.internal.mlkit_vision_text.zzlk;

import java.util.List;

public final class TextBlock extends Counter {

    public final List lines;

    public TextBlock(zzlk zzlkVar) {
        super(zzlkVar.zza(), zzlkVar.zzb(), zzlkVar.zzc(), zzlkVar.zzd());
        this.lines = zzbu.zza(zzlkVar.zze(), OrderScreens.KIND_18);
    }

    public TextBlock(String str, Rect rect, List list, String str2, List list2) {
        super(str, rect, list, str2);
        this.lines = list2;
    }
}
