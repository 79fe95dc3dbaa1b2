/*
 * Pairs an item factory with composable content and exposes that factory through LazyItemSource.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt$GifGrid$1$2$invoke$$inlined$itemsIndexed$default$2;

public final class LazyGridItem implements LazyItemSource {
    public final GifGridKt$GifGrid$1$2$invoke$$inlined$itemsIndexed$default$2 factory;
    public final androidx.compose.runtime.internal.a content;

    @Override // unnamed.LazyItemSource
    public final Callback1 getFactory() {
        return this.factory;
    }

    public LazyGridItem(GifGridKt$GifGrid$1$2$invoke$$inlined$itemsIndexed$default$2 factory, androidx.compose.runtime.internal.a content) {
        this.factory = factory;
        this.content = content;
    }

    @Override // unnamed.LazyItemSource
    public final Callback1 getKey() {
        // The source never supplies a key function, because getKey always returns null.
        return null;
    }
}
