/*
 * Re-runs one of two AppScreens composables with arguments captured at construction, acting as a
 * two-argument callback that receives a Composer. The constructor that runs fixes kind: kind 1
 * stores an IdentityModifier and a String text and calls ScreenWithBack, while kind 0 stores a
 * Modifier2 and title content and calls TopAppBar. The data and content fields swap roles between
 * the two: kind 0 keeps the title in content and the actions in data, and kind 1 keeps the text in
 * data and the actions in content. Each invoke forwards the captured flags and returns the unit
 * instance.
 */
package unnamed;

public final class ComposeDelegateLambda implements Function2 {

    public final AppScreens owner;
    public final Modifier2 source;
    public final Object data;
    public final androidx.compose.runtime.internal.a content;
    public final Function0 onEvent;
    /**
     * changedFlags has bit 1 set and goes through updateChangedFlags before being passed on;
     * extraFlags is passed unchanged.
     */
    public final int changedFlags, extraFlags, kind;


    public ComposeDelegateLambda(AppScreens appScreensScaffold, IdentityModifier topAppBarConfig, String text, Function0 onBackClick, androidx.compose.runtime.internal.a actions, int changedFlags, int extraFlags) {
        kind = 1;

        this.owner = appScreensScaffold;
        this.source = topAppBarConfig;
        this.data = text;

        this.onEvent = onBackClick;
        this.content = actions;

        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public ComposeDelegateLambda(AppScreens appScreensScaffold, Modifier2 topAppBarConfig, androidx.compose.runtime.internal.a title, Function0 onBackClick, androidx.compose.runtime.internal.a actions, int changedFlags, int extraFlags) {
        kind = 0;

        this.owner = appScreensScaffold;
        this.source = topAppBarConfig;
        this.content = title;

        this.onEvent = onBackClick;
        this.data = actions;

        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = null;

        switch (kind) {
        // Handles kind 0, and any value other than 1, by calling TopAppBar.
        default:
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();

            // For example, changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags is applied.
            int i = BundleUtils.updateChangedFlags(changedFlags | 1), j = extraFlags;
            androidx.compose.runtime.internal.a data = (androidx.compose.runtime.internal.a)this.data;
            Function0 onEvent = this.onEvent;
            androidx.compose.runtime.internal.a content = this.content;

            ((AppScreens)owner).TopAppBar((Modifier2)source, content, onEvent, data, composer, i, j);
            result = KotlinUnit.instance;
            break;

        case 1:
            composer = (Composer)p1;
            ((Integer)p2).intValue();

            i = BundleUtils.updateChangedFlags(changedFlags | 1);
            j = extraFlags;

            String text = (String)this.data;
            content = this.content;
            // The back callback is read from the field directly; text and actions come from the
            // swapped data and content fields.
            IdentityModifier modifier = (IdentityModifier)source;
            ((AppScreens)owner).ScreenWithBack(modifier, text, this.onEvent, content, composer, i, j);

            result = KotlinUnit.instance;
            break;
        }

        return result;
    }
}
