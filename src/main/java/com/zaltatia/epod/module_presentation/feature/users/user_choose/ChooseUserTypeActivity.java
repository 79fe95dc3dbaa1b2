/*
 * Lets the signed-in user pick which kind of user to create from four role rows, each shown only
 * when that user holds the matching manage permission. Tapping a row records its id and marks it
 * selected. Continue maps the id to a role name and opens the user-details screen with that role
 * and no user. Each row also has a permissions button that opens the role screen for that role
 * without needing a selection. The chosen id is saved in the instance state and restored before
 * the rows are redrawn.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_choose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.core.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.ChooseUserTypePresenter;
import unnamed.ChooseUserTypeView;
import unnamed.CommonHelpers;
import unnamed.SessionManager;
import unnamed.UserRoles;

public class ChooseUserTypeActivity extends BaseActivity implements ChooseUserTypeView {
  
  public ChooseUserTypePresenter presenter;
  
  @BindView(R.id.btn_continue)
  Button btnContinue;
  @BindView(R.id.item_accountant)
  RelativeLayout itemAccountant;
  @BindView(R.id.item_dispatcher)
  RelativeLayout itemDispatcher;
  @BindView(R.id.item_driver)
  RelativeLayout itemDriver;
  @BindView(R.id.item_supervisor)
  RelativeLayout itemSupervisor;
  
  
  /**
   * Filled in onCreate with the four bound rows. selectItem walks this list, so a row left out of
   * it can never show as selected.
   */
  public final ArrayList<RelativeLayout> roleViews = new ArrayList<>();
  
  /**
   * -1 means no row is chosen. Otherwise it holds the id given to selectItem or restored from
   * saved state.
   */
  public int selectedItemId = -1;
  
  
  /**
   * Maps a row view id to its role name. For example, item_driver gives "Driver". Any other id,
   * including -1, throws IllegalArgumentException with the id in its message.
   */
  public static String getRoleForItem(int itemId) {
    switch (itemId) {
      case R.id.item_supervisor:
        return "Supervisor";
      case R.id.item_dispatcher:
        return "Dispatcher";
      case R.id.item_accountant:
        return "Accountant";
      case R.id.item_driver:
        return "Driver";
      default:
        throw new IllegalArgumentException(CommonHelpers.concatIntString(itemId, "Can't map Role to selected item: "));
    }
  }
  
  @Override
  public final int getLayoutId() {
    return R.layout.activity_choose_user_type;
  }
  
  /**
   * Only the row whose id matches turns selected, and only then is Continue made clickable and
   * fully opaque. With -1 every row is cleared and Continue is left as it was.
   */
  public final void selectItem(int itemId) {
    selectedItemId = itemId;
    
    Iterator iterator = roleViews.iterator();
    
    while (iterator.hasNext()) {
      RelativeLayout item = (RelativeLayout) iterator.next();
      if (item.getId() == itemId) {
        item.setSelected(true);
        btnContinue.setClickable(true);
        btnContinue.setAlpha(1.0F);
      } else {
        item.setSelected(false);
      }
    }
    
  }
  
  /**
   * GONE rather than INVISIBLE, so hidden rows take no space in the layout.
   */
  public final void setRoleVisibility(boolean showSupervisor, boolean showDispatcher, boolean showAccountant, boolean showDriver) {
    this.itemSupervisor.setVisibility(showSupervisor ? View.VISIBLE : View.GONE);
    this.itemDispatcher.setVisibility(showDispatcher ? View.VISIBLE : View.GONE);
    this.itemAccountant.setVisibility(showAccountant ? View.VISIBLE : View.GONE);
    this.itemDriver.setVisibility(showDriver ? View.VISIBLE : View.GONE);
  }
  
  @OnClick({R.id.item_accountant})
  public void onAccountantClick() {
    this.selectItem(R.id.item_accountant);
  }
  
  @OnClick({R.id.btn_accountant_permissions})
  public void onAccountantPermissions() {
    ChooseUserTypePresenter presenter = this.presenter;
    String role = getRoleForItem(R.id.item_accountant);

    // Passes the role name with a null last argument. The other three permission handlers differ
    // only in the row id they map.
    AppScreens.openUserRoles((Activity) presenter.view, role, (String) null);
  }
  
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    
    // When the screen started with request code 451 returns RESULT_OK, this screen also
    // reports RESULT_OK and closes.
    if (requestCode == 451 && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
    
  }
  
  @OnClick({R.id.btn_continue})
  public void onContinueClick() {
    // Without a choice the tap does nothing, which also keeps getRoleForItem from throwing on the
    // -1 sentinel.
    if (this.selectedItemId == -1) {
      return;
    }
    
    ChooseUserTypePresenter presenter = this.presenter;
    String role = getRoleForItem(this.selectedItemId);

    // Only the role name travels on; the user argument is null.
    AppScreens.openEditUserDetails((Activity) presenter.view, (User) null, role, true);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ChooseUserTypePresenter chooseUserTypePresenter;
    // The presenter's view is set right after construction because the visibility code below reads
    // presenter.view.
    presenter = (chooseUserTypePresenter = new ChooseUserTypePresenter(AppProviders.provideSessionStore(), AppProviders.provideAnalytics()));
    chooseUserTypePresenter.view = this;
    if (savedInstanceState != null) {
      // Restores the id that onSaveInstanceState wrote under EXTRA_SELECTED_ITEM, so the choice
      // survives recreation such as rotation.
      selectedItemId = (Integer) savedInstanceState.get("EXTRA_SELECTED_ITEM");
    }
    
    setupToolbar(0, getString(R.string.title_create_user), null);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The rows must be in roleViews before selectItem runs below, or a restored selection would
    // not be highlighted.
    roleViews.add(this.itemSupervisor);
    roleViews.add(this.itemDispatcher);
    roleViews.add(this.itemAccountant);
    roleViews.add(this.itemDriver);
    selectItem(selectedItemId);
    
    ChooseUserTypePresenter presenter = this.presenter;
    SessionManager session = presenter.session;
    User user = SessionManager.getCurrentUser();
    if (user == null) {
      ((ChooseUserTypeActivity) (ChooseUserTypeView) presenter.view).setRoleVisibility(false, false, false, false);
    }
    ChooseUserTypeView view = (ChooseUserTypeView) presenter.view;
    // Each flag decides one row's visibility. For example, a user with only manage_drivers sees
    // just the Driver row.
    boolean supervisorsAllowed = UserRoles.hasPermission(user, "manage_supervisors");
    boolean dispatchersAllowed = UserRoles.hasPermission(user, "manage_dispatchers");
    boolean accountantsAllowed = UserRoles.hasPermission(user, "manage_accountants");
    boolean driversAllowed = UserRoles.hasPermission(user, "manage_drivers");
    ((ChooseUserTypeActivity) view).setRoleVisibility(supervisorsAllowed, dispatchersAllowed, accountantsAllowed, driversAllowed);
   
  }
  
  @OnClick({R.id.item_dispatcher})
  public void onDispatcherClick() {
    this.selectItem(R.id.item_dispatcher);
  }
  
  @OnClick({R.id.btn_dispatcher_permissions})
  public void onDispatcherPermissions() {
    ChooseUserTypePresenter presenter = this.presenter;
    String role = getRoleForItem(R.id.item_dispatcher);

    AppScreens.openUserRoles((Activity) presenter.view, role, (String) null);
  }
  
  @OnClick({R.id.item_driver})
  public void onDriverClick() {
    this.selectItem(R.id.item_driver);
  }
  
  @OnClick({R.id.btn_driver_permissions})
  public void onDriverPermissions() {
    ChooseUserTypePresenter presenter = this.presenter;
    String role = getRoleForItem(R.id.item_driver);

    AppScreens.openUserRoles((Activity) presenter.view, role, (String) null);
  }
  
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("EXTRA_SELECTED_ITEM", this.selectedItemId);
  }
  
  @OnClick({R.id.item_supervisor})
  public void onSupervisorClick() {
    this.selectItem(R.id.item_supervisor);
  }
  
  @OnClick({R.id.btn_supervisor_permissions})
  public void onSupervisorPermissions() {
    ChooseUserTypePresenter presenter = this.presenter;
    String role = getRoleForItem(R.id.item_supervisor);

    AppScreens.openUserRoles((Activity) presenter.view, role, (String) null);
  }
}
