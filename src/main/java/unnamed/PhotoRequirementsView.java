package unnamed;

/**
 * The screen of the photo requirements editor, as its presenter and callbacks see it.
 */
public interface PhotoRequirementsView extends MvpView {
}
