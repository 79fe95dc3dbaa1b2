// Left out of the build: cases of MultiTaskRunnable that the shrinker merged in from library code (kind 21: media3's progressive media period release over its sample queues; kind 17: a pending-callback cancel on a handler); no code creates these kinds.
package unnamed;

final class MultiTaskRunnableLibraryCases {

            case 21: {
                SampleQueueHost player = (SampleQueueHost) this.target;
                TrackSampleBuffer[] sampleQueues = player.sampleQueues;
                int count = sampleQueues.length;

                // Every sample queue is reset and its session released before the shared extractor
                // is released.
                for (int index = 0; index < count; index++) {
                    TrackSampleBuffer sampleQueue = sampleQueues[index];
                    sampleQueue.reset(true);
                    DelegatingAdapter session = sampleQueue.session;
                    if (session != null) {
                        session.release(sampleQueue.eventDispatcher);
                        sampleQueue.session = null;
                        sampleQueue.sessionFormat = null;
                    }
                }
                CanvasSize extractorHolder = player.extractorHolder;
                StreamExtractor extractorState = (StreamExtractor) extractorHolder.extractor;
                if (extractorState != null) {
                    extractorState.release();
                    extractorHolder.extractor = null;
                }

                extractorHolder.callback = null;
                return;
            }

            case 17: {
                CanvasSize holder = (CanvasSize) this.target;
                // getAndSet(null) claims the pending value atomically, so the callback is removed
                // only if it had not already taken the value.
                if (((PendingCallback) holder.callback).pendingValue.getAndSet(null) != null) {
                    ((Handler) holder.handler).removeCallbacks((PendingCallback) holder.callback);
                }

                return;
            }
}
