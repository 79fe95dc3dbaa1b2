/*
 * Navigation destination for a ComposeNavigator that holds composable content plus four public
 * Function1 slots, which stay null until assigned from outside.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.jvm.functions.Function1;

public final class ComposeNavHost extends NavDestination {
    public Function1 firstState;
    public Function1 secondState;
    public Function1 thirdState;
    public Function1 fourthState;
    public final ComposableLambda content;

    public ComposeNavHost(ComposeNavigator navigator, ComposableLambda aVar) {
        super(navigator);
        // Content is fixed at construction; the four slots are not.
        this.content = aVar;
    }
}
