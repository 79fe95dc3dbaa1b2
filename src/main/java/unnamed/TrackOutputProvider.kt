package unnamed

import androidx.media3.extractor.SeekMap

/** Hands out the output of each track of a stream, and is told when the tracks and seek map are known. */
interface TrackOutputProvider {
    fun getTrack(id: Int, type: Int): SampleOutput

    fun endTracks()

    fun seekMap(seekIndex: SeekMap)
}
