package unnamed;

/**
 * Listener with a finish signal and a per-event callback that is given a ContentDrawScope2.
 */
public interface ActionListener extends EventListener2 {
   void onFinish();

   void onEvent(ContentDrawScope2 scope);
}
