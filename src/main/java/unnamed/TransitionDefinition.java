/*
 * Holds the settings of one motion transition between a start and an end constraint set: ids,
 * duration, interpolation, stagger, touch and swipe values, click handlers and key frames. Each of
 * the three constructors first assigns the same defaults. One then takes a given start set and
 * fixes the end to R.id.view_transition, one copies animation settings from another definition,
 * and one reads styled XML attributes. Parsing can also add constraint sets to the scene's g array
 * when an id points at a layout, so the scene changes as a side effect.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import cars.ship.epod.mobile.R;

import java.util.ArrayList;

public final class TransitionDefinition {
    /**
     * Stored in pathMotionArc when attribute 6 names a resource; -1 there marks a plain string,
     * and other values are read as integers.
     */
    private static final int INTERPOLATOR_REFERENCE_ID = -2;
    public int autoCompleteMode;
    public boolean isEnabled;
    public boolean isDefault;
    public final androidx.constraintlayout.motion.widget.b motionScene;
    public final ArrayList onClicks;
    public androidx.constraintlayout.motion.widget.c onSwipe;
    public int pathMotionArc;
    public int startConstraintSetId;
    public int endConstraintSetId;
    public int swipeDirection;
    public int swipeMode;
    public int touchResponse;
    public String transitionName;
    public ArrayList keyFrames;
    public int duration;
    public int layoutResId;
    public int startId;
    public float staggered;

    /**
     * Duration and swipe mode come from the scene's j and k, replacing the defaults just set.
     */
    public TransitionDefinition(androidx.constraintlayout.motion.widget.b motionScene, int startConstraintSetId) {
        this.startId = -1;
        this.isDefault = false;
        this.startConstraintSetId = -1;
        this.endConstraintSetId = -1;
        this.pathMotionArc = 0;
        this.transitionName = null;
        this.layoutResId = -1;
        this.duration = 400;
        this.staggered = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.onClicks = new ArrayList();
        this.touchResponse = 0;
        this.isEnabled = false;
        this.swipeDirection = -1;
        this.swipeMode = 0;
        this.autoCompleteMode = 0;
        this.startId = -1;
        this.motionScene = motionScene;
        this.endConstraintSetId = R.id.view_transition;
        this.startConstraintSetId = startConstraintSetId;
        this.duration = motionScene.j;
        this.swipeMode = motionScene.k;
    }

    /**
     * Copies only animation settings; the start and end sets, start id, click handlers, touch
     * response and enabled flag keep their defaults. With a null definition only the scene's
     * duration is taken, and swipeMode stays 0 rather than the scene's k.
     */
    public TransitionDefinition(androidx.constraintlayout.motion.widget.b motionScene, TransitionDefinition definition) {
        this.startId = -1;
        this.isDefault = false;
        this.startConstraintSetId = -1;
        this.endConstraintSetId = -1;
        this.pathMotionArc = 0;
        this.transitionName = null;
        this.layoutResId = -1;
        this.duration = 400;
        this.staggered = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.onClicks = new ArrayList();
        this.touchResponse = 0;
        this.isEnabled = false;
        this.swipeDirection = -1;
        this.swipeMode = 0;
        this.autoCompleteMode = 0;
        this.motionScene = motionScene;
        this.duration = motionScene.j;
        if (definition != null) {
            this.swipeDirection = definition.swipeDirection;
            this.pathMotionArc = definition.pathMotionArc;
            this.transitionName = definition.transitionName;
            this.layoutResId = definition.layoutResId;
            this.duration = definition.duration;
            // Assigns the same list, so key frames added through either definition appear in both.
            this.keyFrames = definition.keyFrames;
            this.staggered = definition.staggered;
            this.swipeMode = definition.swipeMode;
        }
    }

    public TransitionDefinition(androidx.constraintlayout.motion.widget.b motionScene, Context context, XmlResourceParser parser) {
        this.startId = -1;
        this.isDefault = false;
        this.startConstraintSetId = -1;
        this.endConstraintSetId = -1;
        this.pathMotionArc = 0;
        this.transitionName = null;
        this.layoutResId = -1;
        this.duration = 400;
        this.staggered = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.onClicks = new ArrayList();
        this.touchResponse = 0;
        this.isEnabled = false;
        this.swipeDirection = -1;
        this.swipeMode = 0;
        this.autoCompleteMode = 0;
        this.duration = motionScene.j;
        this.swipeMode = motionScene.k;
        this.motionScene = motionScene;
        // Only attributes present in the XML are visited, in the order getIndex reports them, and
        // each index is a position in the AttrResourceIds.tabAttrs array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), AttrResourceIds.tabAttrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int attrIndex = 0; attrIndex < indexCount; attrIndex++) {
            int index = obtainStyledAttributes.getIndex(attrIndex);
            SparseArray sparseArray = motionScene.g;
            if (index == 2) {
                this.startConstraintSetId = obtainStyledAttributes.getResourceId(index, -1);
                // A start id naming a layout resource is loaded into a new ConstraintSetData and
                // appended to the scene's g under that id; an xml resource is replaced by the id
                // the scene's i method returns; any other resource type keeps the raw id.
                String resourceTypeName = context.getResources().getResourceTypeName(this.startConstraintSetId);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSetData conStraintSet = new ConstraintSetData();
                    conStraintSet.load(context, this.startConstraintSetId);
                    sparseArray.append(this.startConstraintSetId, conStraintSet);
                } else if ("xml".equals(resourceTypeName)) {
                    this.startConstraintSetId = motionScene.i(context, this.startConstraintSetId);
                }
            } else if (index == 3) {
                // Same handling as the start set, but a missing value keeps the current end id
                // instead of falling back to -1.
                this.endConstraintSetId = obtainStyledAttributes.getResourceId(index, this.endConstraintSetId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.endConstraintSetId);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSetData conStraintSet = new ConstraintSetData();
                    conStraintSet.load(context, this.endConstraintSetId);
                    sparseArray.append(this.endConstraintSetId, conStraintSet);
                } else if ("xml".equals(resourceTypeName)) {
                    this.endConstraintSetId = motionScene.i(context, this.endConstraintSetId);
                }
            } else if (index == 6) {
                // In TypedValue's codes, type 1 is a resource reference and 3 is a string; any
                // other type is read as an integer.
                int valueType = obtainStyledAttributes.peekValue(index).type;
                if (valueType == 1) {
                    this.layoutResId = obtainStyledAttributes.getResourceId(index, -1);
                    if (this.layoutResId != -1) {
                        this.pathMotionArc = INTERPOLATOR_REFERENCE_ID;
                    }
                } else if (valueType == 3) {
                    this.transitionName = obtainStyledAttributes.getString(index);
                    String str = this.transitionName;
                    if (str != null) {
                        // A string with a slash after its first character, such as "a/b", is
                        // resolved as a resource and marked -2; without one, the text stays in
                        // transitionName and the mark is -1.
                        if (str.indexOf("/") > 0) {
                            this.layoutResId = obtainStyledAttributes.getResourceId(index, -1);
                            this.pathMotionArc = INTERPOLATOR_REFERENCE_ID;
                        } else {
                            this.pathMotionArc = -1;
                        }
                    }
                } else {
                    this.pathMotionArc = obtainStyledAttributes.getInteger(index, this.pathMotionArc);
                }
            } else if (index == 4) {
                this.duration = obtainStyledAttributes.getInt(index, this.duration);
                int parsedDuration = this.duration;
                // Durations below 8 are raised to 8: 0 or 5 become 8, while 8 and above are kept.
                if (parsedDuration < 8) {
                    this.duration = 8;
                }
            } else if (index == 8) {
                this.staggered = obtainStyledAttributes.getFloat(index, this.staggered);
            } else if (index == 1) {
                this.touchResponse = obtainStyledAttributes.getInteger(index, this.touchResponse);
            } else if (index == 0) {
                this.startId = obtainStyledAttributes.getResourceId(index, this.startId);
            } else if (index == 9) {
                this.isEnabled = obtainStyledAttributes.getBoolean(index, this.isEnabled);
            } else if (index == 7) {
                this.swipeDirection = obtainStyledAttributes.getInteger(index, -1);
            } else if (index == 5) {
                this.swipeMode = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == 10) {
                this.autoCompleteMode = obtainStyledAttributes.getInteger(index, 0);
            }
        }
        // When no end set was found, the transition is flagged as the default one.
        if (this.endConstraintSetId == -1) {
            this.isDefault = true;
        }
        // Releases the attribute array once all values are read; it must not be accessed
        // afterwards.
        obtainStyledAttributes.recycle();
    }
}
