/*
 * Flow collector that writes each emitted value into the target state and returns Unit at once,
 * without suspending; both kinds behave the same.
 */
package unnamed;

public final class ValueSetter implements FlowCollector {

	public final StateHolder target;
	public final int kind;

	public ValueSetter(StateHolder stateHolder, int kind) {
		this.kind = kind;
		this.target = stateHolder;
	}

	@Override // unnamed.FlowCollector
	public final Object emit(Object value, Continuation continuation) {
		switch (this.kind) {
			case 0:
				((ContextualMutableState) this.target).setValue(value);
				return KotlinUnit.instance;
			default:
				((ContextualMutableState) this.target).setValue(value);
				return KotlinUnit.instance;
		}
	}
}
