/*
 * Carries five strings and two ParcelableSettings. It writes them as numbered fields inside an
 * object header that beginObjectHeader opens and finishObjectHeader closes. Instances are rebuilt
 * through CREATOR, so the field ids that CREATOR reads must match the ids written here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ParcelableFieldBundle extends BaseParcelable {
   public String title;

   public String subtitle;

   public String description;

   public String imageUrl;

   public String link;

   public ParcelableSettings primaryInfo;

   public ParcelableSettings secondaryInfo;

   @RecentlyNonNull
   public static final Parcelable.Creator<ParcelableFieldBundle> CREATOR = new ParcelCreators(10);

   @Override // unnamed.BaseParcelable, android.os.Parcelable
   public final void writeToParcel(Parcel out, int flags) {
      // The value returned by beginObjectHeader goes to finishObjectHeader, so those two calls
      // must enclose every field write. The ids run from 2 to 8 in declaration order, and no id 1
      // is written.
      int parcelable = ColorConverter.beginObjectHeader(out, 20293);
      ColorConverter.writeString(out, 2, this.title, false);
      ColorConverter.writeString(out, 3, this.subtitle, false);
      ColorConverter.writeString(out, 4, this.description, false);
      ColorConverter.writeString(out, 5, this.imageUrl, false);
      ColorConverter.writeString(out, 6, this.link, false);
      ColorConverter.writeParcelable(out, 7, this.primaryInfo, flags, false);
      ColorConverter.writeParcelable(out, 8, this.secondaryInfo, flags, false);
      ColorConverter.finishObjectHeader(out, parcelable);
   }
}
