/*
 * Holds several VIN scanner activity callbacks in one Function1, with branch choosing which runs.
 * Branches 0 and 1 fill the result Intent, 2 and 3 handle barcode and text recognition results, 4
 * clears the analyzing flag, 5 checks typed input and 6 resets the scan. Any other value handles
 * the confirm click. Every branch returns Unit. The scan branches only store a VIN while
 * activity.vin is null, and branch 6 sets it back to null. A branch that finds bindings null
 * throws the uninitialized-property exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class VinScannerCallback implements Function1 {
     public final VinScannerActivity activity;
     public final int branch;

    public VinScannerCallback(VinScannerActivity vinScannerActivity, int branch) {
this.branch = branch;
        this.activity = vinScannerActivity;
    }
    @Override
    public final Object invoke(Object obj) {
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         VinScannerActivity activity = this.activity;
        switch (branch){
             // Result filler for a skipped scan: sets KEY_SKIPPED to true and passes along the
             // vehicle id to update.
             case 0:
                 Intent setVinResult = (Intent) obj;
                 int i = VinScannerActivity.DEFAULT_FLAG;
                 Intrinsics.checkNotNullParameter(setVinResult, "$this$setVinResult");
                 setVinResult.putExtra("KEY_SKIPPED", true);
                 setVinResult.putExtra("KEY_UPDATE_VEHICLE_ID", activity.updateVehicleId);
                 return unit;
             // Same filler without the skipped marker; the confirm branch passes a branch-1
             // instance of this class to finishWithResult.
             case 1:
                 Intent setVinResult2 = (Intent) obj;
                 int i2 = VinScannerActivity.DEFAULT_FLAG;
                 Intrinsics.checkNotNullParameter(setVinResult2, "$this$setVinResult");
                 setVinResult2.putExtra("KEY_UPDATE_VEHICLE_ID", activity.updateVehicleId);
                 return unit;
             case 2:
                 Barcode barcodes = (Barcode)obj;
                 ActivityVinScannerBinding vinScannerBinding = activity.bindings;
                 if (vinScannerBinding != null) {
                     Pair pair = null;
                     if (barcodes != null) {
                         boolean validVin = VinValidator.isValidVin(barcodes.getRawValue());
                         // Only the first valid barcode is stored; later valid codes still get a
                         // pair but do not replace activity.vin.
                         if (validVin && activity.vin == null) {
                             activity.vin = barcodes.getRawValue();
                             activity.showFoundVin();
                             activity.refreshState();
                         }
                         // The pair holds the barcode and whether it passed validation; a null
                         // result leaves pair null, and that null is passed to setBarcode as it
                         // is.
                         pair = new Pair(barcodes, validVin);
                     }
                     vinScannerBinding.scanCropView.setBarcode(pair);
                     return unit;
                 } else {
                     Intrinsics.throwUninitializedPropertyAccessException("bindings");
                     throw null;
                 }
             case 3:
                 Text vinResult = (Text)obj;
                 ActivityVinScannerBinding vinScannerBinding2 = activity.bindings;
                 if (vinScannerBinding2 != null) {
                     ArrayList list = null;
                     if (vinResult != null) {
                         // Builds one (block, isValid) pair per text block in list order; if the
                         // result or its block list is null, setTexts receives null and not an
                         // empty list.
                         List textBlocks = vinResult.getTextBlocks();
                         if (textBlocks != null) {
                             list = new ArrayList(textBlocks.size());
                             Iterator iterator = textBlocks.iterator();
                             while (iterator.hasNext()) {
                                 Text.TextBlock block = (Text.TextBlock) iterator.next();
                                 String text = block.getText();
                                 String str = "";
                                 // A null block text is checked as "", so isValidVin never
                                 // receives null.
                                 if (text == null) {
                                     text = "";
                                 }
                                 boolean validText = VinValidator.isValidVin(text);
                                 if (validText && activity.vin == null) {
                                     String blockText = block.getText();
                                     if (blockText != null) {
                                         str = blockText;
                                     }
                                     activity.vin = str;
                                     activity.showFoundVin();
                                     activity.refreshState();
                                 }
                                 // Every block is added with its validity flag, whether valid or
                                 // not.
                                 list.add(new Pair(block, validText));
                             }
                         }
                     }
                     vinScannerBinding2.scanCropView.setTexts(list);
                     return unit;
                 } else {
                     Intrinsics.throwUninitializedPropertyAccessException("bindings");
                     throw null;
                 }
             case 4:
                 Text textResult = (Text)obj;
                 // The recognized text is not used here; only the isAnalyzing flag is cleared.
                 activity.isAnalyzing.set(false);
                 return unit;
             case 5:
                 CharSequence s = (CharSequence) obj;
                 int i5 = VinScannerActivity.DEFAULT_FLAG;
                 // Typed VIN check: a valid value enables the confirm button at full alpha, and an
                 // invalid one disables it and dims it to 0.6.
                 boolean valid = VinValidator.isValidVin(s.toString());
                 ActivityVinScannerBinding vinScannerBinding3 = activity.bindings;
                 if (vinScannerBinding3 != null) {
                     vinScannerBinding3.confirmButton.setEnabled(valid);
                     ActivityVinScannerBinding vinScannerBinding4 = activity.bindings;
                     if (vinScannerBinding4 == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("bindings");
                         throw null;
                     }
                     vinScannerBinding4.confirmButton.setAlpha(valid ? 1.0f : 0.6f);
                     return unit;
                 } else {
                     Intrinsics.throwUninitializedPropertyAccessException("bindings");
                     throw null;
                 }
             case 6:
                 View view9 = (View) obj;
                 int i6 = VinScannerActivity.DEFAULT_FLAG;
                 Intrinsics.checkNotNullParameter(view9, "it");
                 // vin is cleared first so the scan branches accept the next valid result. Then
                 // both overlays, the stopped and analyzing flags and the scan state are reset,
                 // and the found-VIN group is hidden.
                 activity.vin = null;
                 ActivityVinScannerBinding vinScannerBinding5 = activity.bindings;
                 if (vinScannerBinding5 != null) {
                     vinScannerBinding5.scanCropView.setTexts(null);
                     ActivityVinScannerBinding vinScannerBinding6 = activity.bindings;
                     if (vinScannerBinding6 != null) {
                         vinScannerBinding6.scanCropView.setBarcode(null);
                         activity.isStopped.set(false);
                         activity.isAnalyzing.set(false);
                         activity.resetScanState();
                         ActivityVinScannerBinding vinScannerBinding7 = activity.bindings;
                         if (vinScannerBinding7 != null) {
                             CommonExtensionsKt.hideView(vinScannerBinding7.foundVinGroup);
                             return unit;
                         }
                         Intrinsics.throwUninitializedPropertyAccessException("bindings");
                         throw null;
                     }
                     Intrinsics.throwUninitializedPropertyAccessException("bindings");
                     throw null;
                 }
                 Intrinsics.throwUninitializedPropertyAccessException("bindings");
                 throw null;
             default:
                 View view = (View) obj;
                 int i3 = VinScannerActivity.DEFAULT_FLAG;
                 Intrinsics.checkNotNullParameter(view, "it");
                 ActivityVinScannerBinding vinScannerBinding8 = activity.bindings;
                 if (vinScannerBinding8 != null) {
                     vinScannerBinding8.confirmButton.performHapticFeedback(3);
                     VinScannerActivity.Companion.VinScanMode vinScanMode = activity.mode;
                     // mode must be set before a confirm click; when it is null, the
                     // uninitialized-property exception for "mode" is thrown.
                     if (vinScanMode == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("mode");
                         throw null;
                     }
                     // Mode ordinal 0 finishes with no result filler, and ordinal 1 with a
                     // branch-1 filler that adds the vehicle id; any other ordinal throws
                     // NoWhenBranchMatchedException before finish is reached.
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
                 Intrinsics.throwUninitializedPropertyAccessException("bindings");
                 throw null;
         }
    }
}
