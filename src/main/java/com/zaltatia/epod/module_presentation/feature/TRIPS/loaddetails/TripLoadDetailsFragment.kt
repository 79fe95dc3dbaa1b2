/*
 * Reads a trip load from the fragment's arguments and shows it in a Compose view. A top bar holds
 * a back button and the load's shipper id. Below it are lines for status, pickup and delivery city
 * with their dates, vehicle count and carrier pay.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.loaddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.zaltatia.epod.module_data.model.Trip
import unnamed.AppTopBar

/**
 * The load of a trip that the trip details screen opens (nav_load_details, the load under
 * BUNDLE_KEY_LOAD): its number, status, stops with their dates, vehicles and pay.
 */
class TripLoadDetailsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws IllegalStateException when the fragment has no arguments. The !!
        // throws NullPointerException when BUNDLE_KEY_LOAD holds no Trip.Load, so the caller must
        // put the load there.
        val load = BundleCompat.getParcelable(requireArguments(), "BUNDLE_KEY_LOAD", Trip.Load::class.java)!!
        return ComposeView(requireContext()).apply {
            setContent {
                Column {
                    AppTopBar(
                        navigationIcon = {
                            IconButton(onClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        title = { Text(text = "Load ${load.shipper_load_id}") },
                    )
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(text = "Status: ${load.status}")
                        Text(text = "Pickup: ${load.pickup_city.city}, ${load.pickup_city.state} ${dates(load.pickup_dates)}")
                        Text(text = "Delivery: ${load.delivery_city.city}, ${load.delivery_city.state} ${dates(load.delivery_dates)}")
                        Text(text = "Vehicles: ${load.vehicles_count}")
                        Text(text = "Pay to carrier: ${load.total_payment_to_carrier}")
                    }
                }
            }
        }
    }

    /**
     * Joins the non-null start and end with " - " after dropping a repeat. Start A and end B give
     * "A - B", equal start and end give just A, only an end gives that end, and null dates give an
     * empty string.
     */
    private fun dates(dates: Trip.Dates?): String =
        listOfNotNull(dates?.start, dates?.end).distinct().joinToString(" - ")
}
