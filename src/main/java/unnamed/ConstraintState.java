/*
 * Abstract base for states that hold two integer values, a tag and a map, with subclasses
 * supplying attribute inflation, copying and id and attribute collection. copyFrom takes over
 * another state's base values and returns this, so calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintState {
    /**
     * Both values start at -1 and the tag at null until they are set or copied.
     */
    public int primaryValue = -1;
    public int secondaryValue = -1;
    public String tag = null;
    public HashMap sets;

    public abstract void inflateAttributes(Context context, AttributeSet attrs);

    /**
     * Copies the base values of the given state into this one.
     */
    public ConstraintState copyFrom(ConstraintState stateToClone) {
        primaryValue = stateToClone.primaryValue;
        secondaryValue = stateToClone.secondaryValue;
        tag = stateToClone.tag;
        // The map is assigned by reference, so both states then share one map.
        sets = stateToClone.sets;
        return this;
    }

    public abstract ConstraintState createCopy();

    public abstract void addIds(HashSet ids);

    public void addValues(HashMap values) {
    }

    public abstract void addAttributes(
            HashMap attrList);
}
