/*
 * Decodes a kotlinx.serialization JSON array one element at a time, using each element's index,
 * written as a string, as its tag.
 */
package unnamed;

public final class JsonArrayDecoder extends E1 {
    public final kotlinx.serialization.json.a array;
    public final int size;
    public int currentIndex;

    public JsonArrayDecoder(a80 json, kotlinx.serialization.json.a value) {
        super(json);
        x70.l(json, "json");
        x70.l(value, "value");
        this.array = value;
        this.size = value.c.size();
        // Starts before the first element so that the first h() call yields index 0.
        this.currentIndex = -1;
    }

    @Override
    public final String R(yV0 descriptor, int idx) {
        x70.l(descriptor, "descriptor");
        return String.valueOf(idx);
    }

    @Override
    public final kotlinx.serialization.json.b U() {
        return this.array;
    }

    @Override
    public final int h(yV0 descriptor) {
        x70.l(descriptor, "descriptor");
        int index = this.currentIndex;
        // For a three-element array, successive calls return 0, 1, 2 and then -1, which ends
        // decoding. An empty array returns -1 at once.
        if (index < this.size - 1) {
            int next = index + 1;
            this.currentIndex = next;
            return next;
        }
        return -1;
    }

    @Override
    public final kotlinx.serialization.json.b P(String tag) {
        x70.l(tag, "tag");
        // Reverses R by parsing the tag back into an index, so tags must be the decimal strings R
        // produces.
        return (kotlinx.serialization.json.b) this.array.c.get(Integer.parseInt(tag));
    }
}
