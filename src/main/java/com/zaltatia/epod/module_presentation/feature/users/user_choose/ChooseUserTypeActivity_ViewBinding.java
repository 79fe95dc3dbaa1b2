/*
 * Connects the layout's views to ChooseUserTypeActivity. The constructor looks up each required
 * view, stores the four rows and the Continue button in the activity's fields, and gives all nine
 * views their own click listener. It keeps its own reference to every wired view so that unbind
 * can detach each listener later. unbind works once per binding: it clears the activity fields,
 * the listeners and its own references, then hands over to the base binding.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_choose;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;

import unnamed.RoleClickListener;

public class ChooseUserTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  public ChooseUserTypeActivity target;
  public View itemAccountantView;
  public View itemDispatcherView;
  public View itemSupervisorView;
  public View itemDriverView;
  public View continueButtonView;
  public View supervisorPermissionsButton;
  public View dispatcherPermissionsButton;
  public View accountantPermissionsButton;
  public View driverPermissionsButton;


  /**
   * findRequiredView fails when an id is missing from the layout, and castView fails when the view
   * is not a RelativeLayout or Button. A layout change that drops or retypes one of these views
   * therefore breaks here, at bind time.
   */
  public ChooseUserTypeActivity_ViewBinding(ChooseUserTypeActivity target, View source) {
    super(target, source);
    this.target = target;
    View view;
    target.itemAccountant = Utils.castView(view = Utils.findRequiredView(source, R.id.item_accountant, "field 'itemAccountant' and method 'onAccountantClick'"), R.id.item_accountant, "field 'itemAccountant'", RelativeLayout.class);
    this.itemAccountantView = view;
    // Each listener gets the activity and a distinct index from 0 to 8, one per view in the order
    // bound here.
    view.setOnClickListener(new RoleClickListener(target, 0));
    target.itemDispatcher = Utils.castView(view = Utils.findRequiredView(source, R.id.item_dispatcher, "field 'itemDispatcher' and method 'onDispatcherClick'"), R.id.item_dispatcher, "field 'itemDispatcher'", RelativeLayout.class);
    this.itemDispatcherView = view;
    view.setOnClickListener(new RoleClickListener(target, 1));
    target.itemSupervisor = Utils.castView(view = Utils.findRequiredView(source, R.id.item_supervisor, "field 'itemSupervisor' and method 'onSupervisorClick'"), R.id.item_supervisor, "field 'itemSupervisor'", RelativeLayout.class);
    this.itemSupervisorView = view;
    view.setOnClickListener(new RoleClickListener(target, 2));
    target.itemDriver = Utils.castView(view = Utils.findRequiredView(source, R.id.item_driver, "field 'itemDriver' and method 'onDriverClick'"), R.id.item_driver, "field 'itemDriver'", RelativeLayout.class);
    this.itemDriverView = view;
    view.setOnClickListener(new RoleClickListener(target, 3));
    target.btnContinue = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClick'"), R.id.btn_continue, "field 'btnContinue'", Button.class);
    this.continueButtonView = view;
    view.setOnClickListener(new RoleClickListener(target, 4));
    // The four permission buttons are only looked up and wired, not cast, because the activity
    // keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_supervisor_permissions, "method 'onSupervisorPermissions'");
    this.supervisorPermissionsButton = view;
    view.setOnClickListener(new RoleClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.btn_dispatcher_permissions, "method 'onDispatcherPermissions'");
    this.dispatcherPermissionsButton = view;
    view.setOnClickListener(new RoleClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.btn_accountant_permissions, "method 'onAccountantPermissions'");
    this.accountantPermissionsButton = view;
    view.setOnClickListener(new RoleClickListener(target, 7));
    view = Utils.findRequiredView(source, R.id.btn_driver_permissions, "method 'onDriverPermissions'");
    this.driverPermissionsButton = view;
    view.setOnClickListener(new RoleClickListener(target, 8));
  }


  @Override
  public final void unbind() {
    ChooseUserTypeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else {
      // Clearing target first makes any later unbind hit the check above.
      this.target = null;
      target.itemAccountant = null;
      target.itemDispatcher = null;
      target.itemSupervisor = null;
      target.itemDriver = null;
      target.btnContinue = null;
      // Listeners are removed before the stored views are dropped, so these views stop calling
      // into the activity after unbinding.
      this.itemAccountantView.setOnClickListener(null);
      this.itemAccountantView = null;
      this.itemDispatcherView.setOnClickListener(null);
      this.itemDispatcherView = null;
      this.itemSupervisorView.setOnClickListener(null);
      this.itemSupervisorView = null;
      this.itemDriverView.setOnClickListener(null);
      this.itemDriverView = null;
      this.continueButtonView.setOnClickListener(null);
      this.continueButtonView = null;
      this.supervisorPermissionsButton.setOnClickListener(null);
      this.supervisorPermissionsButton = null;
      this.dispatcherPermissionsButton.setOnClickListener(null);
      this.dispatcherPermissionsButton = null;
      this.accountantPermissionsButton.setOnClickListener(null);
      this.accountantPermissionsButton = null;
      this.driverPermissionsButton.setOnClickListener(null);
      this.driverPermissionsButton = null;
      // The base binding is released last, after this class has cleared everything it set up.
      super.unbind();
    }
  }
}
