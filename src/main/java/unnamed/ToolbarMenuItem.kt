package unnamed

/**
 * An action of a screen's toolbar: its title, icon and place (0 in the toolbar, 2 in the menu).
 * Equal values are the same action.
 */
data class ToolbarMenuItem(val title: String, val icon: Int, val type: Int)
