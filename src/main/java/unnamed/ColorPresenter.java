package unnamed;

/**
 * The colour picker's presenter: the screen lists the colours and writes the choice to the
 * vehicle being added.
 */
public final class ColorPresenter extends BasePresenter<ColorView> {
    public ColorPresenter(int mode, boolean flag) {
        super(mode, flag);
    }
}
