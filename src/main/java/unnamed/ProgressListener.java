/*
 * Callback with a single method that receives progress as a float.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(float progress);
}
