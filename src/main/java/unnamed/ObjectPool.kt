/*
 * Keeps released objects in an array used as a stack: release and its two guarded forms push at
 * index size, and acquire pops the top entry, returning null when the pool is empty. release grows
 * the array when it is full, releaseIfRoom drops the entry without notice when full, and
 * releaseChecked rejects an instance already pooled and reports whether it was stored.
 */
package unnamed

open class ObjectPool {
    var pool: Array<Any?>? = null
    var size: Int = 0

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.pool = arrayOfNulls(maxPoolSize)
    }

    open fun acquire(): Any? {
        val currentSize = this.size
        if (currentSize <= 0) {
            return null
        }
        val lastIndex = currentSize - 1
        val objects = this.pool!!
        val instance = objects[lastIndex] as Any
        // Nulling the slot drops the pool's reference to the object it hands out.
        objects[lastIndex] = null
        this.size--
        return instance
    }

    /** Adds [instance], growing the backing array when it is full. */
    open fun release(instance: Any?) {
        val currentSize = this.size
        var objects = this.pool
        if (objects == null) {
            objects = arrayOfNulls(16)
            this.pool = objects
        } else if (currentSize == objects.size) {
            // Grows by a quarter, with at least one extra slot: a full array of 16 becomes 20, and
            // a full array of 3 becomes 4.
            val grown = arrayOfNulls<Any?>(maxOf(currentSize shr 2, 1) + currentSize)
            System.arraycopy(objects, 0, grown, 0, currentSize)
            this.pool = grown
            objects = grown
        }
        objects[currentSize] = instance
        this.size = currentSize + 1
    }

    open fun releaseIfRoom(entry: Any) {
        val currentSize = this.size
        val objects = this.pool!!
        if (currentSize < objects.size) {
            objects[currentSize] = entry
            this.size = currentSize + 1
        }
    }

    open fun releaseChecked(instance: Any): Boolean {
        val currentSize = this.size
        val objects = this.pool!!
        // The comparison is by identity, so an equal but distinct object is still accepted; the
        // scan makes one pass over size entries.
        for (index in 0 until currentSize) {
            if (objects[index] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        val freeIndex = this.size
        if (freeIndex >= objects.size) {
            return false
        }
        objects[freeIndex] = instance
        this.size = freeIndex + 1
        return true
    }

    constructor() {
        this.pool = arrayOfNulls(256)
    }

    constructor(unused: Int, unusedMode: Int)
}
