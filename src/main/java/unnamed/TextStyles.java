/*
 * Builds the app's Compose text styles and resolves view models inside composition. Each style
 * factory returns a new TextStyle from a color, a size in sp and a font weight. resolveViewModel
 * picks a ViewModelProvider for a store owner, then looks up the model by an explicit key or by a
 * key derived from the class name. That lookup runs inside a replaceable composer group.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public abstract class TextStyles {

    public static TextStyle captionStyle() {
        return ComposeJava.textStyle(ColorPalette.headlineColor, TextUnitKt.getSp(15), FontWeight.Companion.getNormal(), 0L, 5, 0L, 16744440);
    }

    public static TextStyle labelStyle() {
        return ComposeJava.textStyle(ColorUtils2.labelColor, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), 0L, 5, 0L, 16744440);
    }

    public static TextStyle bodySmallStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), 0L, 5, 0L, 16744440);
    }

    public static TextStyle bodyStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), 0L, 5, 0L, 16744440);
    }

    public static TextStyle titleStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(18), FontWeight.Companion.getNormal(), 0L, 5, 0L, 16744440);
    }

    public static TextStyle headlineStyle() {
        return ComposeJava.textStyle(ColorPalette.headlineColor, TextUnitKt.getSp(20), FontWeight.Companion.getNormal(), 0L, 5, 0L, 16744440);
    }

    public static TextStyle overlineStyle() {
        return ComposeJava.textStyle(ColorUtils2.labelColor, TextUnitKt.getSp(17), FontWeight.Companion.getNormal(), 0L, 5, 0L, 16744440);
    }

    public static TextStyle subtitleStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), 0L, 5, 0L, 16744440);
    }

    /**
     * The display and bold styles pass 3 in the slot where the regular styles pass 5; every other
     * argument follows the same pattern.
     */
    public static TextStyle displayStyle() {
        return ComposeJava.textStyle(ColorUtils2.displayColor, TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), 0L, 3, 0L, 16744440);
    }

    public static TextStyle boldBodyStyle() {
        return ComposeJava.textStyle(ColorUtils2.labelColor, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), 0L, 3, 0L, 16744440);
    }

    public static TextStyle boldLabelStyle() {
        return ComposeJava.textStyle(ColorUtils2.displayColor, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, 3, 0L, 16744440);
    }

    public static TextStyle boldTitleStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), 0L, 3, 0L, 16744440);
    }

    public static ViewModel resolveViewModel(
            KClass modelClass,
            ViewModelStoreOwner storeOwner,
            String key,
            ViewModelProvider.Factory factory,
            CreationExtras extras,
            Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The group is ended only after the model is found, so starts and ends stay paired on the
        // normal path.
        composerImpl.startReplaceableGroup(1673618944);
        Intrinsics.checkNotNullParameter(extras, "extras");

        ViewModel vm;
        ViewModelProvider provider;

        // A caller factory is used with the caller's extras and wins over any default factory on
        // the owner.
        if (factory != null) {
            ViewModelStore viewModelStore = (storeOwner.getViewModelStore());
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            provider = ViewModelProvider.Companion.create(viewModelStore, factory, extras);
        } else {
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                ViewModelStore viewModelStore2 = (storeOwner.getViewModelStore());
                ViewModelProvider.Factory delegateFactory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullParameter(viewModelStore2, "store");
                Intrinsics.checkNotNullParameter(delegateFactory, "factory");
                // An owner with its own default factory supplies it, but the caller's extras are
                // still used.
                provider = ViewModelProvider.Companion.create(viewModelStore2, delegateFactory, extras);
            } else {
                // In this branch the owner has no default factory, so both conditions select
                // NewInstanceFactory and CreationExtras.Empty, and the caller's extras are
                // ignored.
                ViewModelProvider.Factory factoryPromise = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : new ViewModelProvider.NewInstanceFactory();
                CreationExtras creationExtras =
                        storeOwner instanceof HasDefaultViewModelProviderFactory ? (((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()) : CreationExtras.Empty.INSTANCE;
                Intrinsics.checkNotNullParameter(factoryPromise, "factory");
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                provider = ViewModelProvider.Companion.create(storeOwner.getViewModelStore(), factoryPromise, creationExtras);
            }
        }

        ViewModelProvider lookup = provider;
        if (key != null) {
            // The provider returns the instance already in the store under this key, or creates
            // and stores one, so repeated calls share one model.
            vm = lookup.get(key, modelClass);
        } else {
            // The default key is the prefix plus the qualified class name; for a class a.B it is
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B".
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName != null) {
                vm = lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
            } else {
                // A local or anonymous class has no qualified name and cannot have a default key.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }

        composerImpl.endReplaceGroup();
        return vm;
    }
}
