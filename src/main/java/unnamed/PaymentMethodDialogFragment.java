/*
 * Shows a frameless, fixed-width dialog of payment method rows, each with a check box, where the
 * PAYMENT_TYPE argument decides which rows are hidden and the INITIAL_VALUES argument decides
 * which boxes start checked. Views come from lazy delegates made by AppUtils.lazyFragmentView and
 * are first read in onViewCreated. onCreateView sets up the window and inflates the layout;
 * onViewCreated hides rows, attaches a PaymentMethodClickListener with its own code to the submit
 * button and every row, then restores the checks; onResume sizes the window each time the fragment
 * resumes.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import cars.ship.epod.mobile.R;

import java.io.Serializable;
import java.util.List;
import kotlin.Lazy;
import rx.subjects.PublishSubject;

public final class PaymentMethodDialogFragment extends DialogFragment {
   /**
    * Each delegate is stored as Object and cast to Lazy at each use, with getValue giving the view
    * for its id; rows and check views come in pairs, one pair per payment method, twelve pairs in
    * all.
    */
   public final Object submitButton$delegate = AppUtils.lazyFragmentView(this, R.id.button_submit_2);
   public final Object rowAch$delegate = AppUtils.lazyFragmentView(this, R.id.row_ach);
   public final Object checkAch$delegate = AppUtils.lazyFragmentView(this, R.id.ic_ach_check);
   public final Object rowBusinessCheck$delegate = AppUtils.lazyFragmentView(this, R.id.row_business_check);
   public final Object checkBusinessCheck$delegate = AppUtils.lazyFragmentView(this, R.id.ic_business_check);
   public final Object rowCash$delegate = AppUtils.lazyFragmentView(this, R.id.row_cash);
   public final Object checkCash$delegate = AppUtils.lazyFragmentView(this, R.id.ic_cash);
   public final Object rowCashApp$delegate = AppUtils.lazyFragmentView(this, R.id.row_cash_app);
   public final Object checkCashApp$delegate = AppUtils.lazyFragmentView(this, R.id.ic_cash_app);
   public final Object rowCertifiedFunds$delegate = AppUtils.lazyFragmentView(this, R.id.row_certified_funds);
   public final Object checkCertifiedFunds$delegate = AppUtils.lazyFragmentView(this, R.id.ic_certified_funds);
   public final Object rowComchek$delegate = AppUtils.lazyFragmentView(this, R.id.row_comchek);
   public final Object checkComchek$delegate = AppUtils.lazyFragmentView(this, R.id.ic_comchek_check);
   public final Object rowCompanyCheck$delegate = AppUtils.lazyFragmentView(this, R.id.row_company_check);
   public final Object checkCompanyCheck$delegate = AppUtils.lazyFragmentView(this, R.id.ic_company_check);
   public final Object rowP2p$delegate = AppUtils.lazyFragmentView(this, R.id.row_p2p);
   public final Object checkP2p$delegate = AppUtils.lazyFragmentView(this, R.id.ic_p2p);
   public final Object rowUship$delegate = AppUtils.lazyFragmentView(this, R.id.row_uship);
   public final Object checkUship$delegate = AppUtils.lazyFragmentView(this, R.id.ic_uship_check);
   public final Object rowVenmo$delegate = AppUtils.lazyFragmentView(this, R.id.row_venmo);
   public final Object checkVenmo$delegate = AppUtils.lazyFragmentView(this, R.id.ic_venmo);
   public final Object rowWireTransfer$delegate = AppUtils.lazyFragmentView(this, R.id.row_wire_transfer);
   public final Object checkWireTransfer$delegate = AppUtils.lazyFragmentView(this, R.id.ic_wire_transfer_check);
   public final Object rowZelle$delegate = AppUtils.lazyFragmentView(this, R.id.row_zelle);
   public final Object checkZelle$delegate = AppUtils.lazyFragmentView(this, R.id.ic_zelle_check);
   /**
    * Created once per fragment instance and public, so any code holding the fragment reaches the
    * same subject.
    */
   public final PublishSubject subject = PublishSubject.create();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // getDialog is null when the fragment is not shown as a dialog, so each window step checks
      // for null and is skipped then. Feature 1 is Window.FEATURE_NO_TITLE, which removes the
      // title bar.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.requestWindowFeature(1);
      }

      dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Color 0 is fully transparent, so the layout's own background shows without the
            // default dialog backdrop behind it.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

      // Style 2 is DialogFragment.STYLE_NO_FRAME, paired with the platform Theme.
      this.setStyle(2, android.R.style.Theme);
      return inflater.inflate(R.layout.dialog_payment_method, container, false);
   }

   @Override
   public void onResume() {
      // Window and attributes fall back to null step by step, so with no dialog or no window
      // nothing below changes.
      Dialog dialog = this.getDialog();
      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }

      WindowManager.LayoutParams attributes;
      if (window != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }

      if (attributes != null) {
         // The width is fixed at 300dp, converted to pixels for the screen density. The height
         // wraps the content. This is reapplied on every resume.
         attributes.width = AppUtils2.dpToPixelsInt(300);
      }

      if (attributes != null) {
         attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
      }

      // The changed LayoutParams are handed back through setAttributes, since editing the object
      // returned by getAttributes does not by itself update the window.
      dialog = this.getDialog();
      if (dialog != null) {
         Window dialogWindow = dialog.getWindow();
         if (dialogWindow != null) {
            dialogWindow.setAttributes(attributes);
         }
      }

      super.onResume();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      // Hide the payment methods that don't apply to the given payment type
      if (arguments != null) {
         // Bundle.getInt returns 0 when the key is absent, so a missing PAYMENT_TYPE is treated
         // like type 0; a null arguments bundle hides nothing.
         int paymentType = arguments.getInt("PAYMENT_TYPE");
         if (paymentType != 0) {
            if (paymentType != 1) {
               if (paymentType == 2) {
                  // Type 2 hides the uship, p2p and business check rows, leaving nine of the
                  // twelve rows visible.
                  AppUtils.hideView((FrameLayout)((Lazy)this.rowUship$delegate).getValue());
                  AppUtils.hideView((FrameLayout)((Lazy)this.rowP2p$delegate).getValue());
                  AppUtils.hideView((FrameLayout)((Lazy)this.rowBusinessCheck$delegate).getValue());
               }
            } else {
               // Type 1 hides seven rows, leaving business check, cash, certified funds, p2p and
               // uship visible.
               AppUtils.hideView((FrameLayout)((Lazy)this.rowAch$delegate).getValue());
               AppUtils.hideView((FrameLayout)((Lazy)this.rowWireTransfer$delegate).getValue());
               AppUtils.hideView((FrameLayout)((Lazy)this.rowComchek$delegate).getValue());
               AppUtils.hideView((FrameLayout)((Lazy)this.rowCashApp$delegate).getValue());
               AppUtils.hideView((FrameLayout)((Lazy)this.rowVenmo$delegate).getValue());
               AppUtils.hideView((FrameLayout)((Lazy)this.rowCompanyCheck$delegate).getValue());
               AppUtils.hideView((FrameLayout)((Lazy)this.rowZelle$delegate).getValue());
            }
         } else {
            // Type 0 hides eight rows, leaving business check, cash, certified funds and p2p; any
            // type other than 0, 1 or 2 hides nothing.
            AppUtils.hideView((FrameLayout)((Lazy)this.rowAch$delegate).getValue());
            AppUtils.hideView((FrameLayout)((Lazy)this.rowUship$delegate).getValue());
            AppUtils.hideView((FrameLayout)((Lazy)this.rowWireTransfer$delegate).getValue());
            AppUtils.hideView((FrameLayout)((Lazy)this.rowComchek$delegate).getValue());
            AppUtils.hideView((FrameLayout)((Lazy)this.rowCashApp$delegate).getValue());
            AppUtils.hideView((FrameLayout)((Lazy)this.rowVenmo$delegate).getValue());
            AppUtils.hideView((FrameLayout)((Lazy)this.rowCompanyCheck$delegate).getValue());
            AppUtils.hideView((FrameLayout)((Lazy)this.rowZelle$delegate).getValue());
         }
      }

      ((Button)((Lazy)this.submitButton$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 0));
      ((FrameLayout)((Lazy)this.rowAch$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 7));
      ((FrameLayout)((Lazy)this.rowBusinessCheck$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 8));
      ((FrameLayout)((Lazy)this.rowCash$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 9));
      ((FrameLayout)((Lazy)this.rowCashApp$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 10));
      ((FrameLayout)((Lazy)this.rowCertifiedFunds$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 11));
      ((FrameLayout)((Lazy)this.rowComchek$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 12));
      ((FrameLayout)((Lazy)this.rowCompanyCheck$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 1));
      ((FrameLayout)((Lazy)this.rowP2p$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 2));
      ((FrameLayout)((Lazy)this.rowUship$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 3));
      ((FrameLayout)((Lazy)this.rowVenmo$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 4));
      ((FrameLayout)((Lazy)this.rowWireTransfer$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 5));
      ((FrameLayout)((Lazy)this.rowZelle$delegate).getValue()).setOnClickListener(new PaymentMethodClickListener(this, 6));
      // Listeners are attached above to every row whether or not it was hidden: the submit button
      // gets code 0, company check through zelle get 1 to 6, and ach through comchek get 7 to 12.
      Bundle initialArguments = this.getArguments();
      if (initialArguments != null && initialArguments.containsKey("INITIAL_VALUES")) {
         // Any value that is not a List is ignored, and every box keeps its state.
         Serializable serialized = initialArguments.getSerializable("INITIAL_VALUES");
         List initialValues;
         if (serialized instanceof List) {
            initialValues = (List)serialized;
         } else {
            initialValues = null;
         }

         if (initialValues != null) {
            // Each label is read from string resources for the current configuration and looked up
            // in the list with AppUtils.containsIgnoreCase; a match checks the paired box, and no
            // box is ever unchecked here.
            String label = this.getResources().getString(R.string.payment_method_ach_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkAch$delegate).getValue()).setChecked(true);
            }

            // Boxes in hidden rows are still checked when their label matches, because these
            // checks do not look at PAYMENT_TYPE.
            label = this.getResources().getString(R.string.payment_method_business_check_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkBusinessCheck$delegate).getValue()).setChecked(true);
            }

            label = this.getResources().getString(R.string.payment_method_cash_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkCash$delegate).getValue()).setChecked(true);
            }

            label = this.getResources().getString(R.string.payment_method_cash_app_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkCashApp$delegate).getValue()).setChecked(true);
            }

            label = this.getResources().getString(R.string.payment_method_certified_funds_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkCertifiedFunds$delegate).getValue()).setChecked(true);
            }

            label = this.getResources().getString(R.string.payment_method_comchek_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkComchek$delegate).getValue()).setChecked(true);
            }

            // Matching uses the display labels, so the list must hold the same localized strings
            // for a box to be checked.
            label = this.getResources().getString(R.string.payment_method_company_check_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkCompanyCheck$delegate).getValue()).setChecked(true);
            }

            label = this.getResources().getString(R.string.payment_method_p2p_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkP2p$delegate).getValue()).setChecked(true);
            }

            label = this.getResources().getString(R.string.payment_method_uship_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkUship$delegate).getValue()).setChecked(true);
            }

            label = this.getResources().getString(R.string.payment_method_venmo_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkVenmo$delegate).getValue()).setChecked(true);
            }

            label = this.getResources().getString(R.string.payment_method_wire_transfer_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkWireTransfer$delegate).getValue()).setChecked(true);
            }

            // Zelle is the last of the twelve labels checked; the order has no effect because each
            // box is set on its own.
            label = this.getResources().getString(R.string.payment_method_zelle_ui);
            if (AppUtils.containsIgnoreCase(label, initialValues)) {
               ((CheckBox)((Lazy)this.checkZelle$delegate).getValue()).setChecked(true);
            }

         }
      }
   }
}
