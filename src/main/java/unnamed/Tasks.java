package unnamed;

/** A step that runs when a view animation of Checks (showView, hideView, animateView) is over. */
public abstract class Tasks {
    public abstract void execute();
}
