package com.zaltatia.epod.module_presentation.feature.LOADBOARD

import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.track

/*
 * The event calls of the load board's screens on the app's tracker (Analytics.getInstance().tracker)
 * under the other names they use for track (AnalyticsExtensions.kt): an event name with its
 * properties as a map, or none.
 */

fun MixpanelAPI.trackEvent(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)

fun MixpanelAPI.logEvent(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)
