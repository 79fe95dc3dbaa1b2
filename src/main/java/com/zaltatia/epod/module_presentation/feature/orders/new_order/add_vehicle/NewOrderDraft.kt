/*
 * Extension functions give NewOrderHolder callers the new-order draft by passing each call
 * straight to CreateOrderHelper, which holds the order and its current vehicle; nothing is stored
 * here, so every read sees the helper's latest draft.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOOrder
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle
import unnamed.CreateOrderHelper

/*
 * The draft that the add-vehicle screens read through NewOrderHolder: CreateOrderHelper keeps it.
 */

fun NewOrderHolder.getOrder(): NOOrder? = CreateOrderHelper.getOrder()

fun NewOrderHolder.getVehicle(): NOVehicle? = CreateOrderHelper.getVehicle()

fun NewOrderHolder.startNewOrder() = CreateOrderHelper.startNewOrder()

fun NewOrderHolder.clearOrder() = CreateOrderHelper.clearOrder()
