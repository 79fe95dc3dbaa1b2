// Left out of the build: methods and cases of MultiCallback that the shrinker merged in from library code (CameraX futures, Sentry's DSN parser, Firebase Crashlytics and Remote Config hooks, a chat-visibility listener) and callback cases whose kinds no code creates (the sign-up dialogs, the required photo names, the profile photo crop, the chat switches); no code creates these kinds or calls these methods.
package unnamed;

/**
 * Each method reads its receiver from the field target and casts it to the one type that method
 * needs, so a target of any other type fails with a ClassCastException at the cast.
 */
final class MultiCallbackLibraryCases {

    @Override
    public void trackSignatureBubbleConfig() {
        int i = com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity.DEFAULT_MODE;
        ((ErrorLogAction) this.target).getClass();
        // Adds one to the stored count of times the coachmark keyed
        // cm_change_signature_bubble_config has been shown; getClass on the cast target throws
        // first when target is null.
        PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_change_signature_bubble_config");
    }

    /**
     * The argument is cast to Void, so it must be null; it is otherwise ignored, and the result is
     * whatever future is held in field j of the target.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        Void numberList = (Void) obj;
        return ((androidx.camera.core.b) this.target).j;
    }

    /**
     * The result depends on kind: case 17 tests a file against the photo requirements, and every
     * other case passes the argument to the target function and returns that function's Boolean
     * result unchanged.
     */
    @Override
    public Object evaluate(Object obj) {
        boolean z = true;
        boolean z2 = false;
        Object obj2 = this.target;
        switch (this.kind) {
            case 17:
                File file = (File) obj;
                // Pairs each code of the fixed order 0, 6, 1, 7, 2, 8, 3, 9 with its own decimal
                // string, so 6 becomes RequiredPhoto("6", 6).
                Iterable iterable = (Iterable) ListUtils.listOf(new Integer[]{0, 6, 1, 7, 2, 8, 3, 9});
                ArrayList arrayList = new ArrayList(CollectionHelper.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    arrayList.add(new RequiredPhoto(String.valueOf(intValue), intValue));
                }
                RequiredDataPresenter requiredDataPresenter = (RequiredDataPresenter) obj2;
                // The vehicle type code selects which list of required photos the requirements
                // return.
                int vehicleTypeCode = requiredDataPresenter.getVehicleTypeCode();
                PhotoRequirements photoRequirements = requiredDataPresenter.photoRequirements;
                String name = file.getName();
                // true only for a required-photo file that is not listed in the photo requirements
                if (StringUtils.endsWith(name, "_required.jpg", false)) {
                    // This is a linear search for the first listed photo whose file name equals
                    // the file's name exactly. For example, "3_required.jpg" with no listed photo
                    // of that name gives true, while a file that doesn't end in "_required.jpg"
                    // gives false without any lookup.
                    Iterator it2 = ((Iterable) photoRequirements.getRequiredPhotos(vehicleTypeCode)).iterator();
                    Object match = null;
                    while (it2.hasNext()) {
                        Object photo = it2.next();
                        if (Intrinsics.areEqual(((InspectionPhoto) photo).getFileName(), file.getName())) {
                            match = photo;
                            break;
                        }
                    }
                    if (match == null) {
                        return Boolean.valueOf(z);
                    }
                }
                return Boolean.valueOf(z2);
            case 22:
                int i2 = com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity.DEFAULT_POSITION;
                // Cases 22 and 26 and the default behave the same way: the target's result is cast
                // to Boolean, so a result of any other type throws ClassCastException.
                return (Boolean) ((BooleanFunction) obj2).invoke(obj);
            case 23:
                int i3 = com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity.DEFAULT_POSITION;
                // Case 23 differs from the others only in that its target is a DispatchLambda.
                return (Boolean) ((DispatchLambda) obj2).invoke(obj);
            case 26:
                int i4 = com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity.DEFAULT_POSITION;
                return (Boolean) ((BooleanFunction) obj2).invoke(obj);
            default:
                int i5 = com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity.DEFAULT_POSITION;
                return (Boolean) ((BooleanFunction) obj2).invoke(obj);
        }
    }

    @Override
    public void onChatVisibilityChanged(boolean z) {
        int i = com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity.DEFAULT_POSITION;
        Object obj = this.target;
        if (z) {
            ((com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity) obj).scrollToBottom();
        }
    }

    @Override
    public Object validateDsn() {
        String str = ((SentryOptions) this.target).dsn;
        CompositeHandler compositeHandler = new CompositeHandler(8);
        try {
            AppUtils2.requireNonNull(str, "The DSN is required.");
            URI normalize = new URI(str).normalize();
            String scheme = normalize.getScheme();
            // Only http and https pass, in any letter case.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                throw new IllegalArgumentException("Invalid DSN scheme: " + scheme);
            }
            // The public key is the user info before the first colon, so user info "abc:xyz" gives
            // the key "abc". Missing user info, or an empty part before the colon, is rejected.
            String userInfo = normalize.getUserInfo();
            if (userInfo != null && !userInfo.isEmpty()) {
                // The limit -1 keeps trailing empty fields, so "abc:" splits into two parts.
                String[] split = userInfo.split(":", -1);
                String str2 = split[0];
                if (str2 != null && !str2.isEmpty()) {
                    if (split.length > 1) {
                        String str3 = split[1];
                    }
                    // One trailing slash is dropped. The last segment then becomes the project id,
                    // and everything before it becomes the prefix, which always ends in a slash.
                    // For example, the path "/sentry/42/" gives prefix "/sentry/" and id "42", so
                    // the endpoint path is "/sentry/api/42".
                    String path = normalize.getPath();
                    if (path.endsWith("/")) {
                        path = path.substring(0, path.length() - 1);
                    }
                    int lastIndexOf = path.lastIndexOf("/") + 1;
                    String substring = path.substring(0, lastIndexOf);
                    if (!substring.endsWith("/")) {
                        substring = substring.concat("/");
                    }
                    String substring2 = path.substring(lastIndexOf);
                    // An empty id is rejected. This covers a DSN with an empty path or a path of
                    // just "/", since both leave nothing after the last slash.
                    if (substring2.isEmpty()) {
                        throw new IllegalArgumentException("Invalid DSN: A Project Id is required.");
                    }
                    // The URI constructor below throws URISyntaxException on invalid parts, and
                    // the catch turns that into an IllegalArgumentException.
                    String host = normalize.getHost();
                    int port = normalize.getPort();
                    // the endpoint URI is built only to validate the DSN parts
                    new URI(scheme, null, host, port, substring + "api/" + substring2, null, null);
                    return compositeHandler;
                }
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
            // This branch is reached when the DSN has no user info at all.
            throw new IllegalArgumentException("Invalid DSN: No public key provided.");
        } catch (Throwable th) {
            // Every failure is wrapped here, including the IllegalArgumentExceptions thrown above,
            // so callers see the specific message only as the cause.
            throw new IllegalArgumentException(th);
        }
    }

    @Override
    public void onResult(Object obj) {
        CropResultBase cropResultBase = (CropResultBase) obj;
        int i = com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity.DEFAULT_MODE;
        final com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity profileActivity = (com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity) this.target;
        if (cropResultBase.error == null) {
            profileActivity.presenter.setPhotoUpdated(true);
            profileActivity.presenter.onPhotoUpdated();
            BasePresenter presenter = profileActivity.presenter;
            Context applicationContext = ((Context) (MvpView) presenter.view).getApplicationContext();
            AppProviders.provideAnalytics();
            OrderApi orderApi = OrderApi.INSTANCE;
            // Mode 0 is Context.MODE_PRIVATE. apply writes PREFS_DRIVER_PHOTO = true to disk in
            // the background without blocking the caller.
            SharedPreferences.Editor edit = applicationContext.getSharedPreferences("PROFILE_SYNC_PREFS", 0).edit();
            edit.putBoolean("PREFS_DRIVER_PHOTO", true);
            edit.apply();
            FileStorage.onProfilePhotoChanged((Context) (MvpView) presenter.view);
            // The file behind photoUri is deleted only after a successful crop; a null photoUri
            // skips the deletion.
            if (profileActivity.photoUri != null) {
                new File(profileActivity.photoUri.getPath()).delete();
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override
    public Object then(Task3 task3) {
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task3);
    }

            /**
             * Cases 5 to 12 each pass the argument to the target, cast to the listener type of
             * that case, and discard the result.
             */
            case 5:
                int i2 = RegisterActivity.VERSION_CODE;
                ((DialogCloseListener) obj2).invoke(obj);
                return;
            case 6:
                int i3 = RegisterActivity.VERSION_CODE;
                ((DialogListener) obj2).invoke(obj);
                return;
            case 7:
                int i4 = RegisterActivity.VERSION_CODE;
                ((DialogCloseListener) obj2).invoke(obj);
                return;
            case 8:
                int i5 = RegisterActivity.VERSION_CODE;
                ((UiCallback) obj2).invoke(obj);
                return;
            case 9:
                int i6 = RegisterActivity.VERSION_CODE;
                ((ActivityAction) obj2).invoke(obj);
                return;
            case 10:
                int i7 = RegisterActivity.VERSION_CODE;
                ((UiCallback) obj2).invoke(obj);
                return;
            case 11:
                int i8 = RegisterActivity.VERSION_CODE;
                ((ActivityAction) obj2).invoke(obj);
                return;
            case 12:
                int i9 = RegisterActivity.VERSION_CODE;
                ((DialogListener) obj2).invoke(obj);
                return;

            /**
             * Case 16 ignores the Boolean argument and closes the dialog by calling
             * dismissInternal with both flags false.
             */
            case 16:
                Boolean isSelected = (Boolean) obj;
                int i10 = RequiredDataActivity.DEFAULT_STATE;
                ((FancyDialogFragment) obj2).dismissInternal(false, false);
                return;

            /**
             * Cases 21, 24 and 27 pass the argument to a BooleanFunction target and discard its
             * result, unlike the evaluate cases, which return it.
             */
            case 21:
                int i11 = com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity.DEFAULT_POSITION;
                ((BooleanFunction) obj2).invoke(obj);
                return;
            case 24:
                int i12 = com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity.DEFAULT_POSITION;
                ((BooleanFunction) obj2).invoke(obj);
                return;
            case 27:
                int i13 = com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity.DEFAULT_POSITION;
                ((BooleanFunction) obj2).invoke(obj);
                return;

import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataPresenter;
}
