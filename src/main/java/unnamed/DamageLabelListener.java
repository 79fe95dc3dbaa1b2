package unnamed;

/** A photo page that shows the damage type chosen on the preview screen. */
public interface DamageLabelListener extends PhotoPageItem {
    void setDamageLabel(String damageLabel);
}
