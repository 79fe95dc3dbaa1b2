/*
 * Turns a call of a one-argument callback with a fixed AIPhotoDamage into a no-argument function
 * that returns Unit; kind picks the variant.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DamageCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AIPhotoDamage damage;

    public DamageCallbackInvoker(Function1 callback, AIPhotoDamage aIPhotoDamage, int i) {
        this.kind = i;
        this.callback = callback;
        this.damage = aIPhotoDamage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 calls the callback without a null check, so a null callback throws here.
                // Kind 1 and every other kind skip a null callback.
                this.callback.invoke(this.damage);
                return KotlinUnit.INSTANCE;
            case 1:
                Function1 optionalCallback = this.callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke(this.damage);
                }
                return KotlinUnit.INSTANCE;
            default:
                Function1 fallbackCallback = this.callback;
                if (fallbackCallback != null) {
                    fallbackCallback.invoke(this.damage);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
