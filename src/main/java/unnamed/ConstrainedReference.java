/*
 * Pairs a constraint reference with the function that constrains it and reports the reference's id
 * as its own id. Two instances are equal when their reference ids are equal and their constrain
 * functions compare equal.
 */
package unnamed;

public final class ConstrainedReference implements ConstrainedValue {

    public final ConstraintRefs ref;
    public final Invokable constrain;
    public final Integer id;

    public ConstrainedReference(ConstraintRefs constraintRefs, Invokable function1) {
        NullChecks.checkParameter(constraintRefs, "ref");
        NullChecks.checkParameter(function1, "constrain");
        this.ref = constraintRefs;
        this.constrain = function1;
        // The id is captured here, so getId returns this field, while equals and hashCode read
        // ref.id again.
        this.id = constraintRefs.id;
    }

    @Override
    public final Object getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof ConstrainedReference) && this.ref.id.equals(((ConstrainedReference) obj).ref.id) && NullChecks.areEqual(this.constrain, ((ConstrainedReference) obj).constrain)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.ref.id.hashCode() * 31) + this.constrain.hashCode();
    }
}
