package unnamed;

/** The damages screen, as its presenter sees it. */
public interface InspectionDamagesView extends MvpView {
    /** Before going on: the AI inspection's findings are weighed against the marked damages. */
    void checkAiInspectionPrompts();
}
