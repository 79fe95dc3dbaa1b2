/*
 * Measures a run of widgets placed one after another in a row (orientation 0) or a column (any
 * other value) of a ConstraintWidgetContainer, then ties their anchors into a chain. The run is a
 * slice of the container's displayedWidgets: widgetCount entries starting at firstIndex. addWidget
 * adds each widget's main-axis size plus a gap to a running length and keeps the widget with the
 * largest cross-axis size. applyConstraints then uses that widget as the reference edge for the
 * others. distributeMatchSize can first share leftover space among MATCH_CONSTRAINT widgets and
 * recompute the totals. Until addWidget has run, applyConstraints only resets anchors.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public final class ConstraintChain {
    /**
     * The widget with the largest cross-axis size (height in a row, width in a column). The other
     * widgets are aligned against it.
     */
    public ConstraintWidget largestWidget;
    public int largestSize;
    /**
     * How many added widgets have MATCH_CONSTRAINT on the main axis. They count as zero length in
     * the totals until distributeMatchSize sizes them, and distributeMatchSize does not reset this
     * count.
     */
    public int matchConstraintCount;
    /**
     * Passed through to the container's getWidgetWidth and getWidgetHeight.
     */
    public int measureMode;
    public int orientation;
    /**
     * In both orientations startPadding and endPadding apply to horizontal edges, and topPadding
     * and bottomPadding to vertical ones.
     */
    public int startPadding;
    public int topPadding;
    public int endPadding;
    public int bottomPadding;
    /**
     * The main-axis total includes a gap after every widget that is not gone, the trailing one
     * too. The cross-axis total equals largestSize.
     */
    public int totalWidth;
    public int totalHeight;
    /**
     * Index in the container's displayedWidgets of the run's first widget. An index at or past
     * displayedWidgetsCount ends every loop below early.
     */
    public int firstIndex;
    public int widgetCount;
    public final ConstraintWidgetContainer layout;
    /**
     * Bounds the run is tied to, in either orientation: startAnchor is the left bound,
     * bottomAnchor the right bound, leftAnchor the top bound and rightAnchor the bottom bound.
     */
    public WidgetAnchor startAnchor;
    public WidgetAnchor leftAnchor;
    public WidgetAnchor bottomAnchor;
    public WidgetAnchor rightAnchor;

    public ConstraintChain(ConstraintWidgetContainer layout, int orientation, WidgetAnchor startAnchor, WidgetAnchor leftAnchor, WidgetAnchor bottomAnchor, WidgetAnchor rightAnchor, int measureMode) {
        this.largestWidget = null;
        this.largestSize = 0;
        this.startPadding = 0;
        this.topPadding = 0;
        this.endPadding = 0;
        this.bottomPadding = 0;
        this.totalWidth = 0;
        this.totalHeight = 0;
        this.firstIndex = 0;
        this.widgetCount = 0;
        this.matchConstraintCount = 0;
        this.measureMode = 0;
        this.layout = layout;
        this.orientation = orientation;
        this.startAnchor = startAnchor;
        this.leftAnchor = leftAnchor;
        this.bottomAnchor = bottomAnchor;
        this.rightAnchor = rightAnchor;
        // The paddings come from the container, replacing the zeros above. configure can override
        // them later.
        this.startPadding = layout.paddingLeft;
        this.topPadding = layout.paddingTop;
        this.endPadding = layout.paddingRight;
        this.bottomPadding = layout.paddingBottom;
        this.measureMode = measureMode;
    }

    /**
     * Appends the widget to the run's totals. Example for a row with gap 8: widths 40 and 60 and
     * heights 20 and 30, both visible, give totalWidth 48 + 68 = 116. The second widget becomes
     * largestWidget and totalHeight is 30.
     */
    public final void addWidget(ConstraintWidget widget) {
        int orientation = this.orientation;
        ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        ConstraintWidgetContainer layout = this.layout;
        if (orientation == 0) {
            int width = layout.getWidgetWidth(widget, this.measureMode);
            // A MATCH_CONSTRAINT widget adds only its gap here. Its real size comes later from
            // distributeMatchSize.
            if (widget.dimensionBehaviours[0] == matchConstraint) {
                this.matchConstraintCount++;
                width = 0;
            }
            // gone widgets (visibility 8) take no gap
            int newWidth = width + (widget.visibility != 8 ? layout.horizontalGap : 0) + this.totalWidth;
            this.totalWidth = newWidth;
            int height = layout.getWidgetHeight(widget, this.measureMode);
            // The strict less-than keeps the first of equally tall widgets.
            if (this.largestWidget == null || this.largestSize < height) {
                this.largestWidget = widget;
                this.largestSize = height;
                this.totalHeight = height;
            }
        } else {
            int width = layout.getWidgetWidth(widget, this.measureMode);
            int height = layout.getWidgetHeight(widget, this.measureMode);
            if (widget.dimensionBehaviours[1] == matchConstraint) {
                this.matchConstraintCount++;
                height = 0;
            }
            int newHeight = height + (widget.visibility != 8 ? layout.verticalGap : 0) + this.totalHeight;
            this.totalHeight = newHeight;
            if (this.largestWidget == null || this.largestSize < width) {
                this.largestWidget = widget;
                this.largestSize = width;
                this.totalWidth = width;
            }
        }
        // Gone widgets are counted too, because applyConstraints walks the whole slice.
        this.widgetCount++;
    }

    /**
     * Wires the run's widgets. chainIndex is the run's position among runs (0 for the first). In a
     * row, reversed flips the visiting order; in a column, it mirrors the links to the horizontal
     * bounds. isLast marks the final run, the only one whose largest widget is linked to the far
     * cross-axis bound. Each widget is chained to its neighbours along the main axis and aligned
     * on the cross axis by the container's align setting.
     */
    public final void applyConstraints(int chainIndex, boolean reversed, boolean isLast) {
        boolean singleChain;
        int count = this.widgetCount;
        int i = 0;
        ConstraintWidgetContainer layout;
        // Anchors of the whole slice are cleared first, so only the links made below apply.
        while (true) {
            layout = this.layout;
            if (i >= count) {
                break;
            }
            int index = this.firstIndex + i;
            if (index >= layout.displayedWidgetsCount) {
                break;
            }
            ConstraintWidget widget = layout.displayedWidgets[index];
            if (widget != null) {
                widget.resetAnchors();
            }
            i++;
        }
        // An empty run, or one never measured, stops after the reset.
        if (count == 0 || this.largestWidget == null) {
            return;
        }
        // A single run (the first one that is also the last) lets stretched widgets tie straight
        // to the run's bounds instead of to the largest widget.
        if (isLast && chainIndex == 0) {
            singleChain = true;
        } else {
            singleChain = false;
        }
        // Visit-order positions j of the first and last widgets with visibility 0, or -1 when none
        // is visible. They decide which links get gone margins.
        int firstVisible = -1;
        int lastVisible = -1;
        for (int j = 0; j < count; j++) {
            int position;
            if (reversed) {
                position = (count - 1) - j;
            } else {
                position = j;
            }
            int index = this.firstIndex + position;
            if (index >= layout.displayedWidgetsCount) {
                break;
            }
            ConstraintWidget widget = layout.displayedWidgets[index];
            if (widget != null && widget.visibility == 0) {
                if (firstVisible == -1) {
                    firstVisible = j;
                }
                lastVisible = j;
            }
        }
        if (this.orientation == 0) {
            ConstraintWidget biggest = this.largestWidget;
            biggest.verticalChainStyle = layout.verticalStyle;
            int topMargin;
            // Runs after the first add a vertical gap: topPadding 4 and gap 10 give a top margin
            // of 14.
            if (chainIndex > 0) {
                topMargin = this.topPadding + layout.verticalGap;
            } else {
                topMargin = this.topPadding;
            }
            WidgetAnchor biggestTop = biggest.top;
            biggestTop.connect(this.leftAnchor, topMargin);
            WidgetAnchor biggestBottom = biggest.bottom;
            if (isLast) {
                biggestBottom.connect(this.rightAnchor, this.bottomPadding);
            }
            // For later runs, the widget owning leftAnchor gets its bottom linked to this run's
            // largest widget, which ties consecutive runs together.
            if (chainIndex > 0) {
                this.leftAnchor.owner.bottom.connect(biggestTop, 0);
            }
            // with baseline alignment, align on the first widget that has a baseline
            ConstraintWidget baselineWidget = null;
            // The search only runs when the largest widget has no baseline; otherwise the largest
            // widget is the baseline reference.
            if (layout.verticalAlign == 3 && !biggest.hasBaseline) {
                for (int j = 0; j < count; j++) {
                    int position;
                    if (reversed) {
                        position = (count - 1) - j;
                    } else {
                        position = j;
                    }
                    int index = this.firstIndex + position;
                    if (index >= layout.displayedWidgetsCount) {
                        break;
                    }
                    ConstraintWidget widget = layout.displayedWidgets[index];
                    if (widget.hasBaseline) {
                        baselineWidget = widget;
                        break;
                    }
                }
            }
            if (baselineWidget == null) {
                baselineWidget = biggest;
            }
            ConstraintWidget previous = null;
            // j counts visits and position is the slot within the run. j == 0 takes the start
            // bound and j == count - 1 the end bound, so in a reversed row the last slot starts
            // the line.
            for (int j = 0; j < count; j++) {
                int position;
                if (reversed) {
                    position = (count - 1) - j;
                } else {
                    position = j;
                }
                int index = this.firstIndex + position;
                if (index >= layout.displayedWidgetsCount) {
                    return;
                }
                ConstraintWidget widget = layout.displayedWidgets[index];
                if (widget != null) {
                    WidgetAnchor left = widget.left;
                    if (j == 0) {
                        widget.connect(left, this.startAnchor, this.startPadding);
                    }
                    // Slot 0 carries the chain style and bias, mirrored when reversed (0.3 becomes
                    // 0.7). A run starting at index 0 prefers firstHorizontalStyle; otherwise the
                    // last run prefers lastHorizontalStyle. Each applies only when it is not -1,
                    // and a run that is both first and last uses the first.
                    if (position == 0) {
                        int style = layout.horizontalStyle;
                        float bias;
                        if (reversed) {
                            bias = 1.0f - layout.horizontalBias;
                        } else {
                            bias = layout.horizontalBias;
                        }
                        if (this.firstIndex == 0 && layout.firstHorizontalStyle != -1) {
                            style = layout.firstHorizontalStyle;
                            bias = reversed ? 1.0f - layout.firstHorizontalBias : layout.firstHorizontalBias;
                        } else if (isLast && layout.lastHorizontalStyle != -1) {
                            style = layout.lastHorizontalStyle;
                            if (reversed) {
                                bias = 1.0f - layout.lastHorizontalBias;
                            } else {
                                bias = layout.lastHorizontalBias;
                            }
                        }
                        widget.horizontalChainStyle = style;
                        widget.horizontalBias = bias;
                    }
                    if (j == count - 1) {
                        widget.connect(widget.right, this.bottomAnchor, this.endPadding);
                    }
                    // Neighbours are linked both ways with horizontalGap between them, which forms
                    // the chain.
                    if (previous != null) {
                        WidgetAnchor previousRight = previous.right;
                        left.connect(previousRight, layout.horizontalGap);
                        // The first visible widget's left link gets startPadding as its gone
                        // margin, so the padding still holds when the widgets before it are gone.
                        if (j == firstVisible) {
                            int startPadding = this.startPadding;
                            if (left.isConnected()) {
                                left.goneMargin = startPadding;
                            }
                        }
                        previousRight.connect(left, 0);
                        // At the widget right after the last visible one, the last visible
                        // widget's right link gets endPadding as its gone margin.
                        if (j == lastVisible + 1) {
                            int endPadding = this.endPadding;
                            if (previousRight.isConnected()) {
                                previousRight.goneMargin = endPadding;
                            }
                        }
                    }
                    // Cross-axis alignment follows verticalAlign. 3 links baselines when both this
                    // widget and the reference have one. 0 aligns tops and 1 aligns bottoms with
                    // the largest widget. Any other value, including 3 without baselines, links
                    // both edges: to the run's bounds in a single run, otherwise to the largest
                    // widget.
                    if (widget != biggest) {
                        int align = layout.verticalAlign;
                        if (align == 3 && baselineWidget.hasBaseline && widget != baselineWidget && widget.hasBaseline) {
                            widget.baseline.connect(baselineWidget.baseline, 0);
                        } else {
                            WidgetAnchor top = widget.top;
                            if (align != 0) {
                                WidgetAnchor bottom = widget.bottom;
                                if (align != 1) {
                                    if (singleChain) {
                                        top.connect(this.leftAnchor, this.topPadding);
                                        bottom.connect(this.rightAnchor, this.bottomPadding);
                                    } else {
                                        top.connect(biggestTop, 0);
                                        bottom.connect(biggestBottom, 0);
                                    }
                                } else {
                                    bottom.connect(biggestBottom, 0);
                                }
                            } else {
                                top.connect(biggestTop, 0);
                            }
                        }
                    }
                    previous = widget;
                }
            }
            return;
        }
        // In a column, the widest widget spans the horizontal bounds, and runs after the first add
        // horizontalGap to its start margin.
        ConstraintWidget biggest = this.largestWidget;
        biggest.horizontalChainStyle = layout.horizontalStyle;
        int startMargin = this.startPadding;
        if (chainIndex > 0) {
            startMargin += layout.horizontalGap;
        }
        WidgetAnchor biggestLeft = biggest.left;
        WidgetAnchor biggestRight = biggest.right;
        // A reversed column mirrors these links. The widest widget's right edge takes startMargin
        // from bottomAnchor and its left edge takes endPadding from startAnchor. The previous run
        // is reached through bottomAnchor's owner.
        if (reversed) {
            biggestRight.connect(this.bottomAnchor, startMargin);
            if (isLast) {
                biggestLeft.connect(this.startAnchor, this.endPadding);
            }
            if (chainIndex > 0) {
                this.bottomAnchor.owner.left.connect(biggestRight, 0);
            }
        } else {
            biggestLeft.connect(this.startAnchor, startMargin);
            if (isLast) {
                biggestRight.connect(this.bottomAnchor, this.endPadding);
            }
            if (chainIndex > 0) {
                this.startAnchor.owner.right.connect(biggestLeft, 0);
            }
        }
        ConstraintWidget previous = null;
        // Columns are always walked top to bottom; reversed changes only horizontal links here.
        for (int j = 0; j < count; j++) {
            int index = this.firstIndex + j;
            if (index >= layout.displayedWidgetsCount) {
                return;
            }
            ConstraintWidget widget = layout.displayedWidgets[index];
            if (widget != null) {
                WidgetAnchor top = widget.top;
                // The first widget takes the top bound and the chain style and bias. It prefers
                // the first-run or last-run values as rows do, but the bias is never mirrored.
                if (j == 0) {
                    widget.connect(top, this.leftAnchor, this.topPadding);
                    int style = layout.verticalStyle;
                    float bias = layout.verticalBias;
                    if (this.firstIndex == 0 && layout.firstVerticalStyle != -1) {
                        bias = layout.firstVerticalBias;
                        style = layout.firstVerticalStyle;
                    } else if (isLast && layout.lastVerticalStyle != -1) {
                        bias = layout.lastVerticalBias;
                        style = layout.lastVerticalStyle;
                    }
                    widget.verticalChainStyle = style;
                    widget.verticalBias = bias;
                }
                if (j == count - 1) {
                    widget.connect(widget.bottom, this.rightAnchor, this.bottomPadding);
                }
                if (previous != null) {
                    WidgetAnchor previousBottom = previous.bottom;
                    top.connect(previousBottom, layout.verticalGap);
                    if (j == firstVisible) {
                        int topPadding = this.topPadding;
                        if (top.isConnected()) {
                            top.goneMargin = topPadding;
                        }
                    }
                    previousBottom.connect(top, 0);
                    if (j == lastVisible + 1) {
                        int bottomPadding = this.bottomPadding;
                        if (previousBottom.isConnected()) {
                            previousBottom.goneMargin = bottomPadding;
                        }
                    }
                }
                // Horizontal alignment follows horizontalAlign. Unreversed, 0 aligns left edges
                // and 1 right edges with the widest widget, and 2 links both edges. Reversed swaps
                // 0 and 1, and its 2 always links to the widest widget. Other values leave the
                // widget unaligned.
                if (widget != biggest) {
                    WidgetAnchor right = widget.right;
                    WidgetAnchor left = widget.left;
                    if (reversed) {
                        int align = layout.horizontalAlign;
                        if (align != 0) {
                            if (align != 1) {
                                if (align == 2) {
                                    left.connect(biggestLeft, 0);
                                    right.connect(biggestRight, 0);
                                }
                            } else {
                                left.connect(biggestLeft, 0);
                            }
                        } else {
                            right.connect(biggestRight, 0);
                        }
                    } else {
                        int align = layout.horizontalAlign;
                        if (align != 0) {
                            if (align != 1) {
                                if (align == 2) {
                                    if (singleChain) {
                                        left.connect(this.startAnchor, this.startPadding);
                                        right.connect(this.bottomAnchor, this.endPadding);
                                    } else {
                                        left.connect(biggestLeft, 0);
                                        right.connect(biggestRight, 0);
                                    }
                                }
                            } else {
                                right.connect(biggestRight, 0);
                            }
                        } else {
                            left.connect(biggestLeft, 0);
                        }
                    }
                }
                previous = widget;
            }
        }
    }

    /**
     * The main-axis length minus the gap added after the last widget: heights 30 and 50 with gap
     * 10 give 100 - 10 = 90. On the cross axis the total is returned as is.
     */
    public final int getSizeWithoutSpacingVertical() {
        if (this.orientation == 1) {
            return totalHeight - layout.verticalGap;
        }
        return totalHeight;
    }

    /**
     * Rows work the same way: widths 40 and 60 with gap 8 give 116 - 8 = 108.
     */
    public final int getSizeWithoutSpacingHorizontal() {
        if (this.orientation == 0) {
            return this.totalWidth - this.layout.horizontalGap;
        }
        return this.totalWidth;
    }

    /**
     * Shares availableSize equally among MATCH_CONSTRAINT widgets, then recomputes the totals.
     * Integer division drops the remainder, so 100 over 3 gives 33 each. Only widgets whose
     * matchConstraintDefaultWidth (or Height) is 0 are measured as FIXED at that size, but the
     * divisor counts every MATCH_CONSTRAINT widget. The other axis keeps its behaviour and current
     * size.
     */
    public final void distributeMatchSize(int availableSize) {
        int matchCount = this.matchConstraintCount;
        // With no MATCH_CONSTRAINT widgets there is nothing to share, and this check also keeps
        // the division below from dividing by zero.
        if (matchCount == 0) {
            return;
        }
        int count = this.widgetCount;
        int size = availableSize / matchCount;
        for (int i = 0; i < count; i++) {
            if (this.firstIndex + i >= this.layout.displayedWidgetsCount) {
                break;
            }
            ConstraintWidgetContainer layout = this.layout;
            ConstraintWidget widget = layout.displayedWidgets[this.firstIndex + i];
            int orientation = this.orientation;
            ConstraintWidget$DimensionBehaviour fixed = ConstraintWidget$DimensionBehaviour.FIXED;
            ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
            if (orientation == 0) {
                if (widget != null) {
                    ConstraintWidget$DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
                    if (behaviours[0] == matchConstraint && widget.matchConstraintDefaultWidth == 0) {
                        layout.measure(widget, fixed, size, behaviours[1], widget.getHeight());
                    }
                }
            } else if (widget != null) {
                ConstraintWidget$DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
                if (behaviours[1] == matchConstraint && widget.matchConstraintDefaultHeight == 0) {
                    layout.measure(widget, behaviours[0], widget.getWidth(), fixed, size);
                }
            }
        }
        // Totals are rebuilt the way addWidget builds them, except that a row reads each widget's
        // measured getWidth. Newly sized widgets therefore count at full length.
        // matchConstraintCount and widgetCount stay unchanged.
        this.totalWidth = 0;
        this.totalHeight = 0;
        this.largestWidget = null;
        this.largestSize = 0;
        int widgetCount = this.widgetCount;
        for (int i = 0; i < widgetCount; i++) {
            if (this.firstIndex + i >= this.layout.displayedWidgetsCount) {
                return;
            }
            ConstraintWidgetContainer layout = this.layout;
            ConstraintWidget widget = layout.displayedWidgets[this.firstIndex + i];
            if (this.orientation == 0) {
                int width = widget.getWidth();
                int gap = layout.horizontalGap;
                if (widget.visibility == 8) {
                    gap = 0;
                }
                this.totalWidth = width + gap + this.totalWidth;
                int height = layout.getWidgetHeight(widget, this.measureMode);
                if (this.largestWidget == null || this.largestSize < height) {
                    this.largestWidget = widget;
                    this.largestSize = height;
                    this.totalHeight = height;
                }
            } else {
                int width = layout.getWidgetWidth(widget, this.measureMode);
                int height = layout.getWidgetHeight(widget, this.measureMode);
                int gap = layout.verticalGap;
                if (widget.visibility == 8) {
                    gap = 0;
                }
                this.totalHeight = height + gap + this.totalHeight;
                if (this.largestWidget == null || this.largestSize < width) {
                    this.largestWidget = widget;
                    this.largestSize = width;
                    this.totalWidth = width;
                }
            }
        }
    }

    /**
     * Re-targets the chain for another pass. Totals, counts, largestWidget and firstIndex keep
     * their values.
     */
    public final void configure(int orientation, WidgetAnchor startAnchor, WidgetAnchor leftAnchor, WidgetAnchor bottomAnchor, WidgetAnchor rightAnchor, int startPadding, int topPadding, int endPadding, int bottomPadding, int measureMode) {
        this.orientation = orientation;
        this.startAnchor = startAnchor;
        this.leftAnchor = leftAnchor;
        this.bottomAnchor = bottomAnchor;
        this.rightAnchor = rightAnchor;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.measureMode = measureMode;
    }
}
