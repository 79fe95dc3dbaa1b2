package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InstantBookDismissEffect(
  bottomSheetState: ModalBottomSheetState,
  onDismissRequest: () -> Unit,
) {
  LaunchedEffect(bottomSheetState) {
    // snapshotFlow emits the value present when collection starts, then each distinct change; the
    // first value is skipped and the callback fires only on hiding.
    snapshotFlow { bottomSheetState.currentValue }.drop(1).collect {
      if (it == ModalBottomSheetValue.Hidden) onDismissRequest()
    }
  }
}
