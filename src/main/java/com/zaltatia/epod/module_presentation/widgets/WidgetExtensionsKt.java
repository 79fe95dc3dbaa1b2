package com.zaltatia.epod.module_presentation.widgets;

import android.content.res.Resources;
import android.widget.EditText;

public abstract class WidgetExtensionsKt {

    /**
     * Uses the system density and truncates. With density 2.75, 5dp becomes 13.75, which truncates
     * to 13px.
     */
    public static final int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    // Flow of the text of this EditText as it changes.
    public static final kotlinx.coroutines.flow.k textChanges(EditText $this$textChanges) {


        kotlinx.coroutines.flow.b flow = kotlinx.coroutines.flow.d.d(new ExtensionsKt$textChanges$1($this$textChanges, null));
        ExtensionsKt$textChanges$2 block = new ExtensionsKt$textChanges$2($this$textChanges, null);
        return new kotlinx.coroutines.flow.k(flow, block);
    }

}
