package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's statics of CommonHelpers. CommonHelpers.java (left out of the build, see README) is the shrinker's
 * merge of these with copies of library internals (CameraX options and surface combinations, ML Kit and
 * Firebase encoders, media3 subtitle parsing, coil size resolution, Intercom survey colours); the app's
 * callers reach only what stands here.
 */
object CommonHelpers {

    @JvmStatic
    fun concatIntString(i: Int, text: String?): String {
        // Text comes first, then the number: ("t", 3) gives "t3".
        return StringBuilder(text).append(i).toString()
    }

    /** concatIntString under the name the vehicle card calls it by: (2, "Vehicle ") gives "Vehicle 2". */
    @JvmStatic
    fun appendNumber(i: Int, text: String?): String = concatIntString(i, text)

    /** The remote config value of key; contract is the message of the not-null check on it. */
    @JvmStatic
    fun getRemoteConfigString(key: String, contract: String): String {
        val value: String? = FirebaseRemoteConfig.getInstance().getString(key)
        return checkNotNull(value) { contract }
    }

    @JvmStatic
    fun appendTwo(sb: StringBuilder, appendStr: String?, appendStr2: String?): String {
        sb.append(appendStr)
        sb.append(appendStr2)
        return sb.toString()
    }

    @JvmStatic
    fun mapOfPairs(str: String?, str2: String?, str3: String?, str4: String?): HashMap<String?, String?> {
        val hashMap = HashMap<String?, String?>()
        // If str equals str3, the second put replaces the first and the map holds one entry.
        hashMap[str] = str2
        hashMap[str3] = str4
        return hashMap
    }

    @JvmStatic
    fun isEndAligned(gravity: Int, isRtl: Boolean): Boolean {
        // Only the low three bits are compared. Value 4 always matches, and value 3 matches only
        // when isRtl is true.
        val horizontalGravity = gravity and 7
        return horizontalGravity == 4 || isRtl && horizontalGravity == 3
    }

    @JvmStatic
    fun hashWithString(i: Int, i2: Int, str: String): Int = (str.hashCode() + i) * i2
}
