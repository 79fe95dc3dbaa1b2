/*
 * A click listener that runs a MotionLayout transition, configured from one transition's XML
 * attributes. The constructor reads a target view id and action flags. attachToLayout sets the
 * listener on the target view, or on the layout itself when no id was given, only when the current
 * state lets the flags act; detachFromLayout clears it again. onClick handles a transition with no
 * end state on its own path. Otherwise it picks a direction from the flags and the current
 * progress, then runs the transition through q or sets its progress directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionOnClickAction implements View.OnClickListener {
    public final TransitionDefinition transition;
    /**
     * -1 means no target id: the listener then goes on the MotionLayout itself, and
     * detachFromLayout does nothing.
     */
    public int targetViewId = -1;
    /**
     * Bit flags: 0x1 and 0x100 allow forward, and 0x10 and 0x1000 allow backward. 0x1 and 0x10 go
     * through q, while 0x100 and 0x1000 call setProgress. The default 17 is 0x11, which allows
     * both directions through q.
     */
    public int actionFlags = 17;

    public MotionOnClickAction(Context context, TransitionDefinition transition, XmlResourceParser parser) {
        this.transition = transition;

        // Attributes are read by index from AttrResourceIds.progressAttrs: index 1 is the target
        // id and index 0 the flags, and other indices are ignored. The array is recycled once
        // read.
        final TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), AttrResourceIds.progressAttrs);
        final int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            final int attr = a.getIndex(i);
            if (attr == 1) {
                targetViewId = a.getResourceId(attr, this.targetViewId);

            } else if (attr == 0) {
                actionFlags = a.getInt(attr, actionFlags);
            }
        }
        a.recycle();
    }

    /**
     * Logs and returns without a listener when the target id is not found. With no end state (-1)
     * the listener is always set. Otherwise it is set only in two cases: the current state is the
     * end state and 0x1 or 0x100 is on, or it is the start state and 0x10 or 0x1000 is on. For
     * example, flags 17 at the start state set it through 0x10.
     */
    public final void attachToLayout(MotionLayout motionLayout, int currentState, TransitionDefinition transitionDef) {
        View view = motionLayout;
        if (targetViewId != -1) {
            view = motionLayout.findViewById(targetViewId);
        }
        if (view == null) {
            Log.e("MotionScene", "OnClick could not find id " + targetViewId);
            return;
        }
        int currentId = transitionDef.endConstraintSetId;
        int startId = transitionDef.startConstraintSetId;
        if (currentId == -1) {
            view.setOnClickListener(this);
            return;
        }
        int flags = actionFlags;
        boolean forward = (flags & 1) != 0 && currentState == currentId;
        forward |= (flags & 0x100) != 0 && currentState == currentId;
        forward |= (flags & 0x10) != 0 && currentState == startId;
        if (forward | ((flags & 0x1000) != 0 && currentState == startId)) {
            view.setOnClickListener(this);
        }
    }

    /**
     * With no target id it returns without touching any listener; otherwise it clears the target
     * view's listener, logging if the view is missing.
     */
    public final void detachFromLayout(MotionLayout motionLayout) {
        if (targetViewId == -1) {
            return;
        }
        View view = motionLayout.findViewById(targetViewId);
        if (view == null) {
            Log.e("MotionScene", " (*)  could not find id " + targetViewId);
            return;
        }
        view.setOnClickListener(null);
    }

    @Override
    public final void onClick(View view) {
        TransitionDefinition clicked = transition;
        androidx.constraintlayout.motion.widget.b motionScene = clicked.motionScene;
        MotionLayout motionLayout = motionScene.a;
        // Clicks are ignored unless the layout's A0 field is true.
        if (!motionLayout.A0) {
            return;
        }
        // For a transition with no end state: from an undefined current state (-1), D is called
        // with the start id. Otherwise a copy of the transition is built from the start id to the
        // current state and run with q(1.0f).
        if (clicked.endConstraintSetId == -1) {
            int currentState = motionLayout.getCurrentState();
            if (currentState == -1) {
                motionLayout.D(clicked.startConstraintSetId);
                return;
            }
            TransitionDefinition newTransition = new TransitionDefinition(motionScene, clicked);
            newTransition.endConstraintSetId = currentState;
            newTransition.startConstraintSetId = clicked.startConstraintSetId;
            motionLayout.setTransition(newTransition);
            motionLayout.q(1.0f);
            motionLayout.p1 = null;
            return;
        }
        TransitionDefinition activeTransition = motionScene.c;
        int flags = actionFlags;
        // At first these only record which direction flags are present; each branch below also
        // checks its single flag, so each flag maps to one action.
        boolean forward = (flags & 1) != 0 || (flags & 0x100) != 0;
        boolean backward = (flags & 0x10) != 0 || (flags & 0x1000) != 0;
        // With both directions allowed, the current position decides which one applies
        if (forward && backward) {
            if (clicked != activeTransition) {
                motionLayout.setTransition(clicked);
            }
            // At the end state or past the halfway point the click goes backward, and otherwise
            // forward; for example, progress 0.3 away from the end state keeps forward.
            if (motionLayout.getCurrentState() != motionLayout.getEndState() && !(motionLayout.getProgress() > 0.5f)) {
                backward = false;
            } else {
                forward = false;
            }
        }
        // For a transition other than the scene's active one, the click acts only if the layout's
        // w0 equals its start or end id. With no end id, it is skipped when w0 equals the start
        // id.
        if (clicked != activeTransition) {
            int startId = clicked.startConstraintSetId;
            int endId = clicked.endConstraintSetId;
            if (endId == -1) {
                if (motionLayout.w0 == startId) {
                    return;
                }
            } else if (motionLayout.w0 != endId && motionLayout.w0 != startId) {
                return;
            }
        }
        // The flags are checked in the order 0x1, 0x10, 0x100, 0x1000, and the first that matches
        // the chosen direction is the one action taken.
        if (forward && (flags & 1) != 0) {
            motionLayout.setTransition(clicked);
            motionLayout.q(1.0f);
            motionLayout.p1 = null;
            return;
        }
        if (backward && (flags & 0x10) != 0) {
            motionLayout.setTransition(clicked);
            motionLayout.q(0.0f);
            return;
        }
        if (forward && (flags & 0x100) != 0) {
            motionLayout.setTransition(clicked);
            motionLayout.setProgress(1.0f);
            return;
        }
        if (backward && (flags & 0x1000) != 0) {
            motionLayout.setTransition(clicked);
            motionLayout.setProgress(0.0f);
        }
    }
}
