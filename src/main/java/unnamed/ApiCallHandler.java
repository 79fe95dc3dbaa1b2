/*
 * Runs Retrofit calls and turns each outcome into an ApiSuccess or ApiFailure. executeCall runs
 * the call on the current thread and hands the Response to toResult or the exception to toError.
 * enqueueCall instead passes the call to a MultiRoleHandlerApp built from this handler and the
 * callback. Failures are reported through logError, which attaches the url, the request and
 * response bodies, the response code and the error text to a Crashlytics report. Request bodies
 * pass through bodyToString and readRedactedBody, which mask quoted password values and skip
 * multipart file parts.
 */
package unnamed;

import android.system.ErrnoException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_data.remote.NoNetworkException;
import com.zaltatia.epod.module_data.remote.NullBodyException;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;
import okio.Buffer;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ApiCallHandler {
    public static final Lazy lazyInstance = LazyKt.lazy(ApiCallHandler::new);

    // Bit 2 of the mask drops the response, bit 8 drops the throwable.
    public static void logError(ApiCallHandler handler, Call call, Response response, ErrorDetails errorDetails, Throwable throwable, int mask) {
        if ((mask & 2) != 0) {
            response = null;
        }
        if ((mask & 8) != 0) {
            throwable = null;
        }
        String userId = AppProviders.provideAuthManager().getUserId();
        HttpUrl url = call.request().url();
        // String.valueOf on a null Integer gives the text "null", so a dropped or absent response
        // is reported as code "null", while a 404 response gives "404".
        String responseCode = String.valueOf(response != null ? Integer.valueOf(response.code()) : null);
        String requestBody;
        // If rendering the request body throws, that failure is recorded on its own with the url
        // and code. "null" is then used as the body so the main report still goes out.
        try {
            requestBody = bodyToString(call.request().body());
        } catch (Exception e) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setUserId(userId);
            firebaseCrashlytics.setCustomKey("Request url", url.toString());
            firebaseCrashlytics.setCustomKey("Response code", responseCode);
            firebaseCrashlytics.recordException(e);
            requestBody = "null";
        }
        String responseBody = errorDetails.body;
        // The keys below are set before recordException so this report carries them; its message
        // reads, for example, "HTTP code: 500 url: " followed by the request url.
        Exception exc = new Exception("HTTP code: " + responseCode + " url: " + url);
        FirebaseCrashlytics firebaseCrashlytics2 = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics2.setUserId(userId);
        firebaseCrashlytics2.setCustomKey("Request url", url.toString());
        firebaseCrashlytics2.setCustomKey("Request body", requestBody);
        firebaseCrashlytics2.setCustomKey("Response code", responseCode);
        firebaseCrashlytics2.setCustomKey("Response body", responseBody);
        firebaseCrashlytics2.setCustomKey("ApiException", errorDetails.toString());
        firebaseCrashlytics2.setCustomKey("ThrowableMessage", String.valueOf(throwable != null ? throwable.getMessage() : null));
        firebaseCrashlytics2.recordException(exc);
    }

    /**
     * A plain body comes back as redacted text. A multipart body becomes "name: content | " for
     * each part, with the separator kept after the last part. The name is the Content-Disposition
     * text after "name=", the whole header when "name=" is absent, or "n/a" when there are no
     * headers. Example: name="photo"; filename="a.jpg" gives the name "photo"; filename="a.jpg".
     * That name contains "filename" (case-sensitive), so a placeholder replaces the file bytes.
     */
    public static String bodyToString(RequestBody requestBody) throws IOException {
        if (requestBody == null) {
            return "null";
        }
        if (!(requestBody instanceof MultipartBody)) {
            return readRedactedBody(requestBody);
        }
        StringBuilder sb = new StringBuilder();
        for (MultipartBody.Part part : ((MultipartBody) requestBody).parts()) {
            String name = "n/a";
            Headers headers = part.headers();
            if (headers != null) {
                String disposition = headers.get("Content-Disposition");
                if (disposition != null) {
                    name = StringsKt.substringAfter(disposition, "name=", disposition);
                }
            }
            sb.append(name + ": " + (!StringsKt.contains(name, "filename", false) ? readRedactedBody(part.body()) : "ignored file part upload logging")).append(" | ");
        }
        return sb.toString();
    }

    public static final String readRedactedBody(RequestBody requestBody) throws IOException {
        Buffer buffer2 = new Buffer();
        requestBody.writeTo(buffer2);
        // Pattern.CASE_INSENSITIVE is bit 2 and UNICODE_CASE is bit 64, so the case-insensitive
        // flag from RegexOption.IGNORE_CASE also gets Unicode case folding added.
        int flags = RegexOption.IGNORE_CASE.getValue();
        if ((flags & 2) != 0) {
            flags |= 64;
        }
        // Matches a key ending in "password" in any case, quoted or not, then a colon and a
        // double-quoted value; only a double-quoted value is matched. The key and its quotes are
        // kept, so {"newPassword" : "abc"} becomes {"newPassword": "***"}.
        Pattern compile = Pattern.compile("(\"?)(\\w*password)(\"?)\\s*:\\s*(\"[^\"]*\")", flags);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return new Regex(compile).replace(buffer2.readUtf8(), match -> match.getGroupValues().get(1) + match.getGroupValues().get(2) + match.getGroupValues().get(3) + ": \"***\"");
    }

    public final void enqueueCall(Call call, ApiCallback apiCallback, boolean allowNullBody) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(apiCallback, "callback");
        // When offline, the callback's onError gets an ApiException at once and the call is never
        // enqueued. When online, the result arrives later through the MultiRoleHandlerApp.
        if (NetworkConnectionMonitor.INSTANCE.isConnected()) {
            call.enqueue(new MultiRoleHandlerApp(2, this, apiCallback, allowNullBody));
        } else {
            apiCallback.onError(new ApiException("There is no network connection!", new RuntimeException()));
        }
    }

    /**
     * The name most callers use for enqueueCall.
     */
    public final void enqueue(Call call, ApiCallback apiCallback, boolean allowNullBody) {
        enqueueCall(call, apiCallback, allowNullBody);
    }

    /**
     * Also runs the call in the background, as enqueueCall does; the callback hears the result.
     */
    public final void execute(Call call, ApiCallback apiCallback, boolean allowNullBody) {
        enqueueCall(call, apiCallback, allowNullBody);
    }

    /**
     * Blocks the calling thread while the call runs. When offline, an ApiFailure is returned
     * without running the call. Any Exception thrown by execute or by toResult becomes an
     * ApiFailure through toError.
     */
    public final ValidationResult executeCall(Call call, boolean allowNullBody) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (!NetworkConnectionMonitor.INSTANCE.isConnected()) {
            return new ApiFailure(new ApiException("There is no network connection", new RuntimeException()));
        }
        try {
            Response execute = call.execute();
            Intrinsics.checkNotNull(execute);
            return toResult(call, execute, allowNullBody);
        } catch (Exception e) {
            return toError(call, e);
        }
    }

    public final ApiFailure toError(Call call, Throwable throwable) {
        String message;
        boolean noNetwork = throwable instanceof NoNetworkException;
        if (noNetwork) {
            message = "There is no network connection!";
        } else {
            String originalMessage = throwable.getMessage();
            // A null message, or one that nullIfEmpty turns into null, is replaced by the generic
            // retry text; otherwise the throwable's own message is kept.
            message = (originalMessage != null ? CommonExtensionsKt.nullIfEmpty(originalMessage) : null) == null ? "There was a problem with the request. Please try again!" : throwable.getMessage();
            if (message == null) {
                message = "Unknown error";
            }
        }
        ApiException apiException = new ApiException(message, throwable);
        // Failures from an unknown host, a refused connection, no network, a TLS handshake, an
        // HTTP/2 stream reset or an errno error are not reported. Any other throwable is logged
        // with mask 2, so without a response, and with "n/a" as the response body.
        if (!(throwable instanceof UnknownHostException) && !(throwable instanceof ConnectException) && !noNetwork && !(throwable instanceof SSLHandshakeException) && !(throwable instanceof StreamResetException) && !(throwable instanceof ErrnoException)) {
            logError(this, call, null, new ErrorDetails(apiException, "n/a"), throwable, 2);
        }
        return new ApiFailure(apiException);
    }

    public final ValidationResult toResult(Call call, Response response, boolean allowNullBody) {
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body != null) {
                return new ApiSuccess(body);
            }
            // A successful response without a body counts as success only when allowNullBody is
            // true, with KotlinUnit.instance as its value.
            if (allowNullBody) {
                return new ApiSuccess(KotlinUnit.instance);
            }
            ApiException apiException = new ApiException("Null body", new NullBodyException());
            logError(this, call, response, new ErrorDetails(apiException, "n/a"), null, 8);
            return new ApiFailure(apiException);
        }
        HttpException httpException = new HttpException(response);
        Object body = response.body();
        String bodyText;
        Pair pair;
        if (body != null && (bodyText = body.toString()) != null) {
            pair = new Pair<>(bodyText, bodyText);
        } else {
            Gson gson = AppProviders.provideGson();
            String errorBody = "";
            Object message = null;
            boolean parsedAsMap = false;
            // The error body is first tried as a JSON object, with fromMap picking the message.
            // Any failure here, including a missing error body or a null parse result, falls
            // through to the array attempt. Example: a plain-text body such as Bad Gateway parses
            // as neither an object nor an array, so Bad Gateway itself becomes the message. An
            // empty body gives "Error".
            try {
                ResponseBody responseBody = response.errorBody();
                Intrinsics.checkNotNull(responseBody);
                errorBody = responseBody.string();
                errorBody = errorBody.trim();
                errorBody = errorBody.replace("\t\r\n\0", "");
                Object map = gson.fromJson(errorBody, Map.class);
                Intrinsics.checkNotNull(map);
                message = ErrorMessageExtractor.fromMap((Map) map);
                parsedAsMap = true;
            } catch (Exception e) {
                // not readable as a JSON object, tried as a JSON array below
            }
            if (!parsedAsMap) {
                try {
                    Object list = gson.fromJson(errorBody, List.class);
                    Intrinsics.checkNotNullExpressionValue(list, "fromJson(...)");
                    message = ErrorMessageExtractor.fromList((List) list);
                } catch (Exception e) {
                    message = errorBody.length() == 0 ? "Error" : errorBody;
                }
            }
            pair = new Pair<>(message, errorBody);
        }
        // A cancelled call always gets "Unknown error". Otherwise an empty message is replaced by
        // the generic retry text and a non-empty one is used as is. The first Pair value is cast
        // to CharSequence, so fromMap and fromList must return text.
        ErrorDetails errorDetails = (((CharSequence) pair.getFirst()).length() <= 0 || call.isCanceled()) ? call.isCanceled() ? new ErrorDetails(new ApiException("Unknown error", httpException), (String) pair.getSecond()) : new ErrorDetails(new ApiException("There was a problem with the request. Please try again!", httpException), (String) pair.getSecond()) : new ErrorDetails(new ApiException((String) pair.getFirst(), httpException), (String) pair.getSecond());
        // Every non-successful response is reported, with mask 8 so without a throwable.
        logError(this, call, response, errorDetails, null, 8);
        // A signed-in user whom the backend deactivated is refused every call with RESTRICTED_ACCESS:
        // the login screen opens with that text, and its onText logs the user out.
        if ("RESTRICTED_ACCESS".equals(errorDetails.exception.getMessage()) && AppProviders.provideAuthManager().isLoggedIn()) {
            AppScreens.openLogin(ContextHolder.getAppContext(), "RESTRICTED_ACCESS");
        }
        return new ApiFailure(errorDetails.exception);
    }
}
