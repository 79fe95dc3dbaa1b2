/*
 * Wraps an ML Kit detector behind BasePresenter: kind 1 builds a text recognizer and kind 0 a
 * barcode scanner. The constructor takes each detector's executor and model or scanner from
 * ComponentRegistry, and it logs a creation event. process2 hands an image to the detector.
 * onSuccess and onFailure then post the outcome to LiveData holders: barcodeOutput gets every raw
 * result, and resultHolder keeps the latest non-empty one, cleared when an empty result arrives.
 * close2 sets the executor's executed flag and closes the detector. The detector type the other
 * methods cast to is chosen by the same kind.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zziy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzja;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzld;
import com.google.android.gms.internal.mlkit_vision_barcode.zzle;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlo;
import com.google.android.gms.internal.mlkit_vision_text.zzio;
import com.google.android.gms.internal.mlkit_vision_text.zziq;
import com.google.android.gms.internal.mlkit_vision_text.zzjr;
import com.google.android.gms.internal.mlkit_vision_text.zzko;
import com.google.android.gms.internal.mlkit_vision_text.zzkp;
import com.google.android.gms.internal.mlkit_vision_text.zzkz;

import java.util.List;
import java.util.concurrent.Executor;

public final class MlKitDetector extends BasePresenter {

	public final VisionDetector detector;
	public final TorchStateLiveData textOutput;
	public final TorchStateLiveData textResults;
	public final TorchStateLiveData barcodeOutput;
	public final TorchStateLiveData resultHolder;
	public final int kind;

	public MlKitDetector(int kind) {
		super(10);
		this.kind = kind;
		switch (kind) {
			case 1:
				TextRecognizerComponents textComponents = (TextRecognizerComponents) ComponentRegistry.getInstance().get(TextRecognizerComponents.class);
				// Calling getClass() makes a null lookup result fail here with a
				// NullPointerException, before any field is read.
				textComponents.getClass();
				Executor textExecutor = (Executor) textComponents.executorSelector.provider.get();
				// A creation event for the on-device text recognizer is sent through the ML Kit
				// logger when the detector is built.
				zzko textLogger = zzkz.zza("play-services-mlkit-text-recognition");
				TextRecognizerModel model = textComponents.model;
				TextRecognizerDetector textRecognizerDetector = new TextRecognizerDetector(model, textExecutor);
				zziq textEvent = new zziq();
				textEvent.zzc(Boolean.FALSE);
				textEvent.zzd(new zzjr().zzc());
				textLogger.zzd(zzkp.zzc(textEvent), zzio.ON_DEVICE_TEXT_CREATE);
				this.detector = textRecognizerDetector;
				// textOutput and resultHolder are one LiveData object, and so are textResults and
				// barcodeOutput, so a post made through one name is seen through its alias.
				this.textOutput = this.resultHolder = new TorchStateLiveData();
				this.textResults = this.barcodeOutput = new TorchStateLiveData();
				break;
			default:
				this.textOutput = this.resultHolder = new TorchStateLiveData();
				this.textResults = this.barcodeOutput = new TorchStateLiveData();
				// This one options object is used both to look up the scanner and to build the
				// options that are logged, so both describe the same configuration.
				BarcodeOptions options = new BarcodeOptions(2);
				BarcodeScannerComponents barcodeComponents = (BarcodeScannerComponents) ComponentRegistry.getInstance().get(BarcodeScannerComponents.class);
				barcodeComponents.getClass();
				ConfiguredCameraPipeProvider2 scanner = (ConfiguredCameraPipeProvider2) barcodeComponents.scanners.get(options);
				Executor barcodeExecutor = (Executor) barcodeComponents.executorSelector.provider.get();
				zzld barcodeLogger = zzlo.zza(MlKitUtils.loggingContext());
				BarcodeDetector barcodeDetector = new BarcodeDetector(scanner, barcodeExecutor);
				zzjk optionsBuilder = new zzjk();
				optionsBuilder.zzb(MlKitUtils.toOptions(options));
				zzjl scannerOptions = optionsBuilder.zzf();
				zzja barcodeEvent = new zzja();
				barcodeEvent.zzd(scannerOptions);
				barcodeLogger.zzd(zzle.zzc(barcodeEvent), zziy.ON_DEVICE_BARCODE_CREATE);
				this.detector = barcodeDetector;
				break;
		}
	}

	public final void close2() {
		switch (this.kind) {
			case 0:
				((SingleRunExecutor) this.executor).executed.set(true);
				((BarcodeDetector) this.detector).close();
				break;
			default:
				((SingleRunExecutor) this.executor).executed.set(true);
				((TextRecognizerDetector) this.detector).close();
				break;
		}
	}

	@Override // unnamed.BasePresenter
	public final Task2 process2(InputImage inputImage) {
		switch (this.kind) {
			case 0:
				Task2 barcodeTask = ((BarcodeDetector) this.detector).process(inputImage);
				Intrinsics.k(barcodeTask, "process(...)");
				return barcodeTask;
			default:
				Task2 textTask = ((TextRecognizerDetector) this.detector).process(inputImage);
				Intrinsics.k(textTask, "process(...)");
				return textTask;
		}
	}

	@Override // unnamed.BasePresenter
	public final void onFailure(Exception e) {
		switch (this.kind) {
			case 0:
				// A barcode failure posts the exception itself to barcodeOutput.
				this.barcodeOutput.postValue(e);
				break;
			default:
				// A text failure posts null instead of the exception, so observers of
				// barcodeOutput see the result cleared without the cause.
				this.barcodeOutput.postValue(null);
				break;
		}
	}

	@Override // unnamed.BasePresenter
	public final void onSuccess(Object result) {
		switch (this.kind) {
			case 0:
				List list = (List) result;
				Intrinsics.l(list, "barcodes");
				this.barcodeOutput.postValue(list);
				// An empty list clears resultHolder only when resultHolder currently holds a
				// value, which skips a pointless null post. A non-empty list keeps just its first
				// barcode.
				if (list.isEmpty()) {
					TorchStateLiveData barcodeHolder = this.resultHolder;
					if (barcodeHolder.getValue() != null) {
						barcodeHolder.postValue(null);
						break;
					}
				} else {
					this.resultHolder.postValue(CollectionUtils.first(list));
					break;
				}
				break;
			default:
				TextResult textResult = (TextResult) result;
				Intrinsics.l(textResult, "text");
				this.barcodeOutput.postValue(textResult);
				String text = textResult.text;
				// Null or blank text counts as empty: whitespace-only text clears resultHolder
				// just like an empty barcode list does, while any text with content replaces it.
				if (text != null && !StringUtils.isBlank(text)) {
					this.resultHolder.postValue(textResult);
					break;
				} else {
					TorchStateLiveData textHolder = this.resultHolder;
					if (textHolder.getValue() != null) {
						textHolder.postValue(null);
						break;
					}
				}
				break;
		}
	}
}
