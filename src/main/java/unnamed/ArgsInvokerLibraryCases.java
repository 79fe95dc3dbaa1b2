// Left out of the build: cases of ArgsInvoker that no code creates. Kind 2 is the restart of UiConfigurator's
// preview dialog (library code merged in by the shrinker; only UiConfigurator creates it); kind 13 is the
// decompiled restart of SingleImagePreviewActivity.BackButton, which the Kotlin Compose compiler makes itself.
package unnamed;

final class ArgsInvokerLibraryCases {
    static Object invoke(int kind, Object obj, Object obj2, Object obj3, Object kotlinUnit) {
        switch (kind) {
            case 2:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ((UiConfigurator) obj3).showPreviewDialog(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlinUnit;
            case 13:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int initialIndex = SingleImagePreviewActivity.initialIndex;
                ((SingleImagePreviewActivity) obj3).BackButton(composer5, RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlinUnit;
        }
        return kotlinUnit;
    }
}
