/*
 * Shows the loadboard's saved-searches screen as Compose content inside a fragment. onCreateView
 * builds a ComposeView whose content calls SavedSearchesContent with three things: the fragment's
 * view model, a PostingDetailsReference bound to this fragment as the posting-click handler, and a
 * back action routed through the activity's back-press dispatcher. SavedSearchesContent first
 * passes the view model's screen state to HandleScreenState. It then lays out a full-screen column
 * with a top bar, a fixed gap and a centred coming-soon image. The fragment also acts as a
 * LoadboardActivityProvider by delegating to requireLoadboardActivity.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation._design_system.HandleScreenState
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity

import unnamed.LoadboardActivityProvider
import unnamed.SavedSearchesTitle
import unnamed.SavedSearchesViewModel
import unnamed.ScreenBackground
import unnamed.TopBar
import unnamed.requireLoadboardActivity

class LoadboardSavedSearchesFragment : Fragment(), LoadboardActivityProvider {
    /**
     * Created lazily through SavedSearchesViewModel.Factory and scoped to this fragment, so the
     * same instance survives configuration changes.
     */
    private val viewModel: SavedSearchesViewModel by viewModels { SavedSearchesViewModel.Factory }

    override fun getLoadboardActivity(activity: Fragment): LoadboardActivity = requireLoadboardActivity(activity)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            SavedSearchesContent(
                viewModel,
                PostingDetailsReference(this@LoadboardSavedSearchesFragment),
            ) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    @Composable
    fun SavedSearchesContent(viewModel: SavedSearchesViewModel, onClickReference: (Posting) -> Unit, navBack: () -> Unit) {
        HandleScreenState(viewModel.screenState)

        Column(
            modifier = Modifier.background(ScreenBackground).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TopBar.Default.Content(title = SavedSearchesTitle, onBack = navBack)

            Spacer(modifier = Modifier.height(182.dp))

            // Placeholder image until saved searches are available
            Image(
                painter = painterResource(
                    id = R.drawable.coming_soon
                ), contentDescription = "", modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(200.dp)
                    .height(165.dp)
            )
        }
    }

}
