/*
 * Static table from an order status string to its action buttons, filled once at class load; a
 * status not listed yields null from get, and keys match exactly, case included.
 */
package unnamed;

import java.util.HashMap;

public abstract class OrderStatusActions {
    public static final HashMap<String, ActionButton[]> statusActions = new HashMap();

    static {
        statusActions.put("new", new ActionButton[]{new ActionButton("Accept"), new ActionButton("Decline")});
        statusActions.put("accepted", new ActionButton[]{new ActionButton("Assign"), new ActionButton("Cancel")});
        statusActions.put("assigned", new ActionButton[]{new ActionButton("Re-Assign"), new ActionButton("Cancel")});
        statusActions.put("picked-up", new ActionButton[]{new ActionButton("Re-Assign")});
        statusActions.put("revision", new ActionButton[]{new ActionButton("Revision details")});
    }
}
