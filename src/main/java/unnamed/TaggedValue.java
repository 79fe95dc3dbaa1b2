/*
 * Holds a string tag together with a ValueFormatter, and both final fields are set once by the
 * constructor.
 */
package unnamed;

public final class TaggedValue {

    public final String tag;

    public final ValueFormatter value;


    public TaggedValue(String tag, ValueFormatter value) {
        this.tag = tag;
        this.value = value;
    }
}
