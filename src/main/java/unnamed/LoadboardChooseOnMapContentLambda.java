/*
 * Acts as the two-argument Compose content lambda of the choose-on-map fragment, with kind picking
 * the role. Kind 0 reads the search view model and the label argument, builds the fragment's two
 * callbacks and calls Content. Any other kind wraps a new kind-0 instance in AppTheme. Both roles
 * take the composer and the changed flags from the arguments and return the Kotlin unit.
 */
package unnamed;

import android.os.BaseBundle;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.chooseonmap.LoadboardChooseOnMapFragment;

public final class LoadboardChooseOnMapContentLambda implements Function2 {
    public final int kind;
    public final LoadboardChooseOnMapFragment fragment;

    public LoadboardChooseOnMapContentLambda(LoadboardChooseOnMapFragment loadboardChooseOnMapFragment, int i) {
        this.kind = i;
        this.fragment = loadboardChooseOnMapFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        LoadboardChooseOnMapFragment loadboardChooseOnMapFragment = this.fragment;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // When the low two bits of changed equal 2 and D() returns true, Q() is called and
                // no content is built.
                if ((changed & 3) == 2 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                } else {
                    LoadboardSearchViewModel loadboardSearchViewModel = (LoadboardSearchViewModel) loadboardChooseOnMapFragment.viewModelLazy.getValue();
                    BaseBundle arguments = loadboardChooseOnMapFragment.getArguments();
                    // Missing arguments and a missing PARAM_KEY_LABEL entry both end as the empty
                    // label, since getString returns null for an absent key.
                    String string = arguments != null ? arguments.getString("PARAM_KEY_LABEL") : null;
                    if (string == null) {
                        string = "";
                    }
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(5004770);
                    boolean fragmentChanged = composerImpl.i(loadboardChooseOnMapFragment);
                    Object rememberedAction = composerImpl.M();
                    BufferPool bufferPool = ComposerEmpty.EMPTY;
                    // A new LoadboardChooseOnMapAction is made only when i reports the fragment as
                    // changed or M() yields the ComposerEmpty.EMPTY marker, and it is then handed
                    // to g0; otherwise the object M() returned is used.
                    if (fragmentChanged || rememberedAction == bufferPool) {
                        rememberedAction = new LoadboardChooseOnMapAction(loadboardChooseOnMapFragment, 1);
                        composerImpl.g0(rememberedAction);
                    }
                    Function0 function0 = (Function0) rememberedAction;
                    composerImpl.q(false);
                    composerImpl.W(5004770);
                    boolean fragmentChangedAgain = composerImpl.i(loadboardChooseOnMapFragment);
                    Object rememberedCallback = composerImpl.M();
                    // The callback lookup repeats that pattern inside its own W and q pair,
                    // creating a SwitchFunction with kind 21 when needed.
                    if (fragmentChangedAgain || rememberedCallback == bufferPool) {
                        rememberedCallback = new SwitchFunction(loadboardChooseOnMapFragment, 21);
                        composerImpl.g0(rememberedCallback);
                    }
                    Function1 function1 = (Function1) rememberedCallback;
                    composerImpl.q(false);
                    loadboardChooseOnMapFragment.Content(loadboardSearchViewModel, string, function0, function1, composerImpl, 0);
                }
                return KotlinUnit.instance;
            default:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                } else {
                    // The inner lambda is the kind-0 variant for the same fragment, so the themed
                    // wrapper and the content always act on one fragment instance.
                    ThemeKt.AppTheme(false, ComposableLambdas.rememberLambda(795015713, composer, new LoadboardChooseOnMapContentLambda(loadboardChooseOnMapFragment, 0)), composer, 48);
                }
                return KotlinUnit.instance;
        }
    }
}
