/*
 * Draws one row of a lazy shipper list: it shows a search icon, the name of the shipper at the
 * given index, a green tick when the row counts as selected, and a divider. The selection set
 * comes in from outside through selectedItems. Each row keeps its own remembered flag, seeded from
 * that set. The click handler is a ShipperSelectionToggle built from the set, the shipper and that
 * flag.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Shipper
import androidx.compose.ui.text.font.FontWeight
import unnamed.AppColors
import androidx.compose.runtime.MutableState
import unnamed.ShipperSelectionToggle

class ShipperSearchItemContent(private val items: List<Shipper>, private val selectedItems: MutableState<Set<Shipper>>) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items; an index out of range throws rather than drawing an empty
        // row.
        val item = items[index]
        // Remembered without keys, so the flag reads selectedItems only once, when the row enters
        // composition. Later changes to the set do not re-seed it, and the tick follows only
        // writes to this flag.
        val itemSelected = remember {
            mutableStateOf(selectedItems.value.contains(item))
        }
        // clickable comes before padding, so the whole padded row takes the tap. The handler is
        // remembered with selectedItems and item as keys, so it is rebuilt only when one of them
        // changes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = remember(selectedItems, item) { ShipperSelectionToggle(selectedItems, item, itemSelected) })
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_advanced_search),
                modifier = Modifier.size(14.dp),
                contentDescription = ""
            )
            Spacer(Modifier.width(8.dp))
            // Weight 1 gives the name all the width left after the icon and spacers, so a long
            // name is cut to one line with an ellipsis instead of pushing the tick out.
            Text(
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                ),
                text = item.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.width(8.dp))
            if (itemSelected.value) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_tick_green),
                    modifier = Modifier.size(16.dp),
                    contentDescription = "",
                    tint = AppColors.tickTint
                )
            }
        }
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppColors.divider
        )
    }
}
