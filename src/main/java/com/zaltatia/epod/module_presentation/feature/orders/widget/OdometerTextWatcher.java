/*
 * Keeps the odometer field comma-formatted and debounces validation. Each edit cancels the pending
 * check in onTextChanged, then afterTextChanged rewrites the text and posts a new TaskRunnable2
 * with the raw digits one second later. Validation therefore runs only after a full second without
 * edits.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import unnamed.AppUtils2;
import unnamed.TaskRunnable2;

public final class OdometerTextWatcher implements TextWatcher {
   public final VehicleInProcessCardView view;

   public OdometerTextWatcher(VehicleInProcessCardView view) {
      this.view = view;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int defaultValue = VehicleInProcessCardView.DEFAULT_VALUE;
      VehicleInProcessCardView cardView = this.view;
      // Whitespace is stripped before parsing, so "12 345" becomes "12345", and that unformatted
      // string is what validation receives.
      String digits = editable.toString().replaceAll("\\s+", "");
      String formatted = AppUtils2.formatWithCommas(AppUtils2.parseDigitsOrNull(digits));
      // Detach while rewriting the text so the change does not re-trigger this watcher.
      cardView.odometerView.removeTextChangedListener(cardView.odometerWatcher);
      cardView.odometerView.setText(formatted);
      cardView.odometerView.addTextChangedListener(cardView.odometerWatcher);
      // setText resets the cursor, so it is moved to the end of the new text to keep typing
      // natural.
      cardView.odometerView.setSelection(formatted.length());
      TaskRunnable2 validation = cardView.pendingValidation = new TaskRunnable2(cardView, digits);
      cardView.handler.postDelayed(validation, 1000L);
      if (digits != null) {
         digits.equals("");
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      VehicleInProcessCardView cardView = this.view;
      Handler handler = cardView.handler;
      if (handler != null) {
         TaskRunnable2 validation = cardView.pendingValidation;
         if (validation != null) {
            // This cancels the previous check, and afterTextChanged posts its replacement for the
            // same edit.
            handler.removeCallbacks(validation);
         }
      }

   }
}
