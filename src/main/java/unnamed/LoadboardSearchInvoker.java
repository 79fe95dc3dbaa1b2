/*
 * Wraps calls to several composable screen and dialog methods as a two-argument function. Each
 * constructor captures a receiver and that method's arguments and fixes a kind code; invoke later
 * switches on the kind and calls the matching method with the Composer it receives. The same
 * fields carry different types for different kinds, so what a constructor stores in each field
 * must line up with the casts in that kind's branch, or invoke throws ClassCastException. Every
 * branch returns KotlinUnit.INSTANCE.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarkedFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.InstantBookDialogContent;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.LoadboardOfferDialog;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchViewState$PaymentTerms;

public final class LoadboardSearchInvoker implements Function2 {
    /**
     * Selects the branch in invoke: kinds 0, 5 and 7 are fixed by their constructors, and the last
     * two constructors take the kind from their final int.
     */
    public final int kind;
    public final Object target;
    public final Object model;
    public final Object detail;
    public final ConsumerTarget callback;
    public final ConsumerTarget secondCallback;
    public final Object extra;
    public final Object secondExtra;

    /**
     * Kind 7 falls to the default branch, which calls BundleUtils.renderContent with target as the
     * ContentModel. Here model holds a Function0 rather than a view model, and the trailing int is
     * ignored.
     */
    public LoadboardSearchInvoker(ContentModel contentModel, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 7;
        this.target = contentModel;
        this.detail = function1;
        this.callback = function12;
        this.secondCallback = function13;
        this.model = function0;
        this.extra = function02;
        this.secondExtra = function03;
    }

    /**
     * Kind 5 drives renderLoadDetailsScreen; the four Function0 values are later passed in the
     * order callback, secondCallback, extra, secondExtra, then the Function1. The trailing int is
     * ignored.
     */
    public LoadboardSearchInvoker(LoadboardPostingDetailsFragment loadboardPostingDetailsFragment, LoadboardPostingDetailsViewModel loadboardPostingDetailsViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, int i) {
        this.kind = 5;
        this.target = loadboardPostingDetailsFragment;
        this.model = loadboardPostingDetailsViewModel;
        this.callback = function0;
        this.secondCallback = function02;
        this.extra = function03;
        this.secondExtra = function04;
        this.detail = function1;
    }

    /**
     * Kind 0 drives PaymentTermsSection; the two strings go to extra and secondExtra and come back
     * as the third and fifth arguments, each followed by its own callback. The trailing int is
     * ignored.
     */
    public LoadboardSearchInvoker(LoadboardAdvancedSearchFragment loadboardAdvancedSearchFragment, LoadboardAdvancedSearchViewState$PaymentTerms paymentTerms, Function1 function1, String str, Function1 function12, String str2, Function1 function13, int i) {
        this.kind = 0;
        this.target = loadboardAdvancedSearchFragment;
        this.model = paymentTerms;
        this.detail = function1;
        this.extra = str;
        this.callback = function12;
        this.secondExtra = str2;
        this.secondCallback = function13;
    }

    /**
     * Shared by kinds 3 and 4, chosen by i2; target must be the dialog that kind casts to. The
     * four strings are passed back in the same order they arrive here: extra, secondExtra, model,
     * detail. The int i is ignored.
     */
    public LoadboardSearchInvoker(Object obj, String str, String str2, String str3, String str4, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.extra = str;
        this.secondExtra = str2;
        this.model = str3;
        this.detail = str4;
        this.callback = function0;
        this.secondCallback = function02;
    }

    /**
     * Shared by kinds 1, 2 and 6, chosen by i2; fragment must be the subclass that kind casts to.
     * The last two objects, stored in extra and secondExtra, must be the function types that kind
     * casts them to. The int i is ignored.
     */
    public LoadboardSearchInvoker(androidx.fragment.app.o fragment, ViewModel3 viewModel3, Object obj, Function0 function0, Function0 function02, ConsumerTarget consumerTarget, ConsumerTarget consumerTarget2, int i, int i2) {
        this.kind = i2;
        this.target = fragment;
        this.model = viewModel3;
        this.detail = obj;
        this.callback = function0;
        this.secondCallback = function02;
        this.extra = consumerTarget;
        this.secondExtra = consumerTarget2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The result goes to the called method as its last argument. Kinds 0, 1, 2, 5, 6
                // and the default pass 1 here, while the two date-field kinds pass 1572865.
                int flags = BundleUtils.updateChangedFlags(1);
                String str = (String) this.secondExtra;
                Function1 function1 = (Function1) this.secondCallback;
                ((LoadboardAdvancedSearchFragment) this.target).PaymentTermsSection((LoadboardAdvancedSearchViewState$PaymentTerms) this.model, (Function1) this.detail, (String) this.extra, (Function1) this.callback, str, function1, composer, flags);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = BundleUtils.updateChangedFlags(1);
                // For kind 1, extra must hold a Function2 and secondExtra a Function0.
                Function2 function2 = (Function2) this.extra;
                Function0 function0 = (Function0) this.secondExtra;
                ((LoadboardAdvancedSearchFragment) this.target).AdvancedSearchScreen((LoadboardSearchViewModel) this.model, (LoadboardAdvancedSearchViewModel) this.detail, (Function0) this.callback, (Function0) this.secondCallback, function2, function0, composer2, flags);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = BundleUtils.updateChangedFlags(1);
                Function0 function0 = (Function0) this.extra;
                Function0 function02 = (Function0) this.secondExtra;
                ((LoadboardBookmarkedFragment) this.target).BookmarkedContent((LoadboardBookmarkedViewModel) this.model, (Function1) this.detail, (Function0) this.callback, (Function0) this.secondCallback, function0, function02, composer3, flags);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = BundleUtils.updateChangedFlags(1572865);
                Function0 function0 = (Function0) this.callback;
                Function0 function02 = (Function0) this.secondCallback;
                ((InstantBookDialogContent) this.target).showDateFields((String) this.extra, (String) this.secondExtra, (String) this.model, (String) this.detail, function0, function02, composer4, flags);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = BundleUtils.updateChangedFlags(1572865);
                Function0 function0 = (Function0) this.callback;
                Function0 function02 = (Function0) this.secondCallback;
                ((LoadboardOfferDialog) this.target).DateRangeFields((String) this.extra, (String) this.secondExtra, (String) this.model, (String) this.detail, function0, function02, composer5, flags);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = BundleUtils.updateChangedFlags(1);
                Function0 function0 = (Function0) this.secondExtra;
                Function1 function1 = (Function1) this.detail;
                ((LoadboardPostingDetailsFragment) this.target).renderLoadDetailsScreen((LoadboardPostingDetailsViewModel) this.model, (Function0) this.callback, (Function0) this.secondCallback, (Function0) this.extra, function0, function1, composer6, flags);
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = BundleUtils.updateChangedFlags(1);
                Function0 function0 = (Function0) this.extra;
                // Kind 6 uses the opposite layout to kind 1: extra is a Function0 and secondExtra
                // is the Function2, while detail must also be a Function0.
                Function2 function2 = (Function2) this.secondExtra;
                ((LoadboardSearchFragment) this.target).SearchScreen((LoadboardSearchViewModel) this.model, (Function0) this.detail, (Function0) this.callback, (Function0) this.secondCallback, function0, function2, composer7, flags);
                return KotlinUnit.INSTANCE;
            }
            // Every kind outside 0 to 6 lands here, including 7, so target must be a ContentModel
            // and model a Function0.
            default: {
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = BundleUtils.updateChangedFlags(1);
                Function0 function0 = (Function0) this.extra;
                Function0 function02 = (Function0) this.secondExtra;
                BundleUtils.renderContent((ContentModel) this.target, (Function1) this.detail, (Function1) this.callback, (Function1) this.secondCallback, (Function0) this.model, function0, function02, composer8, flags);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
