/*
 * Looks up the damage photo and the add-photo button once per item view, and stores itself as the
 * view's tag so that later binds can fetch this holder instead of searching again.
 */
package unnamed;

import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.SquareImageView;

public final class PhotoViewHolder {

    public final View root;
    public final SquareImageView damagePhoto;
    public final View addPhotoButton;

    public PhotoViewHolder(View v) {
        this.root = v;
        this.damagePhoto = v.findViewById(R.id.image_view_damage_photo);
        this.addPhotoButton = v.findViewById(R.id.button_add_new_photo);
        v.setTag(this);
    }
}
