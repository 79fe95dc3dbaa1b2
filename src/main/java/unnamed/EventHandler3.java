package unnamed;

public final class EventHandler3 extends BaseHandler implements ActionListener {
  public Callback1 listener;

  @Override
  public final void onEvent(ContentDrawScope2 event) {
    // There is no null check, so listener must be set before the first event arrives.
    this.listener.invoke(event);
  }

  @Override
  public final void onFinish() {
  }
}
