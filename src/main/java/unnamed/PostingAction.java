/*
 * Zero-argument function that, when invoked, passes its stored posting to its stored one-argument
 * callback and returns the Kotlin unit instance. The kind number picks a switch branch, but every
 * branch, the default included, makes the same call, so any kind value behaves alike.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostingAction implements Function0 {
    public final Function1 callback;
    /**
     * Selects the switch branch in invoke; any int is accepted.
     */
    public final int kind;
    public final Posting posting;

    public PostingAction(Function1 callback1, Posting postingVar, int i) {
        this.kind = i;
        this.callback = callback1;
        this.posting = postingVar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.posting);
                return KotlinUnit.instance;
            case 1:
                this.callback.invoke(this.posting);
                return KotlinUnit.instance;
            case 2:
                this.callback.invoke(this.posting);
                return KotlinUnit.instance;
            case 3:
                this.callback.invoke(this.posting);
                return KotlinUnit.instance;
            default:
                this.callback.invoke(this.posting);
                return KotlinUnit.instance;
        }
    }
}
