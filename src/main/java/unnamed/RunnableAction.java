/*
 * Runnable that dispatches to a SearchActionListener by a stored action code: 1 calls onConfirm,
 * any code other than 0 or 1 calls onCancel, and 0 only fails on a null target. Neither
 * constructor keeps its VideoFrameSink, and the TaskOwner constructor always uses code 0.
 */
package unnamed;

public final class RunnableAction implements Runnable {
    public final int action;
    public final SearchActionListener target;

    public RunnableAction(VideoFrameSink videoFrameSink, SearchActionListener searchActionListener, int action) {
        this.action = action;
        this.target = searchActionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.target.getClass();
                break;
            case 1:
                this.target.onConfirm();
                break;
            default:
                this.target.onCancel();
                break;
        }
    }

    public RunnableAction(VideoFrameSink videoFrameSink, SearchActionListener searchActionListener, TaskOwner taskOwner) {
        this.action = 0;
        this.target = searchActionListener;
    }
}
