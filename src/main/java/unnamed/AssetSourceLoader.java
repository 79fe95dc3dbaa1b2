/*
 * A Glide asset fetcher whose kind field picks the data type it produces. Kind 0 opens the asset
 * as an AssetFileDescriptor, and any other value opens it as an InputStream. getDataClass,
 * loadResource and close all switch on the same field. That keeps the declared class, the opened
 * object and the cast in close in agreement.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import com.bumptech.glide.load.data.AssetPathFetcher;
import java.io.InputStream;

public final class AssetSourceLoader extends AssetPathFetcher {

   /**
    * Set once at construction. Only 0 is special; every other value, negative ones included,
    * selects the stream path.
    */
   public final int kind;


   public AssetSourceLoader(final AssetManager assetManager, final String path, final int kind) {
      super(assetManager, path);
      this.kind = kind;
   }

   @Override
   public final Class getDataClass() {
      switch (this.kind) {
         default: {
            return InputStream.class;
         }
         case 0: {
            return AssetFileDescriptor.class;
         }
      }
   }

   @Override
   public final void close(final Object o) throws IOException {
      switch (this.kind) {
         default: {
            ((InputStream)o).close();
            return;
         }
         case 0: {
            ((AssetFileDescriptor)o).close();
            return;
         }
      }
   }

   @Override
   public final Object loadResource(final AssetManager assetManager, final String path) throws IOException {
      switch (this.kind) {
         default: {
            return assetManager.open(path);
         }
         case 0: {
            return assetManager.openFd(path);
         }
      }
   }
}
