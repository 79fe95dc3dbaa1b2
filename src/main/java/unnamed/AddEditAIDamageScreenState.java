/*
 * Immutable state for a four-step damage editor, where the step index selects whether the side,
 * part, type or photo choice is current. New states come from the constructor, from the bit-mask
 * driven copy helper, or from the with-methods that replace one aspect and keep the rest. Every
 * derivation carries vehicleType and showType over from the source state. Equality and hashing
 * cover all eight fields, so the same choices on two different steps give unequal states.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class AddEditAIDamageScreenState {
    /**
     * getCurrentStep maps 0 to side, 1 to part, 2 to type and 3 to photo; any other value makes it
     * throw.
     */
    public final int currentStepIndex;
    public final SideSelectionItem sideStep;
    public final DamageLocationOption partStep;
    public final DamageSeverityOption typeStep;
    public final TakePictureItem photoStep;
    public final int vehicleType;
    public final int showType;
    /**
     * saved() sets this to true, and copy also sets it to true unless bit 0x80 of its mask is set.
     */
    public final boolean finished;

    public AddEditAIDamageScreenState(int currentStepIndex, SideSelectionItem sideStep, DamageLocationOption partStep, DamageSeverityOption typeStep, TakePictureItem photoStep, int vehicleType, int showType, boolean finished) {
        this.currentStepIndex = currentStepIndex;
        this.sideStep = sideStep;
        this.partStep = partStep;
        this.typeStep = typeStep;
        this.photoStep = photoStep;
        this.vehicleType = vehicleType;
        this.showType = showType;
        this.finished = finished;
    }

    /**
     * Each set bit in flags keeps the original's value instead of the argument: 1 keeps the index,
     * 2 the side, 4 the part, 8 the type, 0x10 the photo and 0x80 finished. For example, index 3
     * with flags 0x1E moves to step 3 and keeps every choice. Bits 0x20 and 0x40 have no effect,
     * and vehicle and show always come from the original.
     */
    public static AddEditAIDamageScreenState copy(AddEditAIDamageScreenState original, int currentStepIndex, SideSelectionItem sideStep, DamageLocationOption partStep, DamageSeverityOption typeStep, TakePictureItem photoStep, int flags) {
        int index = (flags & 1) != 0 ? original.currentStepIndex : currentStepIndex;
        SideSelectionItem side = (flags & 2) != 0 ? original.sideStep : sideStep;
        DamageLocationOption part = (flags & 4) != 0 ? original.partStep : partStep;
        DamageSeverityOption type = (flags & 8) != 0 ? original.typeStep : typeStep;
        TakePictureItem photo = (flags & 0x10) != 0 ? original.photoStep : photoStep;
        int vehicle = original.vehicleType;
        int show = original.showType;
        boolean finished = (flags & 0x80) != 0 ? original.finished : true;
        original.getClass();
        // The chosen values are null-checked here, so a null choice is rejected before any state
        // is built.
        Intrinsics.checkNotNullParameter(side, "sideStep");
        Intrinsics.checkNotNullParameter(part, "partStep");
        Intrinsics.checkNotNullParameter(type, "typeStep");
        Intrinsics.checkNotNullParameter(photo, "photoStep");
        return new AddEditAIDamageScreenState(index, side, part, type, photo, vehicle, show, finished);
    }

    /**
     * The result is typed as StepContent, so all four choice types serve as step content; an index
     * outside 0–3 throws IllegalStateException.
     */
    public final StepContent getCurrentStep() {
        int stepIndex = this.currentStepIndex;
        if (stepIndex != 0) {
            if (stepIndex != 1) {
                if (stepIndex != 2) {
                    if (stepIndex != 3) {
                        throw new IllegalStateException();
                    }
                    return photoStep;
                }
                return typeStep;
            }
            return partStep;
        }
        return sideStep;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddEditAIDamageScreenState)) {
            return false;
        }
        AddEditAIDamageScreenState other = (AddEditAIDamageScreenState) o;
        int stepIndex = other.currentStepIndex;
        if (this.currentStepIndex != stepIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(sideStep, other.sideStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(partStep, other.partStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeStep, other.typeStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(photoStep, other.photoStep)) {
            return false;
        }
        if (vehicleType != other.vehicleType) {
            return false;
        }
        if (showType != other.showType) {
            return false;
        }
        return this.finished == other.finished;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in the same order equals compares them, multiplying by 31 at each
        // step; the boolean adds 1231 or 1237, as Boolean.hashCode does.
        int h0 = currentStepIndex * 31;
        int h1 = (sideStep.hashCode() + h0) * 31;
        int h2 = (partStep.hashCode() + h1) * 31;
        int h3 = (typeStep.hashCode() + h2) * 31;
        return (((photoStep.hashCode() + h3) * 31 + vehicleType) * 31 + showType) * 31 + (finished ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; appendAndBuild appends finished and the closing
        // parenthesis.
        return appendAndBuild(new StringBuilder("AddEditAIDamageScreenState(currentStepIndex=").append(currentStepIndex).append(", sideStep=")
                .append(sideStep).append(", partStep=").append(partStep).append(", typeStep=").append(typeStep).append(", photoStep=")
                .append(photoStep).append(", vehicleType=").append(vehicleType).append(", showType=").append(showType).append(", finished="), finished,
                ')');
    }

    /** The same state on step index. */
    public final AddEditAIDamageScreenState withStep(int index) {
        // The index is not range-checked here, so a bad index only fails later, when
        // getCurrentStep is called.
        return new AddEditAIDamageScreenState(index, sideStep, partStep, typeStep, photoStep, vehicleType, showType, finished);
    }

    /** The same state with the four step choices replaced. */
    public final AddEditAIDamageScreenState withChoices(SideSelectionItem side, DamageLocationOption part, DamageSeverityOption type, TakePictureItem photo) {
        return new AddEditAIDamageScreenState(currentStepIndex, side, part, type, photo, vehicleType, showType, finished);
    }

    /** The same state marked as saved (the editor closes on it). */
    public final AddEditAIDamageScreenState saved() {
        return new AddEditAIDamageScreenState(currentStepIndex, sideStep, partStep, typeStep, photoStep, vehicleType, showType, true);
    }

    private static String appendAndBuild(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
