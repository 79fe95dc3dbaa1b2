/*
 * One adapter serves many callback interfaces: each method casts the stored target to the type it
 * needs and forwards to it, so an instance works only for the methods that fit the object it was
 * built with. The type field picks branches where one method serves several roles (accept,
 * perform, toString), and the constructors set it. The View constructor fixes type 12 and wraps
 * the view according to API level. The int constructor makes a one-count latch for type 22, which
 * the success, failure and cancel callbacks release, and an empty map for any other type, which
 * addMigrations fills.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.h;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncFinishedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item.PhotoPreviewItemFragment;
import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfilePresenter;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

public final class DispatchHolder implements BoundsCallback, MapFunction, PhotoScaleListener, MenuCallback,
        EventConsumer, ViewCommand, BufferEnqueuer, WindowInsetsListener, StreamEncoder, TypeHandler,
        SuccessListener, FailureListener, KeyboardController, VersionRequirement, OrderHolderAware, TaskCanceledListener {
    /**
     * Stored untyped, so calling a method whose cast does not fit the target fails with
     * ClassCastException.
     */
    public final Object target;
    
    /**
     * Branch selector: 5, 14 and 18 pick the named branches of accept, perform and toString, and
     * any other value takes their default branch.
     */
    public final int type;
    
    public DispatchHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public int getChildStart(View view) {
        // The child's start on the vertical axis is its decorated top minus its top margin, so the
        // margin counts as part of the child. Example: decorated top 120 and margin 8 give 112.
        RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return ((h) target).getDecoratedTop(view) - recyclerLayoutParams.topMargin;
    }
    
    @Override
    public void accept(Object filePath) {
    
        switch (this.type) {
            case 5:
                Throwable throwable = (Throwable) filePath;
                
                ProfilePresenter profilePresenter = (ProfilePresenter) target;
                // Error branch: it acts only while a view is attached, showing the profile content
                // again before the server error toast.
                if (profilePresenter.isViewAttached()) {
                    ((ProfileActivity) (ProfileView) profilePresenter.view).showProfileContent();
                    ProfileActivity profileActivity = (ProfileActivity) (ProfileView) profilePresenter.view;
                    Toast.makeText(profileActivity, "There is problem with the server!", Toast.LENGTH_SHORT)
                            .show();
                }
                
                break;
            
            default:
                // Any other type expects a ProfileSyncFinishedEvent, so a different argument fails
                // the cast. The event is not read; it only switches the driver photo screen to
                // loading while a view is attached.
                ProfileSyncFinishedEvent profileSyncFinishedEvent =
                        (ProfileSyncFinishedEvent) filePath;
                
                WelcomeSetupDriverPhotoPresenter welcomeSetupDriverPhotoPresenter =
                        (WelcomeSetupDriverPhotoPresenter) target;
                if (welcomeSetupDriverPhotoPresenter.isViewAttached()) {
                    ((WelcomeSetupDriverPhotoActivity) (WelcomeSetupDriverPhotoView) welcomeSetupDriverPhotoPresenter.view)
                            .showLoading();
                }
        }
    }
    
    @Override
    public int getParentStart() {
        // The parent's start is its top padding, and getParentEnd closes the usable vertical
        // range.
        return ((h) target).getPaddingTop();
    }
    
    @Override
    public void setParameters(Bundle params) {
        ((MediaCodec) target).setParameters(params);
    }
    
    @Override
    public void queueSecureInputBuffer(int index, CodecCryptoInfo pattern, long presentationTimeUs, int flags) {
        // The offset is fixed at 0, and the framework CryptoInfo is taken from the wrapper object.
        MediaCodec.CryptoInfo cryptoInfo = pattern.frameworkCryptoInfo;
        
        ((MediaCodec) target).queueSecureInputBuffer(index,
                0, cryptoInfo, presentationTimeUs, flags);
    }
    
    @Override
    public void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) target).queueInputBuffer(index,
                0, size, presentationTimeUs, flags);
    }
    
    @Override
    public void flush() {
    }
    
    @Override
    public boolean perform(View view) {
        boolean rtl;
        
        switch (this.type) {
            case 14:
                
                SwipeDismissBehavior swipeDismissBehavior =
                        (SwipeDismissBehavior) this.target;
                
                // When w rejects the view, it stays where it is and false is returned.
                if (!swipeDismissBehavior.w(view)) {
                    return false;
                }
                
                rtl = false;
                
                WeakHashMap viewAnimators = AppearanceApplier.viewAnimators;
                if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    rtl = true;
                }
                
                // Example: direction 0 on an LTR view matches neither condition below, so the view
                // shifts right by its own width.
                int direction = swipeDismissBehavior.x;
                
                // Dismiss towards the start edge for start-to-end in RTL and end-to-start in LTR.
                if (direction == 0 && rtl || direction == 1 && !rtl) {
                    view.offsetLeftAndRight(-view.getWidth());
                } else {
                    view.offsetLeftAndRight(view.getWidth());
                }
                
                // The view becomes fully transparent after the shift, and the behavior's listener,
                // if one is set, then gets onDismiss with the view.
                view.setAlpha(0.0F);
                
                ServiceContainer lockoutViewListener =
                        swipeDismissBehavior.e;
                if (lockoutViewListener != null) {
                    lockoutViewListener.onDismiss(view);
                }
                
                return true;
            
            default:
                // The new index is one below the current item of the view passed in, so at item 0
                // it is -1. It is applied to the pager held in the target's value, and only when
                // that pager's s0 is true.
                int newIndex = ((ViewPager2) view).getCurrentItem() - 1;
        
                ViewPager2 viewPager = (ViewPager2) ((ArrowPositions) target).value;
        
                if (viewPager.s0) {
            
                    viewPager.b(newIndex);
                }
        }
        
        // The default branch returns true even when no page change happened.
        return true;
    }
    
    @Override
    public void onScaleChange(PhotoView view, float x,
    	float y) {
        
        // Any scale change, whatever its values, makes the activity show its controls; nothing
        // happens when no listener is set.
        PhotoPreviewListener listener =
                ((PhotoPreviewItemFragment) target).listener;
        
        if (listener != null) {
            ((PhotoPreviewActivity) listener).toggleControlsVisibility(
                    true);
        }
    }
    
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        
        // Forwards to the listener stored in the target's value and returns false when none is
        // set.
        MenuItemClickListener listener = (MenuItemClickListener) ((ArrowPositions) target).value;
        
        if (listener != null) {
            return listener.onMenuItemClick(item);
        } else {
            return false;
        }
    }
    
    @Override
    public int getParentEnd() {
        // Example: height 800 and bottom padding 16 give a parent end of 784.
        return ((h) target).getHeight() - ((h) target).getPaddingBottom();
    }
    
    @Override
    public void waitUntilQueueingComplete() {
    }
    
    @Override
    public View getChildAt(int index) {
        return ((h) target).getChildAt(index);
    }
    
    @Override
    public int getChildEnd(View view) {
        RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        // Mirrors getChildStart: the decorated bottom plus the bottom margin.
        return ((h) target).getDecoratedBottom(view) + recyclerLayoutParams.bottomMargin;
    }
    
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        
        NavigationView navigationView = (NavigationView) target;
        
        // The rect is created on first use and then reused, overwritten with the current system
        // window insets on every call.
        if (navigationView.e == null) {
            navigationView.e = new Rect();
        }
        navigationView.e.set(windowInsetsCompat.getSystemWindowInsetLeft(),
                windowInsetsCompat.getSystemWindowInsetTop(),
                windowInsetsCompat.getSystemWindowInsetRight(),
                windowInsetsCompat.getSystemWindowInsetBottom());
        
        
        NavMenuPresenter header = navigationView.j0;
        
        header.getClass();
        int i = windowInsetsCompat.getSystemWindowInsetTop();
        // Header top padding is recomputed only when the top inset changes. It is 0 when the
        // header layout has children or the header is not behind the status bar, and otherwise the
        // inset. Example: inset 24, no children and behind the status bar give 24.
        if (header.paddingTopDefault != i) {
            header.paddingTopDefault = i;
            int paddingTop =
                    header.headerLayout.getChildCount() > 0 || !header.isBehindStatusBar ? 0 : header.paddingTopDefault;
            View header2 = header.menuView;
            header2.setPadding(0, paddingTop, 0,
                    header2.getPaddingBottom());
        }
        View header2 = header.menuView;
        
        // The menu's bottom padding follows the bottom inset on every call and keeps its current
        // top padding.
        header2.setPadding(0, header2.getPaddingTop(), 0,
                windowInsetsCompat.getSystemWindowInsetBottom());
        
        AppearanceApplier.dispatchApplyWindowInsets(header.headerLayout, windowInsetsCompat);
        
        WindowInsetsImpl viewInsets = windowInsetsCompat.impl;
        // Drawing is turned off when there are no system window insets or when c is null.
        navigationView.setWillNotDraw(
                viewInsets.getSystemWindowInsets().equals(ViewInsets.NONE) ||
                        navigationView.c == null);
        
        navigationView.postInvalidateOnAnimation();
        
        // Returns the insets with the system window insets marked consumed.
        return viewInsets.consumeSystemWindowInsets();
    }
    
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }
    
    @Override
    public void onSuccess(Object o) {
        ((CountDownLatch) target).countDown();
    }
    
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }
    
    @Override
    public String toString() {
        switch (this.type) {
            case 18:
                
                String description;
                ConstantsLoader requirement = (ConstantsLoader) target;
                // Type 18 describes an upper bound: "any version" without a target, or the
                // target's text X as "X or lower". All other types use Object's text.
                if (requirement == null) {
                    description = "any version";
                } else {
                    description = ((ConstantsLoader) target).toString() + " or lower";
                }
                
                return description;
            
            default:
                return super.toString();
        }
    }
    
    public void addMigrations(DatabaseMigration... migrations) {
        // A null array fails this check, and an empty one adds nothing.
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        
        // Builds a two-level index from start version to a TreeMap keyed by end version, so end
        // versions stay sorted. Example: migrations 1 to 2 and 1 to 3 give {1: {2, 3}}.
        for (DatabaseMigration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap migrationsByStart = (LinkedHashMap) target;
            Integer startKey = startVersion;
            Object endVersionToMigrationMap = migrationsByStart.get(startKey);
            if (endVersionToMigrationMap == null) {
                endVersionToMigrationMap = new TreeMap<>();
                migrationsByStart.put(
                        startKey, endVersionToMigrationMap
                );
            }
            
            TreeMap treeMap = (TreeMap) endVersionToMigrationMap;
            int endVersion = migration.endVersion;
            // A repeated start and end pair is overwritten by the later migration at the put
            // below.
            if (treeMap.containsKey(
                            endVersion)) {
                Objects.toString(treeMap.get(Integer.valueOf(endVersion)));
                migration.toString();
            }
            
            treeMap.put(endVersion, migration);
        }
    }
    
    @Override
    public boolean writeStreamToFile(Object t, File file, DecodeSize decodeSize) {
        InputStream is = (InputStream) t;
        
        // A 65536-byte array is requested from the target and handed back in finally, on success
        // and on failure alike.
        byte[] buffer = (byte[]) ((Counter2) target).get(65536, byte[].class);
        
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            
            int count;
            // Copies until read returns -1, and each write uses only the count actually read.
            while ((count = is.read(buffer)) != -1) {
                os.write(buffer, 0, count);
            }
            
            os.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Closes the stream here when an exception skipped the close above; errors from this
            // close are ignored.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            ((Counter2) target).put(buffer);
        }
    }
    
    public FileHandle getSnapshot() {
        
        MultiModeDelegate editorDelegate = (MultiModeDelegate) this.target;
        
        coil.disk.a cache = (coil.disk.a) editorDelegate.detector;
        DiskSnapshot cacheSnapshot;
        // Finishing the edit and looking up the entry both run under the cache's monitor, so no
        // other code synchronized on it runs between the commit and the lookup.
        synchronized (cache) {
            editorDelegate.finishEdit(true);
            
            cacheSnapshot =
                    cache.f(((CacheEntry) editorDelegate.target).key);
        }
        
        // A null lookup gives null rather than a handle.
        return cacheSnapshot != null ? new FileHandle(cacheSnapshot) : null;
    }
    
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) { }
    
    @Override
    public void shutdown()  {}
    
    @Override
    public void start() {}

    @Override
    public Object apply(Object obj) {
        NeedToReloadSingleOrderEvent rxEvent =
                (NeedToReloadSingleOrderEvent) obj;
        
        PendingBasePresenter orderDetailsPresenter =
                (OrderDetailsPresenter) target;
        
        // When the event carries a URL, the order matches if its own URL contains that URL as a
        // substring.
        if (rxEvent.getOrderUrl() != null &&
                ((Order) orderDetailsPresenter.orderHolder.value).getUrl().contains(rxEvent.getOrderUrl())) {
            return Boolean.TRUE;
        }
        // Otherwise the order matches if any of its vehicles has the event's vehicle id, and no
        // match gives false.
        for (Vehicle vehicle : ((Order) orderDetailsPresenter.orderHolder.value).getVehicles())
            if (vehicle.getId().equals(rxEvent.getVehicleId())) return true;
        
        return Boolean.FALSE;
    }
    
    public DispatchHolder(View view) {
        // Type 12. On API 30 and later the view is wrapped in a ViewControllerHolder and below
        // that in a DispatchAdapter2, both built with 14.
        this.type = 12;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerHolder controller = new ViewControllerHolder(view, 14);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new DispatchAdapter2(view, 14);
        }

    }
    
    public DispatchHolder(ActiveOrderHolder2 activeOrderHolder2) {
        // Type 2. A null holder fails the parameter check.
        this.type = 2;
        OrderApi api = OrderApi.INSTANCE;
        Intrinsics.checkNotNullParameter(activeOrderHolder2, "activeOrderHolder");
        this.target = activeOrderHolder2;
    }
    
    public DispatchHolder(int type) {
        this.type = type;
        // Type 22 gets a fresh one-count latch for the listener callbacks. Every other type gets
        // an empty LinkedHashMap, the store addMigrations expects, which keeps start versions in
        // first-seen order.
        switch (this.type) {
            case 22:
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new LinkedHashMap<>();
        }
    }
}
