/*
 * A functional interface that combines two long values into one long result.
 */
package unnamed;

public interface LongBinaryOp {
    long apply(long op1, long op2);
}
