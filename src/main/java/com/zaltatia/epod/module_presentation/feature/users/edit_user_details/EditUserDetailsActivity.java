/*
 * Shows a form for creating a user or editing an existing one. The form holds name, phone, email,
 * avatar, role spinners and truck fields, and the result goes to the server as a multipart create
 * or update request. onCreate reads the role, create flag and user from the saved state or the
 * intent, wires field validators and a change tracker, and fills the spinners from role lists held
 * by EditUserDetailsPresenter. updateFormVisibility shows or hides fields by role and driver
 * toggle, and marks an optional field on the FocusDelegate so validation skips it. The save action
 * validates, builds a User from the visible fields and calls createUser or updateUser; the avatar
 * is cropped into temp_avatar.jpg and uploaded from that file.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import unnamed.PermissionUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.canhub.cropper.CropImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.CustomSuccessView;
import com.zaltatia.epod.module_presentation.widgets.HexagonMaskImage;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.mikepenz.iconics.view.IconicsTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import androidx.activity.result.ActivityResultLauncher;
import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import unnamed.CommonExtensionsKt;
import unnamed.ImageUtils;
import unnamed.KeyboardUtils;
import unnamed.TextObservables;

import unnamed.OrderApi;
import unnamed.SessionManager;
import unnamed.FileStorage;
import unnamed.CheckedChangeHandler;
import unnamed.ChangeTracker;
import unnamed.KotlinUnit;
import unnamed.TextInputValidator;
import unnamed.FieldFocusListener;
import unnamed.FocusDelegate;
import unnamed.PermissionDialogs;
import unnamed.DismissClickListener;
import unnamed.AppUtils2;
import unnamed.ApiResultHandler;
import unnamed.AppProviders;
import unnamed.EditUserDetailsClickListener;
import unnamed.PhoneNumberFormatter;
import unnamed.ResendLinkSpan;
import unnamed.AppScreens;
import unnamed.TrackerReadySubscriber;
import unnamed.FormChangeSubscriber;
import unnamed.DialogFactory2;
import unnamed.EditUserDetailsView;
import unnamed.UserEmailUpdateCallback;
import kotlin.jvm.internal.Intrinsics;

public class EditUserDetailsActivity extends BaseActivity implements EditUserDetailsView {
    /**
     * Fallback spinner position returned by getRoleIndex when the user's first role matches none
     * of the four known roles.
     */
    public static final int defaultIndex = 0;
    /**
     * Position matters: index 1, "Closed", maps to truckEnclosed true both when loading in
     * populateTrailerSpinners and when saving in buildUser and the Driver branch of
     * onEditOptionSelected.
     */
    public final String[] truckStatusOptions = {"Open", "Closed"};
    /**
     * Builds the capacity choices "1" through "10": position p holds the text of p + 1, so a
     * stored capacity c sits at position c - 1. A fresh array is built on each call, both to fill
     * the spinner and to read the selected capacity back.
     */
    public static String[] buildNumberOptions() {
        String[] n = new String[10];
        int i = 0,
            k = 1;
        while (i < 10) {
            n[i] = String.valueOf(k);
            k++;
            i++;
        }
        return n;
    }
    /**
     * Null while creating a user; onCreate sets creating from user == null, so every branch that
     * runs with creating false may dereference it.
     */
    public User user;
    /**
     * The role this screen was opened for; it picks the toolbar title and initial spinner
     * selection in onCreate, and stands in for the account type when that spinner has no
     * selection.
     */
    public String role;
    public boolean creating;
    /**
     * Confirmed email and phone at load time, left null when the user only has unconfirmed values.
     * Both null means no contact was ever confirmed, which makes the resend actions send an
     * invitation rather than a verification; each is also the baseline for the emailChanged and
     * phoneChanged flags of an update.
     */
    public String originalEmail = null,
            originalPhone = null;
    public EditUserDetailsPresenter presenter;
    public FocusDelegate formValidator;
    public ChangeTracker changeTracker;
    /**
     * Uri kept across recreation through the saved-state bundle; onActivityResult crops it when
     * request 13 returns.
     */
    public Uri tempPicture;
    /**
     * Registered in onCreate, since activity result launchers must be registered before the
     * activity starts; cropImage launches it and AvatarResultListener receives the result.
     */
    public ActivityResultLauncher<CropImageContractOptions> imagePickerLauncher;
    /**
     * A single listener instance, attached to the combine-with-driver toggle in onCreate.
     */
    public final AccountToggleListener driverToggleListener = new AccountToggleListener(this);

    @BindView(R.id.custom_success_view)
    CustomSuccessView customSuccessView;

    @BindView(R.id.transparent_holder)
    FrameLayout customSuccessViewHolder;

    @BindView(R.id.image_view_user_avatar)
    HexagonMaskImage userAvatar;

    @BindView(R.id.hint)
    TextView photoHint;
    @BindView(R.id.hint_iconics_view)
    IconicsTextView photoHintImage;

    //account type
    @BindView(R.id.account_type)
    View accountType;
    @BindView(R.id.account_type_spinner)
    AppCompatSpinner accountTypeSpinner;
    //account combined with driver
    @BindView(R.id.account_combined_with_driver)
    View accountCombinedWithDriver;
    @BindView(R.id.account_combined_with_driver_toggle)
    SwitchCompat accountCombinedWithDriverToggle;
    //account combined with role
    @BindView(R.id.account_combined_with_role)
    View accountCombinedWithRole;
    @BindView(R.id.account_combined_with_role_spinner)
    AppCompatSpinner accountCombinedWithRoleSpinner;
    //reset password
    @BindView(R.id.reset_password)
    View resetPassword;
    //truck details
    @BindView(R.id.trailer)
    View trailerDetails;
    @BindView(R.id.trailer_spinner)
    AppCompatSpinner trailerDetailsSpinner;
    @BindView(R.id.trailer_capacity)
    View trailerCapacity;
    @BindView(R.id.trailer_capacity_spinner)
    AppCompatSpinner trailerCapacitySpinner;
    @BindView(R.id.trailer_inoperable)
    View trailerInoperable;
    @BindView(R.id.trailer_inoperable_toggle)
    SwitchCompat trailerInoperableToggle;

    @BindView(R.id.name_input)
    TextInputEditText nameInput;
    @BindView(R.id.name)
    TextInputLayout nameLayout;
    @BindView(R.id.phone_input)
    TextInputEditText phoneInput;
    @BindView(R.id.phone)
    TextInputLayout phoneLayout;
    @BindView(R.id.email_input)
    TextInputEditText emailInput;
    @BindView(R.id.email)
    TextInputLayout emailLayout;
    @BindView(R.id.resend_email_invitation_verification)
    TextView resendEmailVI;
    @BindView(R.id.resend_phone_invitation_verification)
    TextView resendPhoneVI;

    /**
     * Static bridge to the private superOnBackPressed, so code outside this class can leave the
     * screen through the base back handling and skip the unsaved-changes dialog in onBackPressed.
     */
    public static void callSuperOnBackPressed(EditUserDetailsActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_user_details;
    }

    /**
     * True only when the user has at least two roles and one of them is "Driver"; a user whose
     * sole role is "Driver" gives false, as does an empty role list, since the loop then never
     * runs. Example: ["Supervisor","Driver"] gives true, ["Driver"] gives false. A null user
     * throws IllegalArgumentException.
     */
    public static boolean hasDriverRole(User user) {
        if (user == null) {
            throw new IllegalArgumentException("User cant be null");
        }
        int size = user.getRoles().size();
        for(String role : user.getRoles()) {
            if (size <= 1) {
                return false;
            }
            else {
                if(role.equals("Driver")) {
                    return true;
                }
            }
        }
        return false;
    }

    public MenuItem saveMenuItem;

    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tempPicture is restored separately because the persistable overload of
        // onSaveInstanceState stores only that key.
        if (savedInstanceState != null) {
            tempPicture = savedInstanceState.getParcelable("EXTRA_TEMP_PICTURE");
        }
        // Saved state wins over the intent; without saved state the intent must carry both
        // EXTRA_ROLE and EXTRA_CREATE or the activity fails at once, while EXTRA_USER stays
        // optional.
        if (savedInstanceState != null) {
            role = savedInstanceState.getString("EXTRA_ROLE");
            creating = savedInstanceState.getBoolean("EXTRA_CREATE");
            user = savedInstanceState.getParcelable("EXTRA_USER");
        } else if (getIntent().getExtras() == null ||
                !getIntent().getExtras().containsKey("EXTRA_ROLE") ||
                !getIntent().getExtras().containsKey("EXTRA_CREATE")) {
            throw new IllegalArgumentException("Missing required intent extras.");
        } else {
            role = getIntent().getExtras().getString("EXTRA_ROLE");
            creating = getIntent().getExtras().getBoolean("EXTRA_CREATE");
            if (getIntent().getExtras().containsKey("EXTRA_USER")) {
                user = getIntent().getExtras().getParcelable("EXTRA_USER");
            }
        }
        // The photo section stays visible unless the caller passes EXTRA_WITH_PHOTO as false; when
        // the extra is absent it defaults to true.
        if (!getIntent().getBooleanExtra("EXTRA_WITH_PHOTO", true)) {
            CommonExtensionsKt.hideView(findViewById(R.id.profile_picture_holder));
        }

        // FocusDelegate holds the three layout and input pairs and its own subscriptions; the text
        // validators and focus listeners below all point at it, and onEditOptionSelected reuses
        // its checks on save.
        FocusDelegate validator = new FocusDelegate();
        CompositeSubscription validatorSubscriptions = new CompositeSubscription();
        validator.subscriptions = validatorSubscriptions;
        validator.activity = this;
        validator.nameLayout = nameLayout;
        validator.nameInput = nameInput;
        validator.phoneLayout = phoneLayout;
        validator.phoneInput = phoneInput;
        validator.emailLayout = emailLayout;
        validator.emailInput = emailInput;
        // skipInitialValue drops the value present at subscription, so empty fields are not
        // flagged on open; text set later by setText does go through these validators, which is
        // why errors are cleared further down.
        validatorSubscriptions.add(TextObservables.textChanges(emailInput).skipInitialValue()
                .map(new TextInputValidator(validator, 1)).subscribe());
        validatorSubscriptions.add(TextObservables.textChanges(phoneInput).skipInitialValue()
                .map(new TextInputValidator(validator, 2)).subscribe());
        validatorSubscriptions.add(TextObservables.textChanges(nameInput).skipInitialValue()
                .map(new TextInputValidator(validator, 0)).subscribe());
        phoneInput.setOnFocusChangeListener(new FieldFocusListener(validator, 0));
        nameInput.setOnFocusChangeListener(new FieldFocusListener(validator, 1));
        emailInput.setOnFocusChangeListener(new FieldFocusListener(validator, 2));
        formValidator = validator;

        // Overrides the EXTRA_CREATE value: the form is in create mode exactly when no user was
        // supplied, which keeps user non-null on every edit path.
        creating = user == null;

        SessionManager session = AppProviders.provideSessionManager();
        OrderApi api = OrderApi.INSTANCE;
        AppScreens screens = AppProviders.provideAppScreens();
        presenter = new EditUserDetailsPresenter(session, screens, user, role);
        presenter.view = this;

        // The presenter gets this activity as its view just above, so the whole form setup runs
        // inside this guard.
        if (presenter.isViewAttached()) {
            //photo
            String photoUrl = user != null ? user.getProfilePicture() : null;
            // An existing picture is loaded and dimmed to 60% under the "Update avatar" hint;
            // otherwise a grey placeholder is drawn with the "Add profile photo" hint.
            if (photoUrl != null) {
                AppUtils2.loadImageDirect(Uri.parse(photoUrl), userAvatar);
                photoHint.setText("Update avatar");
                userAvatar.setAlpha(0.6f);
            } else {
                Glide.with(this).asDrawable().load(R.drawable.grey_rectangle).into(userAvatar);
                photoHint.setText("Add profile photo");
            }

            // An empty list of assignable roles hides the account type spinner; otherwise the
            // spinner is filled with no explicit selection (-1), and the role switch below sets
            // it.
            if (presenter.assignableRoles.isEmpty()) {
                accountTypeSpinner.setVisibility(View.GONE);
            } else {
                setupSpinner(accountTypeSpinner, presenter.getAssignableRoles(), -1);
            }

            if (presenter.roleOptions.isEmpty()) {
                accountCombinedWithRoleSpinner.setVisibility(View.GONE);
            } else {
                // The second-role spinner starts at position 0; when editing a user with exactly
                // two roles, it moves to the position of "Supervisor" or "Dispatcher" if that is
                // the second role. getSecondRole must then be non-null, since equals is called on
                // it.
                int secondRoleIndex = 0;
                if (!creating) {
                    if (user == null) {
                        throw new IllegalArgumentException("User cant be null");
                    }
                    if (user.getRoles().size() == 2) {
                        String secondRole = user.getSecondRole();
                        if (secondRole.equals("Supervisor")) {
                            secondRoleIndex = presenter.roleOptions.indexOf("Supervisor");
                        } else if (secondRole.equals("Dispatcher")) {
                            secondRoleIndex = presenter.roleOptions.indexOf("Dispatcher");
                        }
                    }
                }
                setupSpinner(accountCombinedWithRoleSpinner, presenter.getRoleOptions(), secondRoleIndex);
            }

            accountCombinedWithDriverToggle.setOnCheckedChangeListener(driverToggleListener);
            // The driver toggle starts on only when editing a user that hasDriverRole accepts.
            accountCombinedWithDriverToggle.setChecked(!creating && hasDriverRole(user));
            accountCombinedWithDriverToggle.setOnCheckedChangeListener(driverToggleListener);

            nameInput.setText(creating ? null : user.getFullName());

            resetPassword.setVisibility(creating ? View.GONE : View.VISIBLE);

            // Phone prefill order is confirmed number, else unconfirmed number, else additional
            // number; only a confirmed number is recorded in originalPhone. Example: no confirmed
            // number and an unconfirmed "555" fills the field with "555" and leaves originalPhone
            // null.
            String phone = null, email = null;
            if (!creating) {
                if (user.getPhoneNumber() != null) {
                    phone = user.getPhoneNumber();
                    originalPhone = phone;
                } else if (user.getUnconfirmedPhoneNumber() != null) {
                    phone = user.getUnconfirmedPhoneNumber();
                } else {
                    phone = user.getAdditionalPhoneNumber();
                }
            }
            // The formatter is attached before setText, so the prefilled number passes through it
            // too.
            phoneInput.addTextChangedListener(new PhoneNumberFormatter(phoneInput));
            phoneInput.setText(creating ? null : phone);

            // Email prefill uses the confirmed address, else the unconfirmed one; only the
            // confirmed address is recorded as originalEmail.
            if (!creating) {
                if (user.getEmail() != null) {
                    email = user.getEmail();
                    originalEmail = email;
                } else {
                    email = user.getUnconfirmedEmail();
                }
            }
            emailInput.setText(creating ? null : email);
            // Trailer spinners are filled here for every role; setupSupervisorForm may fill them
            // again.
            populateTrailerSpinners();

            // The setText calls above ran through the text validators subscribed earlier, so any
            // errors those validators left on prefilled fields are cleared before the form is
            // shown.
            formValidator.nameLayout.setError(null);
            formValidator.emailLayout.setError(null);
            formValidator.phoneLayout.setError(null);

            // Each known role sets the toolbar title and menu label by mode, then selects the
            // account type. In create mode that is the position of the role in the presenter's
            // assignable roles, and in edit mode the position of the user's first role. The index
            // is also stored as the spinner tag before updateFormVisibility runs.
            switch (role) {
                case "Dispatcher": {
                    setupToolbar(0, creating ? "Create Dispatcher" : "Edit Profile", null);
                    addMenuItem(0, 6, creating ? "Create" : "Save");

                    int roleIndex = 0;
                    if(creating) {
                        roleIndex = presenter.assignableRoles.indexOf("Dispatcher");
                    } else {
                        roleIndex = getRoleIndex(user);
                    }

                    accountTypeSpinner.setTag(roleIndex);
                    accountTypeSpinner.setSelection(roleIndex);
                    updateFormVisibility();

                    break;
                }
                case "Accountant": {
                    setupToolbar(0, creating ? "Create Accountant" : "Edit Profile", null);
                    addMenuItem(0, 6, creating ? "Create" : "Save");
                    int roleIndex = 0;
                    if(creating) {
                        roleIndex = presenter.assignableRoles.indexOf("Accountant");
                    } else {
                        roleIndex = getRoleIndex(user);
                    }

                    accountTypeSpinner.setTag(roleIndex);
                    accountTypeSpinner.setSelection(roleIndex);
                    updateFormVisibility();

                    break;
                }
                case "Driver": {
                    setupToolbar(0, creating ? "Create Driver" : "Edit Profile", null);
                    addMenuItem(0, 6, creating ? "Create" : "Save");
                    int roleIndex = 0;
                    if(creating) {
                        roleIndex = presenter.assignableRoles.indexOf("Driver");
                    } else {
                        roleIndex = getRoleIndex(user);
                    }

                    accountTypeSpinner.setTag(roleIndex);
                    accountTypeSpinner.setSelection(roleIndex);
                    updateFormVisibility();

                    break;
                }
                // "Supervisor" and any role not matched above share setupSupervisorForm.
                case "Supervisor":
                default: {
                    setupSupervisorForm();
                }
                break;
            }
        }

        // Tracks edits of the form fields to warn before leaving with unsaved changes
        ChangeTracker tracker = new ChangeTracker();
        // The tracker starts with no changes recorded and not yet initialized.
        tracker.hasChanges = false;
        tracker.initialized = false;
        CompositeSubscription trackerSubscriptions = new CompositeSubscription();
        tracker.subscriptions = trackerSubscriptions;
        // Four sources are merged: the three text fields and a subject fed by the inoperable
        // toggle's listener; every emission goes to FormChangeSubscriber.
        ArrayList<Observable<?>> changes = new ArrayList<>(10);
        changes.add(TextObservables.textChanges(nameInput));
        changes.add(TextObservables.textChanges(emailInput));
        changes.add(TextObservables.textChanges(phoneInput));
        PublishSubject<Boolean> toggleSubject = PublishSubject.create();
        trailerInoperableToggle.setOnCheckedChangeListener(new CheckedChangeHandler(toggleSubject, 0));
        changes.add(toggleSubject);
        trackerSubscriptions.add(Observable.merge(changes).subscribe(new FormChangeSubscriber(tracker)));
        // A single TRUE is emitted one second later on the computation scheduler and passed to
        // TrackerReadySubscriber. Both subscriptions sit in the tracker's CompositeSubscription,
        // which onDestroy unsubscribes.
        trackerSubscriptions.add(Observable.just(Boolean.TRUE).delay(1, TimeUnit.SECONDS, Schedulers.computation())
                .subscribe(new TrackerReadySubscriber(tracker, 1)));
        changeTracker = tracker;

        // Iconics markup that IconicsTextView renders as a camera icon.
        photoHintImage.setText("{gmd_camera_alt}");

        imagePickerLauncher = registerForActivityResult(new CropImageContract(), new AvatarResultListener(this));

    }

    /**
     * Supervisor variant of the per-role setup in onCreate. Unlike the other roles, it refills the
     * trailer spinners when editing a user that hasDriverRole accepts, before recomputing
     * visibility.
     */
    public final void setupSupervisorForm() {
        boolean creating = this.creating;
        setupToolbar(0, creating ? "Create Supervisor" : "Edit Profile", null);
        addMenuItem(0, 6, creating ? "Create" : "Save");

        int roleIndex = 0;
        if(this.creating) {
            roleIndex = presenter.assignableRoles.indexOf("Supervisor");
        } else {
            roleIndex = getRoleIndex(user);
        }

        accountTypeSpinner.setTag(roleIndex);
        accountTypeSpinner.setSelection(roleIndex);

        if (!this.creating && hasDriverRole(user)) {
            populateTrailerSpinners();
        }
        updateFormVisibility();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean val = super.onCreateOptionsMenu(menu);
        // Keeps the first menu item, the Save or Create entry added in onCreate, so
        // onEditOptionSelected can disable it while a request runs and showError can enable it
        // again.
        saveMenuItem = menu.getItem(0);
        return val;
    }

    @Override
    public final void onBackPressed() {
        // The unsaved-changes dialog appears only when editing an existing user and the tracker
        // saw a change; in create mode back always leaves. The dialog cannot be cancelled, so the
        // user must pick Stay or Leave.
        if (changeTracker.hasChanges && !creating) {
            Dialog dialog = DialogFactory2.createDialog(this,
                    getString(R.string.changes_made_exit_dialog_title),
                    getString(R.string.changes_made_exit_dialog_body),
                    "Stay", new DismissClickListener(3),
                    "Leave", new EditUserDetailsClickListener(this, 0));
            dialog.setCancelable(false);
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the User sent for Supervisor and Dispatcher accounts from the visible fields. Phone
     * is taken only if its layout is visible, but with the driver toggle on it is always taken,
     * together with the truck fields. Example: Supervisor with the toggle on, trailer position 1
     * and capacity position 7 gives roles ["Supervisor","Driver"], truckEnclosed true and capacity
     * "8".
     */
    public final User buildUser(boolean isDispatcher) {
        User user = new User();
        user.setFullName(nameInput.getText().toString());
        user.setEmail(emailInput.getText().toString());
        if (phoneLayout.getVisibility() == View.VISIBLE) {
            user.setPhoneNumber(phoneInput.getText().toString());
        }
        ArrayList<String> roles = new ArrayList<>();
        roles.add(isDispatcher ? "Dispatcher" : "Supervisor");
        if (accountCombinedWithDriverToggle.isChecked()) {
            roles.add("Driver");

            user.setPhoneNumber(phoneInput.getText().toString());
            String truckStatus = truckStatusOptions[trailerDetailsSpinner.getSelectedItemPosition()];
            user.setTruckEnclosed(truckStatus.equalsIgnoreCase("Closed"));
            user.setTruckCapacity(buildNumberOptions()[trailerCapacitySpinner.getSelectedItemPosition()]);
            user.setTruckHandlesInoperableVehicles(trailerInoperableToggle.isChecked());
        }
        user.setRoles(roles);
        return user;
    }

    /**
     * Fills the trailer status, capacity and inoperable toggle. Create mode uses status position 0
     * ("Open"), capacity position 7 ("8") and the toggle off; edit mode reads them from user and
     * throws if user is null.
     */
    public final void populateTrailerSpinners() {
        int truckStatusIndex;
        if (creating) {
            truckStatusIndex = 0;
        } else {
            if (user == null) {
                throw new IllegalArgumentException("User cant be null");
            }
            truckStatusIndex = user.isTruckEnclosed() ? 1 : 0;
        }
        setupSpinner(trailerDetailsSpinner, truckStatusOptions, truckStatusIndex);
        int capacityIndex;
        if (creating) {
            capacityIndex = 7;
        } else {
            if (user == null) {
                throw new IllegalArgumentException("User cant be null");
            }
            int capacity;
            try {
                capacity = Integer.parseInt(user.getTruckCapacity());
            } catch (NumberFormatException e) {
                capacity = 0;
            }
            // Maps a stored capacity to a spinner position: capacity 4 gives position 3. Anything
            // outside 1..10 falls back to position 0 ("1"). A stored capacity that is null or not
            // numeric is treated as 0.
            capacityIndex = capacity >= 1 && capacity <= 10 ? capacity - 1 : 0;
        }
        setupSpinner(trailerCapacitySpinner, buildNumberOptions(), capacityIndex);
        // The short-circuit keeps user from being dereferenced in create mode.
        trailerInoperableToggle.setChecked(!creating && user.truckHandlesInoperableVehicles());
    }

    /**
     * Reset password shows only when editing and "Supervisor" is among the presenter's assignable
     * roles.
     */
    public final void updateResetPasswordVisibility() {
        if (creating) {
            resetPassword.setVisibility(View.GONE);
        } else if (presenter.assignableRoles.contains("Supervisor")) {
            resetPassword.setVisibility(View.VISIBLE);
        } else {
            resetPassword.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes which fields are visible from the account type, the second role and the driver
     * toggle, and marks the optional field on formValidator. A spinner with no selection (-1)
     * falls back to the role field for the account type and to "Driver" for the second role.
     */
    public final void updateFormVisibility() {
        String selectedRole = accountTypeSpinner.getSelectedItemPosition() != -1 ?
                presenter.getAssignableRoles()[accountTypeSpinner.getSelectedItemPosition()] : role;
        String secondRole = accountCombinedWithRoleSpinner.getSelectedItemPosition() != -1 ?
                presenter.getRoleOptions()[accountCombinedWithRoleSpinner.getSelectedItemPosition()] : "Driver";
        boolean driverOnly = accountCombinedWithDriverToggle.isChecked();

        // For Dispatcher or Supervisor with the driver toggle on, every field and the truck fields
        // show. With it off, the phone is hidden when creating and optional when editing, and the
        // truck fields are hidden. The toggle row is made visible only if "Driver" is assignable
        // and is otherwise left as it was. In every branch the account type row is hidden when
        // creating.
        switch (selectedRole) {
            case "Dispatcher":
            case "Supervisor": {
                if (driverOnly) {
                    accountType.setVisibility(creating ? View.GONE : View.VISIBLE);
                    nameLayout.setVisibility(View.VISIBLE);
                    phoneLayout.setVisibility(View.VISIBLE);
                    emailLayout.setVisibility(View.VISIBLE);

                    updateResetPasswordVisibility();

                    accountCombinedWithDriver.setVisibility(View.VISIBLE);
                    accountCombinedWithRole.setVisibility(View.GONE);

                    trailerDetails.setVisibility(View.VISIBLE);
                    trailerCapacity.setVisibility(View.VISIBLE);
                    trailerInoperable.setVisibility(View.VISIBLE);
                } else {
                    accountType.setVisibility(creating ? View.GONE : View.VISIBLE);
                    nameLayout.setVisibility(View.VISIBLE);

                    if (creating) {
                        phoneLayout.setVisibility(View.GONE);
                    } else {
                        phoneLayout.setVisibility(View.VISIBLE);
                        formValidator.optionalLayout = phoneLayout;
                    }

                    emailLayout.setVisibility(View.VISIBLE);

                    updateResetPasswordVisibility();

                    if (presenter.assignableRoles.contains("Driver")) {
                        accountCombinedWithDriver.setVisibility(View.VISIBLE);
                    }
                    accountCombinedWithRole.setVisibility(View.GONE);

                    trailerDetails.setVisibility(View.GONE);
                    trailerCapacity.setVisibility(View.GONE);
                    trailerInoperable.setVisibility(View.GONE);
                }
                break;
            }
            // Accountant: phone hidden when creating and optional when editing, with no
            // combined-role rows and no truck fields.
            case "Accountant": {
                accountType.setVisibility(creating ? View.GONE : View.VISIBLE);
                nameLayout.setVisibility(View.VISIBLE);
                if (creating) {
                    phoneLayout.setVisibility(View.GONE);
                } else {
                    phoneLayout.setVisibility(View.VISIBLE);
                    formValidator.optionalLayout = phoneLayout;
                }

                emailLayout.setVisibility(View.VISIBLE);

                updateResetPasswordVisibility();

                accountCombinedWithDriver.setVisibility(View.GONE);
                accountCombinedWithRole.setVisibility(View.GONE);

                trailerDetails.setVisibility(View.GONE);
                trailerCapacity.setVisibility(View.GONE);
                trailerInoperable.setVisibility(View.GONE);
                break;
            }
            // Driver: with Supervisor or Dispatcher as the second role every field shows; with
            // "Driver" or any other value, email is hidden when creating and optional when
            // editing. Both branches show the second-role spinner and the truck fields.
            case "Driver": {
                switch (secondRole) {
                    case "Supervisor":
                    case "Dispatcher": {
                        accountType.setVisibility(creating ? View.GONE : View.VISIBLE);
                        nameLayout.setVisibility(View.VISIBLE);
                        phoneLayout.setVisibility(View.VISIBLE);
                        emailLayout.setVisibility(View.VISIBLE);

                        updateResetPasswordVisibility();

                        accountCombinedWithDriver.setVisibility(View.GONE);
                        accountCombinedWithRole.setVisibility(View.VISIBLE);

                        trailerDetails.setVisibility(View.VISIBLE);
                        trailerCapacity.setVisibility(View.VISIBLE);
                        trailerInoperable.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "Driver":
                    default: {
                        accountType.setVisibility(creating ? View.GONE : View.VISIBLE);
                        nameLayout.setVisibility(View.VISIBLE);
                        phoneLayout.setVisibility(View.VISIBLE);

                        if (creating) {
                            emailLayout.setVisibility(View.GONE);
                        } else {
                            emailLayout.setVisibility(View.VISIBLE);
                            formValidator.optionalLayout = emailLayout;
                        }

                        updateResetPasswordVisibility();

                        accountCombinedWithDriver.setVisibility(View.GONE);
                        accountCombinedWithRole.setVisibility(View.VISIBLE);

                        trailerDetails.setVisibility(View.VISIBLE);
                        trailerCapacity.setVisibility(View.VISIBLE);
                        trailerInoperable.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }
        }

        // Both resend links start hidden and show only for an existing user whose field is visible
        // and who has an unconfirmed value. No confirmed contact at load gives "Resend
        // Invitation", a missing confirmed value for this field gives "Resend Verification", and a
        // confirmed value with a pending new one gives the pending-change message. Example:
        // confirmed phone, no confirmed email and an unconfirmed email set gives "Resend
        // Verification" on the email link.
        CommonExtensionsKt.hideView(resendEmailVI);
        CommonExtensionsKt.hideView(resendPhoneVI);
        User user = this.user;
        if (!creating && user != null) {
            if (emailLayout.getVisibility() == View.VISIBLE &&
                    user.getUnconfirmedEmail() != null) {
                CommonExtensionsKt.showView(resendEmailVI);
                if (originalPhone == null && originalEmail == null) {
                    resendEmailVI.setText("Resend Invitation");
                } else if (user.getEmail() == null) {
                    resendEmailVI.setText("Resend Verification");
                } else {
                    showPendingVerification(resendEmailVI, user.getUnconfirmedEmail(), true);
                }
            }
            if (phoneLayout.getVisibility() == View.VISIBLE &&
                    user.getUnconfirmedPhoneNumber() != null) {
                CommonExtensionsKt.showView(resendPhoneVI);
                if (originalPhone == null && originalEmail == null) {
                    resendPhoneVI.setText("Resend Invitation");
                } else if (user.getPhoneNumber() == null) {
                    resendPhoneVI.setText("Resend Verification");
                } else {
                    showPendingVerification(resendPhoneVI, user.getUnconfirmedPhoneNumber(), false);
                }
            }
        }
    }

    /**
     * Hides the given resend link and shows the matching pending view in its place, with a message
     * naming the pending value. LinkMovementMethod is required for the clickable span to receive
     * taps, and the transparent highlight avoids a tint on press.
     */
    public final void showPendingVerification(TextView tv, String pendingValue, boolean email) {
        tv.setVisibility(View.GONE);
        tv = email ? findViewById(R.id.resend_email_invitation_verification_pending) :
                findViewById(R.id.resend_phone_invitation_verification_pending);
        tv.setVisibility(View.VISIBLE);
        String message = "Pending verification on " + (email ? "email" : "phone number") +
                " change for " + pendingValue + ". <a>Resend.</a>";
        Spanned spanned = Html.fromHtml(message);
        SpannableString spannableString = new SpannableString(spanned);
        // Html.fromHtml strips the anchor tags, so the ResendLinkSpan covers the final seven
        // characters, the length of "Resend.", making that word the link.
        spannableString.setSpan(new ResendLinkSpan(this, email), spanned.length() - 7, spanned.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
        tv.setLinkTextColor(ContextCompat.getColor(this, R.color.dope_primary));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 comes from onProfilePictureClick. When all permissions are granted the
        // source dialog opens. When they are refused and the platform would show a rationale for
        // neither the photo permissions nor the camera, the settings dialog is shown instead.
        switch (requestCode) {
            case 1: {
                if (PermissionUtils.allGranted(grantResults)) {
                    showImageSourceDialog();
                } else {
                    if (!PermissionUtils.shouldShowRationale(this,
                            PermissionUtils.PHOTO_PERMISSIONS)
                            && !PermissionDialogs.shouldShowPermissionRationale(this, "android.permission.CAMERA")) {
                        PermissionDialogs.showPermissionSettingsDialog(this);
                    }
                }
                return;
            }
        }
    }

    /**
     * Asks whether the photo comes from the gallery (negative button) or the camera (positive
     * button); both buttons use EditUserDetailsClickListener with the presenter's view.
     */
    public final void showImageSourceDialog() {
        EditUserDetailsActivity activity = (EditUserDetailsActivity) presenter.view;
        new AlertDialog.Builder(activity).setTitle("Select source")
                .setMessage("Select from where do you want to get a photo.")
                .setNegativeButton("From gallery", new EditUserDetailsClickListener(activity, 2))
                .setPositiveButton("From camera", new EditUserDetailsClickListener(activity, 1))
                .create().show();
    }

    /**
     * Crops the chosen image with guidelines on and a fixed 1:1 ratio, writing the result to
     * temp_avatar.jpg in the pictures location. onEditOptionSelected uploads that same file when
     * presenter.hasChanges is set.
     */
    public final void cropImage(Uri sourceUri) {
        CropImageOptions options = new CropImageOptions();
        CropImageContractOptions request = new CropImageContractOptions(sourceUri, options);

        options.guidelines = CropImageView.Guidelines.ON;
        options.showCropOverlay = true;

        SessionManager session = presenter.session;
        options.customOutputUri = Uri.fromFile(ImageUtils.getPicturesFile("temp_avatar.jpg"));
        options.activityMenuIconColor = ContextCompat.getColor(this, R.color.dope_white);
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        options.fixAspectRatio = true;
        imagePickerLauncher.launch(request);
    }

    /**
     * Fills a spinner with the black-text item layout and attaches a SpinnerItemSelectedListener.
     * Passing -1 skips setSelection, so the spinner keeps its default first position.
     */
    public final void setupSpinner(AppCompatSpinner spinner, String[] items, int selectedIndex) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_black_text, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        if (selectedIndex != -1) {
            spinner.setSelection(selectedIndex);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 13 crops the stored tempPicture, and request 15 crops
        // the URI returned in data.
        if (resultCode == RESULT_OK) {
            // Results other than RESULT_OK are ignored; data may be null for request 13, which
            // does not need it.
            Uri selectedImage = data == null ? null :
                    data.getData();
            if (requestCode == 13) {
                cropImage(tempPicture);
            } else if (requestCode == 15) {
                cropImage(selectedImage);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Stops the validator and change-tracker streams bound to this activity's views.
        formValidator.subscriptions.unsubscribe();
        changeTracker.subscriptions.unsubscribe();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        // The persistable overload stores only the temporary picture, which onCreate reads
        // separately.
        super.onSaveInstanceState(outState, persistentState);

        outState.putParcelable("EXTRA_TEMP_PICTURE", tempPicture);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores everything onCreate reads back ahead of the intent; a null user is left out, so
        // after recreation the form stays in create mode.
        super.onSaveInstanceState(outState);

        outState.putParcelable("EXTRA_TEMP_PICTURE", tempPicture);
        outState.putString("EXTRA_ROLE", role);
        outState.putBoolean("EXTRA_CREATE", creating);
        User user = this.user;
        if (user != null) {
            outState.putParcelable("EXTRA_USER", user);
        }
    }

    //#region View stuff
    @Override
    public final void onEditOptionSelected(MenuItem item) {
        KeyboardUtils.hideKeyboard(this);
        FocusDelegate focusDelegate = this.formValidator;
        int n = 1;
        boolean validA = true,
                validB = true,
                validC = true;
        // Each field passes when FocusDelegate treats its layout as optional or its own check
        // accepts the current text; validA holds the name, validB the email and validC the phone.
        if (focusDelegate.isOptional(focusDelegate.emailLayout) ||
                focusDelegate.isEmailValid(focusDelegate.emailInput.getText().toString())) {
        } else {
            validB = false;
        }

        if (focusDelegate.isOptional(focusDelegate.nameLayout) ||
                focusDelegate.isNameValid(focusDelegate.nameInput.getText().toString())) {
        } else {
            validA = false;
        }

        if (focusDelegate.isOptional(focusDelegate.phoneLayout) ||
                focusDelegate.isPhoneValid(focusDelegate.phoneInput.getText().toString())) {
        } else {
            validC = false;
        }

        // Now use a bitwise AND operation to determine if all are true.
        n = (validA ? 1 : 0) & (validB ? 1 : 0);
        n &= (validC ? 1 : 0);
        boolean valid = n != 0;

        // On a valid form the save item is disabled to block a second request; showError enables
        // it again.
        if (valid) {
            saveMenuItem.setEnabled(false);

            User user = new User();

            // No account type selection falls back to the first assignable role.
            String selectedRole = presenter.getAssignableRoles()[accountTypeSpinner.getSelectedItemPosition() == -1 ?
                    0 : accountTypeSpinner.getSelectedItemPosition()];
            switch (selectedRole) {
                case "Supervisor": {
                    user = buildUser(false);
                    break;
                }
                case "Dispatcher": {
                    user = buildUser(true);
                    break;
                }
                case "Accountant": {
                    user = new User();
                    user.setFullName(nameInput.getText().toString());
                    user.setEmail(emailInput.getText().toString());
                    if (phoneLayout.getVisibility() == View.VISIBLE) {
                        user.setPhoneNumber(phoneInput.getText().toString());
                    }
                    ArrayList<String> roles = new ArrayList<>();
                    roles.add("Accountant");
                    user.setRoles(roles);
                    break;
                }
                // A Driver always sends name, phone and truck fields; email goes only with a
                // Dispatcher or Supervisor second role, placed after "Driver" in the role list.
                // Example: second role "Dispatcher" gives roles ["Driver","Dispatcher"] with the
                // email set.
                case "Driver": {
                    user = new User();
                    user.setFullName(nameInput.getText().toString());
                    user.setPhoneNumber(phoneInput.getText().toString());
                    user.setTruckEnclosed(truckStatusOptions[trailerDetailsSpinner.getSelectedItemPosition()].equalsIgnoreCase("Closed"));
                    user.setTruckCapacity(buildNumberOptions()[trailerCapacitySpinner.getSelectedItemPosition()]);
                    user.setTruckHandlesInoperableVehicles(trailerInoperableToggle.isChecked());
                    ArrayList<String> roles = new ArrayList<>();
                    roles.add("Driver");
                    switch (presenter.getRoleOptions()[accountCombinedWithRoleSpinner.getSelectedItemPosition()]) {
                        case "Dispatcher":
                            roles.add("Dispatcher");
                            user.setEmail(emailInput.getText().toString());
                            break;
                        case "Supervisor":
                            roles.add("Supervisor");
                            user.setEmail(emailInput.getText().toString());
                            break;
                    }
                    user.setRoles(roles);
                    break;
                }
            }

            // Create path: shows the loading message, flattens the built User into multipart parts
            // and sends createUser, with ApiResultHandler as the callback.
            if (creating) {
                EditUserDetailsPresenter presenter = this.presenter;
                ((EditUserDetailsActivity) presenter.view).loadingView.showMessage("Creating user");
                String fullName = user.getFullName();
                List<String> roles = user.getRoles();
                String email = user.getEmail();
                String phoneNumber = user.getPhoneNumber();
                // A missing capacity becomes 0, and 0 leaves out the truck_capacity part, while
                // truck_enclosed and truck_handles_inoperable are always sent. Example: a
                // Supervisor without the driver toggle has no capacity, so no truck_capacity part
                // goes out, and the two flags go as "false".
                int truckCapacity = Integer.parseInt(user.getTruckCapacity() != null ? user.getTruckCapacity() : "0");
                boolean handlesInoperable = user.truckHandlesInoperableVehicles();
                boolean truckEnclosed = user.isTruckEnclosed();
                File avatarFile;
                // The avatar is sent only when the presenter reports a change and the cropped file
                // exists.
                if (presenter.hasChanges) {
                    avatarFile = ImageUtils.getPicturesFile("temp_avatar.jpg");
                } else {
                    avatarFile = null;
                }
                ApiResultHandler callback = new ApiResultHandler(4, presenter, user);
                OrderApi api = OrderApi.INSTANCE;
                MultipartBody.Part.Companion companion = MultipartBody.Part.Companion;
                MultipartBody.Part fullNamePart = fullName != null
                        ? companion.createFormData("full_name", fullName) : null;
                MultipartBody.Part emailPart = email != null ? companion.createFormData("email", email) : null;
                MultipartBody.Part phonePart = phoneNumber != null
                        ? companion.createFormData("phone_number", phoneNumber) : null;
                MultipartBody.Part picturePart;
                if (avatarFile != null && avatarFile.exists()) {
                    RequestBody body = RequestBody.Companion.create(avatarFile,
                            MediaType.Companion.parse("multipart/form-data"));
                    picturePart = companion.createFormData("profile_picture", avatarFile.getName(), body);
                } else {
                    picturePart = null;
                }
                MultipartBody.Part primaryRolePart;
                MultipartBody.Part firstRolePart;
                MultipartBody.Part secondRolePart;
                // The first role is sent both as primary_role and as a roles part, and a second
                // role adds another roles part. Example: ["Driver","Supervisor"] yields
                // primary_role=Driver, roles=Driver and roles=Supervisor. An empty or null role
                // list sends none of the three.
                if (roles != null && !roles.isEmpty()) {
                    String firstRole = roles.get(0);
                    if (firstRole == null) {
                        firstRole = "";
                    }
                    primaryRolePart = companion.createFormData("primary_role", firstRole);
                    firstRolePart = companion.createFormData("roles", firstRole);
                    if (roles.size() > 1) {
                        String secondRole = roles.get(1);
                        secondRolePart = companion.createFormData("roles", secondRole == null ? "" : secondRole);
                    } else {
                        secondRolePart = null;
                    }
                } else {
                    primaryRolePart = null;
                    firstRolePart = null;
                    secondRolePart = null;
                }
                MultipartBody.Part capacityPart = truckCapacity != 0
                        ? companion.createFormData("truck_capacity", String.valueOf(truckCapacity)) : null;
                MultipartBody.Part inoperablePart = companion.createFormData("truck_handles_inoperable",
                        String.valueOf(handlesInoperable));
                MultipartBody.Part enclosedPart = companion.createFormData("truck_enclosed", String.valueOf(truckEnclosed));
                Call<KotlinUnit> call = OrderApi.apiService.createUser(fullNamePart, primaryRolePart, firstRolePart,
                        secondRolePart, picturePart, emailPart, phonePart, capacityPart, enclosedPart, inoperablePart);
                OrderApi.executor.execute(call, callback, true);
            } else {
                // Update path: carries over the id of the user being edited and sends updateUser
                // with the same parts as create, plus is_driver.
                user.setId(this.user.getId());
                EditUserDetailsPresenter presenter = this.presenter;
                // A contact counts as changed when it is non-empty and differs from the confirmed
                // value loaded at start. Example: with originalEmail null, any non-empty email,
                // even the unconfirmed one prefilled, counts as changed; both flags go to
                // UserEmailUpdateCallback.
                boolean emailChanged = user.getEmail() != null && !user.getEmail().isEmpty()
                        && !user.getEmail().equals(originalEmail);
                boolean phoneChanged = user.getPhoneNumber() != null && !user.getPhoneNumber().isEmpty()
                        && !user.getPhoneNumber().equals(originalPhone);
                ((EditUserDetailsActivity) presenter.view).loadingView.showMessage("Saving user");
                String id = user.getId();
                String fullName = user.getFullName();
                List<String> roles = user.getRoles();
                String email = user.getEmail();
                String phoneNumber = user.getPhoneNumber();
                int truckCapacity = Integer.parseInt(user.getTruckCapacity() != null ? user.getTruckCapacity() : "0");
                boolean handlesInoperable = user.truckHandlesInoperableVehicles();
                boolean truckEnclosed = user.isTruckEnclosed();
                File avatarFile;
                if (presenter.hasChanges) {
                    avatarFile = ImageUtils.getPicturesFile("temp_avatar.jpg");
                } else {
                    avatarFile = null;
                }
                UserEmailUpdateCallback callback = new UserEmailUpdateCallback(presenter, emailChanged, user, phoneChanged);
                OrderApi api = OrderApi.INSTANCE;
                // Fails fast if the edited user carries no id.
                Intrinsics.checkNotNull(id, "userId");
                MultipartBody.Part.Companion companion = MultipartBody.Part.Companion;
                MultipartBody.Part fullNamePart = fullName != null
                        ? companion.createFormData("full_name", fullName) : null;
                MultipartBody.Part emailPart = email != null ? companion.createFormData("email", email) : null;
                MultipartBody.Part phonePart = phoneNumber != null
                        ? companion.createFormData("phone_number", phoneNumber) : null;
                // is_driver is "true" or "false" by whether the built roles contain "Driver"; only
                // the update request carries it.
                MultipartBody.Part driverPart = companion.createFormData("is_driver",
                        String.valueOf(roles != null ? Boolean.valueOf(roles.contains("Driver")) : null));
                MultipartBody.Part picturePart;
                if (avatarFile != null && avatarFile.exists()) {
                    RequestBody body = RequestBody.Companion.create(avatarFile,
                            MediaType.Companion.parse("multipart/form-data"));
                    picturePart = companion.createFormData("profile_picture", avatarFile.getName(), body);
                } else {
                    picturePart = null;
                }
                MultipartBody.Part primaryRolePart;
                MultipartBody.Part firstRolePart;
                MultipartBody.Part secondRolePart;
                if (roles != null && !roles.isEmpty()) {
                    String firstRole = roles.get(0);
                    if (firstRole == null) {
                        firstRole = "";
                    }
                    primaryRolePart = companion.createFormData("primary_role", firstRole);
                    firstRolePart = companion.createFormData("roles", firstRole);
                    if (roles.size() > 1) {
                        String secondRole = roles.get(1);
                        secondRolePart = companion.createFormData("roles", secondRole == null ? "" : secondRole);
                    } else {
                        secondRolePart = null;
                    }
                } else {
                    primaryRolePart = null;
                    firstRolePart = null;
                    secondRolePart = null;
                }
                MultipartBody.Part capacityPart = truckCapacity != 0
                        ? companion.createFormData("truck_capacity", String.valueOf(truckCapacity)) : null;
                MultipartBody.Part inoperablePart = companion.createFormData("truck_handles_inoperable",
                        String.valueOf(handlesInoperable));
                MultipartBody.Part enclosedPart = companion.createFormData("truck_enclosed", String.valueOf(truckEnclosed));
                Call<User> call = OrderApi.apiService.updateUser(id, fullNamePart, primaryRolePart, firstRolePart,
                        secondRolePart, picturePart, emailPart, phonePart, capacityPart, enclosedPart, inoperablePart,
                        driverPart);
                OrderApi.executor.execute(call, callback, false);
            }
        }
    }

    /**
     * Maps the user's first role to its position in the presenter's assignable roles; a first role
     * outside the four known ones gives defaultIndex. A null user throws IllegalArgumentException.
     */
    public final int getRoleIndex(User user) {
        if (user == null) {
            throw new IllegalArgumentException("User cant be null");
        }
        switch (user.getFirstRole()) {
            case "Supervisor":
                return presenter.assignableRoles.indexOf("Supervisor");
            case "Dispatcher":
                return presenter.assignableRoles.indexOf("Dispatcher");
            case "Accountant":
                return presenter.assignableRoles.indexOf("Accountant");
            case "Driver":
                return presenter.assignableRoles.indexOf("Driver");
        }
        return defaultIndex;
    }

    public final void hideLoading() {
        loadingView.hide();
    }

    public final void showError(String message) {
        // Re-enables the save item disabled in onEditOptionSelected and shows the message, or a
        // generic one when it is null, as a long toast.
        saveMenuItem.setEnabled(true);
        Toast.makeText(this, message != null ? message : "There was a problem. Please try again!", Toast.LENGTH_LONG)
                .show();
    }

    /** The user was saved: the success message (showSuccessMessage), under the name the save callback calls. */
    public final void onUserSaved() {
        showSuccessMessage();
    }

    /** A new user was created (ApiResultHandler kind 4): the success message, which says "created" on this form. */
    public final void onUserCreated() {
        showSuccessMessage();
    }

    public final void showSuccessMessage() {
        // Picks the created or updated text from creating, shows the overlay holder and the
        // success view, and plays the animation with SuccessDismissListener passed to it.
        customSuccessView.setSuccessMessage(creating ? getString(R.string.success_message_user_created) :
                getString(R.string.success_message_user_updated));
        customSuccessViewHolder.setVisibility(View.VISIBLE);
        customSuccessView.setVisibility(View.VISIBLE);
        customSuccessView.playSuccessAnimation(new SuccessDismissListener(this));
    }

    @OnClick(2131363078)
    public void onProfilePictureClick() {
        // Opens the source dialog if the photo permissions are held; otherwise requests them with
        // code 1, which onRequestPermissionsResult handles.
        if (PermissionUtils.hasPermissions(this, PermissionUtils.PHOTO_PERMISSIONS)) {
            showImageSourceDialog();
        } else {
            ActivityCompat.requestPermissions(this, PermissionUtils.PHOTO_PERMISSIONS, 1);
        }
    }

    @OnClick({R.id.account_combined_with_driver_permissions})
    public void onCombineWithDriverPermissionsClick() {
        // Needs an account type selection; it opens the roles screen for that role, with "Driver"
        // as the extra role when the toggle is on.
        if (accountTypeSpinner.getSelectedItemPosition() == -1) {
            return;
        }
        String role = presenter.assignableRoles.get(accountTypeSpinner.getSelectedItemPosition());
        String additionalRole = accountCombinedWithDriverToggle.isChecked() ? "Driver" : null;
        AppScreens.openUserRoles((Activity) presenter.view, role, additionalRole);
    }

    @OnClick({R.id.account_combined_with_role_permissions})
    public void onCombineWithRolePermissionsClick() {
        if (accountTypeSpinner.getSelectedItemPosition() == -1) {
            return;
        }
        String role = presenter.assignableRoles.get(accountTypeSpinner.getSelectedItemPosition());
        // Position 0 of the second-role spinner counts as no extra role, so only positions above 0
        // pass a role name. Example: position 2 passes presenter.getRoleOptions()[2].
        String additionalRole = accountCombinedWithRoleSpinner.getSelectedItemPosition() > 0 ?
                presenter.getRoleOptions()[accountCombinedWithRoleSpinner.getSelectedItemPosition()] : null;
        AppScreens.openUserRoles((Activity) presenter.view, role, additionalRole);
    }

    @OnClick({R.id.resend_email_invitation_verification})
    public void onResendEmailVIClick() {
        // With no confirmed contact at load the presenter resends the invitation; otherwise it
        // sends a verification to the pending address. The link is then disabled to stop repeated
        // sends.
        if (originalEmail == null && originalPhone == null) {
            presenter.resendActivation(user, true);
        } else {
            presenter.sendVerification(user.getUnconfirmedEmail(), true);
        }
        resendEmailVI.setEnabled(false);
    }

    @OnClick({R.id.resend_phone_invitation_verification})
    public void onResendPhoneVIClick() {
        // Same rule as the email link, using the pending phone number for the verification.
        if (originalEmail == null && originalPhone == null) {
            presenter.resendActivation(user, false);
        } else {
            presenter.sendVerification(user.getUnconfirmedPhoneNumber(), false);
        }
        resendPhoneVI.setEnabled(false);
    }

    @OnClick({R.id.reset_password})
    public void onResetPasswordClick() {
        // Asks for confirmation and names the user; user is non-null here because the reset row is
        // visible only in edit mode.
        DialogFactory2.createDialog(this,
                "Reset password",
                "Are you sure you want to reset the password for " + user.getFullName() + "?",
                "Reset", new ResetPasswordDialogListener(this), "Cancel",
                new DismissClickListener(5)).show();
    }
    //#endregion View stuff

    private void superOnBackPressed() {
        // Runs the base back handling directly, skipping the unsaved-changes dialog in this
        // class's override.
        super.onBackPressed();
    }

}
