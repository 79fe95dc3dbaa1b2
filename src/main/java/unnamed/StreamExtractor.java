package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface StreamExtractor {
   void seek(long position, long time);

   void init(StreamOutput output);

   void release();

   List getTracks();

   StreamExtractor getUnderlyingExtractor();

   int read(StreamInput input, ReadPosition position) throws IOException;

   boolean sniff(StreamInput input) throws EOFException;
}
