/*
 * Dialog fragment with a single-day picker and two buttons whose views are fetched lazily from the
 * inflated layout. onCreateView sets up the dialog window and inflates the layout, onViewCreated
 * wires the buttons to OffDutyClickListener and registers an ActionHolder on the picker, and
 * onResume sizes the window. The confirm button starts disabled and dimmed. resultSubject is
 * created once per fragment instance, and selectedDate starts null.
 */
package unnamed;

import kotlin.Lazy;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import rx.subjects.PublishSubject;

public final class OffDutyDialogFragment extends DialogFragment {

  /**
   * Each delegate is a Lazy that is cast and read in onViewCreated, after the view exists.
   */
  public final Object confirmButton$delegate = CommonExtensionsKt.lazyFragmentView(this, R.id.button1);

  public final Object cancelButton$delegate = CommonExtensionsKt.lazyFragmentView(this, R.id.button2);

  public final Object dayPicker$delegate = CommonExtensionsKt.lazyFragmentView(this, R.id.single_day_picker);

  public Date selectedDate;
  public final PublishSubject resultSubject;

  public OffDutyDialogFragment() {
    PublishSubject subject = PublishSubject.create();

    this.resultSubject = subject;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no title bar.
      dialog.requestWindowFeature(1);
    }
    Dialog dialog2 = this.getDialog();
    Window window2;
    if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null)) {
      // Color 0 is fully transparent, so only the layout's own background shows.
      window2.setBackgroundDrawable(new ColorDrawable(0));
    }
    Dialog dialog3 = this.getDialog();
    if (dialog3 != null) {
      // Back press may cancel the dialog, but a touch outside it will not.
      dialog3.setCancelable(true);
    }
    Dialog dialog4 = this.getDialog();
    if (dialog4 != null) {
      dialog4.setCanceledOnTouchOutside(false);
    }
    // Style 2 is DialogFragment.STYLE_NO_FRAME, paired with the platform Theme.
    this.setStyle(2, android.R.style.Theme);
    // attachToRoot is false because the fragment framework adds the returned view to its container
    // itself.
    return inflater.inflate(R.layout.location_tracking_off_duty_dialog, container, false);
  }

  @Override
  public final void onResume() {
    Dialog dialog = this.getDialog();
    Window window1;
    WindowManager.LayoutParams attr =
        dialog != null && (window1 = dialog.getWindow()) != null ? window1.getAttributes() : null;
    if (attr != null) {
      // Fixed 340 dp width converted to pixels.
      attr.width = AppUtils2.dpToPixelsInt(340);
    }
    if (attr != null) {
      // Height follows the content, while width stays fixed.
      attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    Dialog dialog8 = this.getDialog();
    Window window;
    if (!(dialog8 == null || (window = dialog8.getWindow()) == null)) {
      // The edited attributes must be set back on the window for the new size to apply.
      window.setAttributes(attr);
    }
    super.onResume();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstance) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstance);
    ((Button) ((Lazy) this.cancelButton$delegate).getValue()).setOnClickListener(new OffDutyClickListener(this, 0));
    Object confirmButton = this.confirmButton$delegate;
    ((Button) ((Lazy) confirmButton).getValue()).setOnClickListener(new OffDutyClickListener(this, 1));
    ((Button) ((Lazy) confirmButton).getValue()).setEnabled(false);
    ((Button) ((Lazy) confirmButton).getValue()).setAlpha(0.6f);
    SingleDateAndTimePicker dayPicker = (SingleDateAndTimePicker) ((Lazy) this.dayPicker$delegate).getValue();
    ActionHolder actionHolder = new ActionHolder(this);
    // The ActionHolder wrapping this fragment is appended to the picker's listeners list,
    // alongside any listeners already there.
    dayPicker.listeners.add(actionHolder);
  }
}
