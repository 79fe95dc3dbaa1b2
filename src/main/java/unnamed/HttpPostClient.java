/*
 * Pairs one boolean flag with the work it gates: optional gzip of URL-encoded POST bodies sent
 * over HttpURLConnection, and checks of camera2 capture requests for torch or flash auto-exposure
 * modes. The flag comes from a constructor argument, or in the variant constructor from whether a
 * quirk registry holds a given quirk class; trySet and reset flip it under the object's lock.
 * withFlashOff and readFully are static helpers that touch no instance state.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.net.Uri;

import com.mixpanel.android.util.RemoteService;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpPostClient implements FeatureToggle {
    public static boolean globalEnabled;
    public boolean enabled;

    public HttpPostClient(boolean enabled, boolean reserved) {
        this.enabled = enabled;
    }

    /**
     * Variant 4 checks DeviceFlashQuirk in the device registry, 5 checks TorchQuirk in the camera
     * registry, any other value checks CaptureQuirk; enabled is true only when that quirk is
     * present.
     */
    public HttpPostClient(int variant) {
        switch (variant) {
            case 4:
                enabled = DeviceQuirkRegistry.quirks.get(DeviceFlashQuirk.class) != null;
                return;
            case 5:
                enabled = CameraQuirkRegistry.quirks.get(TorchQuirk.class) != null;
                return;
            default:
                enabled = CameraQuirkRegistry.quirks.get(CaptureQuirk.class) != null;
                return;
        }
    }

    /**
     * Leaves enabled at its default, false.
     */
    public HttpPostClient() {
    }

    // Copies the settings and forces the flash off
    public static CaptureSettings withFlashOff(CaptureSettings settings) {
        // Copies the template type, each callback and all options into a new builder.
        CaptureSettingsBuilder builder = new CaptureSettingsBuilder();
        builder.templateType = settings.templateType;
        for (Object callback : Collections.unmodifiableList(settings.callbacks)) {
            builder.callbacks.add((CaptureCallback) callback);
        }
        builder.addOptions(settings.options);
        // A separate option set whose only entry is FLASH_MODE set to OFF, added after the copied
        // options.
        MutableOptions options = MutableOptions.create();
        options.insert(RequestOptions.optionKey(CaptureRequest.FLASH_MODE), CaptureRequest.FLASH_MODE_OFF);
        builder.addOptions(new RequestOptions(ImmutableOptions.from(options), 10));
        return builder.build();
    }

    public static byte[] readFully(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Reads 8192-byte chunks until read returns -1; an empty stream gives an empty array, and
        // the stream is left open for the caller to close.
        byte[] temp = new byte[8192];
        while (true) {
            int rin = input.read(temp, 0, 8192);
            if (rin == -1) {
                output.flush();
                return output.toByteArray();
            }
            output.write(temp, 0, rin);
        }
    }

    public synchronized void reset() {
        enabled = false;
    }

    /**
     * The target is not consulted, so every target gets the same answer.
     */
    @Override
    public boolean isEnabledFor(FeatureTarget target) {
        return enabled;
    }

    /**
     * When enabled, bytes pass through a buffer into gzip with an 8192-byte buffer; otherwise only
     * buffered. Closing the returned stream also closes out.
     */
    public FilterOutputStream wrapOutputStream(OutputStream out) throws IOException {
        if (enabled) {
            return new GZIPOutputStream(new BufferedOutputStream(out), 8192);
        }
        return new BufferedOutputStream(out);
    }

    /**
     * Sets the flag only if it was clear and wakes threads waiting on this object's monitor;
     * returns false when already set, so only the first caller succeeds until reset.
     */
    public synchronized boolean trySet() {
        if (enabled) {
            return false;
        }
        enabled = true;
        notifyAll();
        return true;
    }

    /**
     * Posts args as a URL-encoded body to str and returns the whole response body. Only
     * EOFException retries; after three of them the loop ends and null is returned. Other
     * IOExceptions are rethrown, except a 500 to 599 status, which becomes
     * ServiceUnavailableException carrying the Retry-After header.
     */
    public byte[] performRequest(String str, HashMap args, SSLSocketFactory sSL)
            throws RemoteService.ServiceUnavailableException, IOException {
        byte[] response = null;
        boolean success = false;
        int tries = 0;
        // A connection that ends early is retried, up to three attempts
        while (tries < 3 && !success) {
            HttpURLConnection http = null;
            OutputStream out = null;
            OutputStream bout = null;
            InputStream rd = null;
            try {
                http = (HttpURLConnection) new URL(str).openConnection();
                // The given socket factory applies only to HTTPS connections.
                if (sSL != null && http instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) http).setSSLSocketFactory(sSL);
                }
                // Two seconds to connect, thirty seconds per read.
                http.setConnectTimeout(2000);
                http.setReadTimeout(30000);
                Uri.Builder meh = new Uri.Builder();
                // Keys are cast to String and values converted with toString.
                for (Object item : args.entrySet()) {
                    Map.Entry param = (Map.Entry) item;
                    meh.appendQueryParameter((String) param.getKey(), param.getValue().toString());
                }
                String postBody = meh.build().getEncodedQuery();
                // A gzipped length is unknown in advance, so fixed-length streaming is set only
                // for the uncompressed body.
                if (enabled) {
                    http.setRequestProperty("Content-Encoding", "gzip");
                } else {
                    http.setFixedLengthStreamingMode(postBody.getBytes().length);
                }
                http.setDoOutput(true);
                http.setRequestMethod("POST");
                out = http.getOutputStream();
                bout = wrapOutputStream(out);
                bout.write(postBody.getBytes("UTF-8"));
                bout.flush();
                // Closing here ends the gzip stream before the response is read; nulling the refs
                // keeps finally from closing them again.
                bout.close();
                bout = null;
                out.close();
                out = null;
                rd = http.getInputStream();
                response = readFully(rd);
                rd.close();
                rd = null;
                success = true;
            } catch (EOFException e) {
                tries += 1;
            } catch (IOException e) {
                if (http != null && http.getResponseCode() >= 500 && http.getResponseCode() <= 599) {
                    throw new RemoteService.ServiceUnavailableException(http.getHeaderField("Retry-After"));
                }
                throw e;
            } finally {
                if (bout != null) {
                    try {
                        bout.close();
                    } catch (IOException e) {
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
                if (rd != null) {
                    try {
                        rd.close();
                    } catch (IOException e) {
                    }
                }
                if (http != null) {
                    http.disconnect();
                }
            }
        }
        return response;
    }

    /**
     * True when enabled and active and any request has FLASH_MODE equal to TORCH; requests with no
     * flash mode are skipped. Each element must be a CaptureRequest.
     */
    public boolean hasTorchRequest(ArrayList list, boolean active) {
        if (enabled && active) {
            for (Object item : list) {
                Integer flashMode = ((CaptureRequest) item).get(CaptureRequest.FLASH_MODE);
                if (flashMode != null && flashMode.intValue() == CaptureRequest.FLASH_MODE_TORCH) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasFlashAeRequest(ArrayList list, boolean active) {
        if (enabled && active) {
            for (Object item : list) {
                int aeMode = ((CaptureRequest) item).get(CaptureRequest.CONTROL_AE_MODE).intValue();
                // Only the auto-flash and always-flash AE modes count; other AE modes return false
                // for that request.
                if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                        || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
