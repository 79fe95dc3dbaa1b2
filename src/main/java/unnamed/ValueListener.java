package unnamed;

public interface ValueListener {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    void onUpdate(Update update);
}
