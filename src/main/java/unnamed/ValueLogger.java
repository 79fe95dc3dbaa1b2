/*
 * Turns a value into text and logs it through the shared AppServiceHub. A null becomes "null", and
 * arrays are rendered with Arrays.toString, or Arrays.deepToString for object arrays. Anything
 * else uses toString().
 */
package unnamed;

import java.util.Arrays;

public abstract class ValueLogger {
    /**
     * One shared instance, built with 17, serves every log call and also acts as the lock.
     */
    public static final AppServiceHub LOGGER = new AppServiceHub(17);

    public static void log(String value) {
        AppServiceHub logger = ValueLogger.LOGGER;
        String message;
        if (value == null) {
            message = "null";
        } else if (!value.getClass().isArray()) {
            message = value.toString();
        } else if (((Object) value) instanceof boolean[]) {
            message = Arrays.toString((boolean[]) (Object) value);
        } else if (((Object) value) instanceof byte[]) {
            message = Arrays.toString((byte[]) (Object) value);
        } else if (((Object) value) instanceof char[]) {
            message = Arrays.toString((char[]) (Object) value);
        } else if (((Object) value) instanceof short[]) {
            message = Arrays.toString((short[]) (Object) value);
        } else if (((Object) value) instanceof int[]) {
            message = Arrays.toString((int[]) (Object) value);
        } else if (((Object) value) instanceof long[]) {
            message = Arrays.toString((long[]) (Object) value);
        } else if (((Object) value) instanceof float[]) {
            message = Arrays.toString((float[]) (Object) value);
        } else if (((Object) value) instanceof double[]) {
            message = Arrays.toString((double[]) (Object) value);
        } else if (((Object) value) instanceof Object[]) {
            message = Arrays.deepToString((Object[]) (Object) value);
        } else {
            message = "Couldn't find a correct type for the object";
        }
        // Holding the logger's lock makes clearing this thread's tag and writing the message a
        // single step with respect to other log calls on the same instance.
        synchronized (logger) {
            ThreadLocal explicitTag = (ThreadLocal) logger.explicitTag;
            // Drop a tag left over from an earlier call
            if ((String) explicitTag.get() != null) {
                explicitTag.remove();
            }
            logger.logMessage(message);
        }
    }
}
