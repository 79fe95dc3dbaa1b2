/*
 * Picks one of three loading paths by the kind given at construction: kind 0 takes a byte array,
 * kind 1 any object read through its string form, and any other kind a File. Method a pairs the
 * input in a uq0 with the matching fetcher and the stored argument cast to that fetcher's type;
 * method b says whether the input is accepted.
 */
package unnamed;

import java.io.File;

public final class DataModelLoader implements vq0 {
    public final int kind;
    public final Object argument;

    public DataModelLoader(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final uq0 a(Object obj, int width, int height, DecodeSize decodeSize) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                return new uq0(new ix0(bytes), new BytesFetcher(1, bytes, (Deserializer) argument));
            case 1:
                return new uq0(new ix0(obj), new StreamFetcher(0, obj.toString(), (DialogFactory) argument));
            default:
                File file = (File) obj;
                return new uq0(new ix0(file), new StreamFetcher(1, file, (FileOptions) argument));
        }
    }

    @Override
    public final boolean b(Object obj) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                return true;
            case 1:
                // Kind 1 accepts only strings with this prefix, while the byte and file kinds
                // accept any input.
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }
}
