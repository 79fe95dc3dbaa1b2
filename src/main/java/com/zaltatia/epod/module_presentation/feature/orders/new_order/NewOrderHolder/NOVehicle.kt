package com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder

import com.zaltatia.epod.module_data.model.BaseVehicleSpecification
import com.zaltatia.epod.module_data.model.Vehicle

import java.io.Serializable
import java.util.UUID

import unnamed.toNumericString

/**
 * Each instance gets a new random id by default, so two vehicles built separately never compare
 * equal, even with identical details. copy() keeps the id.
 */
data class NOVehicle(
        val id: String = UUID.randomUUID().toString(),
        val url: String? = null,
        var year: String? = null,
        var model: String? = null,
        var make: String? = null,
        var type: String? = null,
        var color: String? = null,
        var vin: String? = null,
        var additionalNotes: String? = null,
        var operable: Boolean = true,
) : Serializable {
    /**
     * These flags sit outside the constructor, so equals, hashCode, toString and copy() ignore
     * them, and copy() resets them to their defaults.
     */
    var isEditable: Boolean? = true
    var isWithCustomMake: Boolean? = false
    var isWithCustomModel: Boolean? = false
    var isWithCustomColor: Boolean? = false

    fun toVehicle() = Vehicle().also { vehicle ->
        vehicle.id = id
        vehicle.year = year?.toNumericString()
        vehicle.make = make
        vehicle.model = model
        // Type is sent in lower case, and equals already ignores its case.
        vehicle.type = type?.lowercase()
        vehicle.color = color
        vehicle.vin = vin
        vehicle.operable = operable
    }

    fun toBaseVehicleSpecification() = BaseVehicleSpecification(
        year = year,
        make = make,
        model = model,
        color = color,
        type = type,
    )

    fun getDescription(): String? {
        // Null only when year, make and model are all null. For example, year "2020", make "Ford"
        // and model null give "2020 Ford".
        return when {
            (year == null && make == null && model == null) -> null
            else -> "${year?.plus(" ") ?: ""}${make?.plus(" ") ?: ""}${model?.plus(" ") ?: ""}".trim()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOVehicle::class.java)
            return false
        other as NOVehicle

        // Year and VIN compare case-sensitively. The other text fields ignore case and treat null
        // as empty.
        if (id != other.id)
            return false
        if (year != other.year)
            return false
        if (!(model ?: "").equals(other.model ?: "", ignoreCase = true))
            return false
        if (!(make ?: "").equals(other.make ?: "", ignoreCase = true))
            return false
        if (!(type ?: "").equals(other.type ?: "", ignoreCase = true))
            return false
        if (!(color ?: "").equals(other.color ?: "", ignoreCase = true))
            return false
        if (vin != other.vin)
            return false
        if (!(additionalNotes ?: "").equals(other.additionalNotes ?: "", ignoreCase = true))
            return false

        return operable == other.operable
    }

    // Case-insensitive fields are hashed in lower case to stay consistent with equals
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (model?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + (make?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + (type?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + (color?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + (vin?.hashCode() ?: 0)
        result = 31 * result + (additionalNotes?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + operable.hashCode()
        return result
    }

}
