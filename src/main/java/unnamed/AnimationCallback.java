package unnamed;

/**
 * Steps run around a view's animation (ViewAnimationListener): when it starts and when it ends.
 */
public interface AnimationCallback {
    void onStarted();

    void onFinished();
}
