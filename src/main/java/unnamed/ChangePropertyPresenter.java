package unnamed;

/**
 * Presenter of the change-email or change-phone form: which of the two is being changed.
 */
public final class ChangePropertyPresenter extends BasePresenter {
    public boolean phoneChange;

    public ChangePropertyPresenter(int mode, boolean flag) {
        super(mode, flag);
    }
}
