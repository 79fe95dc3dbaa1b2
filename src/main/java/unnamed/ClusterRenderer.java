/*
 * Customizes map marker rendering: single items get a round green or purple bitmap icon, clusters
 * get the icon from getClusterIcon, both are placed at the largest z, and only groups of two or
 * more items are drawn as clusters.
 */
package unnamed;

import android.content.Context;

import cars.ship.epod.mobile.R;

public final class ClusterRenderer extends ClusterRendererBase {

    public final Context context;

    public final int markerSize;

    public final int clusterSize;

    public ClusterRenderer(Context context, GeoJsonCallback geoJsonCallback, ClusterSource clusterSource) {
        super(context, geoJsonCallback, clusterSource);
        this.context = context;
        // Both sizes are converted from dp once, 36 and 32, so icons keep the same physical size
        // on every screen density.
        this.markerSize = AppUtils2.dpToPixelsInt(36);
        this.clusterSize = AppUtils2.dpToPixelsInt(32);
    }

    @Override
    public final void onBeforeItemRendered(MapItem item, MarkerOptions options) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Highlighted items get the green icon and all others the purple one.
        int icon = item.highlighted
                ? R.drawable.ic_marker_round_green : R.drawable.ic_marker_round_purple;

        Context context = this.context;
        int width = this.markerSize;
        int height = this.clusterSize;

        // The bitmap is markerSize wide and clusterSize tall, so 36 by 32 dp.
        options.icon = AppUtils2.drawableToBitmap(context, width, height, icon);

        // Float.MAX_VALUE, so no other marker can have a higher z.
        options.z = 3.4028235E38f;
        super.onBeforeItemRendered(item, options);
    }

    @Override
    public final void onBeforeClusterRendered(MarkerCluster cluster, MarkerOptions options) {
        options.z = 3.4028235E38f;
        options.icon = getClusterIcon(cluster);
    }

    @Override
    public final boolean shouldRenderAsCluster(MarkerCluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");

        return cluster.getSize() > 1;
    }
}
