/*
 * Callback whose behaviour depends on the index. Index 0 sets the stored list as the damages on an
 * AI inspection state mutator. Any other index adds one lazy-list entry per vehicle to the given
 * row scope. Both return the Kotlin unit value.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator;

import java.util.List;

public final class VehicleRowLambda implements Callback1 {
    public final int index;
    public final List items;

    public VehicleRowLambda(List items, int index) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                AIInspectionStateMutator stateMutator = (AIInspectionStateMutator) obj;
                // The stored list is handed over as the damages; no copy is made here.
                stateMutator.setDamages(items);
                return KotlinUnit.instance;
            default:
                LazyListScope2 rowScope = (LazyListScope2) obj;
                for (Vehicle vehicle : (List<Vehicle>) items) {
                    ComposableLambdaWrapper icon = new ComposableLambdaWrapper(vehicle, 4);
                    // Adds one entry per vehicle, in list order, each built from a wrapper around
                    // that vehicle.
                    androidx.compose.foundation.lazy.b.c(rowScope, null,
                            new androidx.compose.runtime.internal.a(1751981919, icon, true), 3);
                }
                return KotlinUnit.instance;
        }
    }
}
