// Left out of the build: cases of DispatchLambda that no code creates (no `DispatchLambda(13)` or
// `DispatchLambda(28)` anywhere). Case 13 calls NewOrderRequest's private describeVehicle (NewOrderRequest
// holds that body itself, as a method reference); case 28 builds an AnalyticsViewModel that no file declares.
// Lines kept as they stood in DispatchLambda.invoke's `when`.
package unnamed

private fun dispatchLambdaLibraryCases(caseId: Int, p1: Any?): Any? = when(caseId) {
        13 -> NewOrderRequest.describeVehicle(p1 as IndexedVehicle)
        28 -> {
            val appScope = AppProviders.appScope
            val orderHub = OrderApi.INSTANCE
            AnalyticsViewModel(
                AppProviders.provideAnalytics()
            )
        }
    else -> null
}
