/*
 * Callback that receives one long time value.
 */
package unnamed;

public interface TimeListener {
    void onTime(long time);
}
