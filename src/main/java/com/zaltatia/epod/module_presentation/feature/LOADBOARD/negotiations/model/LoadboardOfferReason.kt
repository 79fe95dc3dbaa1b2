package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model

/**
 * Why a carrier offers other terms than the posted ones: the text shown in the offer dialog and
 * the one sent with the offer.
 */
enum class LoadboardOfferReason(val value: String, val instructions: String) {
    PRICE_TOO_LOW("The price is too low", "Price is too low"),
    DATES_DO_NOT_WORK("The dates don't work for me", "Dates don't work"),
    DO_NOT_AGREE_WITH_PAYMENT_TERMS("I don't agree with the payment terms", "Payment terms"),
    OTHER("Other", "Other");

    companion object
}
