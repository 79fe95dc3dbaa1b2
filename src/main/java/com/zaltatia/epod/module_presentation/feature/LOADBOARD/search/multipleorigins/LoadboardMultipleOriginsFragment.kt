/*
 * Shows a read-only Compose screen for a saved search that has several origins, hosted in a
 * fragment with no XML layout. onCreateView builds a ComposeView whose content calls
 * renderSearchForm with the nav-graph-scoped view model and a close callback that pops the back
 * stack. renderSearchForm draws the header and a scrolling panel, and renderOriginsDetails fills
 * that panel with a card of disabled text fields. Both the header's cancel action and the system
 * back press go through the same onClose. The fields show fixed text, and the only view model
 * value read is its loading flag.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.multipleorigins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_presentation._design_system.ScreenStateHandler
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.LoadBoardSearchTextField.EnabledType
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel

import unnamed.ContentPanel
import unnamed.DialogHeaders
import unnamed.HeadingColor
import unnamed.HostActivityProvider
import unnamed.SearchTextFields
import unnamed.bodyTextStyle
import unnamed.requireHostActivity
import unnamed.titleTextStyle

/**
 * Also acts as a HostActivityProvider, so shared helpers can reach the LoadboardActivity through
 * this fragment.
 */
class LoadboardMultipleOriginsFragment : Fragment(), HostActivityProvider {
    /**
     * Scoped to the loadboard search subgraph, so every fragment in that graph gets this same
     * instance. It is created lazily on first access inside setContent, so the subgraph must be on
     * the back stack by then.
     */
    private val viewModelProvider: LoadboardSearchViewModel by navGraphViewModels(R.id.loadboard_search_subnav_graph)

    /**
     * Delegates to requireHostActivity for the fragment passed in, which need not be this one.
     */
    override fun hostActivity(fragment: Fragment): LoadboardActivity {
        return requireHostActivity(fragment)
    }

    /**
     * Returns the ComposeView itself as the fragment's root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Closing pops one entry off the back stack, back to the destination that opened this
            // screen.
            renderSearchForm(viewModelProvider) { findNavController().popBackStack() }
        }
    }

    @Composable
    fun renderSearchForm(model: LoadboardSearchViewModel, onClose: () -> Unit) {
        val context = LocalContext.current
        // Passes the view model's loading flag to ScreenStateHandler, the only view model state
        // this screen uses.
        ScreenStateHandler(model.isLoading)

        // Always enabled, so the system back press is taken here and ends in the same onClose as
        // the header's cancel button, rather than the default back handling.
        BackHandler(enabled = true) {
            onClose()
        }

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            DialogHeaders.TopSectionDialog(onCancelPressed = onClose, title = "Origin")

            // weight(1f) gives the panel all the height left under the header. verticalScroll lets
            // the card below scroll when its fixed content is taller than that space.
            ContentPanel(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .background(Color(0xFFF5F5F5))
            ) {
                renderOriginsDetails()
            }
        }
    }


    @Composable
    fun renderOriginsDetails() {
        // Modifier order matters here. Padding comes first, so the card is inset 8dp at the sides
        // and 16dp top and bottom. The shadow is drawn before the white background, so it sits
        // behind the card, and both use the same 8dp rounded shape.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp).fillMaxWidth().shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp)).background(Color.White, shape = RoundedCornerShape(8.dp))
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "Multiple Origins",
                color = HeadingColor,
                fontWeight = FontWeight.Bold,
                style = titleTextStyle()
            )

            Spacer(modifier = Modifier.height(2.dp))

            // This message explains to the user why every field below is disabled.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "This Saved Search was created from the web version of the Loadboard and cannot be edited here. Please, navigate to the website to update this search.",
                lineHeight = 22.sp,
                style = bodyTextStyle()
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each row is split like this: the fixed 120dp detour field and the 16dp spacer are
            // measured first. The origin field's weight then takes whatever width is left, so on a
            // narrow screen only the origin field shrinks.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                // onValueChange is a no-op and the field is DISABLED, so typed input has nowhere
                // to go.
                SearchTextFields.SearchTextField(text = "Texas, TN", onValueChange = {}, modifier = Modifier.weight(1f), label = "Origin", enabledType = EnabledType.DISABLED, leadingIcon = { Icon(Icons.Default.LocationOn, contentDescription = null) })

                Spacer(modifier = Modifier.width(16.dp))

                SearchTextFields.SearchTextField(text = "50mi", onValueChange = {}, modifier = Modifier.width(120.dp), label = "Detour", enabledType = EnabledType.DISABLED, trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) })
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                SearchTextFields.SearchTextField(text = "Texas, TN", onValueChange = {}, modifier = Modifier.weight(1f), label = "Origin", enabledType = EnabledType.DISABLED, leadingIcon = { Icon(Icons.Default.LocationOn, contentDescription = null) })

                Spacer(modifier = Modifier.width(16.dp))

                SearchTextFields.SearchTextField(text = "50mi", onValueChange = {}, modifier = Modifier.width(120.dp), label = "Detour", enabledType = EnabledType.DISABLED, trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) })
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                SearchTextFields.SearchTextField(text = "Texas, TN", onValueChange = {}, modifier = Modifier.weight(1f), label = "Origin", enabledType = EnabledType.DISABLED, leadingIcon = { Icon(Icons.Default.LocationOn, contentDescription = null) })

                Spacer(modifier = Modifier.width(16.dp))

                SearchTextFields.SearchTextField(text = "50mi", onValueChange = {}, modifier = Modifier.width(120.dp), label = "Detour", enabledType = EnabledType.DISABLED, trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) })
            }

            Spacer(modifier = Modifier.height(24.dp))

            // This origin has no detour field beside it, so it spans the full row width inside the
            // same 8dp side padding.
            SearchTextFields.SearchTextField(text = "Texas, TN", onValueChange = {}, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), label = "Origin", enabledType = EnabledType.DISABLED, leadingIcon = { Icon(Icons.Default.LocationOn, contentDescription = null) })

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                SearchTextFields.SearchTextField(text = "Texas, TN", onValueChange = {}, modifier = Modifier.weight(1f), label = "Origin", enabledType = EnabledType.DISABLED, leadingIcon = { Icon(Icons.Default.LocationOn, contentDescription = null) })

                Spacer(modifier = Modifier.width(16.dp))

                SearchTextFields.SearchTextField(text = "50mi", onValueChange = {}, modifier = Modifier.width(120.dp), label = "Detour", enabledType = EnabledType.DISABLED, trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) })
            }

            // The larger bottom gap keeps the last field clear of the card's rounded bottom edge.
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}
