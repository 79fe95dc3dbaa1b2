/*
 * Runs a camera screen that reads a vehicle identification number and returns the chosen number to
 * the caller as the activity result. onCreate binds the layout by hand and requires a scan mode in
 * the launching intent. It also marks the result as cancelled and wires up the field, the buttons
 * and the tooltip. onStart asks for camera permission each time the screen becomes visible. A
 * found number is kept in vin, shown in an editable field by showFoundVin, and read back from that
 * field by finishWithResult, which adds a manufacturer name looked up from its first characters.
 * The fields scanState, isStopped and isAnalyzing carry the scan cycle, and refreshState and
 * resetScanState are the two methods here that change them.
 */
package com.zaltatia.epod.module_presentation.feature.vinscanner;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler;
import com.fondesa.kpermissions.request.runtime.RuntimePermissionRequest;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.text.TextRecognizer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.vinscanner.processor.VinDetectOverlayView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import unnamed.ActiveOrderHolder;
import unnamed.ActivityVinScannerBinding;
import unnamed.BaseActivity2;
import kotlin.jvm.functions.Function1;
import unnamed.CameraHandle;
import unnamed.CommonExtensionsKt;
import unnamed.CommonHelpers;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import unnamed.EditorActionListener;
import unnamed.GlobalLayoutListener;
import unnamed.Function1RxAction;
import unnamed.TextObservables;
import unnamed.Logger3;
import unnamed.PermissionResultListener;
import unnamed.ScannerCamera;
import unnamed.TouchDispatcher;
import unnamed.VinResult;
import unnamed.VinScannerCallback;
import unnamed.VinScannerClickListener;
import unnamed.VinScannerFocusListener;
import unnamed.VinScannerTask;
import unnamed.VinScannerViewModel;
import unnamed.VinValidator;
import unnamed.ViewUtils;

/**
 * Reads of bindings, mode and cameraExecutor are each guarded by a null check that throws
 * UninitializedPropertyAccessException naming the field. Calling a method that needs them before
 * onCreate has assigned them therefore fails with that named error rather than a plain
 * NullPointerException.
 */
public final class VinScannerActivity extends BaseActivity2 {

    /**
     * Read from the launching intent's KEY_UPDATE_VEHICLE_ID extra in onCreate, and null when the
     * caller supplied no such extra.
     */
    public String updateVehicleId;
    public Object resultCallback;
    /**
     * Assigned only in onCreate, once every required view has been found; each read in this class
     * checks it for null first.
     */
    public ActivityVinScannerBinding bindings;
    /**
     * Optional camera wrapper. When it is null during onCreate, the rotation and camera-selection
     * step there is skipped entirely.
     */
    public ScannerCamera cameraController;
    /**
     * Single-thread executor created in onCreate and shut down in onDestroy; onDestroy throws if
     * onCreate never got as far as creating it.
     */
    public ExecutorService cameraExecutor;
    public VinScannerViewModel viewModel;
    public TextRecognizer previewUseCase;
    public BarcodeScanner analysisUseCase;
    /**
     * Scan phase as a plain int. refreshState stores 1 while no VIN is held and 2 once one is, and
     * resetScanState puts it back to 1, which is also the starting value.
     */
    public int scanState = 1;
    /**
     * Set from the KEY_MODE extra, and onCreate throws IllegalStateException when that extra is
     * absent. The same value is written back under KEY_MODE in the result intent.
     */
    public Companion.VinScanMode mode;
    /**
     * Last recognised VIN, where null means nothing has been found yet. A null makes refreshState
     * keep scanning and makes finishWithResult write a null result.
     */
    public String vin;
    /**
     * These flags are AtomicBoolean so that a value set on one thread is seen by a read on
     * another, since the activity owns a background executor besides the UI thread. resetScanState
     * clears both flags, while refreshState only sets isStopped.
     */
    public final AtomicBoolean isAnalyzing = new AtomicBoolean(false);
    public final AtomicBoolean isStopped = new AtomicBoolean(false);
    /**
     * Collects the Rx subscriptions made in onCreate so that onDestroy can end them with one
     * unsubscribe call. With RxJava 1, a subscription added after that call is unsubscribed at
     * once.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Asks at runtime for the camera permission through a headless permission fragment, reusing
     * one already attached under the KPermissionsFragment tag. onStart calls this, so the request
     * is sent again on every start, and the outcome goes to a PermissionResultListener bound to
     * this activity.
     */
    public final void requestCameraPermission() {
        // No extra permissions are requested here. The empty array makes count equal to 0 + 1 = 1,
        // so the final array holds only the camera permission.
        String[] noPermissions = new String[0];
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager, "supportFragmentManager");
        String[] otherPermissions = Arrays.copyOf(noPermissions, 0);
        Intrinsics.checkNotNullParameter(otherPermissions, "otherPermissions");
        int count = otherPermissions.length + 1;
        String[] permissions = new String[count];
        // The camera permission comes first, followed by any other permissions
        for (int index = 0; index < count; index++) {
            permissions[index] = index == 0 ? "android.permission.CAMERA" : otherPermissions[index - 1];
        }
        Fragment existing = supportFragmentManager.findFragmentByTag("KPermissionsFragment");
        // A fragment under that tag but of another type is treated as absent, so a fresh handler
        // is added instead of the cast failing.
        if (!(existing instanceof ResultLauncherRuntimePermissionHandler)) {
            existing = null;
        }
        ResultLauncherRuntimePermissionHandler baseFragment = (ResultLauncherRuntimePermissionHandler) existing;
        if (baseFragment == null) {
            baseFragment = new ResultLauncherRuntimePermissionHandler();
            // commitNowAllowingStateLoss attaches the fragment synchronously, so it is in place
            // before the request is built and sent below. The state-loss variant lets the commit
            // go through even if the activity state has already been saved.
            supportFragmentManager.beginTransaction().add(baseFragment, "KPermissionsFragment").commitNowAllowingStateLoss();
        }
        RuntimePermissionRequest request = new RuntimePermissionRequest(this, permissions, baseFragment);
        // The listener is registered before send, so it is in place before the request goes out.
        request.addListener(new PermissionResultListener(this));
        request.send();
    }

    // Area of the scan overlay inside the preview, as fractions of the preview size
    public final RectF getCropRect() {
        // Left edge is half the horizontal margin between the preview and the overlay, as a share
        // of the preview width. With a 1080x1920 preview and a 900x300 overlay, the margin is
        // (1080 - 900) / 2 = 90 px, giving 90 / 1080 ≈ 0.083.
        ActivityVinScannerBinding activityVinScannerBinding = this.bindings;
        if (activityVinScannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        float width = (activityVinScannerBinding.previewView.getWidth() - activityVinScannerBinding.scanCropView.getWidth()) / 2.0f;
        ActivityVinScannerBinding activityVinScannerBinding2 = this.bindings;
        if (activityVinScannerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        float width2 = width / activityVinScannerBinding2.previewView.getWidth();
        ActivityVinScannerBinding activityVinScannerBinding3 = this.bindings;
        if (activityVinScannerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        // Top edge follows the same rule: (1920 - 300) / 2 = 810 px, so 810 / 1920 = 0.421875.
        float height = (activityVinScannerBinding3.previewView.getHeight() - activityVinScannerBinding3.scanCropView.getHeight()) / 2.0f;
        ActivityVinScannerBinding activityVinScannerBinding4 = this.bindings;
        if (activityVinScannerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        float height2 = height / activityVinScannerBinding4.previewView.getHeight();
        ActivityVinScannerBinding activityVinScannerBinding5 = this.bindings;
        if (activityVinScannerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        // Right edge is the preview width minus that same margin, so the rectangle is centred
        // horizontally: (1080 - 90) / 1080 ≈ 0.917.
        float width3 = activityVinScannerBinding5.previewView.getWidth();
        ActivityVinScannerBinding activityVinScannerBinding6 = this.bindings;
        if (activityVinScannerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        float width4 = width3 - ((activityVinScannerBinding6.previewView.getWidth() - activityVinScannerBinding6.scanCropView.getWidth()) / 2.0f);
        ActivityVinScannerBinding activityVinScannerBinding7 = this.bindings;
        if (activityVinScannerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        float width5 = width4 / activityVinScannerBinding7.previewView.getWidth();
        ActivityVinScannerBinding activityVinScannerBinding8 = this.bindings;
        if (activityVinScannerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        // Bottom edge likewise: (1920 - 810) / 1920 = 0.578125, so the rectangle covers the band
        // from 0.421875 to 0.578125 of the height.
        float height3 = activityVinScannerBinding8.previewView.getHeight();
        ActivityVinScannerBinding activityVinScannerBinding9 = this.bindings;
        if (activityVinScannerBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        float height4 = height3 - ((activityVinScannerBinding9.previewView.getHeight() - activityVinScannerBinding9.scanCropView.getHeight()) / 2.0f);
        // The view sizes are ints, so the subtraction is exact before dividing by 2.0f makes it a
        // float. Before the preview is laid out, its size is 0, and the float divisions then give
        // NaN or infinity instead of fractions, so the result only means something once the
        // preview has been measured.
        ActivityVinScannerBinding activityVinScannerBinding10 = this.bindings;
        if (activityVinScannerBinding10 != null) {
            return new RectF(width2, height2, width5, height4 / activityVinScannerBinding10.previewView.getHeight());
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindings");
        throw null;
    }

    /**
     * Builds the result intent and sets RESULT_OK with it, but does not close the activity. The
     * optional result function receives the intent before setResult, so it can add further extras.
     */
    public final void finishWithResult(Function1 result) {
        // The caller chooses the extra name under which the VinResult is stored by passing that
        // name as the KEY_RESULT string extra.
        String stringExtra = getIntent().getStringExtra("KEY_RESULT");
        Intent intent = new Intent();
        VinResult vinResult = null;
        // Only a held VIN produces a VinResult. Otherwise vinResult stays null, and that null is
        // still written under the caller's chosen key.
        if (this.vin != null) {
            ActivityVinScannerBinding binding = this.bindings;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindings");
                throw null;
            }
            // The text comes from foundVinField rather than from vin, so any edits the user made
            // in that field are what gets returned.
            String obj = binding.foundVinField.getText().toString();
            Pattern vinPattern = VinValidator.VIN_PATTERN;
            String withoutLeadingI;
            if (obj != null && obj.length() == 18 && obj.startsWith("I")) {
                withoutLeadingI = obj.substring(1);
            } else {
                withoutLeadingI = obj;
            }
            Intrinsics.checkNotNull(withoutLeadingI, "removeLeadingCapitalI(...)");
            // The first three characters form the lookup key. A text shorter than three characters
            // makes substring throw StringIndexOutOfBoundsException.
            String substring = withoutLeadingI.substring(0, 3);
            // Manufacturer by world manufacturer identifier; two-character prefixes act as fallback
            HashMap wmiMap = CommonHelpers.mapOfPairs("AAV", "Volkswagen", "AC5", "Hyundai");
            // The map is rebuilt on every call. put replaces any earlier value for the same key,
            // so for a repeated prefix the last put wins.
            wmiMap.put("ADD", "Hyundai");
            wmiMap.put("AFA", "Ford");
            wmiMap.put("AHT", "Toyota");
            wmiMap.put("JA3", "Mitsubishi");
            wmiMap.put("JA4", "Mitsubishi");
            wmiMap.put("JA", "Isuzu");
            wmiMap.put("JD", "Daihatsu");
            wmiMap.put("JF", "Fuji");
            wmiMap.put("JH", "Honda");
            wmiMap.put("JK", "Kawasaki");
            wmiMap.put("JL5", "Mitsubishi");
            wmiMap.put("JMB", "Mitsubishi");
            wmiMap.put("JMY", "Mitsubishi");
            wmiMap.put("JMZ", "Mazda");
            wmiMap.put("JN", "Nissan");
            wmiMap.put("JS", "Suzuki");
            wmiMap.put("JT", "Toyota");
            wmiMap.put("JY", "Yamaha");
            wmiMap.put("KL", "Daewoo");
            wmiMap.put("KM", "Hyundai");
            wmiMap.put("KMY", "Daelim");
            wmiMap.put("KM1", "Hyosung");
            wmiMap.put("KN", "Kia");
            wmiMap.put("KNM", "Renault");
            wmiMap.put("KPA", "SsangYong");
            wmiMap.put("KPT", "SsangYong");
            wmiMap.put("LAN", "Changzhou");
            wmiMap.put("LBB", "Zhejiang");
            wmiMap.put("LBE", "Beijing");
            wmiMap.put("LBM", "Zongshen");
            wmiMap.put("LBP", "Chongqing");
            wmiMap.put("LB2", "Geely");
            wmiMap.put("LCE", "Hangzhou");
            wmiMap.put("LDC", "Dong");
            wmiMap.put("LDD", "Dandong");
            wmiMap.put("LDN", "SouEast");
            wmiMap.put("LDY", "Zhongtong");
            wmiMap.put("LET", "Jiangling-Isuzu");
            wmiMap.put("LE4", "Beijing");
            wmiMap.put("LFB", "FAW");
            wmiMap.put("LFG", "Taizhou");
            wmiMap.put("LFP", "FAW");
            wmiMap.put("LFT", "FAW");
            wmiMap.put("LFV", "FAW-Volkswagen");
            wmiMap.put("LFW", "FAW");
            wmiMap.put("LFY", "Changshu");
            wmiMap.put("LGB", "Dong");
            wmiMap.put("LGH", "Qoros");
            wmiMap.put("LGX", "BYD");
            wmiMap.put("LHB", "Beijing");
            wmiMap.put("LH1", "FAW-Haima");
            wmiMap.put("LJC", "JAC");
            wmiMap.put("LJ1", "JAC");
            wmiMap.put("LKL", "Suzhou");
            wmiMap.put("LL6", "Hunan");
            wmiMap.put("LL8", "Linhai");
            wmiMap.put("LMC", "Suzuki");
            wmiMap.put("LPR", "Yamaha");
            wmiMap.put("LSG", "Shanghai");
            wmiMap.put("LSJ", "MG");
            wmiMap.put("LSV", "Shanghai");
            wmiMap.put("LSY", "Brilliance");
            wmiMap.put("LTV", "Toyota");
            wmiMap.put("LUC", "Guangqi");
            wmiMap.put("LVS", "Ford");
            wmiMap.put("LVV", "Chery");
            wmiMap.put("LVZ", "Dong");
            wmiMap.put("LZM", "MAN");
            wmiMap.put("LZE", "Isuzu");
            wmiMap.put("LZG", "Shaanxi");
            wmiMap.put("LZP", "Zhongshan");
            wmiMap.put("LZY", "Yutong");
            wmiMap.put("LZZ", "Chongqing");
            wmiMap.put("L4B", "Xingyue");
            wmiMap.put("L5C", "KangDi");
            wmiMap.put("L5K", "Zhejiang");
            wmiMap.put("L5N", "Zhejiang");
            wmiMap.put("L5Y", "Merato");
            wmiMap.put("L85", "Zhejiang");
            wmiMap.put("L8X", "Zhejiang");
            wmiMap.put("MAB", "Mahindra");
            wmiMap.put("MAC", "Mahindra");
            wmiMap.put("MAJ", "Ford");
            wmiMap.put("MAK", "Honda");
            wmiMap.put("MAL", "Hyundai");
            wmiMap.put("MAT", "Tata");
            wmiMap.put("MA1", "Mahindra");
            wmiMap.put("MA3", "Suzuki");
            wmiMap.put("MA6", "GM");
            wmiMap.put("MA7", "Mitsubishi");
            wmiMap.put("MBH", "Suzuki");
            wmiMap.put("MBJ", "Toyota");
            wmiMap.put("MBR", "Mercedes-Benz");
            wmiMap.put("MB1", "Ashok");
            wmiMap.put("MCA", "Fiat");
            wmiMap.put("MCB", "GM");
            wmiMap.put("MC2", "Volvo");
            wmiMap.put("MDH", "Nissan");
            wmiMap.put("MD2", "Bajaj");
            wmiMap.put("MEE", "Renault");
            wmiMap.put("MEX", "Volkswagen");
            wmiMap.put("MHF", "Toyota");
            wmiMap.put("MHR", "Honda");
            wmiMap.put("MLC", "Suzuki");
            wmiMap.put("MLH", "Honda");
            wmiMap.put("MMB", "Mitsubishi");
            wmiMap.put("MMC", "Mitsubishi");
            wmiMap.put("MMM", "Chevrolet");
            wmiMap.put("MMT", "Mitsubishi");
            wmiMap.put("MM8", "Mazda");
            wmiMap.put("MNB", "Ford");
            wmiMap.put("MNT", "Nissan");
            wmiMap.put("MPA", "Isuzu");
            wmiMap.put("MP1", "Isuzu");
            wmiMap.put("MRH", "Honda");
            wmiMap.put("MR0", "Toyota");
            wmiMap.put("NLA", "Honda");
            wmiMap.put("NLE", "Mercedes-Benz");
            wmiMap.put("NLH", "Hyundai");
            wmiMap.put("NM0", "Ford");
            wmiMap.put("NM4", "Tofaş");
            wmiMap.put("NMT", "Toyota");
            wmiMap.put("PE1", "Ford");
            wmiMap.put("PE3", "Mazda");
            wmiMap.put("PL1", "Proton");
            wmiMap.put("PNA", "NAZA");
            wmiMap.put("RFB", "Kymco");
            wmiMap.put("RFG", "Sanyang");
            wmiMap.put("RFL", "Adly");
            wmiMap.put("RFT", "CPI");
            wmiMap.put("RF3", "Aeon");
            wmiMap.put("SAL", "Land");
            wmiMap.put("SAJ", "Jaguar");
            wmiMap.put("SAR", "Rover");
            wmiMap.put("SB1", "Toyota");
            wmiMap.put("SBM", "McLaren");
            wmiMap.put("SCA", "Rolls");
            wmiMap.put("SCB", "Bentley");
            wmiMap.put("SCC", "Lotus");
            wmiMap.put("SCE", "DeLorean");
            wmiMap.put("SCF", "Aston");
            wmiMap.put("SDB", "Peugeot");
            wmiMap.put("SED", "General");
            wmiMap.put("SEY", "LDV");
            wmiMap.put("SFA", "Ford");
            wmiMap.put("SFD", "Alexander");
            wmiMap.put("SHH", "Honda");
            wmiMap.put("SHS", "Honda");
            wmiMap.put("SJN", "Nissan");
            wmiMap.put("SKF", "Vauxhall");
            wmiMap.put("SLP", "JCB");
            wmiMap.put("SMT", "Triumph");
            wmiMap.put("SUF", "Fiat");
            wmiMap.put("SUL", "FSC");
            wmiMap.put("SUP", "FSO-Daewoo");
            wmiMap.put("SUU", "Solaris");
            wmiMap.put("TCC", "Micro");
            wmiMap.put("TDM", "QUANTYA");
            wmiMap.put("TMA", "Hyundai");
            wmiMap.put("TMB", "Škoda");
            wmiMap.put("TMK", "Karosa");
            wmiMap.put("TMP", "Škoda");
            wmiMap.put("TMT", "Tatra");
            wmiMap.put("TM9", "Škoda");
            wmiMap.put("TNE", "TAZ");
            wmiMap.put("TN9", "Karosa");
            wmiMap.put("TRA", "Ikarus");
            wmiMap.put("TRU", "Audi");
            wmiMap.put("TSE", "Ikarus");
            wmiMap.put("TSM", "Suzuki");
            wmiMap.put("TW1", "Toyota");
            wmiMap.put("TYA", "Mitsubishi");
            wmiMap.put("TYB", "Mitsubishi");
            wmiMap.put("UU1", "Renault");
            wmiMap.put("UU3", "ARO");
            wmiMap.put("UU6", "Daewoo");
            wmiMap.put("U5Y", "Kia");
            wmiMap.put("U6Y", "Kia");
            wmiMap.put("VAG", "Magna");
            wmiMap.put("VAN", "MAN");
            wmiMap.put("VBK", "KTM");
            wmiMap.put("VF1", "Renault");
            wmiMap.put("VF2", "Renault");
            wmiMap.put("VF3", "Peugeot");
            wmiMap.put("VF4", "Talbot");
            wmiMap.put("VF6", "Renault");
            wmiMap.put("VF7", "Citroën");
            wmiMap.put("VF8", "Matra");
            wmiMap.put("VG5", "MBK");
            wmiMap.put("VLU", "Scania");
            wmiMap.put("VN1", "SOVAB");
            wmiMap.put("VNE", "Irisbus");
            wmiMap.put("VNK", "Toyota");
            wmiMap.put("VNV", "Renault-Nissan");
            wmiMap.put("VSA", "Mercedes-Benz");
            wmiMap.put("VSE", "Suzuki");
            wmiMap.put("VSK", "Nissan");
            wmiMap.put("VSS", "SEAT");
            wmiMap.put("VSX", "Opel");
            wmiMap.put("VS6", "Ford");
            wmiMap.put("VS7", "Citroën");
            wmiMap.put("VS9", "Carrocerias");
            wmiMap.put("VTH", "Derbi");
            wmiMap.put("VTT", "Suzuki");
            wmiMap.put("VV9", "TAURO");
            wmiMap.put("VWA", "Nissan");
            wmiMap.put("VWV", "Volkswagen");
            wmiMap.put("VX1", "Zastava");
            wmiMap.put("WAG", "Neoplan");
            wmiMap.put("WAU", "Audi");
            wmiMap.put("WA1", "Audi");
            wmiMap.put("WBA", "BMW");
            wmiMap.put("WBS", "BMW");
            wmiMap.put("WDA", "Daimler");
            wmiMap.put("WDB", "Mercedes-Benz");
            wmiMap.put("WDC", "DaimlerChrysler");
            wmiMap.put("WDD", "Mercedes-Benz");
            wmiMap.put("WDF", "Mercedes-Benz");
            wmiMap.put("WEB", "Evobus");
            wmiMap.put("WJM", "Iveco");
            wmiMap.put("WF0", "Ford");
            wmiMap.put("WMA", "MAN");
            wmiMap.put("WME", "smart");
            wmiMap.put("WMW", "MINI");
            wmiMap.put("WMX", "Mercedes-AMG");
            wmiMap.put("WP0", "Porsche");
            wmiMap.put("WP1", "Porsche");
            wmiMap.put("W0L", "Opel");
            wmiMap.put("WUA", "quattro");
            wmiMap.put("WVG", "Volkswagen");
            wmiMap.put("WVW", "Volkswagen");
            wmiMap.put("WV1", "Volkswagen");
            wmiMap.put("WV2", "Volkswagen");
            wmiMap.put("WV3", "Volkswagen");
            wmiMap.put("XLB", "Volvo");
            wmiMap.put("XLE", "Scania");
            wmiMap.put("XLR", "DAF");
            wmiMap.put("XMC", "Mitsubishi");
            wmiMap.put("XTA", "Lada/AutoVaz");
            wmiMap.put("XTT", "UAZ/Sollers");
            wmiMap.put("XUF", "General");
            wmiMap.put("XUU", "AvtoTor");
            wmiMap.put("XW8", "Volkswagen");
            wmiMap.put("XWB", "UZ-Daewoo");
            wmiMap.put("XWE", "AvtoTor");
            wmiMap.put("X4X", "AvtoTor");
            wmiMap.put("X7L", "Renault");
            wmiMap.put("X7M", "Hyundai");
            wmiMap.put("YBW", "Volkswagen");
            wmiMap.put("YCM", "Mazda");
            wmiMap.put("YE2", "Van");
            wmiMap.put("YK1", "Saab-Valmet");
            wmiMap.put("YS2", "Scania");
            wmiMap.put("YS3", "Saab");
            wmiMap.put("YS4", "Scania");
            wmiMap.put("YTN", "Saab");
            wmiMap.put("YU7", "Husaberg");
            wmiMap.put("YV1", "Volvo");
            wmiMap.put("YV4", "Volvo");
            wmiMap.put("YV2", "Volvo");
            wmiMap.put("YV3", "Volvo");
            wmiMap.put("Y6D", "Zaporozhets/AvtoZAZ");
            wmiMap.put("ZAA", "Autobianchi");
            wmiMap.put("ZAM", "Maserati");
            wmiMap.put("ZAP", "Piaggio/Vespa/Gilera");
            wmiMap.put("ZAR", "Alfa");
            wmiMap.put("ZBN", "Benelli");
            wmiMap.put("ZCG", "Cagiva");
            wmiMap.put("ZCF", "Iveco");
            wmiMap.put("ZDM", "Ducati");
            wmiMap.put("ZDF", "Ferrari");
            wmiMap.put("ZD0", "Yamaha");
            wmiMap.put("ZD3", "Beta");
            wmiMap.put("ZD4", "Aprilia");
            wmiMap.put("ZFA", "Fiat");
            wmiMap.put("ZFC", "Fiat");
            wmiMap.put("ZFF", "Ferrari");
            wmiMap.put("ZGU", "Moto");
            wmiMap.put("ZHW", "Lamborghini");
            wmiMap.put("ZJM", "Malaguti");
            wmiMap.put("ZJN", "Innocenti");
            wmiMap.put("ZKH", "Husqvarna");
            wmiMap.put("ZLA", "Lancia");
            wmiMap.put("ZOM", "OM");
            wmiMap.put("Z8M", "Marussia");
            wmiMap.put("1B3", "Dodge");
            wmiMap.put("1C3", "Chrysler");
            wmiMap.put("1C6", "Chrysler");
            wmiMap.put("1D3", "Dodge");
            wmiMap.put("1FA", "Ford");
            wmiMap.put("1FB", "Ford");
            wmiMap.put("1FC", "Ford");
            wmiMap.put("1FD", "Ford");
            wmiMap.put("1FM", "Ford");
            wmiMap.put("1FT", "Ford");
            wmiMap.put("1FU", "Freightliner");
            wmiMap.put("1FV", "Freightliner");
            wmiMap.put("1F9", "FWD");
            wmiMap.put("1G", "General");
            wmiMap.put("1GC", "Chevrolet");
            wmiMap.put("1GT", "GMC");
            wmiMap.put("1G1", "Chevrolet");
            wmiMap.put("1G2", "Pontiac");
            wmiMap.put("1G3", "Oldsmobile");
            wmiMap.put("1G4", "Buick");
            wmiMap.put("1G6", "Cadillac");
            wmiMap.put("1G8", "Saturn");
            wmiMap.put("1GM", "Pontiac");
            wmiMap.put("1GY", "Cadillac");
            wmiMap.put("1H", "Honda");
            wmiMap.put("1HD", "Harley-Davidson");
            wmiMap.put("1J4", "Jeep");
            wmiMap.put("1L", "Lincoln");
            wmiMap.put("1ME", "Mercury");
            wmiMap.put("1M1", "Mack");
            wmiMap.put("1M2", "Mack");
            wmiMap.put("1M3", "Mack");
            wmiMap.put("1M4", "Mack");
            wmiMap.put("1M9", "Mynatt");
            wmiMap.put("1N", "Nissan");
            wmiMap.put("1NX", "NUMMI");
            wmiMap.put("1P3", "Plymouth");
            wmiMap.put("1R9", "Roadrunner");
            wmiMap.put("1VW", "Volkswagen");
            wmiMap.put("1XK", "Kenworth");
            wmiMap.put("1XP", "Peterbilt");
            wmiMap.put("1YV", "Mazda");
            wmiMap.put("1ZV", "Ford");
            wmiMap.put("2A4", "Chrysler");
            wmiMap.put("2B3", "Dodge");
            wmiMap.put("2B7", "Dodge");
            wmiMap.put("2C3", "Chrysler");
            wmiMap.put("2CN", "CAMI");
            wmiMap.put("2D3", "Dodge");
            wmiMap.put("2FA", "Ford");
            wmiMap.put("2FB", "Ford");
            wmiMap.put("2FC", "Ford");
            wmiMap.put("2FM", "Ford");
            wmiMap.put("2FT", "Ford");
            wmiMap.put("2FU", "Freightliner");
            wmiMap.put("2FV", "Freightliner");
            wmiMap.put("2FZ", "Sterling");
            wmiMap.put("2G", "General");
            wmiMap.put("2G1", "Chevrolet");
            wmiMap.put("2G2", "Pontiac");
            wmiMap.put("2G3", "Oldsmobile");
            wmiMap.put("2G4", "Buick");
            wmiMap.put("2HG", "Honda");
            wmiMap.put("2HK", "Honda");
            wmiMap.put("2HJ", "Honda");
            wmiMap.put("2HM", "Hyundai");
            wmiMap.put("2M", "Mercury");
            wmiMap.put("2NV", "Nova");
            wmiMap.put("2P3", "Plymouth");
            wmiMap.put("2T", "Toyota");
            wmiMap.put("2V4", "Volkswagen");
            wmiMap.put("2V8", "Volkswagen");
            wmiMap.put("2WK", "Western");
            wmiMap.put("2WL", "Western");
            wmiMap.put("2WM", "Western");
            wmiMap.put("3C4", "Chrysler");
            wmiMap.put("3D3", "Dodge");
            wmiMap.put("3FA", "Ford");
            wmiMap.put("3FE", "Ford");
            wmiMap.put("3G", "General");
            wmiMap.put("3H", "Honda");
            wmiMap.put("3JB", "BRP");
            wmiMap.put("3MZ", "Mazda");
            wmiMap.put("3N", "Nissan");
            wmiMap.put("3P3", "Plymouth");
            wmiMap.put("3VW", "Volkswagen");
            wmiMap.put("4F", "Mazda");
            wmiMap.put("4JG", "Mercedes-Benz");
            wmiMap.put("4M", "Mercury");
            wmiMap.put("4RK", "Nova");
            wmiMap.put("4S", "Subaru-Isuzu");
            wmiMap.put("4T", "Toyota");
            wmiMap.put("4T9", "Lumen");
            wmiMap.put("4UF", "Arctic");
            wmiMap.put("4US", "BMW");
            wmiMap.put("4UZ", "Frt-Thomas");
            wmiMap.put("4V1", "Volvo");
            wmiMap.put("4V2", "Volvo");
            wmiMap.put("4V3", "Volvo");
            wmiMap.put("4V4", "Volvo");
            wmiMap.put("4V5", "Volvo");
            wmiMap.put("4V6", "Volvo");
            wmiMap.put("4VL", "Volvo");
            wmiMap.put("4VM", "Volvo");
            wmiMap.put("4VZ", "Volvo");
            wmiMap.put("538", "Zero");
            wmiMap.put("5F", "Honda");
            wmiMap.put("5L", "Lincoln");
            wmiMap.put("5N1", "Nissan");
            wmiMap.put("5NP", "Hyundai");
            wmiMap.put("5T", "Toyota");
            wmiMap.put("5YJ", "Tesla");
            wmiMap.put("6AB", "MAN");
            wmiMap.put("6F4", "Nissan");
            wmiMap.put("6F5", "Kenworth");
            wmiMap.put("6FP", "Ford");
            wmiMap.put("6G1", "General");
            wmiMap.put("6G2", "Pontiac");
            wmiMap.put("6H8", "General");
            wmiMap.put("6MM", "Mitsubishi");
            wmiMap.put("6T1", "Toyota");
            wmiMap.put("6U9", "Privately");
            wmiMap.put("8AD", "Peugeot");
            wmiMap.put("8AF", "Ford");
            wmiMap.put("8AG", "Chevrolet");
            wmiMap.put("8AJ", "Toyota");
            wmiMap.put("8AK", "Suzuki");
            wmiMap.put("8AP", "Fiat");
            wmiMap.put("8AW", "Volkswagen");
            wmiMap.put("8A1", "Renault");
            wmiMap.put("8GD", "Peugeot");
            wmiMap.put("8GG", "Chevrolet");
            wmiMap.put("935", "Citroën");
            wmiMap.put("936", "Peugeot");
            wmiMap.put("93H", "Honda");
            wmiMap.put("93R", "Toyota");
            wmiMap.put("93U", "Audi");
            wmiMap.put("93V", "Audi");
            wmiMap.put("93X", "Mitsubishi");
            wmiMap.put("93Y", "Renault");
            wmiMap.put("94D", "Nissan");
            wmiMap.put("9BD", "Fiat");
            wmiMap.put("9BF", "Ford");
            wmiMap.put("9BG", "Chevrolet");
            wmiMap.put("9BM", "Mercedes-Benz");
            wmiMap.put("9BR", "Toyota");
            wmiMap.put("9BS", "Scania");
            wmiMap.put("9BW", "Volkswagen");
            wmiMap.put("9FB", "Renault Colombia");
            // Lookup tries the full three-character prefix first, then its first two characters.
            // For example, JA3 matches its own key directly, while JAB has no three-character key
            // and falls back to the JA entry.
            String combineWithVds = (String) wmiMap.get(substring);
            // When neither key exists, the manufacturer stays null and the result still carries
            // the text.
            if (combineWithVds == null) {
                combineWithVds = (String) wmiMap.get(substring.substring(0, 2));
            }
            vinResult = new VinResult(obj, combineWithVds);
        }
        intent.putExtra(stringExtra, vinResult);
        Companion.VinScanMode vinScanMode = this.mode;
        if (vinScanMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mode");
            throw null;
        }
        // mode goes back under KEY_MODE, the same key it arrived under in onCreate.
        intent.putExtra("KEY_MODE", vinScanMode);
        if (result != null) {
            result.invoke(intent);
        }
        // Replaces the RESULT_CANCELED that onCreate set as the default.
        setResult(RESULT_OK, intent);
    }

    /**
     * Switches the screen from scanning to review. The vehicle-update tooltip is hidden, the held
     * VIN is placed in the editable field with its cursor hidden, and the found-VIN group is made
     * visible. finishWithResult later reads this field rather than vin, so the text shown here is
     * the starting point for any edits.
     */
    public final void showFoundVin() {
        ActivityVinScannerBinding activityVinScannerBinding = this.bindings;
        if (activityVinScannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        View view = activityVinScannerBinding.vehicleUpdateTooltip;
        Intrinsics.checkNotNull(view, "vehicleUpdateTooltip");
        view.setVisibility(View.GONE);
        // A null vin is shown as empty text rather than the word null.
        String text = this.vin == null ? "" : this.vin;
        activityVinScannerBinding.foundVinField.setText(text);
        activityVinScannerBinding.foundVinField.setCursorVisible(false);
        Group group = activityVinScannerBinding.foundVinGroup;
        Intrinsics.checkNotNull(group, "foundVinGroup");
        CommonExtensionsKt.setViewVisible(group);
    }

    /**
     * Queues a VinScannerTask on the overlay view to run 500 ms later on the UI thread instead of
     * at once; onStop is the caller in this class.
     */
    public final void postDelayedReset() {
        ActivityVinScannerBinding activityVinScannerBinding = this.bindings;
        if (activityVinScannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        activityVinScannerBinding.scanCropView.postDelayed(new VinScannerTask(this, 1), 500L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and bound by hand, looking up each required view
        // in turn. i always holds the id being checked, so the exception at the end of the method
        // names the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_vin_scanner_new, null, false);
        int i = R.id.button_skip;
        Button button = (Button) ViewUtils.findChildById(inflate, R.id.button_skip);
        if (button != null) {
            i = R.id.confirmButton;
            Button button2 = (Button) ViewUtils.findChildById(inflate, R.id.confirmButton);
            if (button2 != null) {
                i = R.id.foundVinField;
                EditText editText = (EditText) ViewUtils.findChildById(inflate, R.id.foundVinField);
                if (editText != null) {
                    i = R.id.foundVinGroup;
                    Group group = (Group) ViewUtils.findChildById(inflate, R.id.foundVinGroup);
                    if (group != null) {
                        i = R.id.foundVinLabel;
                        // The label is only checked for presence and is not kept in the binding.
                        if ((TextView) ViewUtils.findChildById(inflate, R.id.foundVinLabel) != null) {
                            i = R.id.previewView;
                            PreviewView previewView = (PreviewView) ViewUtils.findChildById(inflate, R.id.previewView);
                            if (previewView != null) {
                                // The root layout is passed twice to the binding constructor; the
                                // later code reaches it through rootLayout.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                i = R.id.scanAgainButton;
                                Button button3 = (Button) ViewUtils.findChildById(inflate, R.id.scanAgainButton);
                                if (button3 != null) {
                                    i = R.id.scanCropView;
                                    VinDetectOverlayView vinDetectOverlayView = (VinDetectOverlayView) ViewUtils.findChildById(inflate, R.id.scanCropView);
                                    if (vinDetectOverlayView != null) {
                                        i = R.id.vehicle_update_tooltip;
                                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildById(inflate, R.id.vehicle_update_tooltip);
                                        if (linearLayout != null) {
                                            i = R.id.vehicle_update_tooltip_close_button;
                                            ImageView imageView = (ImageView) ViewUtils.findChildById(inflate, R.id.vehicle_update_tooltip_close_button);
                                            if (imageView != null) {
                                                i = R.id.view1;
                                                View findChildById = ViewUtils.findChildById(inflate, R.id.view1);
                                                if (findChildById != null) {
                                                    i = R.id.view2;
                                                    View findChildById2 = ViewUtils.findChildById(inflate, R.id.view2);
                                                    if (findChildById2 != null) {
                                                        i = R.id.view3;
                                                        View findChildById3 = ViewUtils.findChildById(inflate, R.id.view3);
                                                        if (findChildById3 != null) {
                                                            i = R.id.view4;
                                                            View findChildById4 = ViewUtils.findChildById(inflate, R.id.view4);
                                                            if (findChildById4 != null) {
                                                                // Built only after all fourteen lookups succeed, so
                                                                // no binding field is ever null once bindings is
                                                                // set.
                                                                this.bindings = new ActivityVinScannerBinding(constraintLayout, button, button2, editText, group, previewView, constraintLayout, button3, vinDetectOverlayView, linearLayout, imageView, findChildById, findChildById2, findChildById3, findChildById4);
                                                                setContentView(constraintLayout);
                                                                // Default result is cancelled, so leaving the screen
                                                                // before finishWithResult runs reports
                                                                // RESULT_CANCELED to the caller.
                                                                setResult(RESULT_CANCELED);
                                                                // KEY_MODE is required, because without it the
                                                                // activity cannot choose between its two flows, so
                                                                // it stops with IllegalStateException.
                                                                Companion.VinScanMode vinScanMode = (Companion.VinScanMode) getIntent().getSerializableExtra("KEY_MODE");
                                                                if (vinScanMode == null) {
                                                                    throw new IllegalStateException();
                                                                }
                                                                this.mode = vinScanMode;
                                                                updateVehicleId = getIntent().getStringExtra("KEY_UPDATE_VEHICLE_ID");
                                                                cameraExecutor = Executors.newSingleThreadExecutor();
                                                                ScannerCamera controller = this.cameraController;
                                                                if (controller != null) {
                                                                    ActivityVinScannerBinding activityVinScannerBinding = this.bindings;
                                                                    if (activityVinScannerBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                        throw null;
                                                                    }
                                                                    // When setTargetRotation returns true for the
                                                                    // preview display's rotation and a camera handle is
                                                                    // available, the selection stored in the
                                                                    // controller's config is recomputed from that
                                                                    // camera. A false return or a null camera leaves the
                                                                    // selection as it was.
                                                                    if (controller.setTargetRotation(activityVinScannerBinding.previewView.getDisplay().getRotation())) {
                                                                        CameraHandle camera = controller.getCamera();
                                                                        if (camera != null) {
                                                                            controller.config.selection = controller.select(camera, false);
                                                                        }
                                                                    }
                                                                }
                                                                ActivityVinScannerBinding activityVinScannerBinding2 = this.bindings;
                                                                if (activityVinScannerBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                VinScannerFocusListener vinScannerFocusListener = new VinScannerFocusListener(this);
                                                                View rootLayout = activityVinScannerBinding2.rootLayout;
                                                                // Each global layout pass of the whole screen is
                                                                // handed to VinScannerFocusListener through a
                                                                // listener registered on the root.
                                                                rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(rootLayout, vinScannerFocusListener));
                                                                ActivityVinScannerBinding activityVinScannerBinding3 = this.bindings;
                                                                if (activityVinScannerBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                activityVinScannerBinding3.foundVinField.setOnEditorActionListener(new EditorActionListener(this, 4));
                                                                ActivityVinScannerBinding activityVinScannerBinding4 = this.bindings;
                                                                if (activityVinScannerBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                // skipInitialValue drops the text the field holds at
                                                                // subscription time, so only later edits reach the
                                                                // callback. The subscription is kept in disposables
                                                                // so that onDestroy ends it.
                                                                Subscription disposable = TextObservables.textChanges(activityVinScannerBinding4.foundVinField).skipInitialValue().doOnNext(new Function1RxAction(new VinScannerCallback(this, 5), 23)).subscribe();
                                                                CompositeSubscription compositeDisposable = this.disposables;
                                                                compositeDisposable.add(disposable);
                                                                ActivityVinScannerBinding activityVinScannerBinding5 = this.bindings;
                                                                if (activityVinScannerBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                activityVinScannerBinding5.foundVinField.setOnTouchListener(new TouchDispatcher(this, 11));
                                                                ActivityVinScannerBinding activityVinScannerBinding6 = this.bindings;
                                                                if (activityVinScannerBinding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                // Both action buttons are registered through
                                                                // setDebouncedClickListener with the same 500 ms
                                                                // value.
                                                                CommonExtensionsKt.setDebouncedClickListener(500, new VinScannerCallback(this, 6), activityVinScannerBinding6.scanAgainButton);
                                                                ActivityVinScannerBinding activityVinScannerBinding7 = this.bindings;
                                                                if (activityVinScannerBinding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                CommonExtensionsKt.setDebouncedClickListener(500, new VinScannerCallback(this, 7), activityVinScannerBinding7.confirmButton);
                                                                ActivityVinScannerBinding activityVinScannerBinding8 = this.bindings;
                                                                if (activityVinScannerBinding8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                View button4 = activityVinScannerBinding8.buttonSkip;
                                                                Companion.VinScanMode vinScanMode2 = this.mode;
                                                                if (vinScanMode2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mode");
                                                                    throw null;
                                                                }
                                                                // The skip button is visible only in
                                                                // TO_UPDATE_VEHICLE mode; in FOR_RESULT mode it is
                                                                // gone.
                                                                button4.setVisibility(vinScanMode2 == Companion.VinScanMode.TO_UPDATE_VEHICLE ? View.VISIBLE : View.GONE);
                                                                ActivityVinScannerBinding activityVinScannerBinding9 = this.bindings;
                                                                if (activityVinScannerBinding9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                activityVinScannerBinding9.buttonSkip.setOnClickListener(new VinScannerClickListener(this, 1));
                                                                ActivityVinScannerBinding activityVinScannerBinding10 = this.bindings;
                                                                if (activityVinScannerBinding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                                View view = activityVinScannerBinding10.vehicleUpdateTooltip;
                                                                Companion.VinScanMode vinScanMode3 = this.mode;
                                                                if (vinScanMode3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mode");
                                                                    throw null;
                                                                }
                                                                // The tooltip shows only when all three conditions
                                                                // hold: the mode is TO_UPDATE_VEHICLE,
                                                                // Logger3.isVehicleUpdateEnabled() returns true, and
                                                                // the active order's forbid flag is false. Because
                                                                // || stops at the first true test, the active order
                                                                // is read only in TO_UPDATE_VEHICLE mode with
                                                                // vehicle updates enabled; there, a null forbid flag
                                                                // would make booleanValue throw
                                                                // NullPointerException.
                                                                view.setVisibility(vinScanMode3 != Companion.VinScanMode.TO_UPDATE_VEHICLE || !Logger3.isVehicleUpdateEnabled() || ((Order) ActiveOrderHolder.instance.order).getForbid_vehicle_update().booleanValue() ? View.GONE : View.VISIBLE);
                                                                ActivityVinScannerBinding activityVinScannerBinding11 = this.bindings;
                                                                if (activityVinScannerBinding11 != null) {
                                                                    activityVinScannerBinding11.vehicleUpdateTooltipCloseButton.setOnClickListener(new VinScannerClickListener(this, 0));
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the id held in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = this.cameraExecutor;
        if (executorService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            throw null;
        }
        // shutdown stops the executor from accepting new tasks but lets tasks already queued
        // finish, and it does not wait for them.
        executorService.shutdown();
        this.disposables.unsubscribe();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen sends the permission request again.
        requestCameraPermission();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping schedules the reset task instead of running it, so the task executes 500 ms
        // after the screen stops.
        postDelayedReset();
    }

    /** After a scan result: while a VIN is shown for checking, the scanning pauses. */
    public final void refreshState() {
        // With vin null, this gives scanState 1 and isStopped false; any non-null vin, even an
        // empty string, gives 2 and true. isAnalyzing is left as it is.
        this.scanState = this.vin == null ? 1 : 2;
        this.isStopped.set(this.vin != null);
    }

    /** Scanning starts over: no frame is being read and none is held back. */
    public final void resetScanState() {
        // Unlike refreshState, this ignores vin, so a held VIN stays set while scanning starts
        // again. It also clears isAnalyzing, which refreshState never touches.
        this.scanState = 1;
        this.isStopped.set(false);
        this.isAnalyzing.set(false);
    }

    /**
     * Holds only the mode enum. Enums are Serializable, which is how the mode arrives through
     * getSerializableExtra in onCreate and goes back out through putExtra under KEY_MODE.
     */
    public static final class Companion {
        /** FOR_RESULT hands the VIN back; TO_UPDATE_VEHICLE names the vehicle too and may be skipped. */
        public enum VinScanMode {
            FOR_RESULT,
            TO_UPDATE_VEHICLE
        }
    }
}
