/*
 * The constructor builds one source object per factory, and create hands that same instance to
 * every loader it returns. Kind 0 gets a DialogFactory source and a DataModelLoader. Kind 1 gets a
 * FontAsset source and a FontAssetModelLoader.
 */
package unnamed;

public final class ProviderFactory2 implements ModelLoaderFactory2 {
    public final int kind;
    public final Object source;

    public ProviderFactory2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.source = new FontAsset(26);
                break;
            }
            default: {
                this.source = new DialogFactory(5);
                break;
            }
        }
    }

    @Override
    public final vq0 create(ArrowPositions arrowPositions) {
        switch (this.kind) {
            case 0: {
                return new DataModelLoader((DialogFactory)this.source, 1);
            }
        }
        return new FontAssetModelLoader((FontAsset)this.source);
    }
}
