/*
 * One page of the photo preview pager, which shows a photo in a marker photo view and handles
 * damage markers on it. onCreateView reads the process type, preview flag and photo URI from saved
 * state or arguments, builds the presenter, wires the marker view's listeners and starts a Glide
 * load. While resumed, the page is added to the host activity's fragments list and takes the
 * activity's selected damage label, and onPause removes it again. showDamageChooser and
 * confirmDismissDamage open the damage chooser and the dismiss dialog.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.DialogDamageChooser;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.Glide;
import unnamed.DamageLabelListener;
import unnamed.DialogFactory2;
import unnamed.DispatchAdapter2App;
import unnamed.DispatchHolderApp;
import unnamed.MarkerAddListener;
import unnamed.MarkerDismissListener;
import unnamed.PhotoPreviewItemListener;
import unnamed.PhotoPreviewItemPresenter;
import unnamed.PhotoPreviewItemView;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PhotoPreviewItemFragment extends Fragment
        implements MarkerAddListener, MarkerDismissListener, DamageLabelListener, PhotoPreviewItemView {

    public static final int DEFAULT_INDEX;
    /**
     * Bound in onCreateView and nulled by unbind in onDestroyView, so it is null outside the
     * view's lifetime.
     */
    @BindView(R.id.damages) MarkerPhotoView stickersView;
    /**
     * Set only when the attached context implements the listener interface; otherwise it stays
     * null.
     */
    public PhotoPreviewItemListener listener;
    public PhotoPreviewItemPresenter presenter;
    public Unbinder unbinder;
    /**
     * Holds the target of a pending sketch bitmap load; onDestroyView cancels it and resets this
     * field to null.
     */
    private BitmapLoadTarget bitmapTarget;

    public PhotoPreviewItemFragment() {}

    /**
     * Stores the label on the presenter and pushes it to the marker view, then applies it and
     * invalidates so the new label is drawn. Call it only while the view is bound, because it
     * dereferences stickersView.
     */
    public final void setDamageLabel(String damageLabel) {
        this.presenter.damageLabel = damageLabel;
        this.stickersView.setMarkerLabel(damageLabel);
        this.stickersView.applyPendingLabel();
        this.stickersView.invalidate();
    }

    @Override
    public final void showDamageChooser() {
        PhotoPreviewItemPresenter presenter = this.presenter;

        // The chooser opens only outside preview mode and only when no damage label is set yet,
        // with null and empty both counting as not set.
        if (!presenter.isPreview) {
            String damage = presenter.damageLabel;
            if (damage == null || damage.length() <= 0) {
                PhotoPreviewActivity activity = (PhotoPreviewActivity) getActivity();
                int defaultIndex = DialogDamageChooser.DEFAULT_VALUE;
                Bundle bundle = new Bundle();

                // Shown on the activity's fragment manager under a fixed tag.
                DialogDamageChooser fragment = new DialogDamageChooser(0);
                fragment.setArguments(bundle);
                fragment.show(activity.getFragmentManager(), "DialogDamageChooser");
            }
        }
    }

    @Override
    public final void confirmDismissDamage(int position) {
        // The YES button removes the marker at this position through DamageDismissListener; Cancel
        // is the other button.
        DialogFactory2.createDialog(getActivity(), "Dismiss this damage",
                "Are you sure you want to dismiss this damage?", "YES",
                new DamageDismissListener(this, position), "Cancel").show();
    }

    /** The host screen (listener), as the photo's zoom listener reads it. */
    public final PhotoPreviewItemListener getPreviewListener() {
        return listener;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof PhotoPreviewItemListener) {
            this.listener = (PhotoPreviewItemListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.view_pager_item_photo, parent, false);
        this.unbinder = ButterKnife.bind(this, view);

        int processType;
        // Saved state takes priority over the arguments for each value, so a recreated page keeps
        // its own values. The process type falls back to 0 when it is missing.
        if (savedInstance != null) {
            processType = savedInstance.getInt("EXTRA_PROCESS_TYPE");
        } else {
            processType = getArguments().getInt("EXTRA_PROCESS_TYPE", 0);
        }

        boolean isPreview;
        if (savedInstance != null) {
            isPreview = savedInstance.getBoolean("EXTRA_IS_PREVIEW");
        } else {
            isPreview = getArguments().getBoolean("EXTRA_IS_PREVIEW");
        }

        Uri photoUri;
        if (savedInstance != null) {
            photoUri = (Uri) savedInstance.getParcelable("EXTRA_PROCESS_PHOTO_URI");
        } else {
            photoUri = (Uri) getArguments().getParcelable("EXTRA_PROCESS_PHOTO_URI");
        }

        if (savedInstance != null) {
            savedInstance.getBoolean("EXTRA_SHOW_DAMAGES");
        } else {
            getArguments().getBoolean("EXTRA_SHOW_DAMAGES");
        }

        // The presenter restores its own state from the STATE_ID string, or from null on a first
        // creation.
        this.presenter = new PhotoPreviewItemPresenter(processType, isPreview, photoUri);
        this.presenter.restoreState(savedInstance != null ? savedInstance.getString(
                "STATE_ID") : null);

        PhotoPreviewItemPresenter presenter = this.presenter;
        // Lets the presenter call back into this page.
        presenter.view = (PhotoPreviewItemView) this;

        MarkerPhotoView markerPhotoView = this.stickersView;
        // The listeners are set after binding, since stickersView is null before it.
        markerPhotoView.overlayListener = new DispatchAdapter2App(this, 5);
        markerPhotoView.markerSelectionListener = new DispatchHolderApp(this, 3);

        PhotoPreviewItemFragment view2 = this;
        String path = presenter.photoUri.toString();

        if (path.contains("sketches")) {
            // sketches are drawn straight into the marker view as a bitmap
            Context activity = view2.getActivity();
            // Fails fast with this message when the page has no activity.
            Preconditions.checkNotNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // A request made with the application context is not tied to this page's lifecycle, so
            // onDestroyView must cancel it explicitly through the stored target.
            RequestBuilder request = Glide.with(activity.getApplicationContext()).asBitmap().load(path);
            BitmapLoadTarget target =
                    new BitmapLoadTarget(view2);
            this.bitmapTarget = target;
            request.into(target);
        } else {
            // Other photos skip the memory cache, keep their source data on disk, are fitted
            // inside the view and cross-fade in.
            BaseRequestOptions options =
                            new RequestOptions()
                                    .skipMemoryCache(true)
                            .dontAnimate().fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA);

            Context activity = view2.getActivity();
            Preconditions.checkNotNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestBuilder request = Glide
                    .with(activity.getApplicationContext())
                    .load(path)
                    .apply(options).transition(DrawableTransitionOptions.withCrossFade());

            // local files are keyed by their modification time
            if (!path.contains("http")) {
                // Using the modification time as the signature makes Glide treat a rewritten file
                // as a new cache entry rather than serving the old copy. A missing file reports 0
                // from lastModified.
                long modifiedTime = new File(path).lastModified();
                String modifiedTimeKey = new Date(modifiedTime).toString();

                request = request.apply(RequestOptions.signatureOf(new ObjectKey(modifiedTimeKey)));
            }

            // Loaded straight into the marker view.
            request.into(view2.stickersView);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears Glide's whole memory cache, not only this page's images.
        Glide.get(getActivity()).clearMemory();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // A bitmap load still running must not deliver into an unbound view.
        if (this.bitmapTarget != null) {
            Glide.with(getActivity().getApplicationContext()).clear(this.bitmapTarget);
            this.bitmapTarget = null;
        }

        // unbinder is null if onCreateView never ran. Unbinding nulls stickersView, so it must
        // come after the clear above.
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        PhotoPreviewActivity activity = (PhotoPreviewActivity) getActivity();

        // Removes this page, compared by equals, from the activity's list.
        int position = 0;
        while (position < activity.fragments.size()) {
            ArrayList fragment = activity.fragments;

            if (((DamageLabelListener) fragment.get(position)).equals(this)) {
                activity.fragments.remove(position);
            }
            position++;
        }

        boolean isPreview = this.presenter.isPreview;
    }

    @Override
    public final void onResume() {
        super.onResume();

        PhotoPreviewActivity activity = (PhotoPreviewActivity) getActivity();
        ((ArrayList) activity.fragments).add(this);

        // Applies whichever damage label the activity currently has selected each time the page
        // resumes.
        setDamageLabel(activity.selectedDamage);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves under the same keys that onCreateView reads back; the presenter's own state goes
        // into the single STATE_ID string.
        bundle.putInt("EXTRA_PROCESS_TYPE", this.presenter.processType);
        bundle.putString("STATE_ID", this.presenter.getStateId());
        bundle.putBoolean("EXTRA_IS_PREVIEW", this.presenter.isPreview);
        bundle.putParcelable("EXTRA_PROCESS_PHOTO_URI", this.presenter.photoUri);

        bundle.putBoolean("EXTRA_SHOW_DAMAGES", false);
    }

    public PhotoPreviewItemFragment(int i) {}

    static {
        DEFAULT_INDEX = 0;
    }
}
