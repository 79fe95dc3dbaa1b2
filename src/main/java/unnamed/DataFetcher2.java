/*
 * Glide fetcher contract: load data at a priority into a callback, cancel, clean up, report data
 * class and source.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public interface DataFetcher2 {
    void cleanup();

    void cancel();

    Class getDataClass();

    DataSource getDataSource();

    void loadData(Priority priority, DataCallback callback);
}
