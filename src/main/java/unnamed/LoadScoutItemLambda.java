/*
 * Serves as the composable body for two loadboard screens, picked by mode at construction. Mode 0
 * renders one lazy-list item: a box with placement animation wrapping a swipe-to-reveal card for a
 * load scout notification. Mode 1 renders BoxWithConstraints content for a near-me posting,
 * passing the available width minus 20 and a remembered callback to WidthContentLayout. Fields are
 * shared between modes with different runtime types, so each branch casts them back to what its
 * constructor stored.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification;
import com.zaltatia.epod.module_presentation._design_system.components.RevealDirection;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.NearMePostingContent;

import java.util.Set;

public final class LoadScoutItemLambda implements ThreeArgFunction {
    /**
     * Holds a LoadScoutNotification in mode 0 and a Function0 in mode 1; label likewise holds a
     * String or a MutableState2.
     */
    public final Object notification;
    public final Posting posting;
    public final Function2 onDismiss;
    /**
     * Holds a LoadboardLoadScoutFragment in mode 0 and a LoadboardSearchNearMeFragment in mode 1,
     * and the branches cast to those types.
     */
    public final androidx.fragment.app.o fragment;
    public final MutableState2 viewModel;
    public final Function0 onClick;
    public final Object label;
    public final Function1 onSelect;
    /**
     * Set only by the constructors to 0 or 1; invoke treats any value other than 0 as mode 1.
     */
    public final int mode;
    public final Function1 onAction;

    public LoadScoutItemLambda(Posting posting, LoadboardLoadScoutFragment fragment, Function1 onAction, LoadScoutNotification notification, Function0 onClick, String label, Function1 onSelect, Function2 onDismiss, MutableState2 viewModel) {
        this.mode = 0;
        this.posting = posting;
        this.fragment = fragment;
        this.onAction = onAction;
        this.notification = notification;
        this.onClick = onClick;
        this.label = label;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
    }

    public LoadScoutItemLambda(MutableState2 viewModel, Function1 onAction, LoadboardSearchNearMeFragment fragment, Posting posting, Function0 onClick, Function1 onSelect, Function0 notification, Function2 onDismiss, MutableState2 label) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.fragment = fragment;
        this.posting = posting;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.notification = notification;
        this.onDismiss = onDismiss;
        this.label = label;
    }

    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        KotlinUnit unit = KotlinUnit.instance;
        Function1 onAction = this.onAction;
        Object notification = this.notification;
        Object label = this.label;
        androidx.fragment.app.o fragment = this.fragment;
        switch (this.mode) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    // Trace of the test below: changed = 16 with g(itemScope) false gives 16 | 2 =
                    // 18, and 18 & 0x13 = 18, so D() is consulted; changed = 0 gives 2, which
                    // never skips; g returning true adds 4 instead of 2.
                    int changed = ((Number) obj3).intValue();
                    x70.l(itemScope, "$this$item");
                    // Skip recomposition when nothing this item reads has changed
                    if ((((changed & 6) == 0 ? changed | (!((androidx.compose.runtime.d) composer).g(itemScope) ? 2 : 4)
                            : changed) & 0x13) == 18) {
                        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                        if (composerImpl.D()) {
                            // When D() returns true the branch calls Q() and returns Unit before
                            // any layout call, so no card is emitted on this pass.
                            composerImpl.Q();
                            return unit;
                        }
                    }
                    IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.a.o(identityModifier, 16, 0.0f, 2);
                    Object defaultSpec = kk1.a_2;
                    long offset = wE.G(1, 1);
                    // The spec from 400f and the wE.G(1, 1) offset is the only non-null argument
                    // to LazyLayoutAnimateItemElement, so only item placement is animated, with no
                    // fade in or out.
                    Y01 placementSpec = w70.a0(400.0f, new R60(offset), 1);
                    Modifier2 animatedModifier = paddedModifier.i(new LazyLayoutAnimateItemElement(null, placementSpec, null));
                    on0 measurePolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    // The key hash, locals map and materialized modifier are captured before a0()
                    // and written through androidx.compose.runtime.e.n only after the O branch
                    // below.
                    int compositeKeyHash = composerImpl.P;
                    CompositionLocalMap compositionLocalMap = composerImpl.n();
                    Modifier2 materializedModifier = androidx.compose.ui.b.c(composer, animatedModifier);
                    bw.i.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    // When composerImpl.O is true the constructor function is passed to m;
                    // otherwise j0() is called and no constructor runs.
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, measurePolicy);
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, compositionLocalMap);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
                    // The hash setter runs only when O is true or the value read by M() differs
                    // from compositeKeyHash, so an unchanged hash is not written again.
                    if (composerImpl.O || !x70.e(composerImpl.M(), compositeKeyHash)) {
                        LogHelpers.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materializedModifier);
                    Posting posting = this.posting;
                    // The second numeric argument is 12 for an instant-bookable posting and 0
                    // otherwise.
                    Modifier2 cardModifier = androidx.compose.foundation.layout.a.q(identityModifier, 0.0f, posting.isInstantBookable() ? 12 : 0, 0.0f, 0.0f, 13);
                    long cardContainerColor = ColorConverter.g(4292030255L);
                    // Only RevealDirection.EndToStart goes into the set passed to the card as its
                    // directions.
                    Set directions = x70.R(RevealDirection.EndToStart);
                    // These casts succeed because the mode 0 constructor stored exactly these
                    // types.
                    LoadScoutNotification loadScoutNotification = (LoadScoutNotification) notification;
                    LoadboardLoadScoutFragment loadScoutFragment = (LoadboardLoadScoutFragment) fragment;
                    // The start icon content is a FragmentCallbackLambda over the fragment,
                    // onAction and notification, passed through DebugLog.X with the composer.
                    androidx.compose.runtime.internal.a startIcon = DebugLog.X(1542864064, composer,
                            new FragmentCallbackLambda(loadScoutFragment, onAction, loadScoutNotification, 2));
                    MutableState2 viewModel = this.viewModel;
                    String labelText = (String) label;
                    Function1 onSelect = this.onSelect;
                    Function0 onClick = this.onClick;
                    Function2 onDismiss = this.onDismiss;
                    // Most arguments are fixed nulls, falses and zeros; the ones that vary are 68,
                    // the direction set, cardModifier, the container color, startIcon and the
                    // LoadScoutCardContent built from the posting, click, label, select,
                    // notification, fragment, dismiss and view-model values.
                    RevealSwipeCard.c(null, false, null, null, false, false, false, null, null, 68, 0.0f, directions, 0L, cardModifier, 0.0f, 0L, cardContainerColor,
                            0L, null, null, startIcon, null,
                            DebugLog.X(-2015993909, composer, new LoadScoutCardContent(posting, onClick, labelText, onSelect, loadScoutNotification, loadScoutFragment, onDismiss, viewModel)), composer, 0);
                    // Comes after the card call, so the card sits between the a0() node setup
                    // above and this q(true); moving either call changes what falls inside that
                    // span.
                    composerImpl.q(true);
                    return unit;
                }
            default:
                {
                    Sj constraintsScope = (Sj) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    x70.l(constraintsScope, "$this$BoxWithConstraints");
                    // Skip recomposition when nothing this scope reads has changed
                    if ((((changed & 6) == 0 ? changed | (!((androidx.compose.runtime.d) composer).g(constraintsScope) ? 2 : 4)
                            : changed) & 0x13) == 18) {
                        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                        if (composerImpl.D()) {
                            composerImpl.Q();
                            return unit;
                        }
                    }
                    // Width from c() on the BoxWithConstraints scope minus 20; for example 360
                    // becomes 340.
                    float width = ((androidx.compose.foundation.layout.i) constraintsScope).c() - 20;
                    MutableState2 viewModel = this.viewModel;
                    // These casts match the types stored by the mode 1 constructor.
                    MutableState2 labelState = (MutableState2) label;
                    Posting posting = this.posting;
                    LoadboardSearchNearMeFragment nearMeFragment = (LoadboardSearchNearMeFragment) fragment;
                    Function0 onClick = this.onClick;
                    Function1 onSelect = this.onSelect;
                    Function0 onNotification = (Function0) notification;
                    Function2 onDismiss = this.onDismiss;
                    androidx.compose.runtime.internal.a content = DebugLog.X(776170226, composer,
                            new NearMePostingContent(posting, viewModel, constraintsScope,
                            nearMeFragment, onClick, onSelect, onNotification, onDismiss, labelState));
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(-1746271574);
                    // The callback is rebuilt when g reports true for viewModel or onAction, i
                    // reports true for the fragment, or M() returns ew.a; otherwise the stored
                    // lambda is reused, keeping the values it captured when built.
                    boolean stateChanged = composerImpl.g(viewModel) | composerImpl.g(onAction);
                    LoadboardSearchNearMeFragment rememberedFragment = (LoadboardSearchNearMeFragment) fragment;
                    boolean invalid = stateChanged | composerImpl.i(rememberedFragment);
                    Object remembered = composerImpl.M();
                    if (invalid || remembered == ew.a) {
                        remembered = new StateUpdateLambda(onAction, viewModel, rememberedFragment, 10);
                        composerImpl.g0(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.q(false);
                    WidthContentLayout.a(width, content, callback, composerImpl, 48);
                    return unit;
                }
        }
    }
}
