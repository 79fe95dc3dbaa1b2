package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery.PhotoGalleryFragment;

import rx.functions.Action1;

/**
 * An event a fragment subscribed to, handled as the kind says: 8, a saved photo
 * (PhotoSavedEvent) - PhotoGalleryFragment's host redraws its grid.
 */
public final class FragmentEventAction implements Action1 {
    public final Object target;
    public final int kind;

    public FragmentEventAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object event) {
        ((PhotoGalleryFragment) target).listener.refreshAdapter();
    }
}
