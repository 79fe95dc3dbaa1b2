/*
 * Supplies reusable three-argument composable lambdas, one per fixed index, for a load board,
 * offer buttons, a damage step, image components and swipeable list items. Each public static
 * instance is built with a distinct index from 0 to 29, and invoke switches on that index to pick
 * which content to emit. Every branch casts the first argument to the receiver scope it expects,
 * rejects a null receiver, reads the Number flags from the third argument, and tests those flag
 * bits before emitting anything. No state is shared between instances apart from the static
 * fields, and invoke always returns Unit.INSTANCE.
 */
package unnamed;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation._design_system.components.RevealDirection;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps.DamageStepKt;

import java.io.File;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

/**
 * Shared composable slot lambdas; each instance renders the content selected by its index.
 */
public final class ComposableSlot implements ThreeArgFunction {
    /**
     * Thirty shared instances, indices 0 through 29, each created once when the class loads so
     * callers can pass the same lambda object every time; the field name only labels the instance,
     * and the index alone decides what invoke emits.
     */
    public static final ComposableSlot arrowIconSlot = new ComposableSlot(0);
    public static final ComposableSlot originMarkerSlot = new ComposableSlot(1);
    public static final ComposableSlot destinationMarkerSlot = new ComposableSlot(2);
    public static final ComposableSlot cancelButtonSlot = new ComposableSlot(3);
    public static final ComposableSlot cancelButtonAltSlot = new ComposableSlot(4);
    public static final ComposableSlot negotiateButtonSlot = new ComposableSlot(5);
    public static final ComposableSlot changeOfferButtonSlot = new ComposableSlot(6);
    public static final ComposableSlot acceptOfferButtonSlot = new ComposableSlot(7);
    public static final ComposableSlot newOfferButtonSlot = new ComposableSlot(8);
    public static final ComposableSlot cancelTextButtonSlot = new ComposableSlot(9);
    public static final ComposableSlot warningImageSlot = new ComposableSlot(10);
    public static final ComposableSlot addDamageButtonSlot = new ComposableSlot(11);
    public static final ComposableSlot damageDescriptionSlot = new ComposableSlot(12);
    public static final ComposableSlot warningImageAltSlot = new ComposableSlot(13);
    public static final ComposableSlot warningIconSlot = new ComposableSlot(14);
    public static final ComposableSlot vehicleIconsSlot = new ComposableSlot(15);
    public static final ComposableSlot colorBoxSlot = new ComposableSlot(16);
    public static final ComposableSlot emptyContentSlot = new ComposableSlot(17);
    public static final ComposableSlot emptyContentAltSlot = new ComposableSlot(18);
    public static final ComposableSlot revealSwipeStartSlot = new ComposableSlot(19);
    public static final ComposableSlot swipeItemStartSlot = new ComposableSlot(20);
    public static final ComposableSlot swipeItemDeleteSlot = new ComposableSlot(21);
    public static final ComposableSlot revealSwipeEndSlot = new ComposableSlot(22);
    public static final ComposableSlot swipeItemEndSlot = new ComposableSlot(23);
    public static final ComposableSlot revealSwipeEndAltSlot = new ComposableSlot(24);
    public static final ComposableSlot revealSwipeEndAlt2Slot = new ComposableSlot(25);
    public static final ComposableSlot revealSwipeIconSlot = new ComposableSlot(26);
    public static final ComposableSlot revealSwipeIconAltSlot = new ComposableSlot(27);
    public static final ComposableSlot revealSwipeEndAlt3Slot = new ComposableSlot(28);
    public static final ComposableSlot swipeItemBothSlot = new ComposableSlot(29);
    /**
     * Fixed at construction and read only by the switch in invoke; values 0 to 28 select their own
     * case, while 29 and any other value, negative or larger, fall through to the default branch.
     */
    public final int index;

    /**
     * No range check is made here, so an instance built with, say, 42 is accepted and later
     * behaves exactly like swipeItemBothSlot through the default branch.
     */
    public ComposableSlot(int index) {
        this.index = index;
    }

    /**
     * Arguments arrive untyped: the receiver scope, the Composer, and an Integer-like flags value;
     * a wrong receiver type throws ClassCastException in the chosen case, and a null or non-Number
     * third argument fails when intValue is read.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // Read only by case 16, where it is ORed into the flags when g returns false, so the value
        // 2 matters only to that branch's bit tests.
        int unchangedBits = 2;
        // Shared by most branches as the starting modifier; case 0 reads
        // ModifierCompanion.INSTANCE directly, which is the same object.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Held once and returned after whichever branch runs, including the branches that emit
        // nothing.
        Unit unit = Unit.INSTANCE;
        // Every case ends in break, so exactly one branch runs per call and there is no
        // fall-through between neighbouring indices.
        switch (this.index) {
            case 0: {
                // The cast happens before the null check, so passing a scope of the wrong type
                // throws ClassCastException rather than the null-parameter error.
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                // Throws before any composer call when the receiver is null; the string is only
                // the parameter name reported in that error.
                Intrinsics.checkNotNullParameter(scope, "$this$LoadBoardSearchTextField");
                // Skip when the parameters are unchanged and the composer allows skipping
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // The modifier chain is built inside the else branch, so it is created only on
                    // passes where the flag test fails and content is actually emitted.
                    final Modifier size = androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.q(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 6, 0.0f, 11), 0.0f, 8, 1), 14);
                    // The painter comes from R.drawable.ic_arrow_thick and is passed with an empty
                    // string, the size modifier and ColorPalette.onPrimary; 3504 and 0 are passed
                    // unchanged as the trailing int arguments.
                    androidx.compose.material.n.b(ComposeHelpers.painterResource(R.drawable.ic_arrow_thick, composer, 6), "", size, ColorPalette.onPrimary, composer, 3504, 0);
                }
                break;
            }
            case 1: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$LoadBoardSearchTextField");
                // Mask 17 keeps bits 0 and 4, and only a result of 16 takes the first branch:
                // changed = 16 gives 16 and then D decides; changed = 17 gives 17 and changed = 0
                // gives 0, so both go straight to the else branch and emit content without
                // consulting D.
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // Cases 1 and 2 build the same modifier from u.n with 24 and a.m with 0 and
                    // the same ThemeColors.iconTint; they differ only in the drawable, so a size
                    // or tint change usually has to be made in both.
                    final Modifier size = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.u.n(modifier, 24), 0);
                    androidx.compose.material.n.b(ComposeHelpers.painterResource(R.drawable.ic_marker_origin, composer, 6), "", size, ThemeColors.iconTint, composer, 3504, 0);
                }
                break;
            }
            case 2: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$LoadBoardSearchTextField");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // Mirrors case 1 except for R.drawable.ic_marker_destination; keep the two
                    // modifier chains identical if both markers are meant to line up.
                    final Modifier size = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.u.n(modifier, 24), 0);
                    androidx.compose.material.n.b(ComposeHelpers.painterResource(R.drawable.ic_marker_destination, composer, 6), "", size, ThemeColors.iconTint, composer, 3504, 0);
                }
                break;
            }
            // Cases 3 and 4 are identical, both emitting the "Cancel" label with
            // ThemeColors.onSurface under a Button receiver, so editing one leaves the other
            // unchanged.
            case 3: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // A new TextStyle is created on every emitting pass, using ColorPalette.cloud
                    // and sp(12); all the button-label cases from 3 to 8 build the same style.
                    final TextStyle style = new TextStyle(ColorPalette.cloud, LoadboardFlags.sp(12), TextStyleDefaults.BASE, 0L, 5, 0L, 16744440);
                    // The label, the colour argument and the style are the only values that vary
                    // among these text calls; 390, 0 and 65530 are passed the same in cases 3 to
                    // 8.
                    androidx.compose.material.J.b("Cancel", null, ThemeColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                }
                break;
            }
            case 4: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final TextStyle style = new TextStyle(ColorPalette.cloud, LoadboardFlags.sp(12), TextStyleDefaults.BASE, 0L, 5, 0L, 16744440);
                    androidx.compose.material.J.b("Cancel", null, ThemeColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                }
                break;
            }
            // Cases 5, 6 and 8 check an OutlinedButton receiver name and pass
            // ColorPalette.onPrimary as the label colour, whereas cases 3, 4 and 7 check a Button
            // receiver name and pass ThemeColors.onSurface.
            case 5: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final TextStyle style = new TextStyle(ColorPalette.cloud, LoadboardFlags.sp(12), TextStyleDefaults.BASE, 0L, 5, 0L, 16744440);
                    androidx.compose.material.J.b("Negotiate", null, ColorPalette.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                }
                break;
            }
            case 6: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final TextStyle style = new TextStyle(ColorPalette.cloud, LoadboardFlags.sp(12), TextStyleDefaults.BASE, 0L, 5, 0L, 16744440);
                    androidx.compose.material.J.b("Change Offer", null, ColorPalette.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                }
                break;
            }
            // Same shape as case 3 with a different label; the receiver name and colour follow the
            // Button pattern, not the OutlinedButton one.
            case 7: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final TextStyle style = new TextStyle(ColorPalette.cloud, LoadboardFlags.sp(12), TextStyleDefaults.BASE, 0L, 5, 0L, 16744440);
                    androidx.compose.material.J.b("Accept Offer", null, ThemeColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                }
                break;
            }
            case 8: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final TextStyle style = new TextStyle(ColorPalette.cloud, LoadboardFlags.sp(12), TextStyleDefaults.BASE, 0L, 5, 0L, 16744440);
                    androidx.compose.material.J.b("New Offer", null, ColorPalette.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                }
                break;
            }
            // Case 9 differs from the other label cases: uppercase "CANCEL", a 14 sp style built
            // inline, and TextStyleDefaults.EMPHASIS in the sixth argument where those cases pass
            // null.
            case 9: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // The trailing ints differ from the 390 and 65530 of cases 3 to 8: 196998 is
                    // 390 plus 196608, and 65498 is 65530 minus 32; case 11, which also passes
                    // EMPHASIS in the sixth slot, uses these same two values.
                    androidx.compose.material.J.b("CANCEL", null, ColorPalette.onPrimary, 0L, null, TextStyleDefaults.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(ColorPalette.cloud, LoadboardFlags.sp(14), TextStyleDefaults.BASE, 0L, 5, 0L, 16744440), composer, 196998, 0, 65498);
                }
                break;
            }
            case 10: {
                // Cases 10, 13, 14 and 15 expect an ImageComponentScope receiver instead of a
                // RowScope, so they must only be handed to callers that supply that scope.
                final ImageComponentScope scope = (ImageComponentScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$rememberImageComponent");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    ComposeHelpers.painterResource(R.drawable.warning, composer, 6);
                    ComposeHelpers.painterResource(2131231595, composer, 6);
                }
                break;
            }
            // Case 11 emits three pieces in call order, label, spacer, then icon; because the
            // receiver is a RowScope, moving these calls changes their order in the row.
            case 11: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // This style differs from the other label cases by using ColorPalette.error
                    // and sp(15) instead of ColorPalette.cloud and sp(12).
                    final TextStyle style = new TextStyle(ColorPalette.error, LoadboardFlags.sp(15), TextStyleDefaults.BASE, 0L, 5, 0L, 16744440);
                    androidx.compose.material.J.b("ADD DAMAGE", null, ColorPalette.onPrimary, 0L, null, TextStyleDefaults.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196998, 0, 65498);
                    // The spacer width comes from u.r applied to the shared modifier with 10,
                    // placed between the "ADD DAMAGE" text and the plus icon.
                    ComposeHelpers.Spacer(composer, androidx.compose.foundation.layout.u.r(modifier, 10));
                    // The plus icon is sized through u.n with 14 and tinted
                    // ColorPalette.onPrimary, matching the label colour passed just above.
                    final Modifier size = androidx.compose.foundation.layout.u.n(modifier, 14);
                    androidx.compose.material.n.b(ComposeHelpers.painterResource(R.drawable.ic_plus, composer, 6), "", size, ColorPalette.onPrimary, composer, 3504, 0);
                }
                break;
            }
            case 12: {
                // Case 12 expects a ToolbarScope receiver and reports the name
                // "$this$TabletableFullSizeLayout" if it is null.
                final ToolbarScope scope = (ToolbarScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TabletableFullSizeLayout");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // The composer is cast once and reused because every call in this branch needs
                    // the concrete type.
                    final androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    // Each callback is remembered in its own replaceable group
                    composerImpl.W(1849434622);
                    // A new ValueCallback(8) is made and passed to g0 only when M returned the
                    // EMPTY marker; otherwise whatever M returned is reused and cast to Function1,
                    // so a value of another type there throws ClassCastException.
                    Object firstSlot = composerImpl.M();
                    // The same EMPTY reference is compared against all four lookups in this
                    // branch, so it is read once.
                    final EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (firstSlot == empty) {
                        firstSlot = new ValueCallback(8);
                        composerImpl.g0(firstSlot);
                    }
                    final Function1 firstCallback = (Function1) firstSlot;
                    // Closes the first group before the action lookup starts; the W and q calls
                    // must stay paired in this order.
                    composerImpl.q(false);
                    final File file = new File("");
                    composerImpl.W(1849434622);
                    // Follows the same EMPTY test as the first lookup, but builds an
                    // ActionCallback(9) and casts the result to Function0, since DamageStep takes
                    // the action in a different parameter position.
                    Object actionSlot = composerImpl.M();
                    if (actionSlot == empty) {
                        actionSlot = new ActionCallback(9);
                        composerImpl.g0(actionSlot);
                    }
                    final Function0 action = (Function0) actionSlot;
                    // The second and third lookups go through ComposerGroups.endThenStartGroup
                    // with false and the same key instead of separate q and W calls; its return
                    // value is tested against EMPTY just as M's was.
                    Object secondSlot = ComposerGroups.endThenStartGroup(composerImpl, false, 1849434622);
                    if (secondSlot == empty) {
                        // ValueCallback(9) and ActionCallback(9) share the number 9 but are
                        // different classes held in different lookups, so they do not replace each
                        // other.
                        secondSlot = new ValueCallback(9);
                        composerImpl.g0(secondSlot);
                    }
                    final Function1 secondCallback = (Function1) secondSlot;
                    // All four lookups use the key 1849434622 and differ only by their position,
                    // so adding, removing or reordering one changes which stored callback each
                    // later lookup receives.
                    Object thirdSlot = ComposerGroups.endThenStartGroup(composerImpl, false, 1849434622);
                    if (thirdSlot == empty) {
                        thirdSlot = new ValueCallback(10);
                        composerImpl.g0(thirdSlot);
                    }
                    final Function1 thirdCallback = (Function1) thirdSlot;
                    // Closes the last open group before DamageStep is called, so the four lookups
                    // stay separate from whatever DamageStep emits.
                    composerImpl.q(false);
                    // DamageStep receives the callbacks by position: first callback, then the
                    // file, then the action, then the second and third callbacks; swapping two
                    // Function1 arguments would compile but wire the wrong callbacks, and 224310
                    // is passed through unchanged.
                    DamageStepKt.DamageStep("Description", firstCallback, file, action, secondCallback, thirdCallback, composerImpl, 224310);
                }
                break;
            }
            case 13: {
                // Case 13 repeats case 10, including the receiver check and both resource lookups.
                final ImageComponentScope scope = (ImageComponentScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$rememberImageComponent");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    ComposeHelpers.painterResource(R.drawable.warning, composer, 6);
                    ComposeHelpers.painterResource(2131231595, composer, 6);
                }
                break;
            }
            case 14: {
                // Case 14 looks up only R.drawable.warning, one lookup fewer than cases 10 and 13.
                final ImageComponentScope scope = (ImageComponentScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$rememberImageComponent");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    ComposeHelpers.painterResource(R.drawable.warning, composer, 6);
                }
                break;
            }
            case 15: {
                // Case 15 looks up R.drawable.ic_vehicle_2 twice in a row, both times with flag 6.
                final ImageComponentScope scope = (ImageComponentScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$rememberImageComponent");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    ComposeHelpers.painterResource(R.drawable.ic_vehicle_2, composer, 6);
                    ComposeHelpers.painterResource(R.drawable.ic_vehicle_2, composer, 6);
                }
                break;
            }
            case 16: {
                // Case 16 is the only branch whose first argument is an OutlineCreator rather than
                // a scope, and the only one that adjusts its flags before testing them, which is
                // why changed is not final here.
                final OutlineCreator outline = (OutlineCreator) scopeObject;
                final Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(outline, "it");
                // g is consulted only when bits 1 and 2 are both clear: for incoming changed = 16,
                // a true result gives 16 | 4 = 20 and a false result gives 16 | 2 = 18; for
                // incoming 4, g is skipped and changed stays 4.
                if ((changed & 0x6) == 0x0) {
                    changed |= ((androidx.compose.runtime.d) composer).g(outline) ? 4 : unchangedBits;
                }
                // Mask 0x13 keeps bits 0, 1 and 4: 18 & 0x13 = 0x12 so D is consulted, while 20 &
                // 0x13 = 0x10 and 4 & 0x13 = 0, so both of those go straight to the Surface call.
                if ((changed & 0x13) == 0x12 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // The shift copies bits 1 to 3 of changed into bits 4 to 6: changed = 20 gives
                    // 160 & 0x70 = 0x20, which is ORed with 0x180186; outline goes in as the
                    // second argument, and the colour comes from ColorFactory.fromArgb with the
                    // literal shown.
                    LoadboardFlags.Surface(androidx.compose.foundation.layout.u.i(androidx.compose.foundation.layout.u.c, 80), outline, ColorFactory.fromArgb(4285039262L), 0L, null, 0.0f, ComposableSingletons.outlineContent, composer, changed << 3 & 0x70 | 0x180186, 56);
                }
                break;
            }
            // Cases 17 and 18 have no else branch, so apart from the receiver check and the flag
            // test they emit nothing; mask 0x11 and 0x10 are the same 17 and 16 used by the other
            // cases.
            case 17: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // When this test fails nothing further happens, so the branch contributes no
                // content whether or not Q is reached.
                if ((changed & 0x11) == 0x10 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                break;
            }
            case 18: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "<this>");
                if ((changed & 0x11) == 0x10 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                break;
            }
            case 19: {
                // Cases 19, 26 and 27 are identical: CollectionExtensionsKt.deleteIcon with an
                // explicit ThemeColors.onSurface colour and trailing ints 3504 and 0.
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$RevealSwipe");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // The same padding, a.o on the shared modifier with 25, 0.0f and 2, is built
                    // in every RevealSwipe case from 19 to 28, so a spacing change has to be
                    // repeated in each one.
                    final Modifier padding = androidx.compose.foundation.layout.a.o(modifier, 25, 0.0f, 2);
                    androidx.compose.material.n.a(CollectionExtensionsKt.deleteIcon(), padding, ThemeColors.onSurface, composer, 3504, 0);
                }
                break;
            }
            case 20: {
                // Cases 20, 23, 24 and 28 are identical: LoadboardFlags.revealIcon with colour 0L
                // and trailing ints 432 and 8, unlike the delete-icon cases, which pass a colour
                // and end with 3504 and 0.
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$RevealSwipe");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final Modifier padding = androidx.compose.foundation.layout.a.o(modifier, 25, 0.0f, 2);
                    androidx.compose.material.n.a(LoadboardFlags.revealIcon(), padding, 0L, composer, 432, 8);
                }
                break;
            }
            case 21: {
                // Cases 21, 22, 25 and the default expect a LazyItemScope receiver and call
                // swipeItem; they differ in the reveal directions, the two optional strings, the
                // three singleton slots and some of the int arguments.
                final LazyItemScope scope = (LazyItemScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // Case 21 passes a single StartToEnd direction through
                    // Intrinsics.singleDirection together with the startSwipe singletons, with
                    // null in the third and fifth positions.
                    CollectionExtensionsKt.swipeItem(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.u.d(modifier, 1.0f), 0.0f, 5, 1), false, null, null, null, null, false, false, false, null, null, 0.0f, 0.0f, Intrinsics.singleDirection(RevealDirection.StartToEnd), 0L, null, 0.0f, 0L, 0L, 0L, null, null, ComposableSingletons.startSwipeAction, ComposableSingletons.startSwipeIcon, ComposableSingletons.startSwipeLabel, composer, 199686, 24576, 224256, 8372182);
                }
                break;
            }
            case 22: {
                final LazyItemScope scope = (LazyItemScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // The full-width padded modifier is the same chain used inline by cases 21, 25
                    // and the default; this case only stores it in a local first.
                    final Modifier padding = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.u.d(modifier, 1.0f), 0.0f, 5, 1);
                    // Case 22 is the only swipeItem caller that fills the third and fifth
                    // positions, with "Delete entry" and "Mark as favorite"; the direction array
                    // lists StartToEnd before EndToStart.
                    CollectionExtensionsKt.swipeItem(padding, false, "Delete entry", null, "Mark as favorite", null, false, false, false, null, null, 0.0f, 0.0f, ArrayUtils.asRevealDirections(new RevealDirection[] { RevealDirection.StartToEnd, RevealDirection.EndToStart }), 0L, null, 0.0f, 0L, 0L, 0L, null, null, ComposableSingletons.deleteEntryAction, ComposableSingletons.deleteEntryIcon, ComposableSingletons.deleteEntryLabel, composer, 199686, 24576, 224256, 8372182);
                }
                break;
            }
            case 23: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$RevealSwipe");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final Modifier padding = androidx.compose.foundation.layout.a.o(modifier, 25, 0.0f, 2);
                    androidx.compose.material.n.a(LoadboardFlags.revealIcon(), padding, 0L, composer, 432, 8);
                }
                break;
            }
            case 24: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$RevealSwipe");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final Modifier padding = androidx.compose.foundation.layout.a.o(modifier, 25, 0.0f, 2);
                    androidx.compose.material.n.a(LoadboardFlags.revealIcon(), padding, 0L, composer, 432, 8);
                }
                break;
            }
            case 25: {
                final LazyItemScope scope = (LazyItemScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // Case 25 is case 21 with EndToStart and the endSwipe singletons, but its
                    // first and last int arguments also change, to 805506054 and 8371670, so
                    // copying case 21 while changing only the direction would not reproduce it.
                    CollectionExtensionsKt.swipeItem(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.u.d(modifier, 1.0f), 0.0f, 5, 1), false, null, null, null, null, false, false, false, null, null, 0.0f, 0.0f, Intrinsics.singleDirection(RevealDirection.EndToStart), 0L, null, 0.0f, 0L, 0L, 0L, null, null, ComposableSingletons.endSwipeAction, ComposableSingletons.endSwipeIcon, ComposableSingletons.endSwipeLabel, composer, 805506054, 24576, 224256, 8371670);
                }
                break;
            }
            case 26: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$RevealSwipe");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final Modifier padding = androidx.compose.foundation.layout.a.o(modifier, 25, 0.0f, 2);
                    androidx.compose.material.n.a(CollectionExtensionsKt.deleteIcon(), padding, ThemeColors.onSurface, composer, 3504, 0);
                }
                break;
            }
            case 27: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$RevealSwipe");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final Modifier padding = androidx.compose.foundation.layout.a.o(modifier, 25, 0.0f, 2);
                    androidx.compose.material.n.a(CollectionExtensionsKt.deleteIcon(), padding, ThemeColors.onSurface, composer, 3504, 0);
                }
                break;
            }
            case 28: {
                final RowScope scope = (RowScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$RevealSwipe");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    final Modifier padding = androidx.compose.foundation.layout.a.o(modifier, 25, 0.0f, 2);
                    androidx.compose.material.n.a(LoadboardFlags.revealIcon(), padding, 0L, composer, 432, 8);
                }
                break;
            }
            // Reached by index 29 and by any index outside 0 to 28, so an out-of-range instance
            // needs a LazyItemScope receiver, or the cast throws.
            default: {
                final LazyItemScope scope = (LazyItemScope) scopeObject;
                final Composer composer = (Composer) composerObject;
                final int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                }
                else {
                    // Both directions as in case 22 but with null strings, the bothSwipe
                    // singletons, and its own first and last ints, 113445894 and 8371798.
                    CollectionExtensionsKt.swipeItem(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.u.d(modifier, 1.0f), 0.0f, 5, 1), false, null, null, null, null, false, false, false, null, null, 0.0f, 0.0f, ArrayUtils.asRevealDirections(new RevealDirection[] { RevealDirection.StartToEnd, RevealDirection.EndToStart }), 0L, null, 0.0f, 0L, 0L, 0L, null, null, ComposableSingletons.bothSwipeAction, ComposableSingletons.bothSwipeIcon, ComposableSingletons.bothSwipeLabel, composer, 113445894, 24576, 224256, 8371798);
                }
                break;
            }
        }
        // Every branch, including 17 and 18, which emit nothing, ends here, so callers always
        // receive Unit.INSTANCE and cannot tell from the result which case ran.
        return unit;
    }
}
