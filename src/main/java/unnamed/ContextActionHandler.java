/*
 * A one-argument callback whose behaviour is chosen by kind, with the argument cast to the type
 * that kind expects, so a mismatched argument throws ClassCastException. Kinds 0 to 2 open an
 * image preview of a damage's crop image URI. Kinds 3 to 6 pass the receiver and a localized
 * button label to e.g. Kind 7 copies a file into a result. Kind 8 previews a File's path, and kind
 * 9, kind 10 and every higher kind preview a path string. Every kind except 7 returns
 * KotlinUnit.instance.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;

import java.io.File;

public final class ContextActionHandler implements Callback1 {

    public final int kind;

    public final Context context;

    public ContextActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kinds 0, 1 and 2 run identical code: the damage's crop image URI string goes
            // straight to openImagePreview.
            case 0: {
                AIPhotoDamage damage = (AIPhotoDamage) obj;
                Intrinsics.l(damage, "it");
                AppProviders.provideSessionStore();
                String cropImageUri = damage.getCropImageUri();
                AppScreens.openImagePreview(context, cropImageUri);
                return KotlinUnit.instance;
            }
            case 1: {
                AIPhotoDamage damage = (AIPhotoDamage) obj;
                Intrinsics.l(damage, "it");
                AppProviders.provideSessionStore();
                String cropImageUri = damage.getCropImageUri();
                AppScreens.openImagePreview(context, cropImageUri);
                return KotlinUnit.instance;
            }
            case 2: {
                AIPhotoDamage damage = (AIPhotoDamage) obj;
                Intrinsics.l(damage, "it");
                AppProviders.provideSessionStore();
                String cropImageUri = damage.getCropImageUri();
                AppScreens.openImagePreview(context, cropImageUri);
                return KotlinUnit.instance;
            }
            case 3: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.l(receiver, "$this$semantics");
                // Each semantics kind reads its own string resource: 3 reads ok_and_close_btn, 4
                // read_more_btn, 5 find_loads_btn and 6 close_btn.
                String string = context.getString(R.string.ok_and_close_btn);
                Intrinsics.k(string, "getString(...)");
                androidx.compose.ui.semantics.e.g(receiver, string);
                return KotlinUnit.instance;
            }
            case 4: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.l(receiver, "$this$semantics");
                String string = context.getString(R.string.read_more_btn);
                Intrinsics.k(string, "getString(...)");
                androidx.compose.ui.semantics.e.g(receiver, string);
                return KotlinUnit.instance;
            }
            case 5: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.l(receiver, "$this$semantics");
                String string = context.getString(R.string.find_loads_btn);
                Intrinsics.k(string, "getString(...)");
                androidx.compose.ui.semantics.e.g(receiver, string);
                return KotlinUnit.instance;
            }
            case 6: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.l(receiver, "$this$semantics");
                String string = context.getString(R.string.close_btn);
                Intrinsics.k(string, "getString(...)");
                androidx.compose.ui.semantics.e.g(receiver, string);
                return KotlinUnit.instance;
            }
            case 7: {
                String path = (String) obj;
                // The copy reads from the static TempFileHolder.uri rather than from the argument
                // and writes under the name importOrder.pdf. The name that copyUriToFile returns
                // is wrapped in a FilePathResult.
                Uri uri = TempFileHolder.uri;
                String fileName = ImageUtils.copyUriToFile(context, uri, "importOrder.pdf");
                return new FilePathResult(fileName);
            }
            case 8: {
                File file = (File) obj;
                Intrinsics.l(file, "file");
                AppProviders.provideSessionStore();
                // The preview gets the File's path string, which is the same form of input that
                // kinds 9 and up receive directly.
                AppScreens.openImagePreview(context, file.getPath());
                return KotlinUnit.instance;
            }
            case 9: {
                String t = (String) obj;
                Intrinsics.l(t, "photoPath");
                AppProviders.provideSessionStore();
                AppScreens.openImagePreview(context, t);
                return KotlinUnit.instance;
            }
            case 10: {
                String it4 = (String) obj;
                Intrinsics.l(it4, "it");
                AppProviders.provideSessionStore();
                AppScreens.openImagePreview(context, it4);
                return KotlinUnit.instance;
            }
            default: {
                // Reached for kind 11 and above, as well as any negative kind.
                String it5 = (String) obj;
                Intrinsics.l(it5, "it");
                AppProviders.provideSessionStore();
                AppScreens.openImagePreview(context, it5);
                return KotlinUnit.instance;
            }
        }
    }
}
