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
    public static final kotlinx.coroutines.flow.Flow textChanges(EditText $this$textChanges) {


        // The flow is the Kotlin textChanges of Extensions.kt.
        return ExtensionsKt.textChanges($this$textChanges);
    }

}
