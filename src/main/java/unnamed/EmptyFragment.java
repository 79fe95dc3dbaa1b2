package unnamed;

/**
 * Declares no members; all behaviour comes from its base class.
 */
public final class EmptyFragment extends androidx.fragment.app.z {}
