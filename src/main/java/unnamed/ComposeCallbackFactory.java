/*
 * Supplies the content lambdas for two composables, picked by kind: kind 0 draws a confirm button
 * inside a two-button dialog, and every other kind draws an overflow icon button inside a toolbar.
 * Each branch reuses a click handler cached in the composer unless the callback has changed or
 * nothing is cached yet, then passes it to the button. The toolbar branch also reads the shared
 * state to choose between two icons.
 */
package unnamed;

import cars.ship.epod.mobile.R;

public final class ComposeCallbackFactory implements ThreeArgFunction {
    public final int kind;
    public final MutableState2 state;
    public final Function0 callback;

    public ComposeCallbackFactory(Function0 callback, MutableState2 state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                DialogScope dialogScope = (DialogScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$TwoButtonGenericDialog");
                androidx.compose.runtime.d skippingComposer;
                // When the changed flags masked with 17 equal 16 and D() on the composer returns
                // true, only Q() is called and no button is emitted; any other flag value builds
                // the button.
                if ((changed & 17) == 16 && (skippingComposer = (androidx.compose.runtime.d) composer).D()) {
                    skippingComposer.Q();
                } else {
                    long buttonColor = ColorPalette.confirmButtonColor;
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(-1633490746);
                    Function0 callback = this.callback;
                    boolean invalid = composerImpl.g(callback);
                    Object remembered = composerImpl.M();
                    // A new handler is made when g reports the callback as invalid or the slot
                    // still holds ComposerEmpty.Empty, and it is then stored with g0. Otherwise
                    // the earlier object is reused, so the button keeps the same onClick across
                    // calls.
                    if (invalid || remembered == ComposerEmpty.Empty) {
                        // LambdaCallback of kind 3 receives both the callback and the shared
                        // state.
                        remembered = new LambdaCallback(callback, this.state, 3);
                        composerImpl.g0(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    DebugLog.button("Confirm", onClick, null, false, 0L, buttonColor, 0L, false, composerImpl, 196614, 220);
                }
                return KotlinUnit.INSTANCE;
            }
            // Any kind other than 0 takes this toolbar branch.
            default: {
                ToolbarScope toolbarScope = (ToolbarScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$Toolbar");
                androidx.compose.runtime.d skippingComposer;
                if ((changed & 17) == 16 && (skippingComposer = (androidx.compose.runtime.d) composer).D()) {
                    skippingComposer.Q();
                } else {
                    CreateOrderHelper buttonHelper = CreateOrderHelper.Variant15;
                    float elevation = (float) 0;
                    float vertical = (float) 12;
                    float horizontal = (float) 14;
                    // Horizontal 14 goes in the first and third slots and vertical 12 in the
                    // second and fourth; elevation is 0.
                    PaddingValues padding = new PaddingValues(horizontal, vertical, horizontal, vertical);
                    long colorFilter = ColorUtils2.iconTint;
                    // A true state selects the overflow icon with a dot and false selects the
                    // plain one; the value is unboxed, so the state must hold a non-null Boolean.
                    boolean isWidgetVisible = (Boolean) state.getValue();
                    int icon = isWidgetVisible ?
                            R.drawable.ic_overflow_with_dot_white :
                            R.drawable.ic_overflow_white;

                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(5004770);
                    Function0 callback = this.callback;
                    boolean invalid = composerImpl.g(callback);
                    Object remembered = composerImpl.M();
                    if (invalid || remembered == ComposerEmpty.Empty) {
                        // The cached handler is an ActionCallbackFactory of kind 4, which runs the
                        // callback and returns Unit.
                        remembered = new ActionCallbackFactory(callback, 4);
                        composerImpl.g0(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    buttonHelper.PaddedButton(null, icon, onClick, colorFilter, padding, elevation, composerImpl, 1772544, 1);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }

}
