package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Reports the outcome of a fetch: either the loaded data or the exception that stopped it.
 */
public interface FetchCallback {
    void onDataFetcherReady(DataKey sourceKey, Object data, DataFetcher2 fetcher, DataSource dataSource, DataKey attemptedKey);

    void onDataFetcherFailed(DataKey attemptedKey, Exception e, DataFetcher2 fetcher, DataSource dataSource);
}
