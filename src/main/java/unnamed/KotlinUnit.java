package unnamed;

/**
 * Singleton returned as the Unit result by every lambda in these files.
 */
public final class KotlinUnit {
    public static final KotlinUnit instance = new KotlinUnit();
    /** The same instance under kotlin.Unit's name, which most callers use. */
    public static final KotlinUnit INSTANCE = instance;


    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
