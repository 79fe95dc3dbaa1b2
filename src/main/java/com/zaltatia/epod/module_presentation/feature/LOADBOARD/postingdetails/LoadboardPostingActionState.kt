package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_data.model.Resource

/** The progress and outcome of an action on a posting (an offer, a booking, an acceptance). */
typealias LoadboardPostingActionState = Resource<out Any?>
