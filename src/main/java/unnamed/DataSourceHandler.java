/*
 * Single-method callback that maps a Glide data source and a flag to a transition.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface DataSourceHandler {
    com.bumptech.glide.request.transition.Transition fetchResource(DataSource dataSource, boolean flag);
}
