/*
 * Function3 for a text field that receives the inner text field, a composer and a change mask. It
 * passes the stored text, style, colors, interaction source and wrapper, plus zero padding, to the
 * a call on D.a. When the masked flags equal 18 and the composer's D returns true, it calls Q
 * instead.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.LoadBoardSearchTextField$EnabledType;

public final class SearchTextFieldContent implements Function3 {
    public final TextStyle $textStyle;
    public final boolean $enabled;
    public final TextFieldColors $colors;
    public final Function2 $innerTextFieldWrapper;
    public final LoadBoardSearchTextField$EnabledType $enabledType;
    public final String $text;
    public final InteractionSource $interactionSource;

    public SearchTextFieldContent(LoadBoardSearchTextField$EnabledType loadBoardSearchTextField$EnabledType, String str, boolean z, TextStyle textStyle, TextFieldColors textFieldColors, Function2 function2, InteractionSource interactionSource) {
        this.$enabledType = loadBoardSearchTextField$EnabledType;
        this.$text = str;
        this.$enabled = z;
        this.$textStyle = textStyle;
        this.$colors = textFieldColors;
        this.$innerTextFieldWrapper = function2;
        this.$interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        Function2 innerTextField = (Function2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When the bits in mask 6 are clear, the composer's i result on innerTextField adds 4 if
        // true or 2 if false. Starting from 0, the mask becomes 4 or 2, neither of which passes
        // the 18 test below, so the body runs.
        if ((iIntValue & 6) == 0) {
            if (((androidx.compose.runtime.d) composer).i(innerTextField)) {
                i = 4;
            } else {
                i = 2;
            }
            iIntValue |= i;
        }
        if ((iIntValue & 19) != 18 || !((androidx.compose.runtime.d) composer).D()) {
            androidx.compose.material.D decorationBox = androidx.compose.material.D.a;
            LoadBoardSearchTextField$EnabledType loadBoardSearchTextField$EnabledType = this.$enabledType;
            int[] iArr = EnabledTypeWhenMappings.$SwitchMap$com$mdg$epod$module_presentation$feature$LOADBOARD$_components$LoadBoardSearchTextField$EnabledType;
            boolean z = true;
            // The enabled-state argument is true only when the switch map gives 1 for the ordinal
            // of enabledType.
            if (iArr[loadBoardSearchTextField$EnabledType.ordinal()] != 1) {
                z = false;
            }
            float f = 0;
            // Shifting by 3 and masking with 112 moves mask bits 1 to 3 up to bits 4 to 6, so 4
            // becomes 32.
            decorationBox.a(this.$text, innerTextField, z, this.$enabled, this.$textStyle, this.$colors, false, null, this.$innerTextFieldWrapper, null, null, null, this.$interactionSource, new EdgePadding(f, f, f, f), composer, (iIntValue << 3) & 112 | 0x30c00000, 27654, 2048);
        } else {
            ((androidx.compose.runtime.d) composer).Q();
        }
        return KotlinUnit.INSTANCE;
    }
}
