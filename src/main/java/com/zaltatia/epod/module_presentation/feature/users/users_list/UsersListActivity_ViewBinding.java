/*
 * Binds the users list screen's views to the activity's fields after the base binding runs, and
 * clears them again on unbind. Each lookup requires the view to exist with the given type. So a
 * layout missing any of these ids fails while binding instead of leaving a null field for later.
 * unbind may run only once, because target is nulled and a second call throws.
 */
package com.zaltatia.epod.module_presentation.feature.users.users_list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

public class UsersListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public UsersListActivity target;

  public UsersListActivity_ViewBinding(UsersListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", RelativeLayout.class);
    target.usersList = Utils.findRequiredViewAsType(source, R.id.users_list, "field 'usersList'", RecyclerView.class);
    target.emptyResultsView = Utils.findRequiredViewAsType(source, R.id.empty_results_view, "field 'emptyResultsView'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.searchHolder = Utils.findRequiredViewAsType(source, R.id.search_cv_holder, "field 'searchHolder'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_user_edit_text, "field 'searchView'", EditText.class);
    target.searchCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'searchCloseIcon'", ImageView.class);
    target.statusSpinner = Utils.findRequiredViewAsType(source, R.id.status_spinner, "field 'statusSpinner'", AppCompatSpinner.class);
    target.roleSpinner = Utils.findRequiredViewAsType(source, R.id.role_spinner, "field 'roleSpinner'", AppCompatSpinner.class);
  }

  @Override
  public final void unbind() {
    UsersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeat call hit the exception above.
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbind. super.unbind then
    // clears the base bindings last, the reverse of construction order.
    target.searchContainer = null;
    target.usersList = null;
    target.emptyResultsView = null;
    target.loadingView = null;
    target.searchHolder = null;
    target.searchView = null;
    target.searchCloseIcon = null;
    target.statusSpinner = null;
    target.roleSpinner = null;

    super.unbind();
  }
}
