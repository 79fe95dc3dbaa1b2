package unnamed

import androidx.compose.runtime.saveable.generateCannotBeSavedErrorMessage

/**
 * Registry that hands out restored values and collects the values of registered providers on save.
 *
 * @param restoredValues previously saved values, keyed by provider key
 * @param canBeSavedFn function that decides whether a value can be saved
 */
class SaveableStateRegistryImpl(
    restoredValues: Map<String, List<Any>>?,
    val canBeSavedFn: Function1<Any, Boolean>,
) : SaveableStateRegistry {

    // we copy the map so later we can safely modify it
    val restoredValues = restoredValues?.toMutableMap() ?: mutableMapOf()

    // Value providers registered per key.
    val valueProviders = mutableMapOf<String, MutableList<Function0<Any?>>>()

    /**
     * Consumes a previously saved value from the saved state.
     */
    override fun consumeRestored(key: String): Any? {
        // Each call hands out the next restored value for the key in order; e.g. [a, b, c] returns
        // a and leaves [b, c]. An empty list removes the key and returns null.
        return restoredValues.remove(key)?.let { list ->
            if (list.isNotEmpty()) {
                if (list.size > 1) {
                    // The rest is put back so the next consumer registered under the same key gets
                    // the following value.
                    restoredValues[key] = list.subList(1, list.size)
                }
                list[0]
            } else {
                null
            }
        }
    }

    override fun registerProvider(key: String, valueProvider: Function0<Any?>): RegistryEntry {
        require(key.isBlank().not()) { "Registered key is empty or blank" }
        // Several providers may share one key. Their registration order decides their position in
        // the saved list, which consumeRestored hands out front to back.
        val list = valueProviders.getOrPut(key) { mutableListOf() }
        list.add(valueProvider)

        return Dispatcher(this, key, valueProvider)
    }

    /**
     * Checks whether the given value can be saved.
     *
     * @param value the value to check.
     * @return true if the value can be saved
     */
    override fun canBeSaved(value: Any) = canBeSavedFn(value)

    /**
     * Call this method to execute all registered value providers and store their results.
     *
     * @return a new Map containing saved values
     */
    fun performSave(): Map<String, List<Any?>> {
        // Starts from the restored values not yet consumed, so they survive this save unless a
        // provider for the same key overwrites them.
        var wantSaved: MutableMap<String, List<Any?>> = restoredValues.toMutableMap()
        valueProviders.forEach { (key, list) ->
            if (list.size == 1) {
                val value = list[0].invoke()
                // A single provider returning null stores nothing, so any unconsumed restored
                // value for the key stays in the result.
                if (value != null) {
                    // check throws IllegalStateException for a value that canBeSavedFn rejects.
                    check(canBeSaved(value)) { generateCannotBeSavedErrorMessage(value) }
                    wantSaved[key] = listOf(value)
                }
            } else {
                // With several providers, null results stay in place so each position still
                // matches its provider's registration order.
                wantSaved[key] = List(list.size) { index ->
                    val value = list[index].invoke()
                    if (value != null) {
                        check(canBeSaved(value)) { generateCannotBeSavedErrorMessage(value) }
                    }
                    value
                }
            }
        }
        return wantSaved
    }
}
