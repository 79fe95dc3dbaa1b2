/*
 * Turns a model into what the wrapped loader accepts and hands the load to it. Kind 0 turns a
 * String into a Uri and delegates only when the loader's b accepts that Uri, otherwise returning
 * null. Other kinds wrap a URL in UrlHolder and always delegate. b accepts every model for both
 * kinds.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class StringAndUrlModelLoader implements vq0 {
   public final int kind; // 0 = string model, otherwise URL model
   public final vq0 loader;

   public StringAndUrlModelLoader(vq0 delegate, int kind) {
      this.kind = kind;
      this.loader = delegate;
   }

   @Override
   public final uq0 a(Object model, int width, int height, DecodeSize options) {
      uq0 ret = null;

      switch (this.kind) {
         case 0:
            String string = (String) model;

            Uri uri;
            if (TextUtils.isEmpty(string)) {
               uri = null;
            } else if (string.charAt(0) == '/') {
               uri = Uri.fromFile(new File(string));
            } else {
               uri = Uri.parse(string);
               if (uri.getScheme() == null) {
                  uri = Uri.fromFile(new File(string));
               }
            }

            if (uri != null && this.loader.b(uri)) {
               ret = this.loader.a(uri, width, height, options);
            }
            break;
         default:
            URL url = (URL) model;

            UrlHolder urlHolder = new UrlHolder(url);
            ret = this.loader.a(urlHolder, width, height, options);
            break;
      }

      return ret;
   }

   @Override
   public final boolean b(Object model) {
      switch (this.kind) {
         case 0:
            return true;
         default:
            return true;
      }
   }
}
