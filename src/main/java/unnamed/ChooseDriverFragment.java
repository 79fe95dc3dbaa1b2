/*
 * Shows a full-screen dialog that lists the drivers for one order, with a search box and the
 * order's current driver moved to the top. newInstance puts the Order itself in the shared
 * ActiveOrderHolder and puts only its id and the reassign flag in the arguments. onViewCreated
 * looks the order up again by that id, builds the adapter and fills it from the presenter's
 * DriversState. onResume wires the listeners each time it runs, and every text change goes to the
 * presenter's search with UsersCache. An activity result with request code 451 and RESULT_OK
 * reloads the list from UsersCache through updateDriverList.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.fragment.app.DialogFragment;

public class ChooseDriverFragment extends DialogFragment implements MvpView {
    public static final int DEFAULT_MODE = 0;
    /**
     * Bundle keys shared by the arguments written in newInstance and the state written in
     * onSaveInstanceState.
     */
    private static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    private static final String EXTRA_IS_REASSIGN = "EXTRA_IS_REASSIGN";
    public EditText searchEditText;

    public ImageView closeIcon;

    /**
     * Null until onViewCreated has bound the views; updateDriverList does not touch the adapter
     * while it is null.
     */
    public DriverListAdapter driversAdapter;

    /**
     * Set only by newInstance and never put in the arguments bundle; it is handed to the adapter
     * in onViewCreated.
     */
    public DriverSelectListener driverSelectListener;

    public FrameLayout screenAreaLeft;

    public FrameLayout screenAreaRight;

    public View driverListHolder;

    public View transparentView;

    public RelativeLayout searchCardHolder;

    /**
     * Resolved by id from ActiveOrderHolder in onViewCreated, and null before that or when the
     * holder no longer has the id.
     */
    public Order order;

    public boolean isReassign;


    public View addDriverButton;

    public ChooseDriverPresenter presenter;

    /**
     * Kept so onResume can remove the previous watcher before adding a new one; without that, each
     * resume would add another watcher and every keystroke would run the search once more.
     */
    private TextWatcher searchWatcher;

    /**
     * The Order object goes into the shared ActiveOrderHolder, not the bundle; only its id travels
     * in the arguments, so selectedOrder must not be null because its id is read here.
     */
    public static ChooseDriverFragment newInstance(final DriverSelectListener driverSelectListener,
                                                   final Order selectedOrder,
                                                   boolean isReassign) {
        final ChooseDriverFragment fragment = new ChooseDriverFragment();
        Bundle extras = new Bundle();
        ActiveOrderHolder.INSTANCE.order = selectedOrder;
        extras.putString(EXTRA_ORDER_ID, selectedOrder.getId());
        extras.putBoolean(EXTRA_IS_REASSIGN, isReassign);
        fragment.setArguments(extras);
        fragment.driverSelectListener = driverSelectListener;
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reads drivers from the shared DriversState singleton and reaches this
        // fragment through its view field, set right after construction.
        presenter = new ChooseDriverPresenter(DriversState.INSTANCE);
        presenter.view = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is added, so it is called here
        // before the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_choose_driver, container);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        // With no arguments, or when the holder no longer knows the order id, the dialog closes and
        // none of the views are bound.
        if (args == null) {
            dismiss();
            return;
        }
        final String selectedOrderId = args.getString(EXTRA_ORDER_ID);
        order = ActiveOrderHolder.INSTANCE.getOrderById(selectedOrderId);
        isReassign = args.getBoolean(EXTRA_IS_REASSIGN);
        if (order == null) {
            dismiss();
            return;
        }
        screenAreaLeft = (FrameLayout) view.findViewById(R.id.screen_area_left);
        screenAreaRight = (FrameLayout) view.findViewById(R.id.screen_area_right);
        driverListHolder = view.findViewById(R.id.driver_list_holder);
        searchEditText = (EditText) view.findViewById(R.id.search_driver_edit_text);
        closeIcon = (ImageView) view.findViewById(R.id.close_icon);
        transparentView = view.findViewById(R.id.transparent_view);
        searchCardHolder = (RelativeLayout) view.findViewById(R.id.search_cv_holder);
        addDriverButton = view.findViewById(R.id.fab_add_driver);
        View emptyLayout = view.findViewById(R.id.empty_results_view);
        // The adapter starts with its own empty list, which updateDriverList later clears and
        // refills in place; stable ids are enabled before the adapter is attached to the
        // RecyclerView.
        DriverListAdapter adapter = new DriverListAdapter();
        adapter.items = new ArrayList<>();
        adapter.order = order;
        adapter.listener = driverSelectListener;
        adapter.isReassign = isReassign;
        adapter.emptyView = emptyLayout;
        adapter.setHasStableIds(true);
        driversAdapter = adapter;
        RecyclerView driversList = (RecyclerView) view.findViewById(R.id.drivers_list);
        driversList.setLayoutManager(new LinearLayoutManager(ContextHolder.getAppContext()));

        final Drawable dividerDrawable = ContextCompat
                .getDrawable(requireContext(), R.drawable.shape_list_divider);
        // A vertical divider drawn with the app's divider shape in place of the default one.
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(dividerDrawable);
        driversList.addItemDecoration(divider);
        driversList.setAdapter(driversAdapter);

        // The first fill comes straight from the presenter's state. The list is copied because
        // updateDriverList reorders the list it receives, and this keeps the shared state's list
        // unchanged.
        ChooseDriverPresenter holder = presenter;
        ((ChooseDriverFragment) holder.view).updateDriverList(new ArrayList(holder.state.drivers));

    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the DialogAnimation style to the window's enter and exit animations.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // closeIcon is still null when onViewCreated dismissed early without binding views, and in
        // that case no listeners are set.
        if (closeIcon == null) {
            return;
        }
        // Tapping the close icon or the transparent overlay dismisses the dialog.
        closeIcon.setOnClickListener(v -> dismiss());
        transparentView.setOnClickListener(v -> dismiss());
        if (searchWatcher != null) {
            searchEditText.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String keyword = s.toString();
                // Every change to the text, including clearing it, starts a new search with the
                // whole current text as the keyword.
                presenter.searchDrivers(UsersCache.INSTANCE, keyword);
            }
        };
        searchEditText.addTextChangedListener(searchWatcher);

        // The search key, or Enter from a hardware keyboard (IME_NULL with a key event), only
        // hides the keyboard and consumes the action; the search itself runs from the text
        // watcher.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (actionId == EditorInfo.IME_NULL && event != null)) {
                hideSoftInput();
                return true;
            }
            return false;
        });

        // Touching the list area hides the keyboard. The touch then goes to the view's own
        // onTouchEvent, and its result is returned so normal scrolling and clicks still work.
        driverListHolder.setOnTouchListener((v, event) -> {
            hideSoftInput();
            v.performClick();
            return v.onTouchEvent(event);
        });

        searchCardHolder.setOnClickListener(v -> {
            // nullop to consume this touch event and prevent the touch event
            // from propagating on to the viewContainer which will dismiss the UI.
        });

        // The side areas beside the card dismiss the dialog, as the overlay does.
        screenAreaLeft.setOnClickListener(v -> dismiss());

        screenAreaRight.setOnClickListener(v -> dismiss());

        addDriverButton.setOnClickListener(v -> {
            // The cache is invalidated before the user editor opens to add a driver.
            UsersCache.invalidate();
            new DriverAddClickListener(this).onClick(v);
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 451 with RESULT_OK reloads the list. A null user list reaches
        // updateDriverList as null and is treated there as an empty list.
        if (requestCode == 451 && resultCode == Activity.RESULT_OK) {
            UsersCache.getUsers(users -> { updateDriverList(users != null ? new ArrayList((java.util.Collection) users) : null); return kotlin.Unit.INSTANCE; }, true);
        }
    }

    @Override
    public final void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the order id and the reassign flag under the same keys the arguments use.
        outState.putString(EXTRA_ORDER_ID, order.getId());
        outState.putBoolean(EXTRA_IS_REASSIGN, isReassign);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window is stretched to fill the screen with a transparent background, so the
        // dialog's own layout, including the areas that dismiss it, covers the whole screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Treats null as an empty list. It scans every driver and picks the one whose URL matches the
     * order's driver string, ignoring case; if several match, the last one wins. That driver is
     * moved to index 0, so [A, B, C] with the order's driver equal to B's URL becomes [B, A, C].
     * The list passed in is reordered in place, not copied.
     */
    public final void updateDriverList(final ArrayList drivers) {
        final ArrayList updatedDrivers = drivers != null ? drivers : new ArrayList();
        Iterator iterator = updatedDrivers.iterator();
        User activeDriver = null;
        while (iterator.hasNext()) {
            User driver = (User) iterator.next();
            if (order != null && driver != null
                    && order.getDriver() != null
                    && order.getDriver().equalsIgnoreCase(driver.getUrl())) {
                activeDriver = driver;
            }
        }
        // The order's current driver is listed first
        if (activeDriver != null) {
            updatedDrivers.remove(updatedDrivers.indexOf(activeDriver));
            updatedDrivers.add(0, activeDriver);
        }
        // Before onViewCreated has created the adapter, the reordered list is dropped.
        if (driversAdapter != null) {
            ArrayList items = driversAdapter.items;
            if (items != null) {
                // The adapter's own list object is cleared and refilled rather than replaced, so
                // the adapter keeps the same list.
                items.clear();
                driversAdapter.notifyDataSetChanged();
            }
            ArrayList newItems = driversAdapter.items;
            newItems.addAll(updatedDrivers);
            driversAdapter.notifyItemRangeChanged(0, newItems.size());
            // The empty view is shown only when the list is empty after the update.
            driversAdapter.emptyView.setVisibility(!newItems.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hides the keyboard through the window token of the view that has focus, and does nothing
     * when no view has focus or the input service is unavailable.
     */
    private void hideSoftInput() {
        //Hide the soft keyboard
        InputMethodManager inputManager = (InputMethodManager) requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View currentFocusedView = requireActivity().getCurrentFocus();
        if (currentFocusedView == null || inputManager == null) {
            return;
        }

        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }
}
