/*
 * Holds a fixed glow color and default draw padding for overscroll, and gives the class
 * value-style equality, hashing and a string form built from just those two fields.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    val glowColor: Color = Color(4284900966L)
    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: a subclass instance never equals an OverscrollConfiguration, which keeps equals
        // symmetric.
        if (OverscrollConfiguration::class.java != other?.javaClass) return false
        other as OverscrollConfiguration
        return glowColor == other.glowColor && drawPadding == other.drawPadding
    }

    /**
     * Combines the two field hashes with a multiplier of 31, so instances that equals accepts also
     * hash alike.
     */
    override fun hashCode(): Int = drawPadding.hashCode() + glowColor.hashCode() * 31

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        builder.append(glowColor).append(", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
