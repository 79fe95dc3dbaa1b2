/*
 * Holds the constraint-set data for one view: an id, a tag, a parent, four sub-state objects and a
 * map of custom attributes. The constructor fills each sub-state with default values.
 * loadLayoutParams copies a CoordinatorParams into the constraints sub-state, and
 * storeLayoutParams writes that sub-state back into a params object and validates it. clone builds
 * a fresh instance and copies the sub-states, id and parent into it, so the copy's sub-states are
 * separate objects from the source's. Only the constraints sub-state takes part in the params
 * round trip.
 */
package unnamed;

import java.util.HashMap;

public final class ConstraintSetState {

    /**
     * Set by loadLayoutParams and copied by clone; the constructor leaves it at 0.
     */
    public int viewId;
    public String tag;
    /**
     * clone copies this reference, so a copy and its source share one parent object.
     */
    public ConstraintParent parent;
    /**
     * The sub-state fields are final, so clone and loadLayoutParams fill the existing objects
     * instead of replacing them.
     */
    public final TransformState transform;
    public final VisibilityState visibilityState;
    public final ConstraintsState constraints;
    public final MotionState motion;
    public HashMap customAttributes;

    public ConstraintSetState() {
        TransformState transformState = new TransformState();
        // Every sub-state's apply flag starts false; nothing in this class sets it to true.
        transformState.apply = false;
        transformState.visibility = 0;
        transformState.visibilityMode = 0;
        transformState.alpha = 1.0f;
        // Float.NaN compares unequal to every value, itself included, so code testing these NaN
        // defaults must use Float.isNaN rather than ==.
        transformState.progress = Float.NaN;
        this.transform = transformState;
        VisibilityState visibility = new VisibilityState();
        visibility.apply = false;
        visibility.animateRelativeTo = -1;
        visibility.animateCircleAngleTo = 0;
        visibility.transitionEasing = null;
        visibility.pathMotionArc = -1;
        visibility.drawPath = 0;
        visibility.motionStagger = Float.NaN;
        visibility.pathRotate = Float.NaN;
        visibility.quantizeMotionPhase = Float.NaN;
        visibility.quantizeMotionSteps = -1;
        visibility.quantizeInterpolatorString = null;
        visibility.quantizeInterpolatorType = -3;
        visibility.quantizeInterpolatorId = -1;
        this.visibilityState = visibility;
        ConstraintsState layout = new ConstraintsState();
        layout.isGuideline = false;
        layout.apply = false;
        layout.guideBegin = -1;
        layout.guideEnd = -1;
        layout.guidePercent = -1.0f;
        layout.guidelineUseRtl = true;
        // Every anchor id starts at -1. loadLayoutParams overwrites all of them, and
        // storeLayoutParams writes them back unchanged, so a state that was never loaded passes -1
        // into params.
        layout.leftToLeft = -1;
        layout.leftToRight = -1;
        layout.rightToLeft = -1;
        layout.rightToRight = -1;
        layout.topToTop = -1;
        layout.topToBottom = -1;
        layout.bottomToTop = -1;
        layout.bottomToBottom = -1;
        layout.baselineToBaseline = -1;
        layout.baselineToTop = -1;
        layout.baselineToBottom = -1;
        layout.startToEnd = -1;
        layout.startToStart = -1;
        layout.endToStart = -1;
        layout.endToEnd = -1;
        layout.horizontalBias = 0.5f;
        layout.verticalBias = 0.5f;
        layout.dimensionRatio = null;
        layout.circleConstraint = -1;
        layout.circleRadius = 0;
        layout.circleAngle = 0.0f;
        layout.editorAbsoluteX = -1;
        layout.editorAbsoluteY = -1;
        layout.orientation = -1;
        layout.leftMargin = 0;
        layout.rightMargin = 0;
        layout.topMargin = 0;
        layout.bottomMargin = 0;
        layout.endMargin = 0;
        layout.startMargin = 0;
        layout.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE while ordinary margins start at 0, so an
        // untouched gone margin can be told apart from one loaded as 0.
        layout.goneLeftMargin = Integer.MIN_VALUE;
        layout.goneTopMargin = Integer.MIN_VALUE;
        layout.goneRightMargin = Integer.MIN_VALUE;
        layout.goneBottomMargin = Integer.MIN_VALUE;
        layout.goneEndMargin = Integer.MIN_VALUE;
        layout.goneStartMargin = Integer.MIN_VALUE;
        layout.goneBaselineMargin = Integer.MIN_VALUE;
        layout.verticalWeight = -1.0f;
        layout.horizontalWeight = -1.0f;
        layout.horizontalChainStyle = 0;
        layout.verticalChainStyle = 0;
        layout.widthDefault = 0;
        layout.heightDefault = 0;
        layout.widthMax = 0;
        layout.heightMax = 0;
        layout.widthMin = 0;
        layout.heightMin = 0;
        layout.widthPercent = 1.0f;
        layout.heightPercent = 1.0f;
        // isGuideline, apply, guidelineUseRtl and the barrier and helper fields are set only here;
        // neither loadLayoutParams nor storeLayoutParams touches them.
        layout.barrierDirection = -1;
        layout.barrierMargin = 0;
        layout.helperType = -1;
        layout.constrainedWidth = false;
        layout.constrainedHeight = false;
        layout.barrierAllowsGoneWidgets = true;
        layout.wrapBehavior = 0;
        this.constraints = layout;
        MotionState motionState = new MotionState();
        motionState.apply = false;
        motionState.rotation = 0.0f;
        motionState.rotationX = 0.0f;
        motionState.rotationY = 0.0f;
        motionState.scaleX = 1.0f;
        motionState.scaleY = 1.0f;
        motionState.transformPivotX = Float.NaN;
        motionState.transformPivotY = Float.NaN;
        motionState.transformPivotTarget = -1;
        motionState.translationX = 0.0f;
        motionState.translationY = 0.0f;
        motionState.translationZ = 0.0f;
        motionState.applyElevation = false;
        motionState.elevation = 0.0f;
        this.motion = motionState;
        // Each instance gets its own empty map, so two states never share custom attributes.
        this.customAttributes = new HashMap();
    }

    /**
     * Static, so it fills the state passed in rather than this one. It sets viewId and the
     * constraint fields and leaves the transform, visibility and motion sub-states untouched.
     * Names differ between the two sides: for example, matchConstraintDefaultWidth goes into
     * widthDefault, matchConstraintPercentHeight into heightPercent, and wrapBehaviorInParent into
     * wrapBehavior.
     */
    public static void loadLayoutParams(ConstraintSetState state, int i, CoordinatorParams params) {
        state.viewId = i;
        int n = params.leftToLeft;
        ConstraintsState layout = state.constraints;
        layout.leftToLeft = n;
        layout.leftToRight = params.leftToRight;
        layout.rightToLeft = params.rightToLeft;
        layout.rightToRight = params.rightToRight;
        layout.topToTop = params.topToTop;
        layout.topToBottom = params.topToBottom;
        layout.bottomToTop = params.bottomToTop;
        layout.bottomToBottom = params.bottomToBottom;
        layout.baselineToBaseline = params.baselineToBaseline;
        layout.baselineToTop = params.baselineToTop;
        layout.baselineToBottom = params.baselineToBottom;
        layout.startToEnd = params.startToEnd;
        layout.startToStart = params.startToStart;
        layout.endToStart = params.endToStart;
        layout.endToEnd = params.endToEnd;
        layout.horizontalBias = params.horizontalBias;
        layout.verticalBias = params.verticalBias;
        layout.dimensionRatio = params.dimensionRatio;
        layout.circleConstraint = params.circleConstraint;
        layout.circleRadius = params.circleRadius;
        layout.circleAngle = params.circleAngle;
        layout.editorAbsoluteX = params.editorAbsoluteX;
        layout.editorAbsoluteY = params.editorAbsoluteY;
        layout.orientation = params.orientation;
        layout.guidePercent = params.guidePercent;
        layout.guideBegin = params.guideBegin;
        layout.guideEnd = params.guideEnd;
        // width, height and constraintTag are not set by the constructor, so before loading they
        // hold ConstraintsState's own initial values.
        layout.width = params.width;
        layout.height = params.height;
        layout.leftMargin = params.leftMargin;
        layout.rightMargin = params.rightMargin;
        layout.topMargin = params.topMargin;
        layout.bottomMargin = params.bottomMargin;
        layout.baselineMargin = params.baselineMargin;
        layout.verticalWeight = params.verticalWeight;
        layout.horizontalWeight = params.horizontalWeight;
        layout.verticalChainStyle = params.verticalChainStyle;
        layout.horizontalChainStyle = params.horizontalChainStyle;
        layout.constrainedWidth = params.constrainedWidth;
        layout.constrainedHeight = params.constrainedHeight;
        layout.widthDefault = params.matchConstraintDefaultWidth;
        layout.heightDefault = params.matchConstraintDefaultHeight;
        layout.widthMax = params.matchConstraintMaxWidth;
        layout.heightMax = params.matchConstraintMaxHeight;
        layout.widthMin = params.matchConstraintMinWidth;
        layout.heightMin = params.matchConstraintMinHeight;
        layout.widthPercent = params.matchConstraintPercentWidth;
        layout.heightPercent = params.matchConstraintPercentHeight;
        layout.constraintTag = params.constraintTag;
        layout.goneTopMargin = params.goneTopMargin;
        layout.goneBottomMargin = params.goneBottomMargin;
        layout.goneLeftMargin = params.goneLeftMargin;
        layout.goneRightMargin = params.goneRightMargin;
        layout.goneStartMargin = params.goneStartMargin;
        layout.goneEndMargin = params.goneEndMargin;
        layout.goneBaselineMargin = params.goneBaselineMargin;
        layout.wrapBehavior = params.wrapBehaviorInParent;
        // Start and end margins come through getMarginEnd and getMarginStart rather than plain
        // fields, unlike the other margins.
        layout.endMargin = params.getMarginEnd();
        layout.startMargin = params.getMarginStart();
    }

    /**
     * Copies the constraints sub-state back into params field by field, using the reverse of
     * loadLayoutParams' naming. It writes no goneLeftMargin, goneRightMargin, goneBaselineMargin
     * or baselineMargin, so those params fields keep whatever they already held.
     */
    public final void storeLayoutParams(CoordinatorParams params) {
        ConstraintsState layout = this.constraints;
        params.leftToLeft = layout.leftToLeft;
        params.leftToRight = layout.leftToRight;
        params.rightToLeft = layout.rightToLeft;
        params.rightToRight = layout.rightToRight;
        params.topToTop = layout.topToTop;
        params.topToBottom = layout.topToBottom;
        params.bottomToTop = layout.bottomToTop;
        params.bottomToBottom = layout.bottomToBottom;
        params.baselineToBaseline = layout.baselineToBaseline;
        params.baselineToTop = layout.baselineToTop;
        params.baselineToBottom = layout.baselineToBottom;
        params.startToEnd = layout.startToEnd;
        params.startToStart = layout.startToStart;
        params.endToStart = layout.endToStart;
        params.endToEnd = layout.endToEnd;
        params.leftMargin = layout.leftMargin;
        params.rightMargin = layout.rightMargin;
        params.topMargin = layout.topMargin;
        params.bottomMargin = layout.bottomMargin;
        params.goneStartMargin = layout.goneStartMargin;
        params.goneEndMargin = layout.goneEndMargin;
        params.goneTopMargin = layout.goneTopMargin;
        params.goneBottomMargin = layout.goneBottomMargin;
        params.horizontalBias = layout.horizontalBias;
        params.verticalBias = layout.verticalBias;
        params.circleConstraint = layout.circleConstraint;
        params.circleRadius = layout.circleRadius;
        params.circleAngle = layout.circleAngle;
        params.dimensionRatio = layout.dimensionRatio;
        params.editorAbsoluteX = layout.editorAbsoluteX;
        params.editorAbsoluteY = layout.editorAbsoluteY;
        params.verticalWeight = layout.verticalWeight;
        params.horizontalWeight = layout.horizontalWeight;
        params.verticalChainStyle = layout.verticalChainStyle;
        params.horizontalChainStyle = layout.horizontalChainStyle;
        params.constrainedWidth = layout.constrainedWidth;
        params.constrainedHeight = layout.constrainedHeight;
        params.matchConstraintDefaultWidth = layout.widthDefault;
        params.matchConstraintDefaultHeight = layout.heightDefault;
        params.matchConstraintMaxWidth = layout.widthMax;
        params.matchConstraintMaxHeight = layout.heightMax;
        params.matchConstraintMinWidth = layout.widthMin;
        params.matchConstraintMinHeight = layout.heightMin;
        params.matchConstraintPercentWidth = layout.widthPercent;
        params.matchConstraintPercentHeight = layout.heightPercent;
        params.orientation = layout.orientation;
        params.guidePercent = layout.guidePercent;
        params.guideBegin = layout.guideBegin;
        params.guideEnd = layout.guideEnd;
        params.width = layout.width;
        params.height = layout.height;
        String str = layout.constraintTag;
        // A null tag in this state leaves params.constraintTag as it was instead of clearing it.
        if (str != null) {
            params.constraintTag = str;
        }
        params.wrapBehaviorInParent = layout.wrapBehavior;
        // Start and end margins go through the setters after the plain fields are written.
        // validate runs last, so it sees every value written above.
        params.setMarginStart(layout.startMargin);
        params.setMarginEnd(layout.endMargin);
        params.validate();
    }

    @Override
    public final ConstraintSetState clone() {
        ConstraintSetState copy = new ConstraintSetState();
        ConstraintsState layout = copy.constraints;
        ConstraintsState sourceLayout = this.constraints;
        layout.copyFrom(sourceLayout);
        VisibilityState visibility = copy.visibilityState;
        VisibilityState sourceVisibility = this.visibilityState;
        visibility.copyFrom(sourceVisibility);
        TransformState transformState = copy.transform;
        TransformState sourceTransform = this.transform;
        // The transform sub-state is copied here field by field; all five fields the constructor
        // sets are carried over.
        transformState.apply = sourceTransform.apply;
        transformState.visibility = sourceTransform.visibility;
        transformState.alpha = sourceTransform.alpha;
        transformState.progress = sourceTransform.progress;
        transformState.visibilityMode = sourceTransform.visibilityMode;
        MotionState motionState = copy.motion;
        MotionState sourceMotion = this.motion;
        motionState.copyFrom(sourceMotion);
        // Only viewId and parent are copied at the top level; tag and customAttributes keep the
        // constructor's null and empty map.
        copy.viewId = this.viewId;
        copy.parent = this.parent;
        return copy;
    }
}
