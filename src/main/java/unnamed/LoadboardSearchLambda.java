/*
 * Two-argument composable body for the loadboard search sheet, switching on kind. Kind 0 draws the
 * search form bound to the view model, the query callback and the focus requester. Any other kind
 * draws a card whose content is a fresh kind-0 instance with the same three captures, so one type
 * renders both the container and the form inside it. Every path returns KotlinUnit.instance.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components.LoadboardSearchForm;

public final class LoadboardSearchLambda implements TwoArgFunction {
    public final int kind;
    public final LoadboardSearchViewModel viewModel;
    public final TwoArgFunction onQuery;
    public final androidx.compose.ui.focus.f focusRequester;

    public LoadboardSearchLambda(LoadboardSearchViewModel viewModel, TwoArgFunction onQuery, androidx.compose.ui.focus.f focusRequester, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onQuery = onQuery;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.d composer2;
                // When the low two bits of n equal 2 and composer.D() returns true, the body calls
                // Q() and draws nothing. Any other bit value always draws: n = 6 has low bits 2
                // and can take the Q() path, while n = 1 never does.
                if ((((Number) n).intValue() & 3) == 2 && (composer2 = (androidx.compose.runtime.d) (ComposerHandle) composer).D()) {
                    composer2.Q();
                } else {
                    LoadboardSearchForm form = LoadboardSearchForm.instance;
                    FillElement fillWidth = androidx.compose.foundation.layout.u.c;
                    androidx.compose.runtime.d composer3 = (androidx.compose.runtime.d) composer;
                    composer3.W(1849434622);
                    Object it = composer3.M();
                    // The clear callback is created only when the composer slot holds the empty
                    // sentinel, and it is then stored with g0. Later passes reuse the same
                    // IndexedLambda(9) instead of allocating a new one.
                    if (it == RememberSentinel.empty) {
                        it = new IndexedLambda(9);
                        composer3.g0(it);
                    }
                    NoArgFunction onClear = (NoArgFunction) it;
                    composer3.q(false);
                    // The arguments after the view model are true, false, false and null, then the
                    // callbacks and the focus requester, with the two trailing integers passed as
                    // fixed values.
                    form.searchForm(fillWidth, this.viewModel, true, false, false, null, onClear, this.onQuery, this.focusRequester,
                            composer3, 907542918, 56);
                }
                return KotlinUnit.instance;
            }
            default: {
                androidx.compose.runtime.d composer5;
                if ((((Number) n).intValue() & 3) == 2 && (composer5 = (androidx.compose.runtime.d) (ComposerHandle) composer).D()) {
                    composer5.Q();
                } else {
                    Modifier2 modifier = CaptureSessionUtils.applyModifier((ComposerHandle) composer, androidx.compose.foundation.layout.u.b);
                    float padding = 16;
                    CornerShape contentPadding = CornerShapes.rounded(padding, padding, 0f, 0f, 12);
                    long containerColor = ColorUtils2.defaultColor;
                    long contentColor = ColorUtils2.defaultColor;
                    // The card's content lambda wraps a new kind-0 LoadboardSearchLambda, so the
                    // form is drawn inside this card with the same view model, query callback and
                    // focus requester. Container and content both use the default color.
                    LoadboardFlags.card(modifier, contentPadding, containerColor, contentColor, null, 10,
                            DebugLog.composableLambda(-1312852350, (ComposerHandle) composer, new LoadboardSearchLambda(this.viewModel, this.onQuery,
                                    this.focusRequester, 0)),
                            (ComposerHandle) composer, 1772928, 16);
                }
                return KotlinUnit.instance;
            }
        }
    }
}
