/*
 * A ModelLoaderFactory2 whose build method picks a loader by the integer type given at
 * construction. Types 0 to 2 pass this factory itself to a ContextModelLoader, and types 3 to 5
 * create a ResourceTypeLoader with codes 0 to 2. Type 6 and any other value ask the given factory
 * for an Integer loader that yields an AssetFileDescriptor or an InputStream, and wrap it with the
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ModelLoaderFactory2 {

   public final int type;
   public final Context context;

   @Override
   public final ModelLoader build(ArrowPositions factory) {
      // Cases 0, 1 and 2 run the same code, so the type only matters from 3 onward.
      switch(this.type) {
      case 0: {
         Context context = this.context;
         return new ContextModelLoader(context, this);
      }
      case 1: {
         Context context = this.context;
         return new ContextModelLoader(context, this);
      }
      case 2: {
         Context context = this.context;
         return new ContextModelLoader(context, this);
      }
      case 3: {
         Context context = this.context;
         // Each type from 3 to 5 maps to a ResourceTypeLoader code one type lower down: 3 gives 0,
         // 4 gives 1 and 5 gives 2.
         return new ResourceTypeLoader(context, 0);
      }
      case 4: {
         Context context = this.context;
         return new ResourceTypeLoader(context, 1);
      }
      case 5: {
         Context context = this.context;
         return new ResourceTypeLoader(context, 2);
      }
      case 6: {
         ModelLoader loader = factory.buildLoader(Integer.class, AssetFileDescriptor.class);
         Context context = this.context;
         return new ContextModelLoader(context, loader);
      }
      // Every value not listed above, negatives included, falls through to the InputStream loader.
      default: {
         ModelLoader loader = factory.buildLoader(Integer.class, InputStream.class);
         Context context = this.context;
         return new ContextModelLoader(context, loader);
      }
      }
   }

   public ResourceLoaderFactory(Context context, int type) {
      this.type = type;
      this.context = context;
   }
}
