package unnamed;

import android.content.Intent;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity$Companion$VinScanMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * One callback type whose branch picks the handler. 0 and 1 fill the result intent, 2 handles a
 * barcode, 3 handles recognised text, 4 ends a lookup, 5 checks typed text, 6 handles the reset
 * click, and any other value handles the confirm click.
 */
public final class VinScannerCallback implements Function1 {
     public final VinScannerActivity activity;
     public final int branch;

    public VinScannerCallback(VinScannerActivity vinScannerActivity, int branch) {
this.branch = branch;
        this.activity = vinScannerActivity;
    }
    @Override
    public final Object invoke(Object obj) {
         KotlinUnit unit = KotlinUnit.instance;
         VinScannerActivity activity = this.activity;
        switch (branch){
             case 0:
                 Intent setVinResult = (Intent) obj;
                 int i = VinScannerActivity.companionState;
                 NullChecks.checkNotNullParameter(setVinResult, "$this$setVinResult");
                 setVinResult.putExtra("KEY_SKIPPED", true);
                 setVinResult.putExtra("KEY_UPDATE_VEHICLE_ID", activity.vehicleId);
                 return unit;
             // Same as branch 0 but without KEY_SKIPPED. The confirm click builds this one when
             // the mode ordinal is 1.
             case 1:
                 Intent setVinResult2 = (Intent) obj;
                 int i2 = VinScannerActivity.companionState;
                 NullChecks.checkNotNullParameter(setVinResult2, "$this$setVinResult");
                 setVinResult2.putExtra("KEY_UPDATE_VEHICLE_ID", activity.vehicleId);
                 return unit;
             case 2:
                 ModifierHolder barcodes = (ModifierHolder)obj;
                 ActivityVinScannerBinding vinScannerBinding = activity.bindings;
                 if (vinScannerBinding != null) {
                     Pair pair = null;
                     // A null barcode result leaves pair null, which clears the barcode shown on
                     // the overlay.
                     if (barcodes != null) {
                         LabelSource source = barcodes.source;
                         boolean validVin = VinValidator.isValidVin(source.getLabel());
                         // Only the first valid VIN is kept. Later valid scans do not replace it
                         // until branch 6 sets vin back to null.
                         if (validVin && activity.vin == null) {
                             activity.vin = source.getLabel();
                             activity.updateVinDisplay();
                             activity.refreshState();
                         }
                         // Invalid barcodes are still passed on, paired with false.
                         pair = new Pair(barcodes, validVin);
                     }
                     vinScannerBinding.scannerOverlay.setBarcode(pair);
                     return unit;
                 } else {
                     NullChecks.throwUninitializedPropertyAccessException("bindings");
                     throw null;
                 }
             case 3:
                 TextResult vinResult = (TextResult)obj;
                 ActivityVinScannerBinding vinScannerBinding2 = activity.bindings;
                 if (vinScannerBinding2 != null) {
                     ArrayList list = null;
                     if (vinResult != null) {
                         List textBlocks = Collections.unmodifiableList(vinResult.textBlocks);
                         if (textBlocks != null) {
                             list = new ArrayList(CollectionHelper.sizeOrDefault(textBlocks, 10));
                             Iterator iterator = textBlocks.iterator();
                             while (iterator.hasNext()) {
                                 TextBlock block = (TextBlock) iterator.next();
                                 String text = (String) block.text;
                                 String str = "";
                                 // Null block text is validated as an empty string, so isValidVin
                                 // never receives null.
                                 if (text == null) {
                                     text = "";
                                 }
                                 boolean validText = VinValidator.isValidVin(text);
                                 // As with barcodes, only the first valid block sets vin. Every
                                 // block is still listed with its validity.
                                 if (validText && activity.vin == null) {
                                     String blockText = (String) block.text;
                                     if (blockText != null) {
                                         str = blockText;
                                     }
                                     activity.vin = str;
                                     activity.updateVinDisplay();
                                     activity.refreshState();
                                 }
                                 list.add(new Pair(block, validText));
                             }
                         }
                     }
                     // The list stays null when the result is null, which clears the texts on the
                     // overlay.
                     vinScannerBinding2.scannerOverlay.setTexts(list);
                     return unit;
                 } else {
                     NullChecks.throwUninitializedPropertyAccessException("bindings");
                     throw null;
                 }
             case 4:
                 TextResult textResult = (TextResult)obj;
                 // The recognised text is ignored here. Only the in-flight flag is cleared.
                 activity.lookupInFlight.set(false);
                 return unit;
             case 5:
                 CharSequence s = (CharSequence) obj;
                 int i5 = VinScannerActivity.companionState;
                 boolean valid = VinValidator.isValidVin(s.toString());
                 ActivityVinScannerBinding vinScannerBinding3 = activity.bindings;
                 if (vinScannerBinding3 != null) {
                     vinScannerBinding3.confirmButton.setEnabled(valid);
                     ActivityVinScannerBinding vinScannerBinding4 = activity.bindings;
                     if (vinScannerBinding4 == null) {
                         NullChecks.throwUninitializedPropertyAccessException("bindings");
                         throw null;
                     }
                     // The button is enabled and fully opaque only for a valid VIN. Otherwise it
                     // is disabled and dimmed to 0.6.
                     vinScannerBinding4.confirmButton.setAlpha(valid ? 1.0f : 0.6f);
                     return unit;
                 } else {
                     NullChecks.throwUninitializedPropertyAccessException("bindings");
                     throw null;
                 }
             case 6:
                 View view9 = (View) obj;
                 int i6 = VinScannerActivity.companionState;
                 NullChecks.checkNotNullParameter(view9, "it");
                 // Clearing vin first lets the next valid barcode or text block set it again. Then
                 // the overlay, both flags and the scan state are reset, and the result container
                 // is hidden.
                 activity.vin = null;
                 ActivityVinScannerBinding vinScannerBinding5 = activity.bindings;
                 if (vinScannerBinding5 != null) {
                     vinScannerBinding5.scannerOverlay.setTexts(null);
                     ActivityVinScannerBinding vinScannerBinding6 = activity.bindings;
                     if (vinScannerBinding6 != null) {
                         vinScannerBinding6.scannerOverlay.setBarcode(null);
                         activity.scanPaused.set(false);
                         activity.lookupInFlight.set(false);
                         activity.resetScanState();
                         ActivityVinScannerBinding vinScannerBinding7 = activity.bindings;
                         if (vinScannerBinding7 != null) {
                             CommonExtensionsKt.hideView(vinScannerBinding7.resultContainer);
                             return unit;
                         }
                         NullChecks.throwUninitializedPropertyAccessException("bindings");
                         throw null;
                     }
                     NullChecks.throwUninitializedPropertyAccessException("bindings");
                     throw null;
                 }
                 NullChecks.throwUninitializedPropertyAccessException("bindings");
                 throw null;
             default:
                 View view = (View) obj;
                 int i3 = VinScannerActivity.companionState;
                 NullChecks.checkNotNullParameter(view, "it");
                 ActivityVinScannerBinding vinScannerBinding8 = activity.bindings;
                 if (vinScannerBinding8 != null) {
                     vinScannerBinding8.confirmButton.performHapticFeedback(3);
                     VinScannerActivity$Companion$VinScanMode vinScanMode = activity.mode;
                     if (vinScanMode == null) {
                         NullChecks.throwUninitializedPropertyAccessException("mode");
                         throw null;
                     }
                     // Ordinal 0 finishes with no extra data, and ordinal 1 adds the vehicle id
                     // through branch 1. Any other ordinal throws before finish is reached.
                     int ordinal = vinScanMode.ordinal();
                     if (ordinal == 0) {
                         activity.finishWithResult(null);
                     } else if (ordinal == 1) {
                         activity.finishWithResult(new VinScannerCallback(activity, 1));
                     } else {
                         throw new NoWhenBranchMatchedException();
                     }
                     activity.finish();
                     return unit;
                 }
                 NullChecks.throwUninitializedPropertyAccessException("bindings");
                 throw null;
         }
    }
}
