package unnamed;

/**
 * Base of the screen presenters: the screen sets itself as view when it binds the presenter and
 * clears it when it goes, so callbacks that arrive later find no view.
 */
public class BasePresenter<V> {
    public V view;

    /** The presenters pass (4, false); neither value changes what a presenter does. */
    public BasePresenter(int mode, boolean flag) {
    }

    public final boolean isViewAttached() {
        return view != null;
    }

    /** isViewAttached under the name most callers use. */
    public final boolean isActive() {
        return view != null;
    }

    /** The screen goes: the presenter lets go of it. */
    public void release() {
        view = null;
    }
}
