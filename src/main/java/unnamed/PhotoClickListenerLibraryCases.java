// Left out of the build: cases of PhotoClickListener that no code creates (kinds 1 and 2 are the app's): Intercom's
// survey date picker question (kind 0, on material's shrunk time picker) and Intercom's video block (every other kind),
// library code merged in by the shrinker.
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import io.intercom.android.sdk.blocks.VideoFile;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

final class PhotoClickListenerLibraryCases {
    static void onClick(int action, Object obj, Object obj2, Object obj3, View view) {
        switch (action) {
            case 0:
                com.google.android.material.timepicker.e picker = (com.google.android.material.timepicker.e) obj;

                DatePickerQuestionKt.b(picker, (Answer) obj3, (AnswerCallback) obj2, view);
                return;
            default:
                // Default branch needs an ImageView target, a WebView payload and a String extra.
                WebView webView = (WebView) obj3;
                String str = (String) obj2;
                VideoFile.a((ImageView) obj, webView, str, view);
                return;
        }
    }
}
