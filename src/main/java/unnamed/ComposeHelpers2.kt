package unnamed

/**
 * The app's statics of ComposeHelpers2. ComposeHelpers2.java (left out of the build, see README) is the
 * shrinker's merge of these with copies of library internals (CameraX config merging, Compose unit
 * conversions and draw-call defaults, lifecycle checks); the app's callers reach only what stands here.
 */
object ComposeHelpers2 {

    @JvmStatic
    fun concat3(str: String?, str2: String?, str3: String?): String {
        // Unlike the builder versions, + turns a null in any position into "null".
        return str + str2 + str3
    }

    @JvmStatic
    fun lerpScaled(f: Float, f2: Float, f3: Float, f4: Float): Float {
        // This shifts by f2, scales by f3, then offsets by f4, so (5, 1, 2, 3) gives 11.
        return (f - f2) * f3 + f4
    }

    @JvmStatic
    fun hashFloat(i: Int, f: Float, i2: Int): Int {
        // One step of a data class's hashCode: the running hash plus the float's bits, times the multiplier.
        return (i + f.hashCode()) * i2
    }

    @JvmStatic
    fun appendLongChar(sb: StringBuilder, j: Long, c: Char): String {
        sb.append(j)
        sb.append(c)
        return sb.toString()
    }
}
