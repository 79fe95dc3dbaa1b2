package unnamed

import com.zaltatia.epod.module_data.model.AddressInfo
import com.zaltatia.epod.module_data.model.maps.AddressComponentDto
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOAddressInfo

/** A place's address components as the new order's address parts, read as AddressInfo reads them. */
object AddressMapper {
    @JvmStatic
    fun toAddressInfo(components: List<AddressComponentDto>): NOAddressInfo {
        val info = AddressInfo.fromAddressComponents("", components)!!
        return NOAddressInfo(info.streetNumber, info.zipCode, info.state, info.city)
    }
}
