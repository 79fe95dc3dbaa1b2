package unnamed;

/**
 * Adds a saved-state store to the lifecycle source it extends.
 */
public interface SavedStateOwner extends LifecycleSource {
    SavedStateStore getSavedStateRegistry();
}
