/*
 * A Glide DataFetcher for one Android resource id, where the type of the ResourceLoaderFactory
 * held in model picks the form: 0 gives an AssetFileDescriptor, 1 a Drawable resolved with the
 * given theme, and any other value an InputStream. getDataClass, loadData and cleanup switch on
 * the same type, so the class reported, the object opened and the way it is released stay in step.
 * loadData keeps the opened object in resource so that cleanup, which Glide calls after the load,
 * can close it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher2 implements DataFetcher {
    /**
     * Always the ResourceLoaderFactory passed in, read through casts.
     */
    public final Object model;
    public final Resources resources;
    public final int resId;
    public Object resource;
    public final Resources.Theme theme;

    public ResourceFetcher2(Resources.Theme theme, Resources resources, ResourceLoaderFactory resourceLoaderFactory, int i) {
        this.theme = theme;
        this.resources = resources;
        this.model = resourceLoaderFactory;
        this.resId = i;
    }

    @Override
    public final Class getDataClass() {
        switch (((ResourceLoaderFactory) this.model).type) {
            case 0:
                return AssetFileDescriptor.class;
            case 1:
                return Drawable.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Every form is read from the app's own resources.
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, FetchCallback callback) {
        try {
            Object model = this.model;
            Resources.Theme theme = this.theme;
            Resources resources2 = this.resources;
            int resId = this.resId;
            ResourceLoaderFactory resourceLoader = (ResourceLoaderFactory) model;
            Object resource;
            switch (resourceLoader.type) {
                case 0:
                    resource = resources2.openRawResourceFd(resId);
                    break;
                case 1:
                    resource = AppUtils.getDrawableCompat(resourceLoader.context, resourceLoader.context, resId, theme);
                    break;
                default:
                    resource = resources2.openRawResource(resId);
                    break;
            }
            this.resource = resource;
            callback.onDataReady(resource);
        } catch (Resources.NotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        Object obj = this.resource;
        // Nothing was opened if loadData never ran or failed.
        if (obj == null) return;
        // A failed close is ignored, so cleanup does not throw IOException.
        try {
            switch (((ResourceLoaderFactory) this.model).type) {
                case 0:
                    ((AssetFileDescriptor) obj).close();
                    return;
                case 1:
                    // A Drawable holds no open handle, so there is nothing to close.
                    return;
                default:
                    ((InputStream) obj).close();
                    return;
            }
        } catch (IOException unused) {
        }
    }

    /**
     * loadData finishes its work before returning, so there is nothing in flight to cancel.
     */
    @Override
    public final void cancel() {
    }
}
