package unnamed;

/**
 * The views a screen looked up once in onCreate, in the order the screen passed them: first to
 * seventh. A slot may hold a nested ActivityBindings.
 */
public final class ActivityBindings {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ActivityBindings(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
