/*
 * Composable content lambda. For each layout scope it hands the scope's constraints to a state
 * flow. It then invokes the image composable with a holder that bundles the scope, content, URL,
 * content scale and size.
 */
package unnamed;

public final class ImageContentLambda2 implements ThreeArgFunction {
    public final coil.compose.b content;
    public final ValueProvider contentScale;
    public final androidx.compose.runtime.internal.a imageLoader;
    public final String imageUrl;
    public final float size;
    public final StateSource state;

    public ImageContentLambda2(StateSource stateSource, androidx.compose.runtime.internal.a aVar, coil.compose.b centerInside, String str, ValueProvider valueProvider, float f) {
        this.state = stateSource;
        this.imageLoader = aVar;
        this.content = centerInside;
        this.imageUrl = str;
        this.contentScale = valueProvider;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Sj scope = (Sj) obj;
        fw composer = (fw) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the caller sent no change bits for the scope (mask 14), they are filled in: 4 when
        // the composer's g call returns true for the scope, otherwise 2.
        if ((intValue & 14) == 0) {
            if (((androidx.compose.runtime.d) composer).g(scope)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        // Only when the bits masked with 91 equal 18 may the early return happen, and then only if
        // D returns true.
        if ((intValue & 91) == 18) {
            androidx.compose.runtime.d dVar = (androidx.compose.runtime.d) composer;
            if (dVar.D()) {
                dVar.Q();
                return KotlinUnit.INSTANCE;
            }
        }
        StateHolder stateHolder = (StateHolder) this.state;
        // The scope's packed b value is wrapped in oy and passed with null to the flow's l call
        // before the image composable runs.
        long packedValue = ((androidx.compose.foundation.layout.i) scope).b;
        oy constraints = new oy(packedValue);
        kotlinx.coroutines.flow.C c = stateHolder.valueFlow;
        // Calling getClass throws NullPointerException right away if the flow is null.
        c.getClass();
        c.l(null, constraints);
        // The last argument passed is 0.
        this.imageLoader.invoke(new ViewModelStoreHolder(scope, this.content, this.imageUrl, this.contentScale, this.size), composer, (Integer) 0);
        return KotlinUnit.INSTANCE;
    }
}
