/*
 * Two separate static helpers. One finds a zip file's end-of-central-directory record and returns
 * the central directory's size and offset. The other makes a View rebuild its display list through
 * reflection: it looks the members up once, and on any failure it sets
 * ViewLayer.shouldUseDispatchDraw.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.ViewLayer;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.zip.ZipException;

public abstract class ZipAndViewHelper {
    // Scans backwards for the end-of-central-directory record and reads the directory size and offset
    public static LongPair findEndOfCentralDirectory(RandomAccessFile randomAccessFile) throws IOException {
        long length = randomAccessFile.length();
        // 22 bytes is the size of the record with an empty comment, so the scan starts where such
        // a record would begin.
        long position = length - 22;
        if (position < 0) {
            throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
        }
        // 65558 is 22 plus the longest possible comment, 65535, so only the last 65558 bytes are
        // scanned.
        long minPosition = length - 65558;
        if (minPosition < 0) {
            minPosition = 0;
        }
        // readInt reads big-endian while zip fields are little-endian, so the signature is
        // byte-reversed before comparing.
        int endOfCentralDirectorySignature = Integer.reverseBytes(101010256);
        do {
            randomAccessFile.seek(position);
            if (randomAccessFile.readInt() == endOfCentralDirectorySignature) {
                // Skips four two-byte fields to reach the directory size and offset.
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                // second receives the central directory size and first its offset, in the order
                // they are stored.
                LongPair longPair = new LongPair(3);
                // Each value is reversed to little-endian and masked to stay unsigned; for
                // example, bytes that read as -1 give 4294967295.
                longPair.second = Integer.reverseBytes(randomAccessFile.readInt()) & 4294967295L;
                longPair.first = Integer.reverseBytes(randomAccessFile.readInt()) & 4294967295L;
                return longPair;
            }
            position--;
        } while (position >= minPosition);
        throw new ZipException("End Of Central Directory signature not found");
    }

    public static void invalidateDisplayList(View view) {
        try {
            boolean retrieved = ViewLayer.hasRetrievedMethod;
            if (!retrieved) {
                // Set before the lookup, so a failed lookup is not retried on later calls.
                ViewLayer.hasRetrievedMethod = true;
                if (Build.VERSION.SDK_INT < 28) {
                    ViewLayer.updateDisplayListIfDirtyMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty", new Class[0]);
                    ViewLayer.recreateDisplayListField = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    // hidden members are looked up reflectively through Class itself
                    ViewLayer.updateDisplayListIfDirtyMethod = (Method) Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass())
                            .invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    ViewLayer.recreateDisplayListField = (Field) Class.class
                            .getDeclaredMethod("getDeclaredField", String.class)
                            .invoke(View.class, "mRecreateDisplayList");
                }
                AccessibleObject accessibleObject = ViewLayer.updateDisplayListIfDirtyMethod;
                if (accessibleObject != null) {
                    accessibleObject.setAccessible(true);
                }
                AccessibleObject accessibleObject2 = ViewLayer.recreateDisplayListField;
                if (accessibleObject2 != null) {
                    accessibleObject2.setAccessible(true);
                }
            }
            // The display list is flagged for recreation first, so the update call that follows
            // rebuilds it.
            Field field = ViewLayer.recreateDisplayListField;
            if (field != null) {
                field.setBoolean(view, true);
            }
            Method method = ViewLayer.updateDisplayListIfDirtyMethod;
            if (method != null) {
                method.invoke(view, new Object[0]);
            }
        } catch (Throwable unused) {
            // Any failure, in the lookup or in the calls, sets ViewLayer.shouldUseDispatchDraw.
            ViewLayer.shouldUseDispatchDraw = true;
        }
    }
}
