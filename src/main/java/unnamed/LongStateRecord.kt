/*
 * Snapshot record holding one Long; assign copies another record's value, and create clones this
 * one.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

internal class LongStateRecord(var value: Long) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(): StateRecord = LongStateRecord(value)
}
