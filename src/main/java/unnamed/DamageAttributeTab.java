package unnamed;

import java.util.ArrayList;

/** One tab of the ISDI damage dialog (AREA, TYPE or SEVERITY) and the attributes it lists. */
public final class DamageAttributeTab {
    public final String title;
    public final ArrayList attributes;

    public DamageAttributeTab(String title, ArrayList attributes) {
        this.title = title;
        this.attributes = attributes;
    }
}
