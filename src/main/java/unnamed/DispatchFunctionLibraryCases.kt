// Left out of the build: cases of DispatchFunction that no code creates (no `DispatchFunction(kind, ..)` with these
// kinds anywhere in the tree). They read classes and members that nothing declares (DamageStepState, DamageTypeItem,
// AIInspectionResultsViewModel, HandlerHolder, AnnotatedText, the route map's
// RouteSource/LayerDefinition/LayerStyle/ColorConverter and MapHost, ProfilePhotoHolder, FancyDialogFragment.label,
// trackLocationDeclineReason, LocationSharingHistoryPresenter.fetchRequired/mvpView). Lines kept as they stood in
// DispatchFunction.invoke's `when`.
package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsViewModel

/**
 * Runs the case picked by caseIndex, casting receiver, extra and value to what that case needs; a
 * handled case returns Unit and any other index falls through to null.
 */
private fun dispatchFunctionLibraryCases(caseIndex: Int, receiver: Any?, extra: Any?, value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = value as LazyListScope
                // Adds one list item per entry of ISDIDamage.TYPES, each built from the same step
                // state and selection callback.
                val options = ISDIDamage.TYPES
                val state = receiver as DamageStepState
                val onSelect = extra as (Any?) -> Any?
                scope.items(options) { type ->
                    DamageTypeItem(type, state, onSelect)
                }
                return Unit
            }
            1 -> {
                val damage = value as AIPhotoDamage
                AppProviders.provideConfigStore()
                // The view model's current index goes to the add/edit damage screen along with the
                // damage that was tapped.
                val index = (extra as AIInspectionResultsViewModel).currentIndex
                OrderScreens.launchAddEditDamage(
                    receiver as Context,
                    index,
                    damage
                )
                return Unit
            }
            7 -> {
                // Removes the pending task from the receiver's handler so it does not run later.
                val e = value as Throwable
                (receiver as HandlerHolder).handler.removeCallbacks(extra as RunnableTask)
                return Unit
            }
            9 -> {
                val offset = value as Int
                val spans = (receiver as AnnotatedText).spans ?: emptyList()
                // String annotations whose range contains the tapped offset
                val temp = spans.filter {
                    it.item is String && rangesOverlap(
                        offset,
                        offset,
                        it.start,
                        it.end
                    )
                }

                // Only the first matching span counts: a tap at offset 5 on a string span from 3
                // to 8 matches, and the block runs once however many spans match, without being
                // given the span's text.
                val urlAnnotation = temp.firstOrNull()
                if (urlAnnotation != null) {
                    (extra as Function0<Unit>).invoke()
                }
                return Unit
            }
            19 -> {
                val values = value as Pair<List<LatLng>, List<LatLng>>
                val first = values.first
                val second = values.second
                val receiver2 = receiver as LoadboardSearchFragment
                // The previous route holder stops observing before a new one replaces it, so the
                // old layers do not keep reacting once the route is redrawn.
                receiver2.routeHolder?.detachObservers()
                val map = extra as GeoJsonCallback
                // Dashed outline of the route
                val routeSource = RouteSource(arrayListOf(first))
                val routeLayer = LayerDefinition(routeSource, "Route", HashMap(), null)
                routeLayer.setLayerStyle(
                    LayerStyle().apply {
                        setColor(ColorConverter.toColorInt(ColorUtils.ROUTE_COLOR))
                        setOutlineColor(ColorConverter.toColorInt(ColorUtils.BASE_COLOR))
                        // The outline is 1 dp wide and dashed in 4 dp segments.
                        setWidth(dpToPx(1.0f))
                        setDashPattern(
                            listOf(
                                DashSegment(dpToPixelsInt(4), 0),
                                DashSegment(dpToPixelsInt(4), 1),
                            )
                        )
                    }
                )
                // Translucent fill over the masked area, no outline
                val maskSource = RouteSource(arrayListOf(second))
                // Both layers get the same name, "Route"; the mask is drawn from the second list
                // of points.
                val maskLayer = LayerDefinition(maskSource, "Route", HashMap(), null)
                maskLayer.setLayerStyle(
                    LayerStyle().apply {
                        // The base color at 15% alpha with zero width gives a fill and no outline.
                        setColor(ColorConverter.toColorInt(ColorUtils.withAlpha(ColorUtils.BASE_COLOR, 0.15f)))
                        setWidth(0.0f)
                    }
                )
                val mapsDecoratedLayerSelector = MultiTypeHolder(map, JSONObject())
                // The mask is added before the route. If either add throws, the error goes to
                // Crashlytics and the holder is still stored and enabled below.
                try {
                    mapsDecoratedLayerSelector.addRenderable(maskLayer)
                    mapsDecoratedLayerSelector.addRenderable(routeLayer)
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                receiver2.routeHolder = mapsDecoratedLayerSelector
                mapsDecoratedLayerSelector.enableObservers()
                return Unit
            }
            23 -> {
                val user = value as User
                val manager = (receiver as ProfilePhotoHolder).sessionManager
                // These are local files held by the session manager; a null remote picture or
                // signature gives a null Uri rather than a parse.
                val unProfile = manager.profileImageFile()
                val profileParsed = if (user.profilePicture == null) null else Uri.parse(
                    user.profilePicture
                )
                val sig = manager.signatureFile()
                val signatureParsed =
                    if (user.signature != null) Uri.parse(
                        user.signature
                    ) else null
                // A locally stored file takes precedence over the remote picture
                val profile = if (!Logger.isEnabled() && unProfile.exists()) Uri.fromFile(unProfile) else profileParsed
                // While Logger is enabled the remote Uris are always used, even when the local
                // files exist.
                val signature = if (!Logger.isEnabled() && sig.exists()) Uri.fromFile(sig) else signatureParsed

                val fragment = extra as LoadboardUserBinder
                // The binder receives the user together with both resolved Uris, and any of them
                // may be null.
                fragment.invoke(user, profile, signature)
                return Unit
            }
            25 -> {
                // The boolean is not used; only the dialog's label and the current order, which
                // may be null, are tracked.
                val b = value as Boolean
                val label = (extra as FancyDialogFragment).label
                AppServiceHub.getInstance().trackLocationDeclineReason(ActiveOrderHolder.repository.order as Order?, label)
                return Unit
            }
            26 -> {
                val result = value as User
                val mvpPresenter = receiver as LocationSharingHistoryPresenter
                val function0 = extra as Function0<Unit>?

                if (mvpPresenter.fetchRequired) {
                    val repositoryType = ActiveOrderHolder.repository.order as Order?
                    val callback = unnamed.LocationSharingCallback(result, function0)
                    // In the fetch branch the block is handed to the callback instead of being run
                    // here.
                    OrderApi.fetchLoadItem(repositoryType?.id, callback)
                } else {
                    (mvpPresenter.mvpView as ExtendedView?)?.run {
                        val headerView = ActiveOrderHolder.repository.order as Order?
                        val locationSharingHistoryView = this as LocationSharingHistoryActivity
                        locationSharingHistoryView.bindHeader(headerView, result)
                    }

                    function0?.invoke()
                }
                return Unit
            }
        }
        // Null tells the caller that this index is not one of these cases.
        return null
}

// Case 18 is made only by LocationSearchComposables.drawAutoFillLocations, a decompiled composable class that
// nothing creates or calls; its item calls AutoFillLocationItem, which no file declares.
private fun dispatchFunctionAutoFillCase(caseIndex: Int, receiver: Any?, extra: Any?, value: Any?): Any? {
        when (caseIndex) {
            18 -> {
                val scope = value as LazyListScope
                val receiverList = receiver as List<LoadboardSearchViewState.AutoFillLocation>
                // Adds one lazy-list item per auto-fill location, in list order; an empty list
                // adds nothing.
                for (location in receiverList) {
                    // The click handler is cast again on each pass, and every item gets the same
                    // handler.
                    val onClick = extra as (Any?) -> Any?
                    scope.item {
                        AutoFillLocationItem(location, onClick)
                    }
                }
                return Unit
            }
        }
        // Any index other than 18 returns null.
        return null
}
