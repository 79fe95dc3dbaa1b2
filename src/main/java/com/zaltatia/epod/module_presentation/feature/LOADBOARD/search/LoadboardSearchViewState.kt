/*
 * Holds the view-state types for the loadboard search: a search-type choice, fixed tables of US
 * states grouped into seven regions, and an autofill location with a kind, display text and an
 * optional payload. The payload is read back through typed getters that share one conversion
 * helper, which re-serializes JSON-restored maps with Gson into the requested type. Callers should
 * check hasData first and call the getter matching what was stored.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import java.io.Serializable
import unnamed.AppProviders
import com.google.gson.reflect.TypeToken

sealed class LoadboardSearchViewState {
    /** A search around the origin and destination, or one along the route between them. */
    enum class SearchType {
        SIMPLE,
        ALONG_ROUTE,
    }

    class FieldData {
        /**
         * Equality and hashing cover all four values, including the private region and the fourth
         * string. The companion can still read region for grouping, and Gson reads private fields
         * reflectively, so a State survives the map round trip in parseAndCastData.
         */
        data class State(val abbr: String, val name: String, private val region: String, private val placeId: String) : Serializable {
            companion object {
                /**
                 * Each region list is fixed and ordered; the region string in every entry must
                 * match the list it sits in, because statesByRegion groups by that string, not by
                 * list.
                 */
                val northeastStates =
                    listOf(
                        State("CT", "Connecticut", "Northeast", "ChIJpVER8hFT5okR5XBhBVttmq4"),
                        State("DE", "Delaware", "Northeast", "ChIJO9YMTXYFx4kReOgEjBItHZQ"),
                        State("ME", "Maine", "Northeast", "ChIJ1YpTHd4dsEwR0KggZ2_MedY"),
                        State("MA", "Massachusetts", "Northeast", "ChIJ_b9z6W1l44kRHA2DVTbQxkU"),
                        State("NH", "New Hampshire", "Northeast", "ChIJ66bAnUtEs0wR64CmJa8CyNc"),
                        State("NJ", "New Jersey", "Northeast", "ChIJn0AAnpX7wIkRjW0_-Ad70iw"),
                        State("NY", "New York", "Northeast", "ChIJOwg_06VPwokRYv534QaPC8g"),
                        State("PA", "Pennsylvania", "Northeast", "ChIJieUyHiaALYgRPbQiUEchRsI"),
                        State("RI", "Rhode Island", "Northeast", "ChIJD9cOYhQ15IkR5wbB57wYTh4"),
                        State("VT", "Vermont", "Northeast", "ChIJ_87aSGzctEwRtGtUNnSJTSY"),
                    )

                val southeastStates =
                    listOf(
                        State("AL", "Alabama", "Southeast", "ChIJdf5LHzR_hogR6czIUzU0VV4"),
                        State("DC", "District of Columbia", "Southeast", "ChIJW-T2Wt7Gt4kRKl2I1CJFUsI"),
                        State("FL", "Florida", "Southeast", "ChIJvypWkWV2wYgR0E7HW9MTLvc"),
                        State("GA", "Georgia", "Southeast", "ChIJV4FfHcU28YgR5xBP7BC8hGY"),
                        State("KY", "Kentucky", "Southeast", "ChIJyVMZi0xzQogR_N_MxU5vH3c"),
                        State("MD", "Maryland", "Southeast", "ChIJ35Dx6etNtokRsfZVdmU3r_I"),
                        State("NC", "North Carolina", "Southeast", "ChIJgRo4_MQfVIgRGa4i6fUwP60"),
                        State("SC", "South Carolina", "Southeast", "ChIJ49ExeWml-IgRnhcF9TKh_7k"),
                        State("TN", "Tennessee", "Southeast", "ChIJA8-XniNLYYgRVpGBpcEgPgM"),
                        State("VA", "Virginia", "Southeast", "ChIJzbK8vXDWTIgRlaZGt0lBTsA"),
                        State("WV", "West Virginia", "Southeast", "ChIJRQnL1KVUSogRQzrN3mjHALs"),
                    )

                val midwestStates =
                    listOf(
                        State("IL", "Illinois", "Midwest", "ChIJGSZubzgtC4gRVlkRZFCCFX8"),
                        State("IN", "Indiana", "Midwest", "ChIJHRv42bxQa4gRcuwyy84vEH4"),
                        State("IA", "Iowa", "Midwest", "ChIJGWD48W9e7ocR2VnHV0pj78Y"),
                        State("KS", "Kansas", "Midwest", "ChIJawF8cXEXo4cRXwk-S6m0wmg"),
                        State("MI", "Michigan", "Midwest", "ChIJEQTKxz2qTE0Rs8liellI3Zc"),
                        State("MN", "Minnesota", "Midwest", "ChIJmwt4YJpbWE0RD6L-EJvJogI"),
                        State("MO", "Missouri", "Midwest", "ChIJfeMiSNXmwIcRcr1mBFnEW7U"),
                        State("NE", "Nebraska", "Midwest", "ChIJ7fwMtciNk4cRxArzDwyQJ6E"),
                        State("ND", "North Dakota", "Midwest", "ChIJY-nYVxKD11IRyc9egzmahA0"),
                        State("OH", "Ohio", "Midwest", "ChIJwY5NtXrpNogRFtmfnDlkzeU"),
                        State("SD", "South Dakota", "Midwest", "ChIJpTjphS1DfYcRt6SGMSnW8Ac"),
                        State("WI", "Wisconsin", "Midwest", "ChIJr-OEkw_0qFIR1kmG-LjV1fI"),
                    )

                val southStates =
                    listOf(
                        State("AR", "Arkansas", "South", "ChIJYSc_dD-e0ocR0NLf_z5pBaQ"),
                        State("LA", "Louisiana", "South", "ChIJZYIRslSkIIYRA0flgTL3Vck"),
                        State("MS", "Mississippi", "South", "ChIJGdRK5OQyKIYR2qbc6X8XDWI"),
                        State("OK", "Oklahoma", "South", "ChIJnU-ssRE5rIcRSOoKQDPPHF0"),
                        State("TX", "Texas", "South", "ChIJSTKCCzZwQIYRPN4IGI8c6xY"),
                    )

                val northwestStates =
                    listOf(
                        State("ID", "Idaho", "Northwest", "ChIJ6Znkhaj_WFMRWIf3FQUwa9A"),
                        State("MT", "Montana", "Northwest", "ChIJ04p7LZwrQVMRGGwqz1jWcfU"),
                        State("OR", "Oregon", "Northwest", "ChIJVWqfm3xuk1QRdrgLettlTH0"),
                        State("WA", "Washington", "Northwest", "ChIJ-bDD5__lhVQRuvNfbGh4QpQ"),
                        State("WY", "Wyoming", "Northwest", "ChIJaS7hSDTiXocRLzh90nkisCY"),
                    )

                val southwestStates =
                    listOf(
                        State("AZ", "Arizona", "Southwest", "ChIJaxhMy-sIK4cRcc3Bf7EnOUI"),
                        State("CA", "California", "Southwest", "ChIJPV4oX_65j4ARVW8IJ6IJUYs"),
                        State("CO", "Colorado", "Southwest", "ChIJt1YYm3QUQIcR_6eQSTGDVMc"),
                        State("NV", "Nevada", "Southwest", "ChIJcbTe-KEKmYARs5X8qooDR88"),
                        State("NM", "New Mexico", "Southwest", "ChIJqVKY50NQGIcRup41Yxpuv0Y"),
                        State("UT", "Utah", "Southwest", "ChIJzfkTj8drTIcRP0bXbKVK370"),
                    )

                val pacificStates =
                    listOf(
                        State("AK", "Alaska", "Pacific", "ChIJG8CuwJzfAFQRNduKqSde27w"),
                        State("HI", "Hawaii", "Pacific", "ChIJBeB5Twbb_3sRKIbMdNKCd0s"),
                    )

                /**
                 * Joins the seven lists in written order, giving 51 entries (10 + 11 + 12 + 5 + 5
                 * + 6 + 2). It must stay below the lists it reads, since companion properties
                 * initialize top to bottom and an earlier reference would see null.
                 */
                val allStates =
                    listOf(
                        northeastStates,
                        southeastStates,
                        midwestStates,
                        southStates,
                        northwestStates,
                        southwestStates,
                        pacificStates,
                    ).flatMap { it }

                /**
                 * groupBy keeps keys in first-seen order, so this yields seven pairs from
                 * ("Northeast", 10 states) to ("Pacific", [AK, HI]); the region getter expects
                 * this same pair shape as payload.
                 */
                val statesByRegion = allStates.groupBy { it.region }.toList()
            }
        }
    }

    /**
     * Being a data class, two entries with equal type, text and payload compare equal.
     */
    data class AutoFillLocation(val type: Type, val text: String, val data: Any? = null) : Serializable {
        enum class Type : Serializable {
            CITY,
            STATE,
            REGION,
        }

        companion object

        /**
         * Subclassing TypeToken keeps the full generic type, such as the Pair holding a List of
         * State, available to Gson at runtime, which a plain class literal would erase.
         */
        class PlaceIdTypeToken : TypeToken<String>()
        class RegionTypeToken : TypeToken<Pair<String, List<FieldData.State>>>()
        class StateTypeToken : TypeToken<FieldData.State>()

        // Data restored from JSON arrives as a map and is converted back through Gson.
        @Suppress("UNCHECKED_CAST")
        private fun <T> parseAndCastData(type: java.lang.reflect.Type): T? {
            /**
             * After a JSON round trip an untyped payload comes back as a map; serializing it again
             * and parsing with the target type rebuilds, for example, a State from its four fields
             * or a Pair from first and second.
             */
            if (data is Map<*, *>) {
                val gson = AppProviders.provideGson()
                return gson.fromJson(gson.toJson(data), type)
            }
            if (data == null) {
                return null
            }
            /**
             * T is erased, so this cast checks nothing; a non-map payload of the wrong class fails
             * with ClassCastException in the receiving getter rather than with its
             * IllegalStateException.
             */
            return data as T
        }

        /**
         * Each getter below throws IllegalStateException when data is null, naming the entry's
         * type in the message.
         */
        val hasData: Boolean
            get() = data != null

        /**
         * The getters never consult type; choosing the right one is the caller's job, and type
         * only appears in the error text.
         */
        val placeId: String
            get() {
                return parseAndCastData<String>(PlaceIdTypeToken().type)
                    ?: throw IllegalStateException("data is not String. Type is ${this.type}")
            }

        val region: Pair<String, List<FieldData.State>>
            get() {
                // Expects the same (region name, states) pair that statesByRegion produces.
                return parseAndCastData<Pair<String, List<FieldData.State>>>(RegionTypeToken().type)
                    ?: throw IllegalStateException("data is not Region. Type is ${this.type}")
            }

        val state: FieldData.State
            get() {
                return parseAndCastData<FieldData.State>(StateTypeToken().type)
                    ?: throw IllegalStateException("data is not State. Type is ${this.type}")
            }
    }
}
