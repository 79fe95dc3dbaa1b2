package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity

/** Ties the vehicle card's odometer to the required data screen, which checks the reading. */
class OdometerValidator(val activity: RequiredDataActivity, val kind: Int)
