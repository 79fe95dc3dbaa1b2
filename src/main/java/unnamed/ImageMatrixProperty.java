/*
 * Exposes an ImageView's image matrix as an animatable Property.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property<ImageView, Matrix>
{
	/**
	 * get copies into this one Matrix and returns it, so each call overwrites the previous result.
	 */
	public final Matrix matrix = new Matrix();

	@Override
	public final void set(ImageView object, Matrix value)
	{
		object.setImageMatrix(value);
	}

	@Override
	public final Matrix get(ImageView object)
	{
		Matrix matrix = this.matrix;
		matrix.set(object.getImageMatrix());
		return matrix;
	}

	public ImageMatrixProperty()
	{
		super(Matrix.class, "imageMatrixProperty");
	}
}
