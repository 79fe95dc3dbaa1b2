/*
 * Settings for a dialog or popup window, compared by value. Several convenience constructors turn
 * bit masks or booleans into the int flags through computeFlags and pass them to the four-argument
 * primary constructor. dismissOnBackPress is true for every constructor except the primary one,
 * and usePlatformDefaultWidth is always true.
 */
package unnamed;

public final class WindowProperties {
    public final int flags;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean secureFlagEnabled;
    public final boolean usePlatformDefaultWidth;

    public WindowProperties(int flags, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean secureFlagEnabled) {
        this.flags = flags;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.secureFlagEnabled = secureFlagEnabled;
        this.usePlatformDefaultWidth = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowProperties) {
            WindowProperties windowProperties = (WindowProperties) obj;
            if (this.flags != windowProperties.flags) {
                return false;
            }
            if (this.dismissOnBackPress != windowProperties.dismissOnBackPress) {
                return false;
            }
            if (this.dismissOnClickOutside != windowProperties.dismissOnClickOutside) {
                return false;
            }
            if (this.secureFlagEnabled != windowProperties.secureFlagEnabled) {
                return false;
            }
            if (this.usePlatformDefaultWidth != windowProperties.usePlatformDefaultWidth) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with multiplier 31, using 1231 for true and 1237 for false as
        // Boolean.hashCode does. The trailing constant 1237 term is the same for every instance,
        // so equal objects still hash equally.
        int result = (this.flags * 31) + (this.dismissOnBackPress ? 1231 : 1237);
        result = (result * 31) + (this.dismissOnClickOutside ? 1231 : 1237);
        result = (result * 31) + (this.secureFlagEnabled ? 1231 : 1237);
        result = (result * 31) + (this.usePlatformDefaultWidth ? 1231 : 1237);
        return (result * 31) + 1237;
    }

    public WindowProperties(int mask) {
        // Mask bits: bit 1 clear means focusable, 2 sets dismissOnClickOutside, 4 sets
        // secureFlagEnabled and 32 enables clipping. For example, mask 5 gives not focusable, no
        // outside dismiss, secure on and clipping off, which makes the flags 262664.
        this((mask & 1) == 0, (mask & 2) != 0, (mask & 4) != 0, (mask & 32) != 0);
    }

    public WindowProperties(boolean focusable, int mask) {
        // Bit 1 forces focusable to false whatever the argument is, and clipping is always enabled
        // here.
        this((mask & 1) != 0 ? false : focusable, (mask & 2) != 0, (mask & 4) != 0, true);
    }

    public WindowProperties() {
        // The defaults are not focusable, dismiss on outside click, secure flag on and clipping
        // off.
        this(false, true, true, false);
    }

    public WindowProperties(boolean focusable, boolean dismissOnClickOutside, boolean secureFlagEnabled, boolean clippingEnabled) {
        this(computeFlags(focusable, clippingEnabled), true, dismissOnClickOutside, secureFlagEnabled);
    }

    // Builds the window flags from the focus and clipping settings.
    private static int computeFlags(boolean focusable, boolean clippingEnabled) {
        androidx.compose.ui.window.SecureFlagPolicy policy = androidx.compose.ui.window.SecureFlagPolicy.Inherit;
        // Not focusable selects 262152 and focusable selects 262144. Clipping disabled then ORs in
        // 0x200, so (false, false) gives 262664.
        int flags = !focusable ? 262152 : 262144;
        return !clippingEnabled ? flags | 0x200 : flags;
    }
}
