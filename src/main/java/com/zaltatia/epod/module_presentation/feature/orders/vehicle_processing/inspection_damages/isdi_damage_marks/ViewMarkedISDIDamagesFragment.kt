/*
 * Shows two sets of vehicle damage marks, pick-up and delivery, each split into left, right,
 * front, back and above groups with a sketch image and a list per group. Damages come in through
 * setDamages, which makes sure both DamagesViewModel instances exist and hands them the lists.
 * Each model is built in initViewModels with a lambda that calls refreshPickUpDamages or
 * refreshDeliveryDamages, and those methods rebuild the images and adapters from the model's
 * current side lists. Vehicle type and the preview flag come from the newInstance arguments or the
 * saved state and are read in onViewCreated, which then gives the models resources and a callback
 * and draws both sections.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import cars.ship.epod.mobile.R
import com.zaltatia.epod.databinding.FragmentViewSelectedIsdiDamagesBinding
import androidx.core.os.bundleOf
import unnamed.FragmentViewBindingDelegate
import androidx.core.content.ContextCompat
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage as Damage
import unnamed.DamageMarksListener
import unnamed.DamagesViewModel
import unnamed.IsdiDamageAdapter
import unnamed.OrdersTabsCallback
import unnamed.VehicleSketchDrawables.getSketchDrawable

/**
 * The layout id goes to the Fragment constructor, so the base class inflates the view and the
 * binding delegate binds to it.
 */
class ViewMarkedISDIDamagesFragment : Fragment(R.layout.fragment_view_selected_isdi_damages) {

    // == fields ==
    private var vehicleType: Int = 0
    /**
     * This is false until onViewCreated reads it. initViewModels copies it into the delivery
     * model's readOnly.
     */
    private var isPreview: Boolean = false

    /**
     * It is public and lateinit, and it exists only after initViewModels has run, which both
     * setDamages and onViewCreated call. It is always created together with
     * pickUpDamagesViewModel.
     */
    lateinit var deliveryDamagesViewModel: DamagesViewModel
    private lateinit var pickUpDamagesViewModel: DamagesViewModel
    /**
     * It is set in onAttach only when the host context implements DamageMarksListener, and it
     * stays null otherwise.
     */
    private var listener: DamageMarksListener? = null

    // == view binding ==
    private val binding by FragmentViewBindingDelegate(
        this,
        FragmentViewSelectedIsdiDamagesBinding::bind,
    )

    companion object {
        // These keys name both the newInstance arguments and the saved-state entries, so
        // onViewCreated reads either bundle the same way.
        private const val EXTRA_VEHICLE_TYPE = "EXTRA_VEHICLE_TYPE"
        private const val EXTRA_IS_PREVIEW = "EXTRA_IS_PREVIEW"

        @JvmStatic
        fun newInstance(vehicleType: Int, isPreview: Boolean): ViewMarkedISDIDamagesFragment {
            // The values go into arguments rather than fields, because the system recreates
            // fragments through the empty constructor. For example, newInstance(3, true) leads to
            // vehicleType 3, a delivery model with readOnly true and the dope_white background.
            return ViewMarkedISDIDamagesFragment().apply {
                arguments = bundleOf(
                    EXTRA_VEHICLE_TYPE to vehicleType,
                    EXTRA_IS_PREVIEW to isPreview,
                )
            }
        }
    }

    // == interface ==
    fun setDamages(deliveryDamages: List<Damage>?, pickUpDamages: List<Damage>) {
        // This creates the view models if this runs before onViewCreated, so their setDamages never hits
        // an uninitialized lateinit.
        initViewModels(null, vehicleType, null)
        // toList hands the model a new list, so later changes to the caller's own list do not
        // reach it. A null delivery list leaves the delivery model's current damages as they were.
        pickUpDamagesViewModel.setDamages(pickUpDamages.toList())
        if (deliveryDamages != null) {
            deliveryDamagesViewModel.setDamages(deliveryDamages.toList())
        }
    }

    // == initialization ==
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DamageMarksListener) {
            listener = context
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This writes the current fields, which hold the values onViewCreated read. If the view
        // was never created, they still hold their defaults of 0 and false.
        outState.putInt(EXTRA_VEHICLE_TYPE, vehicleType)
        outState.putBoolean(EXTRA_IS_PREVIEW, isPreview)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When saved state is present, it takes precedence over the arguments.
        if (savedInstanceState != null) {
            vehicleType = savedInstanceState.getInt(EXTRA_VEHICLE_TYPE)
            isPreview = savedInstanceState.getBoolean(EXTRA_IS_PREVIEW)
        } else {
            // getInt yields 0 for a missing key, and the elvis only covers absent arguments, so
            // both cases end at 0. initViewModels treats a vehicleType of 0 as no update.
            vehicleType = arguments?.getInt(EXTRA_VEHICLE_TYPE) ?: 0
            isPreview = arguments?.getBoolean(EXTRA_IS_PREVIEW) ?: false
        }
        // If setDamages already created the models with null resources, this call fills in the
        // resources, type, callback and readOnly, but only when vehicleType is non-zero. If the
        // models do not exist yet, they get these values directly.
        initViewModels(resources, vehicleType, OrdersTabsCallback(this, 21))
        // In preview, only the background changes here. Read-only behaviour reaches the delivery
        // lists through the model's readOnly.
        if (isPreview) {
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dope_white))
        }
        // Both sections are drawn from whatever the models already hold, such as lists that
        // setDamages gave before the view existed.
        refreshPickUpDamages()
        refreshDeliveryDamages()
    }

    fun refreshDeliveryDamages() {
        // It returns without doing anything when there is no view, such as before onViewCreated or
        // after the view is destroyed, because binding must not be read then.
        if (view == null) {
            return
        }

        binding.apply {
            // The whole delivery section is shown only while the delivery model reports isActive.
            deliveryDamages.isVisible =
                deliveryDamagesViewModel.isActive() && deliveryDamagesViewModel.isActive()

            layoutDamageListsActive.apply {
                // The same pattern repeats for each of the five sides. A sketch comes from
                // getSketchDrawable with that side's list, the vehicle type and a fixed constant
                // (1 to 5 in the order left, right, front, back, above), and then a list adapter
                // follows. Both views are hidden when that side's list is empty, so two left
                // damages and none elsewhere show only the left image and list.
                leftImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            deliveryDamagesViewModel.resources,
                            deliveryDamagesViewModel.leftDamages,
                            deliveryDamagesViewModel.vehicleType,
                            1,
                        ),
                    )
                    isVisible = deliveryDamagesViewModel.leftDamages.isNotEmpty()
                }
                layoutLeftDamagesList.apply {
                    // A new adapter is built on every refresh from the model's current list. The
                    // model's callback and readOnly are passed through unchanged.
                    adapter = IsdiDamageAdapter(
                        deliveryDamagesViewModel.leftDamages,
                        deliveryDamagesViewModel.callback,
                        deliveryDamagesViewModel.readOnly,
                    )
                    isVisible = deliveryDamagesViewModel.leftDamages.isNotEmpty()
                }
                rightImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            deliveryDamagesViewModel.resources,
                            deliveryDamagesViewModel.rightDamages,
                            deliveryDamagesViewModel.vehicleType,
                            2,
                        ),
                    )
                    isVisible = deliveryDamagesViewModel.rightDamages.isNotEmpty()
                }
                layoutRightDamagesList.apply {
                    adapter = IsdiDamageAdapter(
                        deliveryDamagesViewModel.rightDamages,
                        deliveryDamagesViewModel.callback,
                        deliveryDamagesViewModel.readOnly,
                    )
                    isVisible = deliveryDamagesViewModel.rightDamages.isNotEmpty()
                }
                frontImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            deliveryDamagesViewModel.resources,
                            deliveryDamagesViewModel.frontDamages,
                            deliveryDamagesViewModel.vehicleType,
                            3,
                        ),
                    )
                    isVisible = deliveryDamagesViewModel.frontDamages.isNotEmpty()
                }
                layoutFrontDamagesList.apply {
                    adapter = IsdiDamageAdapter(
                        deliveryDamagesViewModel.frontDamages,
                        deliveryDamagesViewModel.callback,
                        deliveryDamagesViewModel.readOnly,
                    )
                    isVisible = deliveryDamagesViewModel.frontDamages.isNotEmpty()
                }
                backImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            deliveryDamagesViewModel.resources,
                            deliveryDamagesViewModel.backDamages,
                            deliveryDamagesViewModel.vehicleType,
                            4,
                        ),
                    )
                    isVisible = deliveryDamagesViewModel.backDamages.isNotEmpty()
                }
                layoutBackDamagesList.apply {
                    adapter = IsdiDamageAdapter(
                        deliveryDamagesViewModel.backDamages,
                        deliveryDamagesViewModel.callback,
                        deliveryDamagesViewModel.readOnly,
                    )
                    isVisible = deliveryDamagesViewModel.backDamages.isNotEmpty()
                }
                aboveImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            deliveryDamagesViewModel.resources,
                            deliveryDamagesViewModel.aboveDamages,
                            deliveryDamagesViewModel.vehicleType,
                            5,
                        ),
                    )
                    isVisible = deliveryDamagesViewModel.aboveDamages.isNotEmpty()
                }
                layoutAboveDamagesList.apply {
                    adapter = IsdiDamageAdapter(
                        deliveryDamagesViewModel.aboveDamages,
                        deliveryDamagesViewModel.callback,
                        deliveryDamagesViewModel.readOnly,
                    )
                    isVisible = deliveryDamagesViewModel.aboveDamages.isNotEmpty()
                }
            }
        }
    }

    fun refreshPickUpDamages() {
        if (view == null) {
            return
        }

        binding.apply {
            // The pick-up section is shown only while the pick-up model reports isActive.
            pickUpDamages.isVisible = pickUpDamagesViewModel.isActive()

            layoutDamageListsPreview.apply {
                // This uses the same per-side drawing as the delivery section, but it fills
                // layoutDamageListsPreview from the pick-up model.
                leftImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            pickUpDamagesViewModel.resources,
                            pickUpDamagesViewModel.leftDamages,
                            pickUpDamagesViewModel.vehicleType,
                            1,
                        ),
                    )
                    isVisible = pickUpDamagesViewModel.leftDamages.isNotEmpty()
                }
                layoutLeftDamagesList.apply {
                    // The pick-up model gets readOnly true when it is created, and initViewModels
                    // never changes it, so these adapters always receive true.
                    adapter = IsdiDamageAdapter(
                        pickUpDamagesViewModel.leftDamages,
                        pickUpDamagesViewModel.callback,
                        pickUpDamagesViewModel.readOnly,
                    )
                    isVisible = pickUpDamagesViewModel.leftDamages.isNotEmpty()
                }
                rightImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            pickUpDamagesViewModel.resources,
                            pickUpDamagesViewModel.rightDamages,
                            pickUpDamagesViewModel.vehicleType,
                            2,
                        ),
                    )
                    isVisible = pickUpDamagesViewModel.rightDamages.isNotEmpty()
                }
                layoutRightDamagesList.apply {
                    adapter = IsdiDamageAdapter(
                        pickUpDamagesViewModel.rightDamages,
                        pickUpDamagesViewModel.callback,
                        pickUpDamagesViewModel.readOnly,
                    )
                    isVisible = pickUpDamagesViewModel.rightDamages.isNotEmpty()
                }
                frontImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            pickUpDamagesViewModel.resources,
                            pickUpDamagesViewModel.frontDamages,
                            pickUpDamagesViewModel.vehicleType,
                            3,
                        ),
                    )
                    isVisible = pickUpDamagesViewModel.frontDamages.isNotEmpty()
                }
                layoutFrontDamagesList.apply {
                    adapter = IsdiDamageAdapter(
                        pickUpDamagesViewModel.frontDamages,
                        pickUpDamagesViewModel.callback,
                        pickUpDamagesViewModel.readOnly,
                    )
                    isVisible = pickUpDamagesViewModel.frontDamages.isNotEmpty()
                }
                backImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            pickUpDamagesViewModel.resources,
                            pickUpDamagesViewModel.backDamages,
                            pickUpDamagesViewModel.vehicleType,
                            4,
                        ),
                    )
                    isVisible = pickUpDamagesViewModel.backDamages.isNotEmpty()
                }
                layoutBackDamagesList.apply {
                    adapter = IsdiDamageAdapter(
                        pickUpDamagesViewModel.backDamages,
                        pickUpDamagesViewModel.callback,
                        pickUpDamagesViewModel.readOnly,
                    )
                    isVisible = pickUpDamagesViewModel.backDamages.isNotEmpty()
                }
                aboveImageView.apply {
                    setImageDrawable(
                        getSketchDrawable(
                            pickUpDamagesViewModel.resources,
                            pickUpDamagesViewModel.aboveDamages,
                            pickUpDamagesViewModel.vehicleType,
                            5,
                        ),
                    )
                    isVisible = pickUpDamagesViewModel.aboveDamages.isNotEmpty()
                }
                layoutAboveDamagesList.apply {
                    adapter = IsdiDamageAdapter(
                        pickUpDamagesViewModel.aboveDamages,
                        pickUpDamagesViewModel.callback,
                        pickUpDamagesViewModel.readOnly,
                    )
                    isVisible = pickUpDamagesViewModel.aboveDamages.isNotEmpty()
                }
            }
        }
    }

    fun initViewModels(resources: Resources?, vehicleType: Int, callback: OrdersTabsCallback?) {
        // Both models are assigned together, so this branch runs exactly on the first call. That
        // call may come from setDamages, with null resources and callback and the current
        // vehicleType, or from onViewCreated.
        if (!::deliveryDamagesViewModel.isInitialized && !::pickUpDamagesViewModel.isInitialized) {
            // readOnly takes isPreview as it is at creation time. When setDamages runs before
            // onViewCreated, isPreview is still false, and a later call in the else branch
            // overwrites it.
            deliveryDamagesViewModel = DamagesViewModel(
                resources, vehicleType, callback, readOnly = isPreview, { this.refreshDeliveryDamages() },
            )
            // Each model gets a lambda that redraws only its own section.
            pickUpDamagesViewModel = DamagesViewModel(
                resources, vehicleType, callback, readOnly = true, { this.refreshPickUpDamages() },
            )
        } else if (resources != null && vehicleType != 0) {
            // This branch runs only on later calls that carry resources and a non-zero type. That
            // rules out setDamages' own call, so setDamages never resets what onViewCreated
            // supplied. It copies isPreview into the delivery model, while the pick-up model keeps
            // readOnly true.
            deliveryDamagesViewModel.apply {
                this.resources = resources
                this.vehicleType = vehicleType
                this.callback = callback
                this.readOnly = isPreview
            }
            pickUpDamagesViewModel.apply {
                this.resources = resources
                this.vehicleType = vehicleType
                this.callback = callback
            }
        }
    }
}
