/*
 * Key combining a SnackbarConfig with a Payload; it is equal only to another PairKey whose config
 * matches by Intrinsics.e and whose payload matches by equals.
 */
package unnamed;

public final class PairKey implements KeyedPair {

        public final SnackbarConfig config;
        public final Payload payload;

        public PairKey(SnackbarConfig config, Payload payload) {
            this.config = config;
            this.payload = payload;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Comparing classes exactly rejects other types, and a null argument fails here and
            // returns false.
            if (other != null && PairKey.class == other.getClass()) {
                PairKey pairKey = (PairKey) other;
                if (Intrinsics.e(this.config, pairKey.config) && this.payload.equals(pairKey.payload)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: config hash 2 and payload hash 5 give 5 + 2 * 31 = 67. Both fields must be
            // non-null.
            return this.payload.hashCode() + (this.config.hashCode() * 31);
        }
    }
