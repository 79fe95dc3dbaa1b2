/*
 * Holds a vehicle's year, make, model, color and raw body type, with the body type exposed as a
 * mapped enum-like value. It offers a lenient consistency check that tolerates missing data, and
 * an emptiness test across all five fields.
 */
package com.zaltatia.epod.module_data.model

import com.google.gson.annotations.SerializedName

data class BaseVehicleSpecification(val year:String?,val make:String?,val model:String?,val color:String?,
@SerializedName("body_type")
val rawType:String?)
{
         /**
          * Recomputed from rawType through the companion's valueOf on every read; nothing is
          * cached.
          */
         val type : BaseVehicleSpecVehicleType
                get() {
                        return BaseVehicleSpecVehicleType.Companion.valueOf(rawType)
                }

         /**
          * Missing data never causes a mismatch: a field rejects only when both sides hold
          * non-null values that differ ignoring case. For example, year "2019" against null
          * passes, and make "Ford" against "FORD" matches.
          */
         fun isConsistentWith(
                other: BaseVehicleSpecification?
        ): Boolean {
                if (this === other) return true
                if (other == null) return false
                year?.let {
                        val otherYear = other.year ?: return@let

                        if (!it.equals(otherYear, ignoreCase = true)) {
                                return false
                        }
                }
                make?.let {
                        val otherMake = other.make ?: return@let

                        if (!it.equals(otherMake, ignoreCase = true)) {
                                return false
                        }
                }
                model?.let {
                        val otherModel = other.model ?: return@let

                        if (!it.equals(otherModel, ignoreCase = true)) {
                                return false
                        }
                }
                color?.let {
                        val otherColor = other.color ?: return@let

                        if (!it.equals(otherColor, ignoreCase = true)) {
                                return false
                        }
                }
                // Body types are compared only when both raw strings exist, and then through the
                // mapped type.
                if (rawType == null || other.rawType == null) return true

                if (type != other.type) {
                        return false
                }

                return true
        }

        /**
         * Empty strings count the same as null here, unlike isConsistentWith, where "" is a real
         * value.
         */
        val isEmpty: Boolean
                get() = year.isNullOrEmpty() && make.isNullOrEmpty() && model.isNullOrEmpty() &&
                        color.isNullOrEmpty() && rawType.isNullOrEmpty()

}
