package unnamed;

import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncFinishedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item.PhotoPreviewItemFragment;
import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfilePresenter;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's roles of DispatchHolder (which is left out: its other roles are library code merged in by
 * the shrinker), copied unchanged: type 3 the photo preview's scale listener, type 5 the profile
 * screen's load error, type 20 the driver-photo screen hears the profile sync end, and type 2 the
 * manual order update's holder of the active order.
 */
public final class DispatchHolderApp implements PhotoScaleListener, rx.functions.Action1 {
    public final Object target;
    
    public final int type;
    
    public DispatchHolderApp(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public void call(Object filePath) {
    
        // Type 5 treats the argument as a Throwable. Every other type expects a
        // ProfileSyncFinishedEvent.
        switch (this.type) {
            case 5:
                Throwable throwable = (Throwable) filePath;
                
                ProfilePresenter profilePresenter = (ProfilePresenter) target;
                // UI updates run only while the view is attached; results that arrive later are
                // dropped.
                if (profilePresenter.isViewAttached()) {
                    ((ProfileActivity) (ProfileView) profilePresenter.view).showProfileContent();
                    ProfileActivity profileActivity = (ProfileActivity) (ProfileView) profilePresenter.view;
                    Toast.makeText(profileActivity, "There is problem with the server!", Toast.LENGTH_SHORT)
                            .show();
                }
                
                break;
            
            default:
                ProfileSyncFinishedEvent profileSyncFinishedEvent =
                        (ProfileSyncFinishedEvent) filePath;
                
                WelcomeSetupDriverPhotoPresenter welcomeSetupDriverPhotoPresenter =
                        (WelcomeSetupDriverPhotoPresenter) target;
                if (welcomeSetupDriverPhotoPresenter.isViewAttached()) {
                    // The profile sync has ended: the screen loads the synced profile again.
                    ((WelcomeSetupDriverPhotoActivity) (DriverPhotoView) welcomeSetupDriverPhotoPresenter.view)
                            .showLoading();
                }
        }
    }
    
    @Override
    public void onScaleChange(PhotoView view, float x,
    	float y) {
        
        PhotoPreviewItemListener listener =
                ((PhotoPreviewItemFragment) target).listener;
        
        // Any non-null listener must be a PhotoPreviewActivity. Every scale change shows the
        // controls.
        if (listener != null) {
            ((PhotoPreviewActivity) listener).toggleControlsVisibility(
                    true);
        }
    }
    
    public DispatchHolderApp(ActiveOrderHolder2 activeOrderHolder2) {
        this.type = 2;
        OrderApi api = OrderApi.INSTANCE;
        // A null argument throws before target is assigned.
        Intrinsics.checkNotNullParameter(activeOrderHolder2, "activeOrderHolder");
        this.target = activeOrderHolder2;
    }
}
