/*
 * Builds, when the class loads, a fixed table of three transforms between the primary and
 * secondary spaces: identity, primary to secondary, and secondary to primary, each keyed by its
 * packed pair of space ids.
 */
package unnamed;

public abstract class TransformTable {
    public static final IntObjectTable lookupTable;

    static {
        // Keys pack the source id into the low 6 bits and the destination id above them.
        SpaceInfo primary = Spaces.primary;
        int identityKey = primary.id | (primary.id << 6);
        int primaryId = primary.id;
        IdentityTransform identity = new IdentityTransform(primary, primary, 1);
        SpaceInfo secondary = Spaces.secondary;
        // For example, if the primary id were 1 and the secondary id 2, this key would be 1 | (2
        // << 6) = 129, and the reverse key would be 2 | (1 << 6) = 66.
        int primaryToSecondaryKey = primaryId | (secondary.id << 6);
        SpaceTransform primaryToSecondary = new SpaceTransform(primary, secondary, 0);
        int secondaryToPrimaryKey = secondary.id | (primaryId << 6);
        SpaceTransform secondaryToPrimary = new SpaceTransform(secondary, primary, 0);
        IntObjectTable empty = IntObjectTables.EMPTY;
        // A fresh table is filled and only then published to the static field, so readers see it
        // with all three entries.
        IntObjectTable table = new IntObjectTable();
        table.put(identityKey, identity);
        table.put(primaryToSecondaryKey, primaryToSecondary);
        table.put(secondaryToPrimaryKey, secondaryToPrimary);
        lookupTable = table;
    }
}
