package unnamed;

/**
 * A place of the load board search form (origin or destination); LoadboardStateActions hands it on
 * unread.
 */
public final class SearchLocation {
}
