/*
 * Reacts to a tap on a vehicle card in one of two ways, fixed by its constructor flags. With
 * compact and useYearMakeModel both true, it builds a ComposeView from the holder, the vehicle and
 * the card's content root, and attaches the view to that root. In every other case it copies one
 * text of the vehicle to the clipboard through copyToClipboard, anchored on the holder's card
 * view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView

import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import unnamed.CommonExtensionsKt.copyToClipboard
import unnamed.ComposeLambdaApp as ComposeLambda

class VehicleCopyClickListener(
    val compact: Boolean,
    val useYearMakeModel: Boolean,
    val holder: VehicleDetailsViewHolder,
    val vehiclesLayout: VehiclesLayout,
    val vehicle: Vehicle
) : View.OnClickListener {
    override fun onClick(view: View) {
        // In compact mode with year/make/model, each click adds another ComposeView to the card
        // content, which must be a RelativeLayout.
        if (compact && useYearMakeModel) {
            // A card content of any other view type makes this cast throw ClassCastException.
            val relativeRoot = holder.cardContent as RelativeLayout
            val context: Context = vehiclesLayout.context
            val composeView = ComposeView(context)
            composeView.setContent(
                composableLambdaInstance(
                    679836415,
                    true,
                    ComposeLambda(relativeRoot, composeView, vehicle, holder, 7)
                ) as @Composable () -> Unit
            )
            relativeRoot.addView(composeView)
        } else {
            // Otherwise the year/make/model or the VIN is copied from the card; a null value
            // copies nothing.
            val vehicleCard: CardView = holder.vehicleCard
            // This branch is reached with useYearMakeModel true only when compact is false; with
            // useYearMakeModel false the VIN is copied whatever compact is.
            if (useYearMakeModel) {
                vehicle.yearMakeModel?.let {
                    copyToClipboard(
                        vehicleCard,
                        it
                    )
                }
            } else {
                vehicle.vin?.let { copyToClipboard(vehicleCard, it) }
            }
        }
    }
}
