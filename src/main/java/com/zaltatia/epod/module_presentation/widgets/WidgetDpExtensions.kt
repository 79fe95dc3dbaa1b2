@file:JvmName("WidgetDpExtensions")

package com.zaltatia.epod.module_presentation.widgets

/** This many dp in pixels, at the system density (WidgetExtensionsKt.dpToPx as an extension). */
fun Int.dpToPx(): Int = WidgetExtensionsKt.dpToPx(this)
