/*
 * Declares a view type that adds no members beyond MvpView.
 */
package unnamed;

public interface ContractView extends MvpView {

}
