/*
 * Captures every argument of one map-drawing call so the call can be replayed later. invoke takes
 * a composer handle and an Integer, calls Logger3.drawMap with the stored arguments, that composer
 * and three flag words, then returns Kotlin's Unit instance. Both switch branches do the same
 * thing, so the selector does not change the outcome.
 */
package unnamed;

public final class MapComposableInvoker implements BinaryFunction {
    public final com.google.maps.android.compose.a cameraPositionState;
    public final int changedBits;
    public final int changedBits2;
    public final int changedBits3;
    public final LocationSourceRef locationSource;
    public final UnaryFunction mapClickListener;
    public final androidx.compose.runtime.internal.a mapContent;
    public final NullaryFunction mapLoadedListener;
    public final NullaryFunction mapProperties;
    public final MapStyleSpec mapStyle;
    public final MapUiConfig mapUiSettings;
    public final Modifier2 modifier;
    public final int switchIndex;
    public final ColorSchemeSpec mapColorScheme;

    /**
     * The last four ints are the three flag words followed by the switch selector. Every other
     * argument is stored and forwarded to drawMap in the order given here.
     */
    public MapComposableInvoker(Modifier2 modifier, com.google.maps.android.compose.a cameraPositionState, NullaryFunction mapProperties, MapUiConfig mapUiSettings, LocationSourceRef locationSource, MapStyleSpec mapStyle, UnaryFunction mapClickListener, NullaryFunction mapLoadedListener, ColorSchemeSpec mapColorScheme, androidx.compose.runtime.internal.a mapContent, int i, int i2, int i3, int i4) {
        this.switchIndex = i4;
        this.modifier = modifier;
        this.cameraPositionState = cameraPositionState;
        this.mapProperties = mapProperties;
        this.mapUiSettings = mapUiSettings;
        this.locationSource = locationSource;
        this.mapStyle = mapStyle;
        this.mapClickListener = mapClickListener;
        this.mapLoadedListener = mapLoadedListener;
        this.mapColorScheme = mapColorScheme;
        this.mapContent = mapContent;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.changedBits3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the first flag word is set before adjustFlags, so a stored 6 is passed
                // in as 7 while a stored 7 stays 7. The second word is adjusted as stored, and the
                // third is forwarded untouched.
                int adjusted = BundleUtils.adjustFlags(this.changedBits | 1);
                int adjusted2 = BundleUtils.adjustFlags(this.changedBits2);
                int i = this.changedBits3;
                Logger3.drawMap(this.modifier, this.cameraPositionState, this.mapProperties, this.mapUiSettings, this.locationSource, this.mapStyle, this.mapClickListener, this.mapLoadedListener, this.mapColorScheme, this.mapContent, (ComposerHandle) obj, adjusted, adjusted2, i);
                return KotlinUnit.instance;
            // Repeats case 0 step for step, so every selector value draws the map the same way.
            default:
                int intValue2 = ((Integer) obj2).intValue();
                int adjusted3 = BundleUtils.adjustFlags(this.changedBits | 1);
                int adjusted4 = BundleUtils.adjustFlags(this.changedBits2);
                int i2 = this.changedBits3;
                Logger3.drawMap(this.modifier, this.cameraPositionState, this.mapProperties, this.mapUiSettings, this.locationSource, this.mapStyle, this.mapClickListener, this.mapLoadedListener, this.mapColorScheme, this.mapContent, (ComposerHandle) obj, adjusted3, adjusted4, i2);
                return KotlinUnit.instance;
        }
    }
}
