/*
 * Builds Typefaces from platform Font and FontFamily objects, available from API 29, rather than
 * from files or streams. Each creation path turns its inputs into Font objects and collects those
 * that load into one FontFamily. It wraps that family in a custom-fallback Typeface whose style
 * comes from the family's font nearest the requested style. Failures do not propagate: a font that
 * throws IOException is skipped, and any other exception or an empty result yields null. The
 * stream and best-font entry points throw at once.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * A compatibility layer for platform default font fallback.
 */
public final class FontFallbackTypefaceCompat extends BoxWriter {

    /**
     * Scores how far apart two styles are: each full 100 of weight difference adds 1, by integer
     * division, and a differing slant adds 2. For example, 700 italic against 400 upright gives
     * 300 / 100 + 2 = 5, and 450 against 400 with the same slant gives 0.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle targetFontStyle) {
        return Math.abs(fontStyle.getWeight() - targetFontStyle.getWeight()) / 100
                    + (fontStyle.getSlant() == targetFontStyle.getSlant() ? 0 : 2);
    }

    /**
     * Maps a Typeface style int to a target FontStyle, with bold giving weight 700 (else 400) and
     * italic giving italic slant (else upright), then scans the family for the lowest score. Style
     * 3, bold plus italic, targets 700 italic. Only a strictly smaller score replaces the current
     * pick, so the earliest font wins a tie.
     */
    public static Font findClosestFont(FontFamily fontFamily, int style) {
        final FontStyle targetStyle = new FontStyle(
                (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT
        );

        // Index 0 seeds the search; a FontFamily always holds at least one font, because its
        // builder requires one.
        Font closestFont = fontFamily.getFont(0);
        int minDistance = styleDistance(targetStyle, closestFont.getStyle());

        for (int i = 1; i < fontFamily.getSize(); ++i) {
            Font newFont = fontFamily.getFont(i);
            int newDistance = styleDistance(targetStyle, newFont.getStyle());
            if (newDistance < minDistance) {
                minDistance = newDistance;
                closestFont = newFont;
            }
        }

        return closestFont;
    }

    @Override
    public final Typeface createFromFontInfo(Context context, HandlerArray handlerArray,
                                          Resources resources, int style) {
        try {
            FontFamily.Builder fontFamilyBuilder = null;
            // Each entry becomes a Font from its resource id, with its own weight, slant,
            // collection index and variation settings.
            for (FontFileEntry handler : handlerArray.handlers) {
                try {
                    Font font = new Font.Builder(resources, handler.resourceId)
                            .setWeight(handler.weight)
                            .setSlant(handler.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(handler.ttcIndex)
                            .setFontVariationSettings(handler.variationSettings)
                            .build();
                    // The first font that builds creates the family builder and later ones are
                    // added to it, so entries that threw IOException are simply left out.
                    if (fontFamilyBuilder == null) {
                        fontFamilyBuilder = new FontFamily.Builder(font);
                    } else {
                        fontFamilyBuilder.addFont(font);
                    }
                } catch (IOException e) { /* do nothing */ }
            }
            // A null builder means no entry loaded, which includes an empty handler array, and the
            // method returns null.
            if (fontFamilyBuilder != null) {
                FontFamily fontFamily = fontFamilyBuilder.build();
                return new Typeface.CustomFallbackBuilder(fontFamily)
                        .setStyle(findClosestFont(fontFamily, style).getStyle())
                        .build();
            } else return null;
        } catch (Exception E) {
            // Any other failure, such as one from building the family or the Typeface, also ends
            // in null rather than an exception.
            return null;
        }
    }

    /**
     * Loads the single resource font and uses its own style; the style and path arguments are not
     * read.
     */
    @Override
    public final Typeface createFromResources(Context context, Resources resources, int resourceId,
                                        String path, int style) {
        try {
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily fontFamily = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamily)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception E) {
            return null;
        }
    }

    /**
     * Follows the same flow as createFromFontInfo, but opens each font read-only by URI through
     * the content resolver and sets no variation settings.
     */
    @Override
    public final Typeface createFromFontUriInfo(Context context, FontUriInfo[] fonts, int style) {
        final ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder fontFamilyBuilder = null;
            for (FontUriInfo font : fonts) {
                try (ParcelFileDescriptor parcel = resolver.openFileDescriptor(font.uri, "r", null)) {
                    // A null descriptor skips the entry, and try-with-resources closes each
                    // descriptor when its iteration ends, including on continue.
                    if (parcel == null) continue;
                    Font f = new Font.Builder(parcel)
                            .setWeight(font.weight)
                            .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.ttcIndex)
                            .build();
                    if (fontFamilyBuilder == null) {
                        fontFamilyBuilder = new FontFamily.Builder(f);
                    } else {
                        fontFamilyBuilder.addFont(f);
                    }
                } catch (IOException e) { /* do nothing */ }
            }
            if (fontFamilyBuilder != null) {
                FontFamily fontFamily = fontFamilyBuilder.build();
                return new Typeface.CustomFallbackBuilder(fontFamily)
                        .setStyle(findClosestFont(fontFamily, style).getStyle())
                        .build();
            } else return null;
        } catch (Exception E) {
            return null;
        }
    }

    /**
     * This entry point and findBestFont throw a RuntimeException on every call.
     */
    @Override
    public final Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final FontUriInfo findBestFont(FontUriInfo[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
