package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Each style method builds a new e81. Only color, sp size, weight and the fifth argument vary
 * between them.
 */
public abstract class TextStyles {

    public static TextStyle captionStyle() {
        return ComposeJava.textStyle(ColorPalette.headlineColor, TextUnitKt.getSp(15), TextStyledView.defaultWeight, 0L, 5, 0L, 16744440);
    }

    public static TextStyle labelStyle() {
        return ComposeJava.textStyle(ColorUtils2.labelColor, TextUnitKt.getSp(16), TextStyledView.defaultWeight, 0L, 5, 0L, 16744440);
    }

    public static TextStyle bodySmallStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(14), TextStyledView.defaultWeight, 0L, 5, 0L, 16744440);
    }

    public static TextStyle bodyStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(12), TextStyledView.defaultWeight, 0L, 5, 0L, 16744440);
    }

    public static TextStyle titleStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(18), TextStyledView.defaultWeight, 0L, 5, 0L, 16744440);
    }

    public static TextStyle headlineStyle() {
        return ComposeJava.textStyle(ColorPalette.headlineColor, TextUnitKt.getSp(20), TextStyledView.defaultWeight, 0L, 5, 0L, 16744440);
    }

    public static TextStyle overlineStyle() {
        return ComposeJava.textStyle(ColorUtils2.labelColor, TextUnitKt.getSp(17), TextStyledView.defaultWeight, 0L, 5, 0L, 16744440);
    }

    public static TextStyle subtitleStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(10), TextStyledView.defaultWeight, 0L, 5, 0L, 16744440);
    }

    public static TextStyle displayStyle() {
        return ComposeJava.textStyle(ColorUtils2.displayColor, TextUnitKt.getSp(24), TextStyledView.defaultWeight, 0L, 3, 0L, 16744440);
    }

    public static TextStyle boldBodyStyle() {
        return ComposeJava.textStyle(ColorUtils2.labelColor, TextUnitKt.getSp(17), TextStyledView.boldWeight, 0L, 3, 0L, 16744440);
    }

    public static TextStyle boldLabelStyle() {
        return ComposeJava.textStyle(ColorUtils2.displayColor, TextUnitKt.getSp(20), TextStyledView.boldWeight, 0L, 3, 0L, 16744440);
    }

    public static TextStyle boldTitleStyle() {
        return ComposeJava.textStyle(ColorPalette.bodyColor, TextUnitKt.getSp(12), TextStyledView.boldTitleWeight, 0L, 3, 0L, 16744440);
    }

    /**
     * Chooses a factory and extras for the owner's store, then looks the model up by key.
     */
    public static ViewModel3 resolveViewModel(
            SerializerHolder modelClass,
            StoreOwner storeOwner,
            String key,
            ViewModelFactory factory,
            LinkedRegistry extras,
            Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1673618944);
        Intrinsics.checkNotNullParameter(extras, "extras");

        ViewModel3 vm;
        DispatchAdapter provider;

        // An explicit factory wins and uses the passed extras.
        if (factory != null) {
            ViewModelMap viewModelStore = (storeOwner.getViewModelStore());
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            provider = new DispatchAdapter(viewModelStore, factory, extras);
        } else {
            // Without one, a DefaultOwner supplies its default factory, still with the passed
            // extras.
            if (storeOwner instanceof DefaultOwner) {
                ViewModelMap viewModelStore2 = (storeOwner.getViewModelStore());
                ViewModelFactory delegateFactory = ((DefaultOwner) storeOwner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullParameter(viewModelStore2, "store");
                Intrinsics.checkNotNullParameter(delegateFactory, "factory");
                provider = new DispatchAdapter(viewModelStore2, delegateFactory, extras);
            } else {
                // In this branch storeOwner is never a DefaultOwner, so the shared defaults are
                // used and the passed extras are ignored.
                ViewModelFactory factoryPromise = storeOwner instanceof DefaultOwner ? ((DefaultOwner) storeOwner).getDefaultViewModelProviderFactory() : ViewModelFactoryDefaults.INSTANCE;
                LinkedRegistry creationExtras =
                        storeOwner instanceof DefaultOwner ? (((DefaultOwner) storeOwner).getDefaultViewModelCreationExtras()) : CreationExtrasDefaults.INSTANCE;
                Intrinsics.checkNotNullParameter(factoryPromise, "factory");
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                provider = new DispatchAdapter(storeOwner.getViewModelStore(), factoryPromise, creationExtras);
            }
        }

        ViewModelLookup lookup = (ViewModelLookup) provider.target;
        // A given key is used as is. Otherwise it is derived from the class name, e.g. a.b.Foo
        // gives androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo, so keyless calls for one
        // class use the same key.
        if (key != null) {
            vm = lookup.get(modelClass, key);
        } else {
            String canonicalName = ContextHolder.getClassName(modelClass);
            if (canonicalName != null) {
                vm = lookup.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            } else {
                // A class with no canonical name throws here, before q(false) runs.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }

        composerImpl.endReplaceGroup();
        return vm;
    }
}
