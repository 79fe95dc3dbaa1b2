/*
 * Wraps a file on disk, along with a name and a content type, as a payload source, and can gzip
 * the file's bytes into a Crashlytics files-payload entry. openStream gives null when the file is
 * missing or is not a regular file. buildCompressedFile turns that null, or any read or
 * compression error, into a null result instead of throwing.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class FileStreamPayload implements PayloadSource {
    public final String filename;
    public final String contentType;
    public final File file;

    public FileStreamPayload(String filename, File file, String contentType) {
        this.filename = filename;
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final String getContentType() {
        return this.contentType;
    }

    @Override
    public final InputStream openStream() {
        File file = this.file;
        if (file.exists() && file.isFile()) {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException ignored) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final CrashlyticsReport.FilesPayload.File buildCompressedFile() {
        // The file is read in 8 KB chunks, and each chunk goes straight into the gzip stream, so
        // the whole file is never held uncompressed in memory.
        byte[] data = new byte[8192];
        byte[] buffer = null;
        try (InputStream inputStream = openStream();
             ByteArrayOutputStream gzipContainer = new ByteArrayOutputStream();
             GZIPOutputStream gzipOut = new GZIPOutputStream(gzipContainer)) {
            if (inputStream == null) {
                return null;
            }
            while (true) {
                int bytesRead = inputStream.read(data);
                // read returns -1 at end of file, which ends the loop.
                if (bytesRead <= 0) {
                    break;
                }
                gzipOut.write(data, 0, bytesRead);
            }
            // finish writes the remaining compressed data and the gzip trailer into the byte
            // stream before it is copied. Without it, the copied bytes would be an incomplete gzip
            // file.
            gzipOut.finish();
            buffer = gzipContainer.toByteArray();
        } catch (IOException ignored) {
            // a file that cannot be read or compressed yields no payload
        }

        return (buffer != null)
                ? (CrashlyticsReport.FilesPayload.File.builder()
                .setContents(buffer)
                .setFilename(this.filename)
                .build())
                : (null);
    }
}
