// Left out of the build: methods and cases of CallbackDispatcher2 that no code calls or creates: roles the shrinker merged in from libraries (media3 codec filter, CameraX image processor, insets and IME listeners, Play services sign-in task, Intercom sheet result) and dispatch kinds that no code creates (only kinds 2, 24 and 25 are made: the car info listener and the VIN dialog's buttons).
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity;
import com.zaltatia.epod.module_presentation.widgets.LocationInputField;

final class CallbackDispatcher2LibraryCases {
    /**
     * Selects the branch of dispatch; the other methods ignore it and always cast target to one
     * fixed type.
     */
    public int type;
    public Object target;

    /**
     * Counts a shown feature request coachmark after type-checking the target with getClass.
     */
    @Override
    public void onShow() {
        ((MediaSupport) this.target).getClass();
        PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_request_feature_config");
    }

    /**
     * Returns 1 when the codec's mime type equals the format's own or its alternative mime type
     * and the codec also supports the format. Because of short-circuiting, isFormatSupported is
     * asked only after a mime match; otherwise the result is 0.
     */
    @Override
    public int matchesFilter(Object varArgs) {
        CodecInfo value = (CodecInfo) varArgs;
        value.getClass();
        Format2 currentFormat = (Format2) this.target;
        String allowedMimeType = currentFormat.mimeType;
        String valueType = value.mimeType;
        boolean isMimeTypeAccepted = valueType.equals(allowedMimeType);
        if ((isMimeTypeAccepted || valueType.equals(CodecUtil.getAlternativeMimeType(currentFormat))) && value.isFormatSupported(currentFormat, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * With no adapter, or a name the adapter does not hold, the color is added as new. A known
     * name is selected, stored as the vehicle draft's color, clears the custom-color flag and is
     * scrolled to. Every path then posts DelayedTask and returns TRUE.
     */
    @Override
    public Object onColorSelected(Object varArgs) {
        String colorName = (String) varArgs;
        NewOrderAddVehicleSetColorActivity activity = (NewOrderAddVehicleSetColorActivity) this.target;
        MultiTypeOptionsAdapter colorPickerAdapter = activity.adapter;
        if (colorPickerAdapter == null) {
            Intrinsics.i(colorName);
            activity.addNewColor(colorName);
        } else {
            Intrinsics.i(colorName);
            if (colorPickerAdapter.containsColor(colorName)) {
                MultiTypeOptionsAdapter colorPickerAdapter2 = activity.adapter;
                if (colorPickerAdapter2 != null) {
                    colorPickerAdapter2.selectItem(colorName);
                }

                // A missing presenter ends the method here, before the draft changes.
                if (activity.presenter == null) {
                    Intrinsics.U("presenter");
                    throw null;
                }

                MultiTypeOptionsAdapter colorPickerAdapter3 = activity.adapter;
                String selectedColor = null;
                // A selectedPosition of -1 means nothing is selected, so the draft's color is set
                // to null.
                if (colorPickerAdapter3 != null && colorPickerAdapter3.selectedPosition != -1) {
                    ArrayList colorsList = (ArrayList) colorPickerAdapter3.items;
                    selectedColor = (String) colorsList.get(colorPickerAdapter3.selectedPosition);
                }

                // When there is no vehicle draft, nothing is stored and the flow continues.
                NewOrderHolder.NOVehicle vehicleDraft = CreateOrderHelper.getVehicle();
                if (vehicleDraft != null) {
                    vehicleDraft.setColor(selectedColor);
                }

                if (activity.presenter == null) {
                    Intrinsics.U("presenter");
                    throw null;
                }

                // In this branch the picked name came from the list, so the draft is marked as not
                // using a custom color.
                Boolean customColorFlag = Boolean.FALSE;
                NewOrderHolder.NOVehicle vehicleDraftForCustomColor = CreateOrderHelper.getVehicle();
                if (vehicleDraftForCustomColor != null) {
                    vehicleDraftForCustomColor.setIsWithCustomColor(customColorFlag);
                }

                RecyclerView colorsRecycle = activity.getRecyclerView();
                MultiTypeOptionsAdapter adapterInstance = activity.adapter;
                Intrinsics.i(adapterInstance);
                colorsRecycle.smoothScrollToPosition(adapterInstance.selectedPosition);
            } else {
                Intrinsics.i(colorName);
                activity.addNewColor(colorName);
            }
        }

        // The 300 ms delay applies on every path, including the one that adds a new color.
        activity.getRecyclerView().postDelayed(new DelayedTask(activity, 1), 300L);
        return Boolean.TRUE;
    }

    /**
     * Does nothing while debugEnabled is set. When the keyboard shows, the finish-later button is
     * hidden and the scroll view's bottom padding drops to 0. When it hides, the button and 100 dp
     * of bottom padding come back only if the presenter says finish-later is available; otherwise
     * the view is left as it was.
     */
    @Override
    public void onImeVisibilityChanged(boolean varArgs) {
        NewOrderAddVehicleActivity activity = (NewOrderAddVehicleActivity) this.target;
        AddVehiclePresenter presenter = activity.presenter;
        if (presenter == null) {
            Intrinsics.U("presenter");
            throw null;
        }

        boolean isDebug = BooleanOptions.debugEnabled;
        if (!isDebug) {
            Object scrollViewLazy = activity.parentScrollView;
            if (varArgs) {
                activity.onKeyboardShown();

                View finishLaterButton = activity.getFinishLaterView();
                CommonExtensionsKt.hideView(finishLaterButton);

                ScrollView parentScrollView = (ScrollView) ((Lazy) scrollViewLazy).getValue();
                int paddingLeft = parentScrollView.getPaddingLeft();
                int paddingTop = parentScrollView.getPaddingTop();
                int paddingRight = parentScrollView.getPaddingRight();
                parentScrollView.setPadding(paddingLeft, paddingTop, paddingRight, 0);
            } else if (!isDebug && ((Boolean) presenter.finishLaterAvailable.getValue()).booleanValue()) {
                activity.onKeyboardHidden();

                View finishLaterButton = activity.getFinishLaterView();
                CommonExtensionsKt.setViewVisible(finishLaterButton);

                ScrollView parentScrollView = (ScrollView) ((Lazy) scrollViewLazy).getValue();
                int paddingLeft = parentScrollView.getPaddingLeft();
                int paddingTop = parentScrollView.getPaddingTop();
                int paddingRight = parentScrollView.getPaddingRight();
                int bottomPaddingValue = WidgetExtensionsKt.dpToPx(100);
                parentScrollView.setPadding(paddingLeft, paddingTop, paddingRight, bottomPaddingValue);
            }
        }
    }

    /**
     * The image count is raised under the processor's lock, but process runs after the lock is
     * released.
     */
    @Override
    public void onRequestAdded(ImageReaderProxy varArgs) {
        ImageProcessor effectManager = (ImageProcessor) this.target;
        synchronized (effectManager.lock) {
            effectManager.imageCount++;
        }
        effectManager.process(varArgs);
    }

    /**
     * Ignores type and forwards the result together with the activity to IntercomSheetActivity.D.
     */
    @Override
    public void onResult(Object varArgs) {
        IntercomSheetActivity.D((IntercomSheetActivity) this.target, (CodeIntentPair) varArgs);
    }

    /**
     * Sets the main layout's top padding to the top of the type-1 insets and keeps its other
     * paddings. It returns WindowInsetsCompat.b instead of xl.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat xl) {
        int defaultIdx = LoadboardActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(view, "view");
        ViewInsets topInsets = xl.a.f(1);
        Intrinsics.checkNotNullExpressionValue(topInsets, "getInsets(...)");

        LoadboardActivity activityContext = (LoadboardActivity) this.target;
        MainBinding contentLayoutBinding = activityContext.bindings;
        // Without bindings the method stops here and no padding is changed.
        if (contentLayoutBinding == null) {
            Intrinsics.U("bindings");
            throw null;
        }

        View mainLayoutContainer = contentLayoutBinding.mainLayout;
        int leftPadding = mainLayoutContainer.getPaddingLeft();
        int rightPadding = mainLayoutContainer.getPaddingRight();
        int bottomPadding = mainLayoutContainer.getPaddingBottom();

        mainLayoutContainer.setPadding(leftPadding, topInsets.top, rightPadding, bottomPadding);
        return WindowInsetsCompat.b;
    }

    /**
     * Only whether getResult throws ApiException matters: returning normally reports true and
     * ApiException reports false. Any other exception escapes, and then the callback is never
     * invoked.
     */
    @Override
    public void onComplete(Task3 e) {
        Intrinsics.checkNotNullParameter(e, "result");
        boolean isSuccess = false;
        try {
            SignInAccount signInAccount = (SignInAccount) e.getResult(ApiException.class);
            isSuccess = true;
        } catch (ApiException ignored) {
        }
        Boolean result = isSuccess;
        ((Callback1)this.target).invoke(result);
    }

    /**
     * Every listed type forwards the event to target cast to that case's callback type, except
     * type 6, which ignores the event.
     */
    @Override
    public void dispatch(Object event) {
        Object callback = this.target;
        switch (this.type) {
            case 3: {
                DispatchFunction codeCallback = (DispatchFunction) callback;
                codeCallback.invoke(event);
                return;
            }
            case 4: {
                ItemCallback capacityCallback = (ItemCallback) callback;
                capacityCallback.invoke(event);
                return;
            }
            case 5: {
                int defaultIdx = LocationInputField.DEFAULT_INDEX;
                DispatchFunction citySelectionCallback = (DispatchFunction) callback;
                citySelectionCallback.invoke(event);
                return;
            }
            // Type 6 opens through Descriptor.launch with the input field's context. That context
            // must be an Activity, or the cast fails.
            case 6: {
                int defaultIdx = LocationInputField.DEFAULT_INDEX;
                InputField editInput = (InputField) callback;
                ScopeWrapper globalScope = AppProviders.appScope;
                Descriptor descriptorDownloader = new Descriptor(13);
                Activity inputContext = (Activity) editInput.getContext();
                Descriptor.launch(inputContext, null);
                return;
            }
            case 7: {
                int defaultIdx = LocationInputField.DEFAULT_INDEX;
                LocationSelectCallback locationSelectCallback = (LocationSelectCallback) callback;
                locationSelectCallback.invoke(event);
                return;
            }
            case 8: {
                int defaultIdx = LocationInputField.DEFAULT_INDEX;
                LocationInputCallback stateEventTransmitter = (LocationInputCallback) callback;
                stateEventTransmitter.invoke(event);
                return;
            }
            case 9: {
                int defaultIdx = LocationInputField.DEFAULT_INDEX;
                LocationInputCallback zipEventTransmitter = (LocationInputCallback) callback;
                zipEventTransmitter.invoke(event);
                return;
            }
            case 11: {
                int defaultIdx = LocationSharingHistoryActivity.NO_FLAGS;
                // Types 11 and 15 share the DispatchFunction path with 3 and 5; only the expected
                // target type and the static read before it differ from case to case.
                DispatchFunction speedCallback = (DispatchFunction) callback;
                speedCallback.invoke(event);
                return;
            }
            case 12: {
                int defaultIdx = LocationSharingHistoryActivity.NO_FLAGS;
                PolylineFactory mapViewUpdater = (PolylineFactory) callback;
                mapViewUpdater.invoke(event);
                return;
            }
            case 15: {
                DispatchFunction feedConsumer = (DispatchFunction) callback;
                feedConsumer.invoke(event);
                return;
            }
            case 17: {
                Object target17 = this.target;
                DispatchLambda eventMsgConsumer = (DispatchLambda) target17;
                Object eventMsg = event;
                eventMsgConsumer.invoke(eventMsg);
                return;
            }
            case 22: {
                int defaultIdx = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                NewOrderAddVehicleCallback vinScanResultSuccessCallback = (NewOrderAddVehicleCallback) callback;
                vinScanResultSuccessCallback.invoke(event);
                return;
            }
            case 23: {
                int defaultIdx = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                NewOrderAddVehicleCallback activityResultContextHandler = (NewOrderAddVehicleCallback) callback;
                activityResultContextHandler.invoke(event);
                return;
            }

            case 26: {
                int defaultIdx = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                UiCallback updateUiMethodTransmitter = (UiCallback) callback;
                updateUiMethodTransmitter.invoke(event);
                return;
            }
            // Every type without its own case lands here, including 2, 24 and 25, the only kinds
            // that are created. Like 22 and 23, it treats target as a NewOrderAddVehicleCallback.
            default: {
                int defaultIdx = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                NewOrderAddVehicleCallback vinScanListener = (NewOrderAddVehicleCallback) callback;
                vinScanListener.invoke(event);
                return;
            }
        }
    }
}
