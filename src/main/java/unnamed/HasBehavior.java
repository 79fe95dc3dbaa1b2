/*
 * Lets a caller get a ViewOffsetBehavior from the implementing object.
 */
package unnamed;

public interface HasBehavior {
   ViewOffsetBehavior getBehavior();
}
