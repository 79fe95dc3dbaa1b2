package unnamed

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator

/** Reads the payload of a transport stream section into the tracks that configure gave it. */
interface SectionPayloadConsumer {
    fun configure(adjuster: TimestampAdjuster, output: TrackOutputProvider, idSource: TrackIdGenerator)

    fun consume(data: ParsableByteArray)
}
