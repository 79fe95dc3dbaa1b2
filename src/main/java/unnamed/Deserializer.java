/*
 * Turns a byte array into a T and reports the produced class.
 */
package unnamed;

public interface Deserializer<T> {
    Class<? extends T> getType();

    T deserialize(byte[] bytes);
}
