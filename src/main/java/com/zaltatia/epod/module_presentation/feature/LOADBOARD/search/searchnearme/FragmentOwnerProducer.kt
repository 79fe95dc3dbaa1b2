package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/** Supplies the fragment itself as the owner of its view models. */
class FragmentOwnerProducer(
    fragment: LoadboardSearchNearMeFragment
) : Lambda<Any>(0),
    Function0<Any> {

    /**
     * Held as a plain Fragment; every call returns this same instance.
     */
    private val fragment: Fragment = fragment

    override operator fun invoke(): Any = fragment
}
