/*
 * Builds a preview graph by reflectively constructing the previewing single-input graph factory
 * with the held factory and calling createPreviewGraph on the result. Any failure is rethrown as a
 * VideoFrameProcessingException.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

public final class PreviewGraphLauncher {

    public final VideoFrameProcessor.Factory previewFactory;

    public PreviewGraphLauncher(VideoFrameProcessor.Factory previewFactory) {
        this.previewFactory = previewFactory;
    }

    public final void createPreviewGraph() {
        try {
            try {
                // The previewing graph factory is looked up reflectively so the effect module stays optional.
                ((PreviewGraphLauncher) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(VideoFrameProcessor.Factory.class).newInstance(this.previewFactory)).createPreviewGraph();
            } catch (Exception e) {
                // A VideoFrameProcessingException is rethrown as is, and any other exception is
                // wrapped in one, so callers see a single exception type.
                if (e instanceof VideoFrameProcessingException) {
                    throw (VideoFrameProcessingException) e;
                }
                throw new VideoFrameProcessingException(e);
            }
        } catch (Throwable e2) {
            // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
            // this method declares no throws clause.
            throw sneakyThrow(e2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
