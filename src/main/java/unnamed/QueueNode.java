package unnamed;

public final class QueueNode {

    /**
     * Shared node built by the int constructor, not bound to any thread.
     */
    public static final QueueNode SENTINEL = new QueueNode(0);

    public volatile Thread thread;

    public volatile QueueNode next;

    public QueueNode() {
        // Binds the node to the thread that creates it.
        this.thread = Thread.currentThread();
    }

    // Creates a node that is not bound to any thread.
    public QueueNode(int i) {}
}
