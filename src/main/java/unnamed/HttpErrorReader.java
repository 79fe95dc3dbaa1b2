/*
 * Builds a failure message for an HttpURLConnection. readErrorBody returns null for a 2xx code.
 * For any other code it returns a header line with the URL and code, followed by the error
 * stream's lines. close disconnects the connection.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import android.util.Log;

/**
 * Reads the error body of a connection whose response code is not successful (2xx).
 */
public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     *
     * @return the error message with the error body, or null when the response succeeded
     */
    public final String readErrorBody() {
        boolean success = false;
        try {
            // Integer division keeps only the hundreds digit, so 204 gives 2 and 404 gives 4; if
            // the code cannot be read, success stays false and the failure path runs.
            success = connection.getResponseCode() / 100 == 2;
        }
        catch (IOException ignored) {

        }
        if (success) {
            return null;
        }
        try {
            // getResponseCode is called again here; if it throws, the catch below returns the
            // exception message instead of the header.
            String retryStatusMsg = "Unable to fetch " + connection.getURL() + ". Failed with "
                    + connection.getResponseCode() + "\n";
            StringBuilder error = new StringBuilder(retryStatusMsg);
            InputStream errorStream = connection.getErrorStream();
            // With no error stream the result is just the header line.
            if (errorStream == null) {
                return error.toString();
            }
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(errorStream)
            );
            String line;
            StringBuilder builder = new StringBuilder();
            try {
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so each line gets a newline appended
                    // again.
                    builder.append(line).append('\n');
                }
            }
            finally {
                // Close failures are swallowed so that they cannot replace a body that was already
                // read; a read failure still reaches the outer catch after the close.
                try {
                    reader.close();
                }
                catch (Exception ignored) {

                }
            }
            error.append(builder.toString());
            return error.toString();
        }
        catch (IOException e) {
            Log.e("HttpErrorReader", "get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }
}
