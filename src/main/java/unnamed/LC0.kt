package unnamed

class LC0 {
    val glowColor: Long = Cr0.g(4284900966L)
    val drawPadding: WC0 = androidx.compose.foundation.layout.a.b(0.0f, 3)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: a subclass instance never equals an LC0, which keeps equals
        // symmetric.
        if (LC0::class.java != other?.javaClass) return false
        other as LC0
        return bt.c(glowColor, other.glowColor) && drawPadding == other.drawPadding
    }

    /**
     * Combines both fields that equals compares, so equal instances share a hash.
     */
    override fun hashCode(): Int = drawPadding.hashCode() + nd1.a(glowColor) * 31

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        Utils.appendColor(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
