package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zaltatia.epod.module_presentation.feature.request_feature.FeatureRequestActivity;

import kotlin.jvm.functions.Function0;

/**
 * The "Request Feature" answer of the denied screen: once that screen is gone, the feature request
 * screen opens (from the app's context, as a new task).
 */
public final class FeatureRequestOpener implements Function0 {
    @Override
    public Object invoke() {
        Context context = ContextHolder.getAppContext();
        context.startActivity(new Intent(context, FeatureRequestActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
