/*
 * Models one anchor of a ConstraintWidget. It may point at one target anchor, and every anchor
 * pointing here is kept in this anchor's dependents set, so links are tracked in both directions.
 * connectTo and reset keep both sides in step, and isValidConnection decides which anchor types
 * may be linked. getResolvedMargin chooses between the default and gone margins by visibility,
 * while a separate resolved margin is set through setMargin. Each anchor owns at most one
 * SolverVariable, which createSolverVariable creates once and resets afterwards.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

import java.util.ArrayList;
import java.util.HashSet;

public final class WidgetAnchor {
    /**
     * resolved and margin change together: setMargin sets both, reset clears both, and getMargin
     * reports 0 until resolved is true.
     */
    public boolean resolved;
    public SolverVariable solverVariable;
    public final ConstraintAnchor$Type type;
    public final ConstraintWidget owner;
    public int margin;
    public WidgetAnchor target;
    /**
     * Anchors whose target is this one. The set is created on first connect and set back to null
     * when reset removes its last member.
     */
    public HashSet dependents;
    public int defaultMargin;
    /**
     * Integer.MIN_VALUE means no gone margin is set, so getResolvedMargin falls back to
     * defaultMargin.
     */
    public int goneMargin;

    public WidgetAnchor(final ConstraintWidget owner, final ConstraintAnchor$Type type) {
        this.dependents = null;
        this.defaultMargin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.owner = owner;
        this.type = type;
    }

    /**
     * Connects with the given default margin, no gone margin and the type check applied.
     */
    public final void connect(final WidgetAnchor widgetAnchor, final int n) {
        this.connectTo(widgetAnchor, n, Integer.MIN_VALUE, false);
    }

    /**
     * A null target only resets this anchor and reports success. Passing true for b skips
     * isValidConnection. false is returned only when that check fails, and the anchor is then left
     * unchanged.
     */
    public final boolean connectTo(final WidgetAnchor target, final int defaultMargin, final int goneMargin, final boolean b) {
        if (target == null) {
            this.reset();
            return true;
        }
        if (!b && !this.isValidConnection(target)) {
            return false;
        }
        this.target = target;
        if (target.dependents == null) {
            target.dependents = new HashSet();
        }
        final HashSet dependents = this.target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.defaultMargin = defaultMargin;
        this.goneMargin = goneMargin;
        return true;
    }

    /**
     * Passes the owner of each dependent to BundleUtils.addToSolver with the same direction, list
     * and system. HashSet gives no fixed visiting order.
     */
    public final void notifyDependents(final int direction, final LinearSystem linearSystem, final ArrayList list) {
        final HashSet dependents = this.dependents;
        if (dependents != null) {
            for (WidgetAnchor dependent : (HashSet<WidgetAnchor>) dependents) {
                BundleUtils.addToSolver(dependent.owner, direction, list, linearSystem);
            }
        }
    }

    public final int getMargin() {
        if (!this.resolved) {
            return 0;
        }
        return this.margin;
    }

    /**
     * Worked cases: owner visibility 8 gives 0 whatever the margins. With goneMargin 5 and a
     * target whose owner has visibility 8, it gives 5. With goneMargin still Integer.MIN_VALUE, it
     * gives defaultMargin even when the target's owner has visibility 8.
     */
    public final int getResolvedMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        if (this.goneMargin != Integer.MIN_VALUE) {
            final WidgetAnchor target = this.target;
            if (target != null && target.owner.visibility == 8) {
                return this.goneMargin;
            }
        }
        return this.defaultMargin;
    }

    /**
     * Ordinals 1 to 4 return the owner's opposite side: right, bottom, left and top. Ordinals 0
     * and 5 to 8 return null, and any other ordinal throws AssertionError.
     */
    public final WidgetAnchor getTarget() {
        // switch over the ordinal of the anchor type
        switch (this.type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.right;
            case 2:
                return this.owner.bottom;
            case 3:
                return this.owner.left;
            case 4:
                return this.owner.top;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * True when some dependent's opposite anchor, found through getTarget, is connected. Each
     * dependent must have a type ordinal from 1 to 4, since other ordinals make getTarget return
     * null or throw.
     */
    public final boolean hasResolvedDependents() {
        final HashSet dependents = this.dependents;
        if (dependents == null) {
            return false;
        }
        for (WidgetAnchor dependent : (HashSet<WidgetAnchor>) dependents) {
            if (dependent.getTarget().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * When the types differ, the rules depend on this anchor's type ordinal. Ordinals 0, 7 and 8
     * reject, and 5 accepts any type but LEFT and RIGHT. Ordinals 1 and 3 accept only LEFT or
     * RIGHT, plus CENTER_X when the other owner is a Guideline; 2 and 4 do the same with TOP,
     * BOTTOM and CENTER_Y. Ordinal 6 rejects BASELINE, CENTER_X and CENTER_Y. Matching types are
     * accepted, except that BASELINE needs both owners to have a baseline, and a null anchor is
     * rejected.
     */
    public final boolean isValidConnection(final WidgetAnchor widgetAnchor) {
        validConnection: {
            if (widgetAnchor == null) {
                return false;
            }
            final ConstraintAnchor$Type type = widgetAnchor.type;
            final ConstraintAnchor$Type baseline = ConstraintAnchor$Type.BASELINE;
            final ConstraintAnchor$Type type2 = widgetAnchor.type;
            final ConstraintAnchor$Type type3 = this.type;
            if (type2 != type3) {
                switch (type3.ordinal()) {
                    default: {
                        throw new AssertionError(this.type.name());
                    }
                    case 0:
                    case 7:
                    case 8: {
                        return false;
                    }
                    case 5: {
                        int n;
                        if (type != ConstraintAnchor$Type.LEFT && type != ConstraintAnchor$Type.RIGHT) {
                            n = 0;
                        }
                        else {
                            n = 1;
                        }
                        return n == 0;
                    }
                    case 3:
                    case 1: {
                        int n2;
                        if (type != ConstraintAnchor$Type.LEFT && type != ConstraintAnchor$Type.RIGHT) {
                            n2 = 0;
                        }
                        else {
                            n2 = 1;
                        }
                        if (widgetAnchor.owner instanceof Guideline) {
                            return n2 != 0 || type == ConstraintAnchor$Type.CENTER_X;
                        }
                        return n2 != 0;
                    }
                    case 4:
                    case 2: {
                        int n3;
                        if (type != ConstraintAnchor$Type.TOP && type != ConstraintAnchor$Type.BOTTOM) {
                            n3 = 0;
                        }
                        else {
                            n3 = 1;
                        }
                        if (widgetAnchor.owner instanceof Guideline) {
                            if (n3 != 0 || type == ConstraintAnchor$Type.CENTER_Y) {
                                // Leaving the labelled block reaches the final return true.
                                break validConnection;
                            }
                        }
                        else if (n3 != 0) {
                            break validConnection;
                        }
                        return false;
                    }
                    case 6: {
                        if (type == baseline || type == ConstraintAnchor$Type.CENTER_X || type == ConstraintAnchor$Type.CENTER_Y) {
                            return false;
                        }
                        break;
                    }
                }
            }
            else if (type3 == baseline) {
                return widgetAnchor.owner.hasBaseline && this.owner.hasBaseline;
            }
        }
        return true;
    }

    /**
     * Removes this anchor from its target's dependents and drops that set to null once it is
     * empty. It then returns its own links, margins and resolved flag to the values set at
     * construction.
     */
    public final void reset() {
        final WidgetAnchor target = this.target;
        if (target != null) {
            final HashSet dependents = target.dependents;
            if (dependents != null) {
                dependents.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.defaultMargin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.margin = 0;
    }

    /**
     * The first call creates an UNRESTRICTED variable, and later calls reset that same object
     * instead of replacing it.
     */
    public final void createSolverVariable() {
        final SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(SolverVariable$Type.UNRESTRICTED);
        }
        else {
            solverVariable.reset();
        }
    }

    public final void setMargin(final int margin) {
        this.margin = margin;
        this.resolved = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}
