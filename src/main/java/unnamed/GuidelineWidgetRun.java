/*
 * Wires a guideline widget into constraint-layout run-graph nodes, all through the node held in h.
 * d() links h with the parent run's h or i node, chosen by relativeBegin, then relativeEnd, then
 * neither, and links h both ways with the widget's own h and i nodes. a() sets h from the first
 * entry of its l list scaled by relativePercent, and e() copies h.g into the widget's x or y.
 * Orientation 1 uses horizontal runs and x; any other value uses vertical runs and y.
 */
package unnamed;

public final class GuidelineWidgetRun extends androidx.constraintlayout.core.widgets.analyzer.f {
    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final void a(DependencySource dependency) {
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h;
        if (node.c && !node.j) {
            androidx.constraintlayout.core.widgets.analyzer.a source = (androidx.constraintlayout.core.widgets.analyzer.a) node.l.get(0);
            GuidelineWidget guideline = (GuidelineWidget) this.b;
            // The product is rounded by adding 0.5f before truncating: a source g of 333 with
            // relativePercent 0.3 gives (int)(99.9 + 0.5) = 100.
            node.d((int) ((source.g * guideline.relativePercent) + 0.5f));
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final void d() {
        androidx.constraintlayout.core.widgets.analyzer.a endNode;
        LayoutWidget widget = this.b;
        GuidelineWidget guideline = (GuidelineWidget) widget;
        int begin = guideline.relativeBegin;
        int end = guideline.relativeEnd;
        int orientation = guideline.orientation;
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h;
        if (orientation == 1) {
            // -1 marks an unset value: a set begin of 40 stores f = 40 against the parent's h
            // node, while a set end of 40 with begin unset stores f = -40 against the parent's i
            // node.
            if (begin != -1) {
                node.l.add(widget.parent.horizontalRun.h);
                this.b.parent.horizontalRun.h.k.add(node);
                node.f = begin;
            } else if (end != -1) {
                node.l.add(widget.parent.horizontalRun.i);
                this.b.parent.horizontalRun.i.k.add(node);
                node.f = -end;
            } else {
                // With both unset, node.b is set and the parent's i node is added to node.l; a()
                // later reads the first entry of that list and scales it by relativePercent.
                node.b = true;
                node.l.add(widget.parent.horizontalRun.i);
                endNode = this.b.parent.horizontalRun.i;
                endNode.k.add(node);
            }
            // addTarget links in both directions: the target goes into h.k and h goes into the
            // target's l.
            addTarget(this.b.horizontalRun.h);
            addTarget(this.b.horizontalRun.i);
            return;
        }
        if (begin != -1) {
            node.l.add(widget.parent.verticalRun.h);
            this.b.parent.verticalRun.h.k.add(node);
            node.f = begin;
        } else if (end != -1) {
            node.l.add(widget.parent.verticalRun.i);
            this.b.parent.verticalRun.i.k.add(node);
            node.f = -end;
        } else {
            node.b = true;
            node.l.add(widget.parent.verticalRun.i);
            endNode = this.b.parent.verticalRun.i;
            endNode.k.add(node);
        }
        addTarget(this.b.verticalRun.h);
        addTarget(this.b.verticalRun.i);
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final void e() {
        LayoutWidget widget = this.b;
        if (((GuidelineWidget) widget).orientation == 1) {
            widget.x = this.h.g;
        } else {
            widget.y = this.h.g;
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final void f() {
        this.h.c();
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final boolean k() {
        return false;
    }

    public final void addTarget(androidx.constraintlayout.core.widgets.analyzer.a target) {
        this.h.k.add(target);
        target.l.add(this.h);
    }

    public GuidelineWidgetRun(LayoutWidget widget) {
        super(widget);
    }
}
