/*
 * Handles a new rate entered in the offer dialog. It first records the direction and size of the
 * change against the stored rate, then stores the new rate clamped at zero and forwards it to
 * onChange. Finally it cancels the children of the scope's job and launches a coroutine that
 * updates the total pay and total text states. The icon and the difference must be computed before
 * the rate state is overwritten.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs;

import java.util.Iterator;

import unnamed.ColorConverter;
import unnamed.Logger2;
import unnamed.MutableState2;
import unnamed.P70;
import unnamed.UiConfigurator;
import unnamed.eA;
import unnamed.vX;

public final class PaymentTotalUpdater implements vX {
    public final MutableState2 $diffText;
    public final MutableState2 $icon;
    public final vX $onChange;
    public final MutableState2 $rate;
    public final eA $scope;
    public final MutableState2 $totalPay;
    public final MutableState2 $totalText;

    public PaymentTotalUpdater(vX $onChange, eA $scope, MutableState2 $rate, MutableState2 $icon, MutableState2 $diffText, MutableState2 $totalPay, MutableState2 $totalText) {
        this.$onChange = $onChange;
        this.$scope = $scope;
        this.$rate = $rate;
        this.$icon = $icon;
        this.$diffText = $diffText;
        this.$totalPay = $totalPay;
        this.$totalText = $totalText;
    }

    @Override
    public final Object invoke(Object newValue) {
        double d = (Double) newValue;
        // For a stored rate of 100.0 and a new value of 80.0, the icon is "-" and the difference
        // is 100.0 - 80.0 = 20.0; equal values give "+" and 0.0.
        this.$icon.setValue(d < ((Number) this.$rate.getValue()).doubleValue() ? "-" : "+");
        double current = ((Number) this.$rate.getValue()).doubleValue();
        double higher = current < d ? d : current;
        double currentAgain = ((Number) this.$rate.getValue()).doubleValue();
        // The larger value minus the smaller one gives the absolute difference, which is passed
        // through Logger2.round before being stored as text.
        this.$diffText.setValue(String.valueOf(Logger2.round(higher - (currentAgain > d ? d : currentAgain))));
        // Negative input is clamped to 0, so -5.0 is stored as 0.0. The icon and difference above
        // still use the unclamped -5.0.
        this.$rate.setValue(Double.valueOf(Math.max((double) 0, d)));
        Double rate = ((Number) this.$rate.getValue()).doubleValue();
        // onChange receives the clamped value read back from the state, not the raw input.
        this.$onChange.invoke(rate);
        // Cancel updates still running in this scope before starting a new one
        P70 job = (P70) this.$scope.getCoroutineContext().get(UiConfigurator.CASE_6);
        // If the scope's context holds no such element, nothing is cancelled and the new launch
        // still goes ahead.
        if (job != null) {
            Iterator it = job.n().iterator();
            while (it.hasNext()) {
                ((P70) it.next()).d(null);
            }
        }
        // Returns the launched job rather than Unit.
        return ColorConverter.launch(this.$scope, null, null, new LoadboardOfferDialog$Payments$updateTotalPay$1$1$1(this.$totalPay, this.$totalText, null), 3);
    }
}
