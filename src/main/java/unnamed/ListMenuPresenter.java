/*
 * Presents a MenuBuilder as a list. A MenuAdapter over this presenter supplies the rows, a row
 * click hands the matching item to the menu's performItemAction, and refresh calls from the menu
 * only notify the adapter. initForMenu must run before any click, because onItemClick dereferences
 * both menu and adapter. A submenu with visible items opens as an alert dialog backed by a second
 * presenter of this class, whose callback is the popup. List view state is saved and restored in a
 * Bundle under one fixed key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public MenuAdapter adapter;
    public PresenterCallback callback;
    public Context context;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public ExpandedMenuView menuView;

    public ListMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context2, MenuBuilder menuBuilder) {
        // The context is replaced only when one was already held, and an inflater is created only
        // if none exists yet. An adapter that already exists is told to refresh for the new menu.
        if (this.context != null) {
            this.context = context2;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context2);
            }
        }
        this.menu = menuBuilder;
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Close events go to the callback when one is set; with none, the close is dropped.
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MenuBuilder menuBuilder = this.menu;
        // The clicked adapter position maps straight to a menu item, which is passed to
        // performItemAction with flags 0.
        MenuItemImpl itemData = this.adapter.getItem(i);
        menuBuilder.performItemAction(itemData, this, 0);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the Bundle made by onSaveInstanceState. A missing array leaves the view
        // untouched, but a present one needs menuView to be set.
        SparseArray sparseParcelableArrayExtra = ((Bundle) parcelable).getSparseParcelableArray("android:menu:list");
        if (sparseParcelableArrayExtra != null) {
            this.menuView.restoreHierarchyState(sparseParcelableArrayExtra);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // With no list view there is no state to keep, so null is returned instead of an empty
        // Bundle.
        if (this.menuView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray sparseArray = new SparseArray();
        ExpandedMenuView expandedMenuView = this.menuView;
        if (expandedMenuView != null) {
            expandedMenuView.saveHierarchyState(sparseArray);
        }
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return bundle;
    }

    @Override
    public final boolean onOpenSubMenu(SubMenuBuilder subMenuBuilder) {
        // A submenu that is empty or fully hidden opens nothing and reports false, so the caller
        // can handle it.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        SubMenuPopup subMenuPopup = new SubMenuPopup();
        subMenuPopup.menu = subMenuBuilder;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(subMenuBuilder.context);
        // The nested presenter uses the dialog builder's context and reports closes to the popup,
        // which also receives list clicks, key events and dismissal.
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(alertDialogBuilder.getContext());
        subMenuPopup.presenter = listMenuPresenter;
        listMenuPresenter.callback = subMenuPopup;
        subMenuBuilder.addMenuPresenter(listMenuPresenter, subMenuBuilder.context);
        ListMenuPresenter listMenuPresenter2 = subMenuPopup.presenter;
        // The adapter is created here if none exists yet, so setAdapter never receives null.
        if (listMenuPresenter2.adapter == null) {
            listMenuPresenter2.adapter = new MenuAdapter(listMenuPresenter2);
        }
        alertDialogBuilder.setAdapter(listMenuPresenter2.adapter, subMenuPopup);
        // A custom header view takes the place of the icon and title pair.
        View view = subMenuBuilder.headerView;
        if (view != null) {
            alertDialogBuilder.setCustomTitle(view);
        } else {
            alertDialogBuilder.setIcon(subMenuBuilder.headerIcon).setTitle(subMenuBuilder.headerTitle);
        }
        alertDialogBuilder.setOnKeyListener(subMenuPopup);
        subMenuPopup.dialog = alertDialogBuilder.create();
        subMenuPopup.dialog.setOnDismissListener(subMenuPopup);
        // Window attributes are changed after create() but before show(), so the dialog appears
        // with them already applied.
        WindowManager.LayoutParams attributes = subMenuPopup.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        subMenuPopup.dialog.show();
        // Once the dialog is shown, the submenu is always reported as handled; a callback, if set,
        // is only notified.
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onOpenSubMenu(subMenuBuilder);
            return true;
        }
        return true;
    }

    @Override
    public final void onUpdateMenuView(boolean z) {
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(PresenterCallback presenterCallback) {
        throw null;
    }
}
