// Left out of the build: cases of SwitchedFunction that no code creates (no `SwitchedFunction(.., kind)` with these
// kinds anywhere in the tree). They read classes that nothing declares (MapMarkersController, MarkerMapItem,
// IndexedItemSource, SheetConfirmState, OrderDatesPresenter, TrackCursor's position types), library internals under
// shrunk names (material's C, R60, wE, dn0, MQ0, N11) or not callable from Kotlin (Intercom's internal AppConfig),
// or TripsViewModel's private busy flow. Lines kept as they stood in SwitchedFunction.invoke's `when`.
package unnamed

import io.intercom.android.sdk.identity.AppConfig

private fun switchedFunctionLibraryCases(caseIndex: Int, target: Any?, input: Any?): Any? {
        when(caseIndex) {
            1 -> {
                val marker = input as MarkerRef

                return (target as MapMarkersController).mapItems.firstOrNull {
                    (it as? MarkerMapItem)?.marker == marker
                } as MarkerMapItem?
            }
            2 -> {
                val paths = input as Int
                return ((target as IndexedItemSource).itemAt(paths))
            }
            10 -> {
                val presenter = target as SheetConfirmState
                // This is true when no confirmation is required, or when confirmation has already
                // been given.
                return !presenter.confirmationRequired || presenter.confirmed
            }
            11 -> {
                val callback = input as ApiCallback<*>

                val p = target as OrderDatesPresenter

                val id = p.order?.id
                // The body reflects the presenter state at the moment the call is made. Later
                // edits are not sent.
                val body: OrderDatesEstimationRequestBody = p.currentState().toRequestBody()
                val call: Call<KotlinUnit> = OrderApi.apiService.sendOrderETA(id, body)
                OrderApi.executor.enqueue(call, callback, true)

                return Unit
            }
            14 -> {
                return OverlayPresenter.b(target as OverlayPresenter, input as AppConfig)
            }
            15 -> {
                val cursor = input as TrackCursor
                // The result goes into the ObjectRef so the code that created the lambda can read
                // it after this returns.
                val time = cursor.readPosition(0L)
                val trackDistance = TrackPosition(time)

                (target as Ref.ObjectRef<Any?>).element = trackDistance

                return Unit
            }
            18 -> {
                val targetOffset = (target as androidx.compose.material.C).e_2.value
                return R60(wE.G(dn0.K((targetOffset as Number).toFloat()), 0))
            }
            23 -> {
                val scope = input as MQ0

                val fraction = ((target as N11).value as SlideOffset).fraction
                scope.t(-(scope.p0.b() * fraction))

                return Unit
            }
            26 -> {
                val authUser = input as User
                val tripsViewModel = target as TripsViewModel

                // Either role is enough to set busyFlow to true; users with neither get false.
                tripsViewModel.busyFlow.value = UserRoles.hasRole(authUser, "Dispatcher") || UserRoles.hasRole(authUser, "Supervisor")

                return Unit
            }
        }
        return null
}

// Case 27 is made only by orders' OrderUpdateScreenContent/ComposeLambdaWrapper, the decompiled copy of
// UpdateOrderManuallyActivity's content that nothing creates (the activity composes its own content); it reads
// UpdateOrderEvent and UpdateOrderManuallyViewModel.onEvent, which nothing declares, and the activity's private viewModel.
private fun switchedFunctionUpdateOrderCase(caseIndex: Int, target: Any?, input: Any?): Any? {
        when(caseIndex) {
            27 -> {
                val fn = input as UpdateOrderEvent

                val activity = target as UpdateOrderManuallyActivity

                (activity.viewModel.value as UpdateOrderManuallyViewModel).onEvent.invoke(fn)

                return Unit
            }
        }
        return null
}
