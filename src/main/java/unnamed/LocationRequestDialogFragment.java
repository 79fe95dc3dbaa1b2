/*
 * Dialog asking the user to share their current location. onCreateView drops the dialog title,
 * clears the window background and inflates the layout; onViewCreated fills the title, image,
 * subtitle and both buttons; onResume sets the window width to 376 dp with wrapped height. Each
 * button is looked up lazily by id and gets a LocationDialogClickListener, tag 0 for the send
 * button and 1 for decline. The subtitle text comes from the EXTRA_TEXT argument.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cars.ship.epod.mobile.R;
import androidx.fragment.app.DialogFragment;
import kotlin.Lazy;

public final class LocationRequestDialogFragment extends DialogFragment {

	public final Object positiveButton$delegate;

	public final Object negativeButton$delegate;

	public PhotoClickListener clickListener;

	public ViewClickDispatcher dispatcher;

	public LocationRequestDialogFragment() {
		this.positiveButton$delegate = CommonExtensionsKt.lazyFragmentView(this, R.id.button1);
		this.negativeButton$delegate = CommonExtensionsKt.lazyFragmentView(this, R.id.button2);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Window window;
		Dialog dialog = this.getDialog();
		if (dialog != null) {
			// getDialog can return null, hence the null check before each dialog call; feature 1
			// is Window.FEATURE_NO_TITLE.
			dialog.requestWindowFeature(1);
		}
		Dialog dialog2 = this.getDialog();
		if (dialog2 != null && (window = dialog2.getWindow()) != null) {
			// Color 0 is fully transparent, so only the inflated layout shows.
			window.setBackgroundDrawable(new ColorDrawable(0));
		}
		Dialog dialog3 = this.getDialog();
		if (dialog3 != null) {
			// Back press can dismiss the dialog, but with the next call a touch outside cannot.
			dialog3.setCancelable(true);
		}
		Dialog dialog4 = this.getDialog();
		if (dialog4 != null) {
			dialog4.setCanceledOnTouchOutside(false);
		}
		// Style 2 is DialogFragment.STYLE_NO_FRAME.
		setStyle(2, android.R.style.Theme);
		return layoutInflater.inflate(R.layout.location_sharing_enable_dialog, viewGroup, false);
	}

	@Override
	public void onResume() {
		WindowManager.LayoutParams attributes;
		Window window;
		Dialog dialog = this.getDialog();
		if (dialog != null && (window = dialog.getWindow()) != null) {
			attributes = window.getAttributes();
		} else {
			attributes = null;
		}
		if (attributes != null) {
			// The 376 dp width is converted to pixels again on every resume.
			attributes.width = AppUtils2.dpToPixelsInt(376);
		}
		if (attributes != null) {
			attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		Dialog dialog2 = this.getDialog();
		Window dialogWindow = dialog2 != null ? dialog2.getWindow() : null;
		if (dialogWindow != null) {
			// The edited attributes only take effect once they are written back to the window.
			dialogWindow.setAttributes(attributes);
		}
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Each view lookup goes through getView, which can be null; a missing view or id skips
		// that element.
		View titleParent = getView();
		TextView textView = titleParent != null ? (TextView) titleParent.findViewById(R.id.title) : null;
		if (textView != null) {
			textView.setText("Current Location Requested");
		}
		View imageParent = getView();
		final ImageView imageView = imageParent != null ? (ImageView) imageParent.findViewById(R.id.image) : null;
		if (imageView != null) {
			imageView.setImageResource(R.drawable.ic_location_required_map);
		}
		View subtitleParent = getView();
		final TextView subtitleView = subtitleParent != null ? (TextView) subtitleParent.findViewById(R.id.subtitle) : null;
		if (subtitleView != null) {
			Bundle arguments = getArguments();
			// A missing bundle or key leaves the subtitle null, which a TextView shows as empty.
			subtitleView.setText(arguments != null ? arguments.getString("EXTRA_TEXT") : null);
		}
		((Button) ((Lazy) this.positiveButton$delegate).getValue()).setText("Send Current Location");
		((Button) ((Lazy) this.negativeButton$delegate).getValue()).setText("Decline");
		((Button) ((Lazy) this.positiveButton$delegate).getValue()).setOnClickListener(new LocationDialogClickListener(this, 0));
		((Button) ((Lazy) this.negativeButton$delegate).getValue()).setOnClickListener(new LocationDialogClickListener(this, 1));
	}
}
