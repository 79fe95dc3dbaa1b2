// Left out of the build: ApiResultHandler's kind 15, the driver's location-sharing state fetched after
// a user refresh through a UserRepository (LocationSharingCallback's kind 1). Nothing in the tree
// creates that LocationSharingCallback kind (nor a UserRepository, ResultObserver or Subscriber2), so
// no ApiResultHandler of kind 15 exists; the cases are kept here with their lines unchanged.
package unnamed;

final class ApiResultHandlerLibraryCases {
   // ApiResultHandler.onError(ApiException error), switch (this.callbackId):
      case 15: {
         LocationSharingCallback sharing = (LocationSharingCallback)this.target;
         User cachedUser = sharing.user;
         User user = (User)this.payload;
         // Keeps the previously cached sharing state, because the fresh one could not be fetched.
         if (cachedUser != null) {
            user.setLocation_sharing_state(cachedUser.getLocation_sharing_state());
         }
         // Unlike the success path, this also stores the email, sets the current user and notifies
         // listeners before completing the observer.
         UserRepository repository = (UserRepository)sharing.callback;
         repository.store.fileStore.getClass();
         FileStorage.ensureDirectory(FileStorage.getStorageDir());
         ImageUtils.writeSerializedObject(AppUtils2.concatNonNull(FileStorage.getStorageDir(), "user_info"), user);
         String email = user.getEmail();
         repository.store.preferences.edit().putString("useremail", email).apply();
         repository.store.setCurrentUser(user);
         repository.store.changeNotifier.notifyChanged();
         // deliver comes before onCompleted so the observer sees the user first.
         ResultObserver observer = (Subscriber2)sharing.target;
         observer.deliver(user);
         observer.onCompleted();
         break;
      }

   // ApiResultHandler.onSuccess(Object result), switch (this.callbackId):
      case 15: {
         LocationSharingState state = (LocationSharingState)result;
         User user = (User)this.payload;
         user.setLocation_sharing_state(state);
         LocationSharingCallback sharing = (LocationSharingCallback)this.target;
         ((UserRepository)sharing.callback).store.fileStore.getClass();
         FileStorage.ensureDirectory(FileStorage.getStorageDir());
         ImageUtils.writeSerializedObject(AppUtils2.concatNonNull(FileStorage.getStorageDir(), "user_info"), user);
         ResultObserver observer = (Subscriber2)sharing.target;
         observer.deliver(user);
         observer.onCompleted();
         break;
      }

   // Kinds 3, 9 and 11 are made by nothing in the tree either (kind 3 the camera's address lookup,
   // 9 the new order's payment page, 11 the order screen's sharing state before a refetch of
   // another version); these cases are kept here unchanged.
   // ApiResultHandler.onError(ApiException error):
      case 11: {
         // The updating flag is cleared and the order refetched even though the state update
         // failed; the refresh callback gets 1 here and 0 on success.
         OrderDetailsListener listener = (OrderDetailsListener)this.target;
         listener.presenter.isOrderUpdating.set(false);
         OrderRefreshCallback callback = new OrderRefreshCallback(this, 1);
         Order order = (Order)this.payload;
         OrderDetailsPresenter.fetchOrderFromService(listener.presenter, order, callback);
         break;
      }

   // ApiResultHandler.onSuccess(Object result):
      case 3: {
         Address address = (Address)result;
         CameraView cameraView = (CameraView)((CameraPresenter)this.payload).view;
         if (cameraView != null) {
            String addressText = address.toString();
            ((CameraActivity)cameraView).showAddress((String)this.target, addressText);
         }
         break;
      }
      case 9: {
         NewOrderPaymentPresenter presenter = (NewOrderPaymentPresenter)this.payload;
         if (presenter.isViewAttached()) {
            ((NewOrderPaymentInfoActivity)presenter.view).hideLoadingAndValidate();
            String url = ((Order)this.target).getUrl();
            presenter.openPaymentUrl(url);
         }
         break;
      }
      case 11: {
         LocationSharingState state = (LocationSharingState)result;
         Order order = (Order)this.payload;
         order.setLocation_sharing_state(state);
         OrderDetailsListener listener = (OrderDetailsListener)this.target;
         listener.presenter.isOrderUpdating.set(false);
         OrderRefreshCallback callback = new OrderRefreshCallback(this, 0);
         OrderDetailsPresenter.fetchOrderFromService(listener.presenter, order, callback);
         break;
      }
}
