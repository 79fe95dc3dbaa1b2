package unnamed

import android.content.Context
import cars.ship.epod.mobile.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The outlines of the US states (assets js/us_states_outlines.geojson, one feature per state named
 * by its NAME property), drawn on a map as dashed layers for a state or a whole region.
 */
class UsStatesGeoJsonTools(context: Context) {
    private val context = context.applicationContext

    /** The state features by lower-cased name. */
    private val features: Map<String, JSONObject> =
        context.assets.open("js/us_states_outlines.geojson").bufferedReader().use { reader ->
            val array = JSONObject(reader.readText()).getJSONArray("features")
            (0 until array.length()).map { array.getJSONObject(it) }
                .associateBy { it.getJSONObject("properties").getString("NAME").lowercase(Locale.ROOT) }
        }

    fun stateLayer(map: GoogleMap?, state: LoadboardSearchViewState.FieldData.State): GeoJsonLayer = layer(map, listOf(state))

    /** The region is (name, states), as a region field holds it. */
    fun regionLayer(map: GoogleMap?, region: Pair<*, *>): GeoJsonLayer =
        layer(map, (region.second as List<*>).filterIsInstance<LoadboardSearchViewState.FieldData.State>())

    private fun layer(map: GoogleMap?, states: List<LoadboardSearchViewState.FieldData.State>): GeoJsonLayer {
        val outlines = JSONArray()
        states.mapNotNull { features[it.name.lowercase(Locale.ROOT)] }.forEach { outlines.put(it) }
        val layer = GeoJsonLayer(map, JSONObject().put("type", "FeatureCollection").put("features", outlines))
        val density = context.resources.displayMetrics.density
        val dash = 4 * density
        for (feature in layer.features) {
            feature.polygonStyle = GeoJsonPolygonStyle().apply {
                strokeColor = context.getColor(R.color.vermillion)
                strokeWidth = 2 * density
                strokePattern = listOf(Dash(dash), Gap(dash))
            }
        }
        return layer
    }
}
