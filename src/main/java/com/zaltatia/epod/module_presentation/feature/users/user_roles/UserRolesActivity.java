/*
 * Shows a table of role permissions. It turns the role named in the launch extras, and optionally
 * a second role to combine with, into integer indices: 0 supervisor, 1 dispatcher or owner, 2
 * accountant, 3 driver. It then walks a fixed, ordered list of permission labels to build
 * group-header and permission rows for a RecyclerView adapter, and sets up the column legend above
 * the list. The two index fields are the only state kept across recreation: onSaveInstanceState
 * writes them, and onCreate reads them back before building anything.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_roles;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.RolePermissions;
import unnamed.AppUtils2;
import unnamed.ItemListAdapter;
import unnamed.MvpView;
import unnamed.PermissionItem;

public class UserRolesActivity extends BaseActivity implements MvpView {

    @BindView(R.id.list) RecyclerView userRolesView;
    @BindView(R.id.supervisor_granted_background) View supervisorRoleView;
    @BindView(R.id.dispatcher_granted_background) View dispatcherRoleView;
    @BindView(R.id.accountant_granted_background) View accountantRoleView;
    @BindView(R.id.driver_granted_background) View driverRoleView;
    @BindView(R.id.custom_granted_background) View customRoleView;

    @BindView(R.id.hint_supervisor) TextView supervisorHintText;
    @BindView(R.id.hint_dispatcher) TextView dispatcherHintText;
    @BindView(R.id.hint_accountant) TextView accountantHintText;
    @BindView(R.id.hint_driver) TextView driverHintText;
    @BindView(R.id.hint_custom) TextView customHintText;

    /**
     * These keys serve two bundles: in the launch intent they hold role names as strings, and in
     * saved state they hold the mapped int indices.
     */
    private static final String EXTRA_ROLE = "EXTRA_ROLE";
    private static final String EXTRA_ROLE_TO_COMBINE_WITH = "EXTRA_ROLE_TO_COMBINE_WITH";
    /**
     * Index of the role whose permissions are shown, 0 to 3.
     */
    public int role;
    /**
     * Index of a second role to merge with role, or -1 when only one role is shown; any value of 0
     * or more puts the screen into combined mode.
     */
    public int roleToCombine;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_roles;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the already-mapped indices come straight from the bundle; getInt reads an
        // absent key as 0.
        if (savedInstanceState != null) {
            role = savedInstanceState.getInt(EXTRA_ROLE);
            roleToCombine = savedInstanceState.getInt(EXTRA_ROLE_TO_COMBINE_WITH);
        }
        else {
            Bundle extras = getIntent().getExtras();
            // Without an EXTRA_ROLE extra, the screen defaults to supervisor (0).
            role = 0;
            if (extras != null) {
                if (extras.containsKey(EXTRA_ROLE)) {
                    // Matching ignores case, and both owner and dispatcher map to 1; any other
                    // value, including the "error" default, throws IllegalArgumentException, so a
                    // bad extra stops the screen from opening.
                    String val = extras.getString(EXTRA_ROLE, "error");
                    switch (val.toLowerCase()) {
                        case "supervisor":
                            role = 0;
                            break;
                        case "owner":
                        case "dispatcher":
                            role = 1;
                            break;
                        case "accountant":
                            role = 2;
                            break;
                        case "driver":
                            role = 3;
                            break;
                        default:
                            throw new IllegalArgumentException("Can't map role: " + val);
                    }
                }
            }

            // -1 marks single-role mode and stays unless the combine extra is present and maps to
            // a known role.
            roleToCombine = -1;
            if (extras != null) {
                if (extras.containsKey(EXTRA_ROLE_TO_COMBINE_WITH)) {
                    String val = extras.getString(EXTRA_ROLE_TO_COMBINE_WITH, "error");
                    switch (val.toLowerCase()) {
                        case "supervisor":
                            roleToCombine = 0;
                            break;
                        case "owner":
                        case "dispatcher":
                            roleToCombine = 1;
                            break;
                        case "accountant":
                            roleToCombine = 2;
                            break;
                        case "driver":
                            roleToCombine = 3;
                            break;
                        default:
                            throw new IllegalArgumentException("Can't map role: " + val);
                    }
                }
            }
        }

        setupToolbar(0, getString(R.string.user_role_permissions), null);

        // From here on these locals shadow the fields, so later code in onCreate reads them, not
        // the fields.
        int role = this.role;
        int roleToCombine = this.roleToCombine;

        // The insertion order of this LinkedHashSet fixes the row order. Labels of one category
        // must stay next to each other, because a header row is emitted each time a label's
        // category differs from the previous one's.
        Set<String> AllRolesViews = new LinkedHashSet<>();
//        Users management
        AllRolesViews.add("Manage all users");
        AllRolesViews.add("Manage drivers");
        AllRolesViews.add("Manage accounting settings");
        AllRolesViews.add("Edit company information");
        AllRolesViews.add("Reset other user's passwords");
//        Orders management
        AllRolesViews.add("View all orders");
        AllRolesViews.add("View own orders");
        AllRolesViews.add("Create/Edit orders");
        AllRolesViews.add("Accept/Decline orders");
        AllRolesViews.add("Cancel orders");
        AllRolesViews.add("Assign/Reassign driver");
        AllRolesViews.add("Verify payment");
        AllRolesViews.add("Pickup/Deliver orders");
        AllRolesViews.add("Acknowledge revisions");
        AllRolesViews.add("Review invoices");

        Set<String> adminRolesViews = RolePermissions.getAdminPermissions();
        Set<String> orderRolesView = RolePermissions.getOrderPermissions();
        Set<String> accountingRolesViews = RolePermissions.getAccountingPermissions();
        // Labels in this set get the restricted flag on their row, next to the admin, order and
        // accounting flags taken from RolePermissions.
        Set<String> restrictedRolesViews = new HashSet<>();
        restrictedRolesViews.add("Reset other user's passwords");
        restrictedRolesViews.add("View all orders");
        restrictedRolesViews.add("View own orders");
        restrictedRolesViews.add("Pickup/Deliver orders");
        Set<String> usedRolesViews;
        // In combined mode the used set is the union of both roles' permission sets, so a label
        // granted to either role counts; in single mode it stays empty and every row gets isUsed
        // false.
        if (roleToCombine >= 0) {
            Set<String> view1 = RolePermissions.getCombinedPermissions(role);
            Set<String> view2 = RolePermissions.getCombinedPermissions(roleToCombine);
            usedRolesViews = new HashSet<>();
            usedRolesViews.addAll(view1);
            usedRolesViews.addAll(view2);
        } else
            usedRolesViews = new HashSet<>();

        boolean isSupervisor;
        boolean isDispatcher;
        boolean isAccountant;
        boolean isDriver;
        boolean isCustom;
        int dispatcherRole;
        ArrayList<PermissionItem> permissionItems = new ArrayList<>();
        String lastCategory = null;
        for (String roleView : AllRolesViews) {
            // These values do not depend on the label, so every row gets the same ones. With no
            // combination all four role columns are on; otherwise only the two combined roles'
            // columns are on. For example, role 1 with roleToCombine 3 gives dispatcher and driver
            // true, supervisor and accountant false, custom true, and dispatcherRole 4.
            isSupervisor = (roleToCombine < 0 || role == 0 || roleToCombine == 0);
            isDispatcher = (roleToCombine < 0 || 1 == role || 1 == roleToCombine);
            isAccountant = (roleToCombine < 0 || 2 == role || 2 == roleToCombine);
            isDriver = (roleToCombine < 0 || 3 == role || 3 == roleToCombine);
            isCustom = (roleToCombine >= 0);
            // 4 selects the combined column
            dispatcherRole = roleToCombine >= 0 ? 4 : role;

            String category;
            // Maps each label to its category; a label added to AllRolesViews without a case here
            // throws, so a new permission needs a case in both this switch and the next one.
            switch (roleView) {
                case "Manage all users":
                case "Manage drivers":
                case "Manage accounting settings":
                case "Edit company information":
                case "Reset other user's passwords":
                    category = "Account administration";
                    break;
                case "View all orders":
                case "View own orders":
                case "Create/Edit orders":
                case "Accept/Decline orders":
                case "Cancel orders":
                case "Assign/Reassign driver":
                case "Verify payment":
                case "Pickup/Deliver orders":
                case "Acknowledge revisions":
                    category = "View and manage orders";
                    break;
                case "Review invoices":
                    category = "Invoices";
                    break;
                default:
                    throw new IllegalArgumentException("No group set for permission: " + roleView);
            }

            // lastCategory starts null, so the first label always opens a header. For example,
            // "Manage all users" adds the "Account administration" header, and "View all orders"
            // adds "View and manage orders" after five permission rows.
            if (!category.equals(lastCategory)) {
                String groupName;
                switch (roleView) {
                    case "Manage all users":
                    case "Manage drivers":
                    case "Manage accounting settings":
                    case "Edit company information":
                    case "Reset other user's passwords":
                        groupName = "Account administration";
                        break;
                    case "View all orders":
                    case "View own orders":
                    case "Create/Edit orders":
                    case "Accept/Decline orders":
                    case "Cancel orders":
                    case "Assign/Reassign driver":
                    case "Verify payment":
                    case "Pickup/Deliver orders":
                    case "Acknowledge revisions":
                        groupName = "View and manage orders";
                        break;
                    case "Review invoices":
                        groupName = "Invoices";
                        break;
                    default:
                        throw new IllegalArgumentException("No group set for permission: " + roleView);
                }
                // group header row
                permissionItems.add(new PermissionItem(groupName, dispatcherRole, 0, false, false, false, false, false, isSupervisor, isDispatcher, isAccountant, isDriver, isCustom));
                // Header rows carry type 0 and all permission flags false; recording the name
                // suppresses further headers until a label of another category appears.
                lastCategory = groupName;
            }

            // Each flag is a plain membership test of the label in its set; the row is added with
            // type 1 right after any header it triggered.
            boolean isAdmin = adminRolesViews.contains(roleView);
            boolean isOwner = orderRolesView.contains(roleView);
            boolean isAccountant2 = accountingRolesViews.contains(roleView);
            boolean isRestricted = restrictedRolesViews.contains(roleView);
            boolean isUsed = usedRolesViews.contains(roleView);
            // permission row
            permissionItems.add(new PermissionItem(roleView, dispatcherRole, 1, isAdmin, isOwner, isAccountant2, isRestricted, isUsed, isSupervisor, isDispatcher, isAccountant, isDriver, isCustom));
        }

        // With 15 labels in three categories, the list holds 3 headers and 15 permission rows, 18
        // items in all.
        ItemListAdapter adapter = new ItemListAdapter(permissionItems);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        userRolesView.setLayoutManager(mLayoutManager);
        userRolesView.setAdapter(adapter);

        // Each legend entry tints only its abbreviation before the hyphen: the span ends at 1 for
        // single letters such as "S" and at 2 for "Di" and "Dr".
        int tintColor = ContextCompat.getColor(this, R.color.dope_purple);
        String text = "S-Supervisor";
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(tintColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        supervisorHintText.setText(ss);
        text = "Di-Dispatcher";
        ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(tintColor), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dispatcherHintText.setText(ss);
        text = "A-Accountant";
        ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(tintColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        accountantHintText.setText(ss);
        text = "Dr-Driver";
        ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(tintColor), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        driverHintText.setText(ss);
        text = "C-Combined";
        ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(tintColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customHintText.setText(ss);

        // Item 0 is always the first group header, since the list is never empty, and it was built
        // with the same role flags as every row, so its values drive the column backgrounds.
        PermissionItem groupItem = permissionItems.get(0);
        supervisorRoleView.setVisibility(groupItem.supervisorVisible ? View.VISIBLE : View.GONE);
        dispatcherRoleView.setVisibility(groupItem.dispatcherVisible ? View.VISIBLE : View.GONE);
        accountantRoleView.setVisibility(groupItem.accountantVisible ? View.VISIBLE : View.GONE);
        driverRoleView.setVisibility(groupItem.driverVisible ? View.VISIBLE : View.GONE);
        customRoleView.setVisibility(groupItem.customVisible ? View.VISIBLE : View.GONE);


        // Only the column matching the item's highlighted index is tinted, with 4 tinting the
        // combined column; a value outside 0 to 4 leaves every column untinted.
        int backgroundColor = ContextCompat.getColor(this, R.color.dope_primary_10);
        int role2 = groupItem.highlightedRole;
        switch (role2) {
            case 0:
                supervisorRoleView.setBackgroundColor(backgroundColor);
                break;
            case 1:
                dispatcherRoleView.setBackgroundColor(backgroundColor);
                break;
            case 2:
                accountantRoleView.setBackgroundColor(backgroundColor);
                break;
            case 3:
                driverRoleView.setBackgroundColor(backgroundColor);
                break;
            case 4:
                customRoleView.setBackgroundColor(backgroundColor);
                break;
        }
        // In single-role mode the legend hints keep whatever visibility the layout gives them.
        if (roleToCombine == -1)
            return;

        // In combined mode only the hints for the two merged roles stay visible; customHintText
        // keeps its layout visibility.
        supervisorHintText.setVisibility(
                role == 0 || roleToCombine == 0 ? View.VISIBLE : View.GONE);
        dispatcherHintText.setVisibility(
                role == 1 || roleToCombine == 1 ? View.VISIBLE : View.GONE);
        accountantHintText.setVisibility(
                role == 2 || roleToCombine == 2 ? View.VISIBLE : View.GONE);
        driverHintText.setVisibility(
                role == 3 || roleToCombine == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The mapped indices are saved, not the original strings, which is why the restore branch
        // in onCreate reads ints and skips the name mapping.
        outState.putInt(EXTRA_ROLE, role);
        outState.putInt(EXTRA_ROLE_TO_COMBINE_WITH, roleToCombine);
    }
}
