/*
 * Routes one callback value to a fragment target, with type choosing how the value is read and
 * which target method receives it.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentCallbackDispatcher implements ValueConsumer {
    public final int type;
    public final androidx.fragment.app.z fragment;

    public FragmentCallbackDispatcher(androidx.fragment.app.z target, int i) {
        this.type = i;
        this.fragment = target;
    }

    @Override
    public final void accept(Object obj) {
        androidx.fragment.app.z target;
        // Types 0, 1 and 2 expect a Configuration, an Integer and a MultiWindowModeInfo; any other
        // type expects PictureInPictureModeInfo, so a mismatched value throws ClassCastException.
        // Every case does nothing unless target.M() returns true.
        switch (this.type) {
            case 0:
                Configuration configuration = (Configuration) obj;
                target = this.fragment;
                if (target.M()) {
                    target.i(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                target = this.fragment;
                // Only the Integer value 80 triggers the call; any other number is ignored.
                if (target.M() && num.intValue() == 80) {
                    target.m(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) obj;
                target = this.fragment;
                if (target.M()) {
                    target.n(multiWindowInfo.inMultiWindowMode, false);
                    return;
                }
                return;
            default:
                PictureInPictureModeInfo pipInfo = (PictureInPictureModeInfo) obj;
                target = this.fragment;
                if (target.M()) {
                    target.s(pipInfo.inPictureInPictureMode, false);
                    return;
                }
                return;
        }
    }
}
