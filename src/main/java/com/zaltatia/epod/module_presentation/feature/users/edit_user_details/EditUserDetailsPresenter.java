/*
 * Holds the state for editing one user's details and sends the account requests tied to that user.
 * The constructor reads the signed-in user's manage permissions once and builds two role lists,
 * which the view reads back as arrays. The phone change, activation resend and verification resend
 * each build a request from a user id and hand the call to the shared executor with their own
 * callback. resendActivation and sendVerification first show a progress message on the screen.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.json_requests.PhoneRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.ResendUserActivationRequestBody;

import java.util.ArrayList;
import java.util.LinkedList;

import retrofit2.Call;

import unnamed.AppScreens;
import unnamed.BasePresenter;
import unnamed.EditUserDetailsView;
import unnamed.OrderApi;
import unnamed.RequestCallback;
import unnamed.SessionManager;
import unnamed.UserRoles;

public final class EditUserDetailsPresenter
  extends BasePresenter
{
  public boolean hasChanges;
  public final SessionManager session;
  public final User user;
  public final LinkedList<String> assignableRoles;
  public final LinkedList<String> roleOptions;
  
  /**
   * Both role lists are fixed here, so later permission changes of the signed-in user are not
   * picked up. For example, a user allowed to manage dispatchers and drivers gets assignable roles
   * Dispatcher, Driver and role options None, Dispatcher. With no signed-in user the first list is
   * empty and the second holds only None.
   */
  public EditUserDetailsPresenter(SessionManager session, AppScreens appScreens, User user, String role)
  {
    super(4, false);
    OrderApi localOrderApi = OrderApi.INSTANCE;
    this.session = session;
    this.user = user;
    
    User localUser = SessionManager.getCurrentUser();
    ArrayList<String> localList = new ArrayList<>();
    if (localUser != null)
    {
      if (UserRoles.hasPermission(localUser, "manage_supervisors")) {
        localList.add("Supervisor");
      }
      if (UserRoles.hasPermission(localUser, "manage_dispatchers")) {
        localList.add("Dispatcher");
      }
      if (UserRoles.hasPermission(localUser, "manage_accountants")) {
        localList.add("Accountant");
      }
      if (UserRoles.hasPermission(localUser, "manage_drivers")) {
        localList.add("Driver");
      }
    }
    this.assignableRoles = new LinkedList<>(localList);
    this.roleOptions = new LinkedList<>();
    // None always comes first. Only Supervisor and Dispatcher can follow it, in that order, even
    // when Accountant or Driver are assignable.
    this.roleOptions.add("None");
    if (this.assignableRoles.contains("Supervisor")) {
      this.roleOptions.add("Supervisor");
    }
    if (this.assignableRoles.contains("Dispatcher")) {
      this.roleOptions.add("Dispatcher");
    }
  }
  
  /**
   * The target user is passed in rather than taken from the presenter's own user. The new number
   * is read from that user object, so the object must already hold the edited value.
   */
  public static void changePhoneNumber(EditUserDetailsPresenter presenter, User user)
  {
    String str = user.getId();
    PhoneRequestBody phoneRequestBody = new PhoneRequestBody(user.getPhoneNumber());
    RequestCallback requestCallback = new RequestCallback(presenter, 4);
    Call<User> call = OrderApi.apiService.changeUserPhoneNumber(str, phoneRequestBody);
    OrderApi.executor.execute(call, requestCallback, false);
  }
  
  public final String[] getAssignableRoles()
  {
    String[] arrayOfString1 = new String[this.assignableRoles.size()];
    // toArray fills the array sized to the list and returns it, so callers get a separate array
    // they can change without touching the list.
    LinkedList<String> localLinkedList = this.assignableRoles;return localLinkedList.toArray(arrayOfString1);
  }
  
  public final String[] getRoleOptions()
  {
    String[] arrayOfString1 = new String[this.roleOptions.size()];
    LinkedList<String> localLinkedList = this.roleOptions;return localLinkedList.toArray(arrayOfString1);
  }
  
  /**
   * The loading message appears only while a view is attached, but the request is sent either way.
   * The method sent is "email" or "sms".
   */
  public final void resendActivation(User user, boolean emailPassed)
  {
    String method = emailPassed ? "email" : "sms";
    if (isViewAttached())
    {
      EditUserDetailsView editUserDetailsView = (EditUserDetailsView) view;
      
      ((EditUserDetailsActivity) editUserDetailsView).loadingView.showMessage("Sending link");
    }
    String str = user.getId();
    ResendUserActivationRequestBody resendUserActivationRequestBody = new ResendUserActivationRequestBody(method);
    
    ResendVerificationCallback resendVerificationCallback = new ResendVerificationCallback(this, emailPassed, 0);
    Call<User> call = OrderApi.apiService.resendUserActivation(str, resendUserActivationRequestBody);
    OrderApi.executor.execute(call, resendVerificationCallback, false);
  }
  
  public final void sendVerification(String address, boolean isEmail)
  {
    EditUserDetailsView editUserDetailsView = (EditUserDetailsView) view;
    
    String methodName = isEmail ? "email" : "phone";
    // For example, address 555 with isEmail false gives "Sending phone verification to 555".
    String str = "Sending " + methodName + " verification to " + address;
    ((EditUserDetailsActivity) editUserDetailsView).loadingView.showMessage(str);
    
    ResendVerificationCallback resendVerificationCallback = new ResendVerificationCallback(this, isEmail, 1);
    OrderApi localOrderApi = OrderApi.INSTANCE;
    User user = this.user;
    // Email goes straight through the executor, while phone is routed through an OrderApi helper.
    // Both use the callback built above.
    if (isEmail)
    {
      String str2 = user.getId();
      OrderApi.executor.execute(OrderApi.apiService.resendEmailVerification(str2), resendVerificationCallback, true);
      return;
    }
    user = this.user;
    String str3 = user.getId();
    OrderApi.resendPhoneVerification(str3, resendVerificationCallback);
  }
}
