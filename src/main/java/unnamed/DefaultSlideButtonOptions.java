package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import cars.ship.epod.mobile.R;

/** The app's slide button: light label of 16 dp on the standard track and thumb. */
public class DefaultSlideButtonOptions extends SlideButtonOptions {

    public DefaultSlideButtonOptions() {
        textColor = R.color.dope_white_70;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                Resources.getSystem().getDisplayMetrics());
        backgroundDrawable = R.drawable.slide_button_background;
        thumbDrawable = R.drawable.slide_button_thumb;
    }

    /** Also labelled with the upper-cased "continue" text. */
    public DefaultSlideButtonOptions(Context context) {
        this();
        text = context.getString(R.string.continue_text).toUpperCase();
    }
}
