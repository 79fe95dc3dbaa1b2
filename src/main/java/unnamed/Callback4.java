/*
 * Callback with one method that receives a CallbackValue.
 */
package unnamed;

public interface Callback4 {
   void accept(CallbackValue value);
}
