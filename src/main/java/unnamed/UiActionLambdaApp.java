/*
 * A Kotlin one-argument function whose kind picks what a call does with its argument. Kind 2 opens
 * a photo's options popup at the tapped view. Kind 13 sends a directions request. Kind 14 acts on
 * a location permission answer. Kinds 16 and 17 add vehicle rows to a lazy column. Every other
 * kind, including the 20 set by the three-argument constructor, copies a picked file and hands its
 * path on. The three fields hold the captured values, and each kind casts them to the types it
 * needs, so they must match its branch.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.model.LatLng;
import com.zaltatia.epod.module_data.model.AcceptOfferRequest;
import com.zaltatia.epod.module_data.model.AcceptOfferResponse;
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.GetPostingsRequest;
import com.zaltatia.epod.module_data.model.MakeOfferRequest;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.maps.Directions;
import com.zaltatia.epod.module_data.model.maps.PlaceDto;
import com.zaltatia.epod.module_data.remote.maps.MapsAPI;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferReason;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.SortOptions;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;

import retrofit2.Call;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import rx.subjects.PublishSubject;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * The app's kinds of UiActionLambda, copied from it (kind 2's popup on appcompat's own PopupMenu): 2 (the custom required photo's
 * options menu), 13 (the posting route map's camera), 14 (the orders screen's location permission),
 * 16 and 17 (the vehicle lists of the vehicle update screens) and the picked-file handler of the
 * vehicle BOL upload (the three-argument constructor). UiActionLambda itself is left out: its other
 * kinds are library code that the shrinker merged into it and that no code creates.
 */
public final class UiActionLambdaApp implements Function1 {
    /**
     * Any value other than 2, 13, 14, 16 or 17 reaches the default branch, which expects first to
     * be a Context, second a Function2 and third a Vehicle.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 20, which falls through to the default branch: first is the context for the
     * content resolver, second receives the copied file's path and the vehicle, and third is that
     * vehicle.
     */
    public UiActionLambdaApp(Context context, Function2 function2, Vehicle vehicle) {
        this.kind = 20;
        this.first = context;
        this.second = function2;
        this.third = vehicle;
    }

    /**
     * The arguments land out of order: obj goes to second, obj2 to third and obj3 to first. For
     * kind 13, for example, fetchDirections receives obj, obj2 and obj3 in that order, because it
     * reads second, third, first.
     */
    public UiActionLambdaApp(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The file name used when the picked item has no readable display name, so the copy still
        // gets a name string.
        String str = "";
        String str2 = null;
        // Every branch returns this Unit except kind 14, which returns null.
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The custom required photo's options (edit, delete) open as appcompat's popup menu
                // at the tapped button (the shrunk original built the same MenuBuilder and
                // MenuPopupHelper by hand). A tap while the popup is open does not show it again.
                View anchorView = (View) obj;
                AdditionalReqPhoto additionalReqPhoto = (AdditionalReqPhoto) this.first;
                PublishSubject deleteRequests = (PublishSubject) this.third;
                // The popup is anchored to the tapped view, so it opens at the button that was
                // pressed.
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(anchorView.getContext(), anchorView);
                popup.inflate(R.menu.options_custom_photo_req_list);
                // Edit hands the photo to the adapter's click stream (the screen opens it in the
                // editor), delete to the adapter's delete stream (the screen removes it).
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.edit) {
                        ((CustomPhotoViewHolder) this.second).activity.adapter.clickEvents.onNext(additionalReqPhoto);
                        return true;
                    }
                    if (item.getItemId() == R.id.delete) {
                        deleteRequests.onNext(additionalReqPhoto);
                        return true;
                    }
                    // Returning false for any other item leaves it unhandled by this listener.
                    return false;
                });
                popup.show();
                return kotlinUnit;
            }
            case 13:
                ApiCallback apiCallback3 = (ApiCallback) obj;
                Intrinsics.checkNotNullParameter(apiCallback3, "it");
                // The request is built from the three captured strings and queued with the given
                // callback, which receives the directions result.
                Call<Directions> fetchDirections = MapsRepository.mapsApi.fetchDirections((String) this.second, (String) this.third, (String) this.first);
                MapsRepository.placesClient.enqueue(fetchDirections, apiCallback3, false);
                return kotlinUnit;
            case 14:
                // A false answer does nothing beyond returning null.
                Boolean bool2 = (Boolean) obj;
                OrdersActivity ordersActivity = (OrdersActivity) this.second;
                ordersActivity.getClass();
                if (bool2.booleanValue()) {
                    View view = (View) this.third;
                    Intrinsics.checkNotNullParameter(view, "<this>");
                    // The view is disabled and dimmed to half opacity before the background thread
                    // starts, so it cannot be tapped again meanwhile.
                    view.setEnabled(false);
                    view.setAlpha(0.5f);
                    // The answer is sent off the main thread.
                    new Thread(new ActivityCallback(ordersActivity, ordersActivity, (LocationRequest2) this.first, view)).start();
                }
                return null;
            case 16:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Adds one lazy item per pair in second. Each item's content gets the activity in
                // third, the pair and the callback in first, with content variant 6.
                for (Pair pair : (List<Pair>) this.second) {
                    LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(624053040, true, new ComposeContentLambda3((SelectVehicleActivity) this.third, pair, (Function1) this.first, 6)));
                }
                return kotlinUnit;
            case 17:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                Iterator it2 = ((List) this.second).iterator();
                while (it2.hasNext()) {
                    Pair pair2 = (Pair) it2.next();
                    // As in kind 16, one item per pair, but the content gets the pair, the vehicle
                    // in third and the callback, with content variant 8.
                    LazyColumn2.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(39576746, true, new ComposeContentLambda3(pair2, (Vehicle) this.third, (Function1) this.first, 8)));
                }
                return kotlinUnit;
            default:
                Uri uri = (Uri) obj;
                // A null uri skips the copy and the callback, and the branch still returns Unit.
                if (uri != null) {
                    Context context3 = (Context) this.first;
                    Cursor query = context3.getContentResolver().query(uri, null, null, null, null);
                    if (query != null) {
                        try {
                            if (query.moveToFirst()) {
                                // This is the OpenableColumns.DISPLAY_NAME column. When the column
                                // is absent the index is -1, and when the cursor is empty no row
                                // is read; in both cases str2 stays null and the empty name is
                                // used.
                                int columnIndex = query.getColumnIndex("_display_name");
                                if (columnIndex != -1) {
                                    str2 = query.getString(columnIndex);
                                }
                            }
                        } catch (Throwable th) {
                            // On a failure, closeFinally closes the cursor without hiding the
                            // original exception, which is then rethrown. The normal path closes
                            // it below.
                            kotlin.io.CloseableKt.closeFinally(query, th);
                            throw th;
                        }
                        query.close();
                    }
                    if (str2 != null) {
                        str = str2;
                    }
                    // The file is copied under the display name, or under the empty name. If the
                    // copy returns null, checkNotNull throws, so the callback never receives a
                    // null path.
                    String copyUriToFile = ImageUtils.copyUriToFile(context3, uri, str);
                    Intrinsics.checkNotNull(copyUriToFile);
                    ((Function2) this.second).invoke(copyUriToFile, (Vehicle) this.third);
                }
                return kotlinUnit;
        }
    }
}
