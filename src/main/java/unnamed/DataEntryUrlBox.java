/*
 * A box with no data of its own that reports a fixed size of 4 and, whenever its text form is
 * asked for, first reports the access to the aspect through a join point built once in the static
 * block.
 */
package unnamed;

public final class DataEntryUrlBox extends BoxBase {
    public static final StaticJoinPoint TO_STRING_JOINPOINT;

    @Override
    public long getSize() {
        return (long) 4;
    }

    @Override
    public String toString() {
        // The aspect is told of every toString call before the constant text is returned.
        AccessJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(TO_STRING_JOINPOINT, this, this);
        ParseDetailAspect.aspectOf();
        ParseDetailAspect.beforeAccess(joinPoint);
        return "DataEntryUrlBox[]";
    }

    static {
        JoinPointFactory factory = new JoinPointFactory("DataEntryUrlBox.java", DataEntryUrlBox.class);
        TO_STRING_JOINPOINT = factory.makeStaticJoinPoint(factory.makeMethodSignature("toString", "org.mp4parser.boxes.iso14496.part12.DataEntryUrlBox", "", "", "java.lang.String"));
    }

    public DataEntryUrlBox(String str) {
        super(str);
    }
}
