package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage

/** One other-type damage in the damages list: its photo (tap: full preview), side and note, edit and delete. */
@Composable
fun DamageListItem(
    damage: OtherTypeDamage,
    onDelete: (OtherTypeDamage) -> Unit,
    onSubDamageEditRequest: (OtherTypeDamage) -> Unit,
    onSubDamageImageCropPreviewRequest: (OtherTypeDamage) -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (damage.photoFile != null) {
                AsyncImage(
                    model = damage.photoFile,
                    contentDescription = "Damage photo",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(64.dp).clickable { onSubDamageImageCropPreviewRequest(damage) },
                )
            }
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(damage.side.label, style = MaterialTheme.typography.subtitle1)
                Text(damage.description, style = MaterialTheme.typography.body2)
            }
            IconButton(onClick = { onSubDamageEditRequest(damage) }) { Icon(Icons.Filled.Edit, "Edit") }
            IconButton(onClick = { onDelete(damage) }) { Icon(Icons.Filled.Delete, "Delete") }
        }
    }
}
