/*
 * A Compose snapshot record for one Int, copied by assign and duplicated by create.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

class IntStateRecord(
    var value: Int,
) : StateRecord() {

    override fun assign(value: StateRecord) {
        this.value = (value as IntStateRecord).value
    }

    override fun create(): StateRecord = IntStateRecord(this.value)
}
