package unnamed;

/**
 * Composable lambda that draws the sheet with the stored enabled flag, drawer state and navigation
 * action.
 */
public final class ComposableContent implements ComposableFunction {
    public final boolean enabled;
    public final SpringConfig drawerState;
    public final OrdersNavigationAction navAction;

    public ComposableContent(boolean enabled, SpringConfig springConfig, OrdersNavigationAction ordersNavigationAction) {
        this.enabled = enabled;
        this.drawerState = springConfig;
        this.navAction = ordersNavigationAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        // The low two bits of this integer are the composer's change flags, which the skip check
        // below tests.
        int iIntValue = ((Number) obj2).intValue();
        androidx.compose.runtime.ComposerImpl composerImpl;
        // skips recomposition when nothing changed and the composer allows skipping
        if ((iIntValue & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SheetStateOwner.INSTANCE.render(IdentityModifier.INSTANCE, 0, this.enabled, this.drawerState, this.navAction, composer, 196614, 0);
        }
        return UnitValue.INSTANCE;
    }
}
