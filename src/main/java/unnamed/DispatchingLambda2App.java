package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.zaltatia.epod.module_data.model.Vehicle;

/**
 * The app kind of DispatchingLambda2 (left out: its other kinds are lambdas that no code creates):
 * kind 5, the BOL picture result of the vehicle BOL upload. The picked file is copied into the
 * app's files under its display name and handed to captured2 with the vehicle.
 */
public final class DispatchingLambda2App implements Function1 {
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public DispatchingLambda2App(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only true continues; false returns without reading or copying anything.
        if ((Boolean) obj) {
            Context context2 = (Context) this.captured0;
            ContentResolver contentResolver = context2.getContentResolver();
            Uri uri = (Uri) this.captured1;
            // A null uri copies nothing and never calls captured2.
            if (uri != null) {
                // Look up the display name of the picked file
                String string = null;
                Cursor cursorQuery = contentResolver.query(uri, null, null, null, null);
                if (cursorQuery != null) {
                    try {
                        if (cursorQuery.moveToFirst()) {
                            // getColumnIndex returns -1 when the provider has no
                            // "_display_name" column, which leaves the name null.
                            int columnIndex = cursorQuery.getColumnIndex("_display_name");
                            if (columnIndex != -1) {
                                string = cursorQuery.getString(columnIndex);
                            }
                        }
                    } catch (Throwable th) {
                        // On failure the throwable is rethrown while the cursor goes
                        // through closeFinally; the normal path closes the cursor below.
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(cursorQuery, th);
                        }
                    }
                    cursorQuery.close();
                }
                // A missing display name is passed as an empty string, never null.
                String strCopyUriToFile = ImageUtils.copyUriToFile(context2, uri, string == null ? "" : string);
                // A null copy result throws before the callback runs.
                Intrinsics.checkNotNull(strCopyUriToFile);
                ((Function2) this.captured2).invoke(strCopyUriToFile, (Vehicle) this.captured3);
            }
        }
        return KotlinUnit.instance;
    }
}
