/*
 * Packs many small callbacks into one Function1: the kind chosen at construction selects a switch
 * branch in invoke. Each branch casts the three captured objects and the single argument to the
 * types it expects. Branches cover inspection-start links, lazy list content, a popup menu, offer
 * and posting requests queued on OrderApi, number and reason inputs, load-board search checks,
 * maps place and directions calls, a location result, user filtering, screen-state routing and
 * copying a picked Uri into a file. Most branches return KotlinUnit.instance; kinds 9 and 14
 * return null and kind 15 returns a dispose handler.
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
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.LoadboardNegotiationsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferReason;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.SortOptions;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$1;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$3;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$4;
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

public final class UiActionLambda implements Function1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int kind;
    /**
     * first, second and third have no fixed meaning. Each branch casts them to its own types, so a
     * constructor call must place the objects to match the kind it passes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always selects kind 20, which has no case of its own, so invoke runs the default Uri branch
     * with this Context, callback and Vehicle.
     */
    public UiActionLambda(Context context, Function2 function2, Vehicle vehicle) {
        this.kind = 20;
        this.first = context;
        this.second = function2;
        this.third = vehicle;
    }

    /**
     * Arguments are stored out of order: obj goes to second, obj2 to third and obj3 to first. The
     * branches rely on this order when casting.
     */
    public UiActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback file name for when the picked Uri has no readable display name. str2 holds the
        // name read from the cursor.
        String str = "";
        String str2 = null;
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // obj is a character offset. The branch acts only when a span tagged "action"
                // covers that offset, and it uses the first one found.
                if (((Span) CollectionUtils.firstOrNull(((AnnotatedText) this.second).getSpans(intValue, intValue, "action"))) != null) {
                    AIInspectionProcessingViewModel aIInspectionProcessingViewModel = (AIInspectionProcessingViewModel) this.third;
                    Context context = (Context) this.first;
                    aIInspectionProcessingViewModel.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    aIInspectionProcessingViewModel.creatingState.l(null, Boolean.TRUE);
                    long timeInMillisInspectionStarted = aIInspectionProcessingViewModel.getActiveProcess().getInspection().inspection.getMetadata().getTimeInMillisInspectionStarted();
                    // A start time of 0 is reported as -1. Otherwise the elapsed milliseconds are
                    // truncated to whole seconds, so 90,500 ms gives 90.
                    if (timeInMillisInspectionStarted == 0) {
                        AppServiceHub.getInstance().trackManualFlowChosen((Order) ActiveOrderHolder.INSTANCE.order, -1L);
                    } else {
                        AppServiceHub.getInstance().trackManualFlowChosen((Order) ActiveOrderHolder.INSTANCE.order, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timeInMillisInspectionStarted));
                    }
                    // Navigation comes last, after the creatingState call and the tracking call.
                    aIInspectionProcessingViewModel.getActiveProcess().navigateToInspection(context);
                }
                return kotlinUnit;
            case 1:
                LazyListScope2 lazyListScope2 = (LazyListScope2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyRow");
                List list = (List) this.second;
                // The item count and the item lambdas are passed to the scope's D0 call. The
                // lambdas capture the list, the fragment in third and the callback in first.
                int size = list.size();
                AIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$1 aIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$1 = AIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$1.INSTANCE;
                AIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$3 aIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$3 = new AIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$3(aIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$1, list);
                ((androidx.compose.foundation.lazy.c) lazyListScope2).D0(size, null, aIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$3, ComposableLambdaKt.composableLambdaInstance(-632812321, true, new AIInspectionResultsFragment$PhotoDamagesGroupsCarousel$lambda$19$lambda$18$$inlined$items$default$4(list, (AIInspectionResultsFragment) this.third, (Function1) this.first)));
                return kotlinUnit;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MenuHolder menuHolder = (MenuHolder) this.second;
                Context context2 = menuHolder.anchor.getContext();
                // The popup is built with the anchor's context, attached to menuHolder.textView
                // and filled from the custom photo request menu resource.
                ArrowPositions arrowPositions = new ArrowPositions(context2, menuHolder.textView);
                new MenuResourceInflater(context2).inflate(R.menu.options_custom_photo_req_list, (MenuModel) arrowPositions.menu);
                AdditionalReqPhoto additionalReqPhoto = (AdditionalReqPhoto) this.first;
                // Item clicks are forwarded through a MenuItemAction that captures the
                // PublishSubject in third and the photo in first.
                arrowPositions.onItemClick = new MenuItemAction(9, (PublishSubject) this.third, additionalReqPhoto);
                MenuPopupController menuPopupHelper = (MenuPopupController) arrowPositions.popup;
                // A popup that is already showing is left alone. One without an anchor view throws
                // IllegalStateException instead of showing.
                if (!menuPopupHelper.isShowing()) {
                    if (menuPopupHelper.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    menuPopupHelper.showAt(0, 0, false, false);
                }
                return kotlinUnit;
            case 3:
                ApiCallback apiCallback = (ApiCallback) obj;
                OrderApi orderApi = ((LoadboardNegotiationsViewModel) this.second).dispatcher;
                // The request body comes from Strings.buildPath, given the fixed prefix, the
                // string in first and a '/' separator. third supplies the posting id.
                AcceptOfferRequest acceptOfferRequest = new AcceptOfferRequest(Strings.buildPath(new StringBuilder("/api/offers/"), (String) this.first, '/'));
                orderApi.getClass();
                String str3 = (String) this.third;
                Intrinsics.checkNotNullParameter(str3, "id");
                Intrinsics.checkNotNullParameter(apiCallback, "callback");
                Call<AcceptOfferResponse> acceptPostingOffer = OrderApi.apiService.acceptPostingOffer(str3, acceptOfferRequest);
                // The call is queued on the shared executor with the callback passed to invoke,
                // and the result arrives there.
                OrderApi.executor.enqueue(acceptPostingOffer, apiCallback, false);
                return kotlinUnit;
            case 4:
                ApiCallback apiCallback2 = (ApiCallback) obj;
                OrderApi orderApi3 = ((LoadboardNegotiationsViewModel) this.second).dispatcher;
                // The posting id comes from the Posting in third and the offer body from the
                // request in first. Only the request and the callback are checked for null.
                String postingId = ((Posting) this.third).getId();
                orderApi3.getClass();
                MakeOfferRequest makeOfferRequest = (MakeOfferRequest) this.first;
                Intrinsics.checkNotNullParameter(makeOfferRequest, "request");
                Intrinsics.checkNotNullParameter(apiCallback2, "callback");
                Call<Posting> makePostingOffer = OrderApi.apiService.makePostingOffer(postingId, makeOfferRequest);
                OrderApi.executor.enqueue(makePostingOffer, apiCallback2, false);
                return kotlinUnit;
            case 5:
                NumberFormat numberFormatter = (DecimalFormat) this.third;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Object parsed;
                try {
                    // Parsing uses the DecimalFormat in third. A ParseException or a null result
                    // both become 0.0, so "abc" yields 0.0.
                    Number parse = numberFormatter.parse(it);
                    parsed = parse != null ? Double.valueOf(parse.doubleValue()) : null;
                } catch (Throwable th) {
                    parsed = kotlin.ResultKt.createFailure(th);
                }
                if (parsed instanceof Result.Failure) {
                    parsed = null;
                }
                Double parsedValue = (Double) parsed;
                double doubleValue = parsedValue != null ? parsedValue.doubleValue() : 0.0d;
                ValueSource valueSource = (ValueSource) this.first;
                valueSource.setValue(Double.valueOf(doubleValue));
                // The callback receives the value read back from the state after setting it, not
                // the parsed number directly.
                double doubleValue2 = ((Number) valueSource.getValue()).doubleValue();
                ((Function1) this.second).invoke(Double.valueOf(doubleValue2));
                return kotlinUnit;
            case 6:
                String selectedOption = (String) obj;
                Intrinsics.checkNotNullParameter(selectedOption, "it");
                ((ValueSource) this.first).setValue(Boolean.FALSE);
                LoadboardOfferReason.Companion.getClass();
                for (LoadboardOfferReason loadboardOfferReason : LoadboardOfferReason.values()) {
                    if (loadboardOfferReason.getValue().equals(selectedOption)) {
                        // Any reason other than OTHER first clears the text through the callback
                        // in second. The reason itself then goes to the callback in third.
                        if (loadboardOfferReason != LoadboardOfferReason.OTHER) {
                            ((Function1) this.second).invoke("");
                        }
                        ((Function1) this.third).invoke(loadboardOfferReason);
                        return kotlinUnit;
                    }
                }
                // A selection that matches no reason value ends the loop and throws
                // NoSuchElementException.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            case 7:
                ApiCallback callback = (ApiCallback) obj;
                // Builds the same request as kind 3, but the dispatcher comes from the posting
                // details view model.
                OrderApi orderApi4 = ((LoadboardPostingDetailsViewModel) this.second).dispatcher;
                AcceptOfferRequest acceptOfferRequest2 = new AcceptOfferRequest(Strings.buildPath(new StringBuilder("/api/offers/"), (String) this.first, '/'));
                orderApi4.getClass();
                String offerPostingId = (String) this.third;
                Intrinsics.checkNotNullParameter(offerPostingId, "id");
                Intrinsics.checkNotNullParameter(callback, "callback");
                Call<AcceptOfferResponse> acceptPostingOffer2 = OrderApi.apiService.acceptPostingOffer(offerPostingId, acceptOfferRequest2);
                OrderApi.executor.enqueue(acceptPostingOffer2, callback, false);
                return kotlinUnit;
            case 8:
                ((Boolean) obj).getClass();
                ValueSource valueSource2 = (ValueSource) this.first;
                LoadboardSearchState loadboardSearchState = (LoadboardSearchState) valueSource2.getValue();
                LocationDestination locationDestination = loadboardSearchState.origin;
                // The search type is applied only when both origin and destination are a selected
                // location or the current location. Any other origin or destination shows the
                // ErrorEvent in third.
                if ((locationDestination instanceof SelectedLocationField) || (locationDestination instanceof CurrentLocationField)) {
                    LocationDestination locationDestination2 = loadboardSearchState.destination;
                    if ((locationDestination2 instanceof SelectedLocationField) || (locationDestination2 instanceof CurrentLocationField)) {
                        ((LoadboardSearchViewModel) this.second).setSearchType(((LoadboardSearchState) valueSource2.getValue()).searchType.getType());
                        return kotlinUnit;
                    }
                }
                Checks.showError((ErrorEvent) this.third);
                return kotlinUnit;
            case 9:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ((ValueSource) this.first).setValue(bool);
                if (booleanValue) {
                    Context requireContext = ((LoadboardSearchFragment) this.third).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ((LoadboardSearchViewModel) this.second).loadCurrentLocation(requireContext);
                }
                return null;
            case 11:
                ApiCallback callback2 = (ApiCallback) obj;
                OrderApi orderApi2 = ((LoadboardSearchResultsViewModel) this.second).dispatcher;
                // withOrdering combines the request in third with the SortOptions in first before
                // loadPostings is called with the callback.
                GetPostingsRequest withOrdering = GetPostingsRequest.Companion.withOrdering((GetPostingsRequest) this.third, (SortOptions) this.first);
                orderApi2.getClass();
                OrderApi.loadPostings(withOrdering, callback2);
                return kotlinUnit;
            case 12:
                ApiCallback placesCallback = (ApiCallback) obj;
                Intrinsics.checkNotNullParameter(placesCallback, "it");
                MapsAPI mapsAPI = MapsRepository.mapsApi;
                Double d = (Double) this.first;
                Double d2 = (Double) this.third;
                String str4 = (String) this.second;
                // fetchPlace receives the string in second, then null, then the Double in third
                // and the Double in first. The call is queued on placesClient with the callback.
                Call<PlaceDto> fetchPlace = mapsAPI.fetchPlace(str4, null, d2, d);
                MapsRepository.placesClient.enqueue(fetchPlace, placesCallback, false);
                return kotlinUnit;
            case 13:
                ApiCallback apiCallback3 = (ApiCallback) obj;
                Intrinsics.checkNotNullParameter(apiCallback3, "it");
                // The three strings pass in the order second, third, first.
                Call<Directions> fetchDirections = MapsRepository.mapsApi.fetchDirections((String) this.second, (String) this.third, (String) this.first);
                MapsRepository.placesClient.enqueue(fetchDirections, apiCallback3, false);
                return kotlinUnit;
            case 14:
                Boolean bool2 = (Boolean) obj;
                int ordersRequestCode = OrdersActivity.requestCode;
                OrdersActivity ordersActivity = (OrdersActivity) this.second;
                ordersActivity.getClass();
                // True disables the view, dims it to half opacity and registers an
                // ActivityCallback with the activity, the LocationRequest2 in first and the view.
                // False changes nothing.
                if (bool2.booleanValue()) {
                    View view = (View) this.third;
                    Intrinsics.checkNotNullParameter(view, "<this>");
                    view.setEnabled(false);
                    view.setAlpha(0.5f);
                    TaskDispatcher dispatcher = TaskDispatchers.background;
                    Descriptor descriptor = new Descriptor(13);
                    descriptor.register(1, new ActivityCallback(ordersActivity, ordersActivity, (LocationRequest2) this.first, view));
                }
                return null;
            case 15:
                EffectScope DisposableEffect = (EffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                ValueSource mutableState = (ValueSource) this.third;
                // The effect returns a DisposeHandler of kind 3, built from the callback in second
                // and the states in third and first.
                return new DisposeHandler((Function1) this.second, mutableState, (ValueSource) this.first, 3);
            case 16:
                LazyListScope2 LazyColumn = (LazyListScope2) obj;
                int selectVehicleRequestCode = SelectVehicleActivity.requestCode;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Adds one LazyColumn item per pair. Each item is rendered by a
                // ComposeContentLambda3 of kind 6 that captures the activity, the pair and the
                // callback in first.
                for (Pair pair : (List<Pair>) this.second) {
                    androidx.compose.foundation.lazy.b.c(LazyColumn, null, ComposableLambdaKt.composableLambdaInstance(624053040, true, new ComposeContentLambda3((SelectVehicleActivity) this.third, pair, (Function1) this.first, 6)), 3);
                }
                return kotlinUnit;
            case 17:
                LazyListScope2 LazyColumn2 = (LazyListScope2) obj;
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                Iterator it2 = ((List) this.second).iterator();
                while (it2.hasNext()) {
                    Pair pair2 = (Pair) it2.next();
                    // Same pattern as kind 16, but each item captures the pair, the Vehicle in
                    // third and the callback, with content kind 8.
                    androidx.compose.foundation.lazy.b.c(LazyColumn2, null, ComposableLambdaKt.composableLambdaInstance(39576746, true, new ComposeContentLambda3(pair2, (Vehicle) this.third, (Function1) this.first, 8)), 3);
                }
                return kotlinUnit;
            case 18:
                List list2 = (List) obj;
                ArrayList arrayList = (ArrayList) this.third;
                // Users that match the predicate in first are appended to the ArrayList in third.
                // A null list adds none, but the callback still runs.
                if (list2 != null) {
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        User user = (User) it3.next();
                        if (((Boolean) ((MultiActionLambda) this.first).invoke(user)).booleanValue()) {
                            arrayList.add(user);
                        }
                    }
                }
                UsersCache usersCache = UsersCache.INSTANCE;
                ((Function1) this.second).invoke(CollectionUtils.sortedWith(arrayList, new SortComparator2(25)));
                return kotlinUnit;
            case 19:
                ScreenUiState state = (ScreenUiState) obj;
                // Each state goes to its own optional callback: loading to second, empty to third
                // and error to first, and a null callback is skipped. ContentUiState is ignored,
                // and any other type throws NoWhenBranchMatchedException.
                if (state instanceof LoadingUiState) {
                    Function1 function1 = (Function1) this.second;
                    if (function1 != null) {
                        function1.invoke(state);
                    }
                } else if (state instanceof EmptyUiState) {
                    Function1 function12 = (Function1) this.third;
                    if (function12 != null) {
                        function12.invoke(state);
                    }
                } else if (state instanceof ErrorResult) {
                    Function1 function13 = (Function1) this.first;
                    if (function13 != null) {
                        function13.invoke(state);
                    }
                } else if (!(state instanceof ContentUiState)) {
                    throw new NoWhenBranchMatchedException();
                }
                return kotlinUnit;
            default:
                // A null Uri does nothing. Otherwise the display name is read through the content
                // resolver and the content is copied to a file.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    Context context3 = (Context) this.first;
                    Cursor query = context3.getContentResolver().query(uri, null, null, null, null);
                    if (query != null) {
                        try {
                            // Only the first row's "_display_name" column is read. A missing
                            // column (index -1), an empty cursor or a null cursor leaves the name
                            // as the empty fallback.
                            if (query.moveToFirst()) {
                                int columnIndex = query.getColumnIndex("_display_name");
                                if (columnIndex != -1) {
                                    str2 = query.getString(columnIndex);
                                }
                            }
                        } catch (Throwable th) {
                            // On an exception the cursor is closed through BoxWriter.closeFinally
                            // and the exception is rethrown. The normal path closes it directly.
                            BoxWriter.closeFinally(query, th);
                            throw th;
                        }
                        query.close();
                    }
                    if (str2 != null) {
                        str = str2;
                    }
                    String copyUriToFile = ImageUtils.copyUriToFile(context3, uri, str);
                    // A null copy result throws here, so the callback only receives a non-null
                    // path.
                    Intrinsics.checkNotNull(copyUriToFile);
                    ((Function2) this.second).invoke(copyUriToFile, (Vehicle) this.third);
                }
                return kotlinUnit;
        }
    }
}
