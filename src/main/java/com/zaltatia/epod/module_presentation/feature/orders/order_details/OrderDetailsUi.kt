package com.zaltatia.epod.module_presentation.feature.orders.order_details

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.core.BaseActivity
import unnamed.OrderStages
import unnamed.OrderUtils

/*
 * The order screen's names for its base screen's submit button, toolbar menu and bottom message.
 */

internal fun BaseActivity.setActionButtonText(textRes: Int) = setSubmitText(getString(textRes))

internal fun BaseActivity.hideActionButton() = hideSubmitButtons()

internal fun BaseActivity.showActionButton() = showSubmitForSlideMode()

internal fun BaseActivity.showWarning(message: String) = showBottomMessage(message)

internal fun BaseActivity.addToolbarAction(title: String, icon: Int, index: Int, toCenter: Boolean, textColor: Int) =
    addMenuItemStyled(title, icon, index, toCenter, textColor)

/** The toolbar item's id: the position of its title in the menu. */
internal fun BaseActivity.getMenuItemId(title: String) = findMenuItemIndex(title)

/**
 * The order on screen is at a stage whose vehicles are inspected now: assigned (pickup) or picked
 * up (delivery); a VIN scan then leads into the inspection.
 */
internal fun OrderDetailsActivity.isInspectionMode(): Boolean {
    val order = orderHolder.order as Order? ?: return false
    return OrderUtils.isAssigned(order) || OrderStages.isDelivery(order)
}

/** Toolbar with its navigation icon, title and subtitle (the base screen's setupToolbar). */
internal fun BaseActivity.setToolbarTitle(icon: Int, title: String, subtitle: String) = setupToolbar(icon, title, subtitle)
