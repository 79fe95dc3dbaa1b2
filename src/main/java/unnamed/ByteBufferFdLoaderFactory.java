package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class ByteBufferFdLoaderFactory implements DataLoaderFactory {
    public final int type;

    public ByteBufferFdLoaderFactory(int i) {
        this.type = i;
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Type 1 has no data class, although createRewinder still handles it.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataFetcher3 createRewinder(Object data) {
        switch (this.type) {
            case 0:
                return new ByteBufferRewinder(0, (ByteBuffer) data);
            case 1:
                return new FallbackRewinder(data);
            default:
                return new com.bumptech.glide.load.data.a((ParcelFileDescriptor) data);
        }
    }
}
