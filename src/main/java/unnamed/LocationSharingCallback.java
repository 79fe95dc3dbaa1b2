/*
 * Handles the result of an API call in one of two ways fixed by the constructor. Kind 0 serves the
 * location sharing history presenter: on success it takes the returned Order and requests that
 * order's location sharing state, and on error it rebinds the header with the order held in
 * ActiveOrderHolder. Kind 1 serves a user repository: on success it stores the returned User and
 * requests the driver's location sharing state, and on error it forwards the ApiException to the
 * subscriber.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.LocationSharingState;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;

import retrofit2.Call;

public final class LocationSharingCallback implements ApiCallback {
    /**
     * A UserRepository in kind 1 and a Function0 in kind 0; target is a Subscriber2 or a
     * LocationSharingHistoryPresenter to match.
     */
    public final Object callback;
    public final Object target;
    public final User user;
    public final int kind;

    public LocationSharingCallback(UserRepository callback, Subscriber2 target, User user) {
        this.kind = 1;
        this.target = target;
        this.user = user;
        this.callback = callback;
    }

    public LocationSharingCallback(LocationSharingHistoryPresenter target, User user, Function0 loginCallback) {
        this.kind = 0;
        this.target = target;
        this.user = user;
        this.callback = loginCallback;
    }

    @Override
    public final void onError(ApiException error) {
        switch (this.kind) {
            case 0:
                ExtendedCallback view = (ExtendedCallback) (MvpView) ((LocationSharingHistoryPresenter) this.target).e;
                // Skipped when presenter.e is null; the error itself is not used in this branch.
                if (view != null) {
                    Order order = (Order) ActiveOrderHolder.a.d;
                    ((LocationSharingHistoryActivity) view).bindHeader(order, this.user);
                }
                return;
            default:
                ((Subscriber2) this.target).a(error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object success) {
        final Object obj = this.callback;
        switch (this.kind) {
            case 0:
                Order order = (Order) success;
                LocationSharingHistoryPresenter locationSharingHistoryPresenter = (LocationSharingHistoryPresenter) this.target;
                // getClass() makes a null target fail here with NullPointerException before any
                // request is built.
                locationSharingHistoryPresenter.getClass();
                OrderApi orderApi = OrderApi.INSTANCE;
                String id = order.getId();
                x70.k(id, "getId(...)");
                // The state callback carries the order, presenter, user and the Function0 from
                // construction, so the second request's handler can reach all of them.
                OrderLocationStateCallback stateCallback = new OrderLocationStateCallback(order, locationSharingHistoryPresenter, this.user, (Function0) obj, 0);
                Call<LocationSharingState> locationSharingStateForSingleOrder = OrderApi.apiService.getLocationSharingStateForSingleOrder(id);
                OrderApi.executor.a(locationSharingStateForSingleOrder, stateCallback, false);
                return;
            default:
                final User user = (User) success;
                UserPreferences userPreferences = ((UserRepository) obj).e;
                userPreferences.b.getClass();
                D90.o(D90.N());
                w70.f0(pn1.v0(D90.N(), "user_info"), user);
                String email = user.getEmail();
                // The email is also written under the key useremail before userPreferences.e(user)
                // and d.a() run.
                userPreferences.a.edit().putString("useremail", email).apply();
                userPreferences.e(user);
                userPreferences.d.a();
                // The driver request is built and sent only after the storing steps above have
                // run, with this callback, the user and 15 given to the handler.
                ApiResultHandler handler = new ApiResultHandler(15, this, user);
                Call<LocationSharingState> call = OrderApi.apiService.locationSharingStateForDriver();
                OrderApi.executor.a(call, handler, false);
                return;
        }
    }
}
