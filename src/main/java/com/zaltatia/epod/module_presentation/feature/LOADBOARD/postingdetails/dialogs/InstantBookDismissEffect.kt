package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InstantBookDismissEffect(
  bottomSheetState: ModalBottomSheetState,
  onDismissRequest: () -> Unit,
) {
  LaunchedEffect(bottomSheetState) {
    // snapshotFlow emits the value present when collection starts, then each distinct change, so
    // the callback also fires on opening, not only on hiding.
    snapshotFlow { bottomSheetState.currentValue }.collect {
      onDismissRequest()
    }
  }
}
