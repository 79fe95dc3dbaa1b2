/*
 * Holds the Compose colours as ARGB literals; several entries reuse another entry's value, so
 * changing a base colour such as textPrimary or accent also changes its aliases.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The colours of the Compose screens: text, accents, badges and states. */
object AppColors {
    val textPrimary = Color(0xFF1F2430)
    /**
     * Without the renamed getter, TextPrimary and textPrimary would both compile to getTextPrimary
     * and clash on the JVM.
     */
    @get:JvmName("getTextPrimaryAlias")
    val TextPrimary = textPrimary
    val textSecondary = Color(0xFF5A6270)
    val textMuted = Color(0xFF8A93A0)
    val hintText = textMuted
    val valueText = textPrimary
    val contactText = textPrimary
    val onAccent = Color.White
    val accent = Color(0xFF5E35B1)
    val buttonBackground = accent
    val activeLabel = Color(0xFF1565C0)
    val privateAccent = Color(0xFF00897B)
    val instantBookable = Color(0xFFF9A825)
    val timerText = Color(0xFFC62828)
    val success = Color(0xFF2E7D32)
    val warning = Color(0xFFEF6C00)
    val badgeOutline = Color(0xFFDADFE6)
    val badgeBackground = Color(0xFFFFF3E0)
    val chipBackground = Color(0xFFF0F2F5)
    val iconBackground = Color(0xFFEDE7F6)
    val avatarBackground = Color(0xFFE0E0E0)
    /**
     * Alpha 0xCC is 204 of 255, about 80% opaque, over the same RGB as textPrimary.
     */
    val BannerBackground = Color(0xCC1F2430)
    val tickTint = success
    val divider = Color(0xFFE3E6EA)
}
