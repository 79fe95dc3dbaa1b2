/*
 * Map view that only accepts Key keys and Transformer2 values. Lookups with other types return
 * false, null or the supplied default without reaching the base map. EMPTY wraps the empty
 * SimpleMap with zero slots used.
 */
package unnamed;

public final class TypeFilteredMap extends TypedMapBase implements AttributeMap {
    public TypeFilteredMap(SimpleMap simpleMap, int slotsUsed) {
        super(simpleMap,slotsUsed);
    }

    public static final TypeFilteredMap EMPTY = new TypeFilteredMap(SimpleMap.emptyMap,0);

    @Override
    public final boolean containsKey(Object type) {
        if (!(type instanceof Key)) {
            return false;
        } else {
            return super.containsKey((Key) type);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Transformer2)) {
            return false;
        } else {
            return super.containsValue((Transformer2)value);
        }
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof Key)) {
            return null;
        } else {
            return (Transformer2)super.get((Key) key);
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof Key)) {
            return defaultValue;
        } else {
            // With a Key key, the default is cast to Transformer2 before delegating, so a default
            // of another type throws ClassCastException.
            return (Transformer2)AttributeMap.super.getOrDefault((Key) key, (Transformer2)defaultValue);
        }
    }

}
