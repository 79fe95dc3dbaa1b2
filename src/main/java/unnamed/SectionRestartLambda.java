/*
 * A Compose restart block for PhotoSection. It keeps every argument the section was last called
 * with, and when the runtime invokes it with a Composer, it calls PhotoSection again with those
 * same values. The second invoke argument is ignored, so the only input from the runtime is the
 * Composer itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps.AddEditDamageStepsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AddEditDamageStepsKt.PhotoSection: recomposes the section with the same
 * arguments and the caller's flags (kind 3 is the only kind its caller builds).
 */
public final class SectionRestartLambda implements Function2 {
    public final String description;
    public final Function1 onDescriptionChange;
    public final File file;
    public final Function0 onPhotoTakeRequest;
    public final Function1 onPhotoPreviewRequest;
    public final Function1 onPhotoDeleteRequest;
    /**
     * The caller's packed changed flags for the section's arguments. They are handed back on
     * restart rather than recomputed from the stored values.
     */
    public final int changed;
    public final int kind;

    public SectionRestartLambda(String description, Function1 onDescriptionChange, File file, Function0 onPhotoTakeRequest,
            Function1 onPhotoPreviewRequest, Function1 onPhotoDeleteRequest, int changed, int kind) {
        this.description = description;
        this.onDescriptionChange = onDescriptionChange;
        this.file = file;
        this.onPhotoTakeRequest = onPhotoTakeRequest;
        this.onPhotoPreviewRequest = onPhotoPreviewRequest;
        this.onPhotoDeleteRequest = onPhotoDeleteRequest;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into the stored flags before updateChangedFlags, as Compose restart blocks
        // do, so PhotoSection runs again instead of being skipped as unchanged.
        AddEditDamageStepsKt.PhotoSection(description, onDescriptionChange, file, onPhotoTakeRequest, onPhotoPreviewRequest,
                onPhotoDeleteRequest, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
