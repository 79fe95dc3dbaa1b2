/*
 * Pairs an AppScreens value with a ScreenEntry. The third constructor argument is not stored.
 */
package unnamed;

public final class PairHolder {
    public final AppScreens first;
    public final ScreenEntry second;

    public PairHolder(AppScreens first, ScreenEntry second, ComposeHelpers2 unused) {
        this.first = first;
        this.second = second;
    }

}
