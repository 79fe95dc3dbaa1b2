/*
 * Extends BaseRecord with one mutable long timestamp field and nothing else.
 */
package unnamed;

public final class TimedValue extends BaseRecord {
   public long timestamp;
}
