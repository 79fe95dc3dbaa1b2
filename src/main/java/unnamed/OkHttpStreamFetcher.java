/*
 * Fetches an image URL as an InputStream for Glide through OkHttp. loadData builds the request
 * from the URL and its headers, stores Glide's callback and enqueues the call with this object as
 * OkHttp's callback. OkHttp then calls onResponse or onFailure, which report to the stored
 * callback. cancel stops a call in flight, and cleanup closes the stream and body and drops the
 * callback.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpStreamFetcher implements DataFetcher, Callback {
    public final OkHttpClient client;
    public final ImageUrl glideUrl;
    public SizedInputStream stream;
    public ResponseBody responseBody;
    public FetchCallback callback;
    /**
     * Volatile because cancel may read it on a thread other than the one that set it in loadData;
     * it is null until loadData runs, and cancel then does nothing.
     */
    public volatile Call call;

    public OkHttpStreamFetcher(OkHttpClient client, ImageUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cancel() {
        Call c = this.call;
        if (c != null) {
            c.cancel();
        }
    }

    @Override
    public void cleanup() {
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException ignored) {
        }

        // This still runs if closing the stream threw, because that IOException is swallowed
        // above.
        if (this.responseBody != null) {
            this.responseBody.close();
        }

        this.callback = null;
    }

    @Override
    public void loadData(Priority priority, FetchCallback callback) {
        Request.Builder requestBuilder = (new Request.Builder()).url(this.glideUrl.toStringUrl());

        for(Map.Entry headerEntry : (Set<Map.Entry>) this.glideUrl.headers.getHeaders().entrySet()) {
            String key = (String)headerEntry.getKey();
            requestBuilder.addHeader(key, (String)headerEntry.getValue());
        }

        Request request = requestBuilder.build();
        this.callback = callback;
        this.call = this.client.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is stored before the success check, so cleanup also closes it after an error
        // response.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            ErrorHandler.checkNotNull(this.responseBody, "Argument must not be null");
            long contentLength = this.responseBody.contentLength();
            // OkHttp reports a content length of -1 when it is unknown; the value is passed on
            // unchanged.
            this.stream = new SizedInputStream(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.stream);
        } else {
            this.callback.onLoadFailed(new HttpException(response.message(), response.code(), (Throwable)null));
        }

    }
}
