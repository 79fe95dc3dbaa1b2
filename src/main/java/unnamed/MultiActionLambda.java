/*
 * Runs a one-argument callback whose action, picked by kind, uses the captured string value. Kinds
 * 0 to 2 and the default set value as the content description of a semantics receiver, and the
 * default also passes 5 to a further semantics call. Kind 3 deletes a load-board bookmark with
 * that id and kind 4 fetches a place id. Each of these two hands its Retrofit call and the given
 * ApiCallback to an executor. Kind 5 returns whether a user belongs to the company with that id.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.UserCompany;
import com.zaltatia.epod.module_data.model.maps.PlaceIdDto;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.BookmarkRepository;

import retrofit2.Call;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function1 {
   public final int kind; // selects the action run by invoke()
   public final String value;

   public MultiActionLambda(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0:
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
            // Throws when the receiver is null; the default branch skips this check.
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, this.value);
            return KotlinUnit.instance;
         case 1:
            SemanticsPropertyReceiver semantics1 = (SemanticsPropertyReceiver) o;
            Intrinsics.checkNotNullParameter(semantics1, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics1, this.value);
            return KotlinUnit.instance;
         case 2:
            SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) o;
            Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics2, this.value);
            return KotlinUnit.instance;
         case 3:
            ApiCallback callback = (ApiCallback) o;
            Intrinsics.checkNotNullParameter(callback, "it");
            // The repository object is only touched here; the delete request itself goes through
            // OrderApi.
            BookmarkRepository.INSTANCE.getClass();
            String bookmarkId = this.value;
            Intrinsics.checkNotNullParameter(bookmarkId, "bookmarkId");
            Call<KotlinUnit> call = OrderApi.apiService.deleteLoadboardBookmark(bookmarkId);
            // The third argument is true for this call and false for the place-id call in kind 4.
            OrderApi.executor.execute(call, callback, true);
            return KotlinUnit.instance;
         case 4:
            ApiCallback callback1 = (ApiCallback) o;
            Intrinsics.checkNotNullParameter(callback1, "it");
            Call<PlaceIdDto> call1 = MapsRepository.mapsApi.fetchPlaceId(this.value);
            MapsRepository.placesClient.execute(call1, callback1, false);
            return KotlinUnit.instance;
         case 5:
            User it = (User) o;
            Intrinsics.checkNotNullParameter(it, "user");

            // Only a non-demo user whose company id equals value gives true. A demo user or a
            // different id gives false. A null value also matches a user whose company or company
            // id is null.
            if (!it.isDemo()) {
               UserCompany company = it.getCompany();
               if (Intrinsics.areEqual(this.value, company != null ? company.getId() : null)) {
                  return true;
               }
            }

            return false;
         default:
            SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) o;
            SemanticsPropertiesKt.setContentDescription(semantics3, this.value);
            androidx.compose.ui.semantics.e.j(semantics3, 5);
            return KotlinUnit.instance;
      }
   }
}
