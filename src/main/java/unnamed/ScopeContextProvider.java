/*
 * Single-method interface for any object that can hand out a ScopeContext.
 */
package unnamed;

public interface ScopeContextProvider{
    public abstract ScopeContext getScopeContext();
}
