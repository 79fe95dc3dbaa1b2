/*
 * Reads one track of a SampleQueueHost. Every method looks up owner.sampleQueues[track] and first
 * checks whether the host has ended. close() throws any pending DRM or load error, readInto skips
 * samples up to a time, and selectOption reads either a format or one sample into the buffer. The
 * results follow the media3 convention: -3 means nothing was read, -4 means a buffer was read and
 * -5 means a format was read. Both read paths call prepareTrack first and notifyNoSamples when
 * they get nothing.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.io.IOException;

public final class SampleStream implements ByteSource {

  public final SampleQueueHost owner;
  public final int track;

  public SampleStream(SampleQueueHost owner, int track) {
    this.owner = owner;
    this.track = track;
  }

  @Override
  public boolean isExhausted() {
    // Returns true only while the host has not ended and the track's queue reports ready for the
    // current loadingFinished value.
    return !owner.isEnded() && owner.sampleQueues[track]
            .isReady(owner.loadingFinished);
  }

  @Override
  public void close() {
    try {
      SampleQueue sampleQueue = this.owner.sampleQueues[this.track];
      DelegatingAdapter drmSession = sampleQueue.drmSession;
      // A session whose getVersion() returns 1 has its error fetched; getClass() throws
      // NullPointerException if that error is null, otherwise the error is thrown.
      if (drmSession != null && drmSession.getVersion() == 1) {
        DrmSession$DrmSessionException error = sampleQueue.drmSession.getDrmSession();
        error.getClass();
        throw error;
      }
      // Integer.MIN_VALUE from the policy means it gave no count, in which case the loadable's
      // defaultRetry is used instead.
      int minRetryCount = this.owner.loadErrorPolicy.getMinRetryCount(this.owner.loadPosition);
      CanvasSize loadState = this.owner.loadState;
      IOException iOException = (IOException) loadState.fatalError;
      if (iOException != null) {
        throw iOException;
      }
      LoadableState loadable = (LoadableState) loadState.loadable;
      if (loadable != null) {
        if (minRetryCount == Integer.MIN_VALUE) {
          minRetryCount = loadable.defaultRetry;
        }
        IOException error2 = loadable.error;
        // The stored error is thrown only after more retries than allowed: a retryThreshold of 4
        // against 3 throws, while 3 against 3 does not.
        if (error2 != null && loadable.retryThreshold > minRetryCount) {
          throw error2;
        }
      }
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions such as IOException leave close() without being declared
      // or wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public int readInto(long timeUs) {
    int result;
    SampleQueueHost sampleQueueStream = this.owner;
    int trackIndex = this.track;
    boolean isEnded = sampleQueueStream.isEnded();
    int skipCount = 0;
    if (isEnded) {
      result = 0;
    } else {
      sampleQueueStream.prepareTrack(trackIndex);
      SampleQueue sampleQueue = sampleQueueStream.sampleQueues[trackIndex];
      boolean loadingFinished = sampleQueueStream.loadingFinished;
      synchronized (sampleQueue) {
        int arrayIndex = sampleQueue.toArrayIndex(sampleQueue.readIndex);
        // Nothing is skipped unless unread samples exist and timeUs is at or after the first
        // unread sample's timestamp.
        if (sampleQueue.readIndex != sampleQueue.writeIndex && timeUs >= sampleQueue.timestamps[arrayIndex]) {
          // If the time is within the written samples or more may still arrive, only samples up to
          // timeUs are counted, and a -1 count leaves skipCount at 0. Otherwise every unread
          // sample is skipped: with readIndex 2 and writeIndex 7, that is 5.
          if (timeUs <= sampleQueue.maxTimestamp || !loadingFinished) {
            int countSamplesUntil = sampleQueue.countSamplesUntil(arrayIndex, sampleQueue.writeIndex - sampleQueue.readIndex, timeUs, true);
            if (countSamplesUntil != -1) {
              skipCount = countSamplesUntil;
            }
          } else {
            skipCount = sampleQueue.writeIndex - sampleQueue.readIndex;
          }
        }
      }
      // The skip runs after the lock is released, using the count decided under it.
      sampleQueue.skip(skipCount);
      result = skipCount;
      if (skipCount == 0) {
        sampleQueueStream.notifyNoSamples(trackIndex);
      }
    }
    return result;
  }

  @Override
  public int selectOption(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
    int read;
    SampleQueueHost sampleQueueStream = this.owner;
    int trackIndex = this.track;
    if (sampleQueueStream.isEnded()) {
      read = -3;
    } else {
      sampleQueueStream.prepareTrack(trackIndex);
      SampleQueue sampleQueue = sampleQueueStream.sampleQueues[trackIndex];
      boolean loadingFinished = sampleQueueStream.loadingFinished;
      // readFlags bits used here: 2 forces a format read, 1 is a peek that does not advance, and 4
      // skips writing sample metadata.
      boolean formatRequired = (readFlags & 2) != 0;
      CryptoInfo cryptoInfo = sampleQueue.cryptoInfo;
      // -4 is also the result for the end-of-stream branch, which fills the flags and time itself.
      int result = -4;
      synchronized (sampleQueue) {
        decoderInputBuffer.readRetry = false;
        if (sampleQueue.readIndex != sampleQueue.writeIndex) {
          Format2 format = ((SampleHolder) sampleQueue.sampleHolders.get(sampleQueue.baseIndex + sampleQueue.readIndex)).format;
          // A changed or required format is returned on its own as -5 and does not consume the
          // sample, so the next call reads the sample.
          if (formatRequired || format != sampleQueue.lastReadFormat) {
            sampleQueue.readFormat(format, formatHolder);
            result = -5;
          } else {
            int arrayIndex = sampleQueue.toArrayIndex(sampleQueue.readIndex);
            if (sampleQueue.isSampleAvailable(arrayIndex)) {
              decoderInputBuffer.flags = sampleQueue.flags[arrayIndex];
              // The last written sample gets flag 536870912 added when no more samples can follow.
              if (sampleQueue.readIndex == sampleQueue.writeIndex - 1 && (loadingFinished || sampleQueue.upstreamEnded)) {
                decoderInputBuffer.addFlag(536870912);
              }
              decoderInputBuffer.timeUs = sampleQueue.timestamps[arrayIndex];
              cryptoInfo.metadataSize = sampleQueue.sizes[arrayIndex];
              cryptoInfo.metadataOffset = sampleQueue.offsets[arrayIndex];
              cryptoInfo.encryptionMode = sampleQueue.modes[arrayIndex];
              result = -4;
            } else {
              // A sample exists but is not yet usable, so the buffer is marked for retry and the
              // result is nothing read.
              decoderInputBuffer.readRetry = true;
              result = -3;
            }
          }
        } else if (loadingFinished || sampleQueue.upstreamEnded) {
          // With no unread samples and loading done, flags 4 with time Long.MIN_VALUE signal end
          // of stream, and the result stays -4.
          decoderInputBuffer.flags = 4;
          decoderInputBuffer.timeUs = Long.MIN_VALUE;
        } else {
          Format2 upstreamFormat = sampleQueue.upstreamFormat;
          // With no samples and no new upstream format, nothing is read; a new or required format
          // is returned as -5.
          if (upstreamFormat == null || (!formatRequired && upstreamFormat == sampleQueue.lastReadFormat)) {
            result = -3;
          } else {
            sampleQueue.readFormat(upstreamFormat, formatHolder);
            result = -5;
          }
        }
      }
      // hasFlag(4) excludes the end-of-stream buffer, so no metadata is written for it and the
      // index does not move.
      if (result == -4 && !decoderInputBuffer.hasFlag(4)) {
        boolean peek = (readFlags & 1) != 0;
        if ((readFlags & 4) == 0) {
          if (!peek) {
            SampleMetadataWriter sampleMetadataWriter = sampleQueue.metadataWriter;
            // A normal read stores the advanced writer state. A peek writes the same data but
            // discards the new state, so the next read starts from the same place.
            sampleMetadataWriter.state = SampleMetadataWriter.write(sampleMetadataWriter.state, decoderInputBuffer, cryptoInfo, sampleMetadataWriter.offset);
          } else {
            SampleMetadataWriter sampleMetadataWriter = sampleQueue.metadataWriter;
            SampleMetadataWriter.write(sampleMetadataWriter.state, decoderInputBuffer, cryptoInfo, sampleMetadataWriter.offset);
          }
        }
        if (!peek) {
          // readIndex advances only here, after a real buffer read, so peeks and format reads
          // leave the sample unread.
          sampleQueue.readIndex++;
        }
      }
      read = result;
      if (result == -3) {
        sampleQueueStream.notifyNoSamples(trackIndex);
      }
    }
    return read;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
