package unnamed;

/**
 * Function of six untyped arguments returning an untyped result.
 */
public abstract interface SextupleFunction extends FunctionBase
{
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
