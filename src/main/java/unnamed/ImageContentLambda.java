/*
 * Holds every argument of a Glide image render call so the call can be replayed later as a
 * two-argument function. invoke receives a Composer and an Integer, rebuilds the changed flags,
 * forwards all stored values to MainExecutor.renderGlideImage and returns the Kotlin unit
 * instance. The kind field picks a switch branch, and both branches pass the same arguments in the
 * same order.
 */
package unnamed;

import com.skydoves.landscapist.glide.GlideRequestType;

public final class ImageContentLambda implements Function2 {
    public final int kind;
    public final Function0 imageModel;
    public final Modifier2 imageOptions;
    public final GlideRequestType requestType;
    public final Function2 placeholder;
    public final Function2 errorContent;
    public final Function0 fallback;
    public final ItemHolder2 itemHolder;
    public final ImageExtension component;
    public final Function1 onStateChanged;
    public final Painter painter;
    /**
     * Raw changed bits from the original call. Before each replay, invoke ORs in 1 and passes the
     * result through updateChangedFlags.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * kind is the last parameter but is stored first; every other argument maps one-to-one to a
     * field.
     */
    public ImageContentLambda(Function0 imageModel, Modifier2 imageOptions, GlideRequestType requestType, Function2 placeholder, Function2 errorContent, Function0 fallback, ItemHolder2 itemHolder, ImageExtension component, Function1 onStateChanged, Painter painter, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.imageModel = imageModel;
        this.imageOptions = imageOptions;
        this.requestType = requestType;
        this.placeholder = placeholder;
        this.errorContent = errorContent;
        this.fallback = fallback;
        this.itemHolder = itemHolder;
        this.component = component;
        this.onStateChanged = onStateChanged;
        this.painter = painter;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing requires a non-null Integer, and neither branch uses the value.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int flags = BundleUtils.updateChangedFlags(this.changed | 1);
                ImageExtension extension = this.component;
                Function1 function1 = this.onStateChanged;
                Painter painter = this.painter;
                int i3 = this.defaultFlags;
                MainExecutor.renderGlideImage(this.imageModel, this.imageOptions, this.requestType, this.placeholder, this.errorContent, this.fallback, this.itemHolder, extension, function1, painter, composer, flags, i3);
                // The function's value is the unit singleton; nothing from the render call is
                // returned.
                return KotlinUnit.instance;
            default:
                int flags2 = BundleUtils.updateChangedFlags(this.changed | 1);
                Painter painter2 = this.painter;
                int i4 = this.defaultFlags;
                MainExecutor.renderGlideImage(this.imageModel, this.imageOptions, this.requestType, this.placeholder, this.errorContent, this.fallback, this.itemHolder, this.component, this.onStateChanged, painter2, composer, flags2, i4);
                return KotlinUnit.instance;
        }
    }
}
