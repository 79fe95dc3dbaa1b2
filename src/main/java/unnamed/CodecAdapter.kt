/*
 * Declares the calls a player makes on an Android MediaCodec: it dequeues an input index, fills
 * the buffer at that index and queues it (or queues it with crypto data), then dequeues an output
 * index, reads that buffer and releases it.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import androidx.media3.decoder.CryptoInfo
import java.nio.ByteBuffer

/** A media codec as the player drives it: input and output buffers, format, surface and lifecycle. */
interface CodecAdapter {
    fun dequeueInput(): Int

    fun dequeueOutput(bufferInfo: MediaCodec.BufferInfo): Int

    fun getOutputFormat(): MediaFormat

    fun getInputBuffer(index: Int): ByteBuffer?

    fun getOutputBuffer(index: Int): ByteBuffer?

    fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long)

    fun queueSecureInput(index: Int, cryptoData: CryptoInfo, presentationTimeUs: Long, flags: Int)

    /**
     * Like MediaCodec's releaseOutputBuffer: render true shows the frame, false drops it.
     */
    fun releaseOutput(index: Int, render: Boolean)

    fun releaseOutput(index: Int, renderTimeNs: Long)

    fun flush()

    fun setFrameListener(listener: FrameRenderedListener, handler: Handler)

    fun setOutputSurface(surface: Surface)

    fun setParameters(parameters: Bundle)

    fun setVideoScalingMode(scalingMode: Int)

    fun canHandle(listener: BufferAvailableListener): Boolean
}
