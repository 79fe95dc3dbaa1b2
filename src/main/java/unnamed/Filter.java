package unnamed;

public interface Filter {

    /**
     * Returns whether the menu item passes this filter.
     */
    boolean matches(MenuItemImpl itemData);
}
