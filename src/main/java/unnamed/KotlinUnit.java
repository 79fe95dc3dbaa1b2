package unnamed;

/**
 * Singleton returned as the Unit result by every lambda in these files.
 */
public final class KotlinUnit {
    public static final KotlinUnit instance = new KotlinUnit();


    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
