// Left out of the build: cases and members of ViewClickDispatcher that the shrinker merged in from library code (library internals under shrunk or made-up names); no code creates these kinds or calls these members.
package unnamed;

  /**
   * The kind is fixed at 22 here, so each click on a view with this listener goes to case 22 and
   * calls the controller's onAction with 1; the host argument is not stored.
   */
  public ViewClickDispatcher(ScreenController target, ScreenHost host) {
    this.kind = 22;
    this.target = target;
  }

      /**
       * The text is cleared only when the field and its Editable both exist; q is called whenever
       * the field exists, even if its text was null.
       */
      case 2: {
        Vr searchFieldController = (Vr) target;
        EditText editText = searchFieldController.i;
        if (editText != null) {
          Editable text = editText.getText();
          if (text != null) {
            text.clear();
          }
          searchFieldController.q();
        }
        return;
      }
      case 3: {
        DoubleTapDetector doubleTapDetector = (DoubleTapDetector) target;
        doubleTapDetector.onTap();
        return;
      }
      case 5: {
        IntercomArticleSearchActivity.E((IntercomArticleSearchActivity) target, view);
        return;
      }
      case 6: {
        IntercomArticleSearchActivity.F((IntercomActivityArticleSearchBinding) target, view);
        return;
      }
      case 7: {
        IntercomCarouselActivity.D((IntercomCarouselActivity) target, view);
        return;
      }
      /**
       * In order: N0's enabled state follows whether G().c is non-null, L0 is toggled, A0 flips,
       * and then M (given L0) and K run after the new state is set.
       */
      case 10: {
        Um0 filterSheetController = (Um0) target;
        filterSheetController.N0.setEnabled(filterSheetController.G().c != null);
        filterSheetController.L0.toggle();
        // 1 becomes 0; 0, or any other value, becomes 1.
        filterSheetController.A0 = (filterSheetController.A0 != 1 ? 1 : 0);
        filterSheetController.M(filterSheetController.L0);
        filterSheetController.K();
        return;
      }
      /**
       * Swaps between masked and plain text on each tap: a PasswordTransformationMethod is
       * removed, and any other method, including none, is replaced by the masking one.
       */
      case 15: {
        qE0 passwordToggleEndIconDelegate = (qE0) target;
        TextView textView = passwordToggleEndIconDelegate.f;
        if (textView != null) {
          // The cursor end is read before the transformation changes, because changing it can
          // reset the selection; it is put back below.
          int selectionEnd = textView.getSelectionEnd();
          TextView textView2 = passwordToggleEndIconDelegate.f;
          if (textView2 != null
              && textView2.getTransformationMethod()
                  instanceof PasswordTransformationMethod) {
            passwordToggleEndIconDelegate.f.setTransformationMethod(null);
          } else {
            passwordToggleEndIconDelegate.f.setTransformationMethod(
                PasswordTransformationMethod.getInstance());
          }
          // getSelectionEnd gives -1 when there is no selection, so the cursor is only restored
          // for a real position.
          if (selectionEnd >= 0) {
            passwordToggleEndIconDelegate.f.setSelection(selectionEnd);
          }
          passwordToggleEndIconDelegate.q();
        }
        return;
      }
      case 16: {
        dI0.a((dI0) target);
        return;
      }
      case 17: {
        dI0 playerControlView = ((SH0) target).d;
        RH0 player = playerControlView.h1;
        // Everything in this case runs only when the player reports command 29 as supported;
        // otherwise the click does nothing.
        if (player != null && ((BasePresenter) player).supportsCommand(29)) {
          uH trackSelectionOptions = ((iQ) playerControlView.h1).U0();
          RH0 simpleExoPlayer = playerControlView.h1;
          trackSelectionOptions.getClass();
          tH builder = new tH(trackSelectionOptions);
          builder.a(1);
          builder.e(1);
          uH updatedOptions = new uH(builder);
          ((iQ) simpleExoPlayer).f1(updatedOptions);
          String string = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
          ((String[]) playerControlView.y.c)[1] = string;
          playerControlView.l0.dismiss();
        }
        return;
      }
      case 18: {
        XH0 itemHolder = (XH0) target;
        int position = itemHolder.getBindingAdapterPosition();
        dI0 mainHandler = itemHolder.d;
        View playerControlView = mainHandler.A0;
        // Position 0 passes h0 to e, and position 1 passes j0. Any other position dismisses l0,
        // including RecyclerView's -1 when the holder is no longer bound.
        if (position == 0) {
          playerControlView.getClass();
          mainHandler.e(mainHandler.h0, playerControlView);
        } else if (position == 1) {
          playerControlView.getClass();
          mainHandler.e(mainHandler.j0, playerControlView);
        } else {
          mainHandler.l0.dismiss();
        }
        return;
      }
      case 19: {
        dI0 mainHandler = ((SH0) target).d;
        RH0 mediaItem = mainHandler.h1;
        // The same guard as case 17. The options are rebuilt from the current ones with a(3) and p
        // set to -3, applied through f1, and then l0 is dismissed.
        if (mediaItem != null && ((BasePresenter) mediaItem).supportsCommand(29)) {
          uH cast = ((iQ) mainHandler.h1).U0();
          RH0 state = mainHandler.h1;
          cast.getClass();
          tH builder = new tH(cast);
          builder.a(3);
          builder.p = -3;
          uH updatedOptions = new uH(builder);
          ((iQ) state).f1(updatedOptions);
          mainHandler.l0.dismiss();
        }
        return;
      }
      case 20: {
        iI0 playerControlsController = (iI0) target;
        playerControlsController.g();
        // g always runs first. Only the two overflow buttons then start the q or r animator; a
        // click from any other view id stops after g.
        if (view.getId() == R.id.exo_overflow_show) {
          playerControlsController.q.start();
        } else if (view.getId() == R.id.exo_overflow_hide) {
          playerControlsController.r.start();
        }
        return;
      }
      case 22: {
        ScreenController screenController = (ScreenController) target;
        screenController.onAction(1);
        return;
      }

// Cases of the Kotlin classes' own listeners, merged into ViewClickDispatcher by the shrinker: the fill-my-truck card's
// title (4), the location field's lookup (8), the new order vehicle screen's inoperable switch (11) and the VIN card's scan
// button (23). The Kotlin classes set these listeners themselves; no code creates these kinds.
      case 4: {
        FillMyTruckInfoCard fillMyTruckInfoCard = (FillMyTruckInfoCard) target;
        FillMyTruckInfoCard.toggleContentVisibility(fillMyTruckInfoCard);
        return;
      }
      case 8: {
        int i = LocationInputField.DEFAULT_INDEX;
        ((LocationInputField) target).startLocationLookup();
        return;
      }
      /**
       * The switch is reached through its Lazy, so getValue looks it up on first use; the click
       * flips its checked state.
       */
      case 11: {
        int i = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
        ((SwitchCompat)
                ((Lazy) ((NewOrderAddVehicleActivity) target).inoperableSwitch).getValue())
            .toggle();
        return;
      }
      case 23: {
        VehicleInProcessWithVINCardView vehicleInProcessWithVINCardView =
            (VehicleInProcessWithVINCardView) target;
        Function0 function0 = vehicleInProcessWithVINCardView.onScanVinButtonClick;
        // The callback is optional: a card with no scan handler set ignores the click.
        if (function0 != null) {
          function0.invoke();
        }
        return;
      }
