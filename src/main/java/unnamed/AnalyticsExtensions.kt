package unnamed

import com.mixpanel.android.mpmetrics.MixpanelAPI

/** An event with its properties as a map (the tracker's trackMap). */
@Suppress("UNCHECKED_CAST")
fun MixpanelAPI.track(event: String, properties: Map<String, Any?>?) = trackMap(event, properties as Map<String, Any>?)

/** An event without properties. */
fun MixpanelAPI.logEvent(event: String) = track(event)

/** An event with its properties as a map, under the name some screens call. */
fun MixpanelAPI.trackEvent(event: String, properties: Map<String, Any?>?) = track(event, properties)
