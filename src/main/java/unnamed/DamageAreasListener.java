package unnamed;

/** The host of the ISDI damage areas (ISDIDamageAreasFragment): it loads the vehicle's damages once the areas show. */
public interface DamageAreasListener {
    void loadDamageData();
}
