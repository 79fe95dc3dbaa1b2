package unnamed;

/** A photo page that asks before a damage marker is dismissed. */
public interface MarkerDismissListener {
    void confirmDismissDamage(int position);
}
