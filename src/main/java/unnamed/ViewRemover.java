/*
 * Wraps a callback that runs an action and then takes a Compose view out of its parent group.
 * Every kind does the same thing: the action runs first, the view is then removed from the group,
 * and the unit value is returned, so kind does not change behaviour.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function0;

public final class ViewRemover implements Function0 {
    public final int kind;
    public final Function0 action;
    public final ViewGroup group;
    public final ComposeView view;

    public ViewRemover(Function0 function0, ViewGroup viewGroup, ComposeView composeView, int i) {
        this.kind = i;
        this.action = function0;
        this.group = viewGroup;
        this.view = composeView;
    }

    /**
     * If the action throws, removeView is never reached and the view stays in the group.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                this.group.removeView(this.view);
                return KotlinUnit.instance;
            case 1:
                this.action.invoke();
                this.group.removeView(this.view);
                return KotlinUnit.instance;
            case 2:
                this.action.invoke();
                this.group.removeView(this.view);
                return KotlinUnit.instance;
            case 3:
                this.action.invoke();
                this.group.removeView(this.view);
                return KotlinUnit.instance;
            default:
                this.action.invoke();
                this.group.removeView(this.view);
                return KotlinUnit.instance;
        }
    }
}
