package unnamed;

public abstract class Defaults {
    /**
     * One shared handler, created when the class initializes.
     */
    public static final DefaultHandler defaultHandler = new DefaultHandler();
}
