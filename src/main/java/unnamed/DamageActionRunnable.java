/*
 * When invoked, runs one of two actions on a damage entry, chosen by actionType, and returns
 * KotlinUnit.instance. Case 0 passes the path of the damage's photo file to the callback. Any
 * other value passes the damage itself, and only when a callback is set.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DamageActionRunnable implements Function0 {
    public final int actionType;
    public final Function1 callback;
    public final OtherTypeDamage damage;

    public DamageActionRunnable(Function1 function1, OtherTypeDamage otherTypeDamage, int actionType) {
        this.actionType = actionType;
        this.callback = function1;
        this.damage = otherTypeDamage;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                File file = this.damage.getPhotoFile();
                // Case 0 needs a photo file: a null file fails this check with a
                // NullPointerException. The callback here is also called without a null check.
                Intrinsics.checkNotNull(file);
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                this.callback.invoke(path);
                return KotlinUnit.instance;
            case 1:
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(this.damage);
                }
                return KotlinUnit.instance;
            default:
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(this.damage);
                }
                return KotlinUnit.instance;
        }
    }
}
