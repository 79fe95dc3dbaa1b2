/*
 * Encoder configuration whose default instance holds an EncoderOption built from fixed arguments;
 * equality also requires the same class.
 */
package unnamed;

public final class EventEncoderConfig extends CommentMetadata {

  public static EventEncoderConfig createDefault() {
    EventEncoderConfig l = new EventEncoderConfig();
    l.config = new EncoderOption(19,false);
    return l;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof EventEncoderConfig && super.equals(obj);
  }
}
