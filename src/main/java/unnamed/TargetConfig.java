/*
 * Declares option keys for a target's name, typed String, and its class, typed Class, plus two
 * string accessors.
 */
package unnamed;

public interface TargetConfig extends IM0 {
    public static final Be TARGET_NAME = new Be("camerax.core.target.name", String.class, null);
    public static final Be TARGET_CLASS = new Be("camerax.core.target.class", Class.class, null);

    String getOptionValue(String str);

    String getTargetName();
}
