/*
 * Immutable event value that holds a required payload, a priority and an optional ProductData.
 * Equality, hashing and its text are built from those three fields.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class EventRecord extends EventFactory {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    /**
     * A null payload throws NullPointerException before any field is set; priority and productData
     * are stored as given.
     */
    public EventRecord(Object obj, Priority priority2, ProductData productData2) {
        if (obj != null) {
            this.payload = obj;
            this.priority = priority2;
            this.productData = productData2;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventFactory) {
            EventRecord other = (EventRecord) obj;
            if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
                ProductData otherData = other.productData;
                ProductData data = this.productData;
                // productData may be null: two nulls count as equal, and otherwise its equals
                // decides.
                if (data == null ? otherData == null : data.equals(otherData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares. Each step multiplies by 1000003 and
        // XORs in the next hash, using 0 for a null productData.
        int m = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData data = this.productData;
        return (m ^ (data == null ? 0 : data.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are always printed as null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
