/*
 * Base class whose subclasses resolve values by CreationExtras key, backed by an insertion-ordered
 * map of entries.
 */
package unnamed;

import java.util.LinkedHashMap;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class LinkedRegistry {

    public final LinkedHashMap entries = new LinkedHashMap<>();

    public abstract Object resolve(CreationExtras.Key key);
}
