package unnamed

import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.TrackOutput

/** The output of one track: its format, then sample data and each sample's metadata. */
interface SampleOutput {
    fun format(format: Format)

    fun sampleData(size: Int, data: ParsableByteArray)

    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?)
}
