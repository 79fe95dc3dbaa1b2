/*
 * Wraps one of two composable calls as a two-argument function: invoke casts its first argument to
 * a Composer and, depending on kind, passes the stored target, flag and action either to the
 * activity's ScreenContent or to Tasks.ShowTitle.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;

public final class ActivityLambda implements ComposableFunction {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object action;

    /**
     * Stores kind as 0, so invoke takes the ScreenContent branch; the kind argument is not read.
     */
    public ActivityLambda(AIInspectionAddEditDamageActivity activity, boolean flag, Modifier2 modifier, int kind) {
        this.kind = 0;
        this.target = activity;
        this.flag = flag;
        this.action = modifier;
    }

    /**
     * The incoming Integer is unboxed but not used; each branch passes a flags value from
     * UtilsKt.changedFlags instead.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                int n = UtilsKt.changedFlags(1);
                AIInspectionAddEditDamageActivity activity = (AIInspectionAddEditDamageActivity)this.target;
                boolean condition = this.flag;
                Modifier2 modifier = (Modifier2)this.action;
                activity.ScreenContent(condition, modifier, composer, n);
                return KotlinUnit.instance;
            }
            default: {
                Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                int n = UtilsKt.changedFlags(49);
                String string = (String)this.target;
                Callback1 callback1 = (Callback1)this.action;
                boolean flag = this.flag;
                Tasks.ShowTitle(string, callback1, flag, composer, n);
                return KotlinUnit.instance;
            }
        }
    }

    /**
     * Stores kind as 1, so invoke takes the default branch, which calls ShowTitle with the title,
     * onPerform and isLoading values.
     */
    public ActivityLambda(String title, Callback1 onPerform, boolean isLoading, int kind) {
        this.kind = 1;
        this.target = title;
        this.action = onPerform;
        this.flag = isLoading;
    }
}
