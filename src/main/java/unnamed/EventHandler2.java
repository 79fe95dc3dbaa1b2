package unnamed;

/**
 * Listener that receives each event through handle.
 */
public interface EventHandler2 extends EventListener2 {
    void handle(Event2 event);
}
