package unnamed;

import rx.functions.Action1;

/**
 * Marker type that adds no members to rx's Action1.
 */
public interface TrackedCallback extends Action1 {}
