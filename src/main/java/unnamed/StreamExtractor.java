/*
 * Contract for an extractor that reads media3 ExtractorInput into an ExtractorOutput. read may
 * throw IOException, sniff may throw EOFException, and getUnderlyingExtractor returns a
 * StreamExtractor.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface StreamExtractor {
   void seek(long position, long time);

   void init(androidx.media3.extractor.ExtractorOutput output);

   void release();

   List getTracks();

   StreamExtractor getUnderlyingExtractor();

   int read(androidx.media3.extractor.ExtractorInput input, androidx.media3.extractor.PositionHolder position) throws IOException;

   boolean sniff(androidx.media3.extractor.ExtractorInput input) throws EOFException;
}
