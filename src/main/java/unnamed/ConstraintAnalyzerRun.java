/*
 * Passes its widget straight to the base constructor and adds nothing else.
 */
package unnamed;

public final class ConstraintAnalyzerRun extends androidx.constraintlayout.core.widgets.analyzer.b {

    public ConstraintAnalyzerRun(androidx.constraintlayout.core.widgets.analyzer.f widget) {
        super(widget);
    }
}
