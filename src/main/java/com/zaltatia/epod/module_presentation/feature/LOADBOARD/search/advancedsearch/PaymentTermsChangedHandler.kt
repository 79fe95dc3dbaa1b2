/*
 * Forwards the chosen payment terms value unchanged to the advanced search view model's
 * setPaymentTerms.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class PaymentTermsChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    fun onPaymentTermsChanged(paymentTerms: LoadboardAdvancedSearchViewState.PaymentTerms) {
        receiver.setPaymentTerms(paymentTerms)
    }
}
