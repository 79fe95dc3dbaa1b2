/*
 * Factory contract that builds one CreatedItem from the given CreationParams.
 */
package unnamed;

public interface Creator {
    CreatedItem create(CreationParams creationParams);
}
