/*
 * A no-argument callback whose result depends on kind: kind 0 posts an AIInspectionCompletedEvent
 * for the stored id on AppEventBus and returns KotlinUnit.instance, while every other kind returns
 * the id itself.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.rxevents.AIInspectionCompletedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.SingleImagePreviewActivity;
import kotlin.jvm.functions.Function0;

public final class AiInspectionTask implements Function0 {
    /**
     * Any value other than 0 or 1 takes the default branch, which also returns the id.
     */
    public final int kind;

    public final String inspectionId;

    public AiInspectionTask(String str, int i) {
        this.kind = i;
        this.inspectionId = str;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        String str = this.inspectionId;
        switch (kind) {
            case 0:
                AppEventBus.INSTANCE.post(new AIInspectionCompletedEvent(str));
                return KotlinUnit.instance;
            case 1:
                return str;
            default:
                int i = SingleImagePreviewActivity.initialIndex;
                return str;
        }
    }
}
