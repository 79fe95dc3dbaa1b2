/*
 * Builds a Compose layout for one trip: a column holding a header row with the trip name and an
 * optional outlined button, an order-count line, a picked-up row, and a delivered row ending in a
 * flag icon and the formatted creation time. A full-width button sits at the bottom. trip feeds
 * every text and the bottom callback, and navigator backs the header button. onLoadClick is
 * wrapped for the bottom button, and dateFormat formats the creation time. Each layout node is
 * opened by the same fixed call sequence and paired with a later q(true), so the calls must keep
 * their order for the rows to nest inside the column.
 */
package unnamed;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Trip;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TripSummaryContent implements Function2 {
    public final Trip trip;
    public final Function1 onLoadClick;
    /**
     * When false, the header row emits neither the outlined button nor its NavigatorCallback.
     */
    public final boolean showAction;
    public final ScreenNavigator navigator;
    /**
     * Used only for the creation time shown at the end of the delivered row.
     */
    public final SimpleDateFormat dateFormat;

    public TripSummaryContent(Trip trip, Function1 onLoadClick, boolean showAction, ScreenNavigator navigator, SimpleDateFormat dateFormat) {
        this.trip = trip;
        this.onLoadClick = onLoadClick;
        this.showAction = showAction;
        this.navigator = navigator;
        this.dateFormat = dateFormat;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number; anything else fails these casts with
        // ClassCastException.
        Composer composer = (Composer) p1;
        int mask = ((Number) p2).intValue();
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        // When the low two bits of mask equal 2 and D() reports true, Q() is called and Unit is
        // returned before any layout is built; for example mask 6 (binary 110) has low bits 2,
        // while mask 3 does not.
        if ((mask & 3) == 2 && composerImpl.D()) {
            composerImpl.Q();
            return Unit.INSTANCE;
        }
        ModifierCompanion rootModifier = ModifierCompanion.INSTANCE;
        // The column's modifier applies a.m with 16 to u.c, while rootModifier stays the common
        // base that every later child modifier starts from.
        Modifier outerModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.u.c, 16);
        androidx.compose.foundation.layout.j colPolicy = ColumnLayout.column(androidx.compose.foundation.layout.c.c, Alignments.start, composer, 0);
        // compositeKeyHash and locals are read before the node is opened so the setter calls below
        // can write and compare them; the same read, open, set sequence repeats for each row.
        int compositeKeyHash = composerImpl.P;
        CompositionLocals locals = composerImpl.n();
        Modifier combinedOuter = androidx.compose.ui.b.c(composer, outerModifier);
        UiNodeOwner.companion.getClass();
        Function0 constructor = androidx.compose.ui.node.d.b;
        // If O is true a node is built from constructor via m(); otherwise j0() is called, and
        // both paths continue into the same n(...) setters.
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, colPolicy);
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals);
        Function2 hashSetter = androidx.compose.ui.node.d.j;
        // The hash setter runs only when O is true or the value from M() differs from
        // compositeKeyHash, so an unchanged hash skips the write.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
            MessageBuilder.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, hashSetter);
        }
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, combinedOuter);
        VerticalAlignment verticalCenter = Alignments.centerVertically;
        SheetStateOwner horizontalStart = androidx.compose.foundation.layout.c.a;
        androidx.compose.foundation.layout.t rowPolicy = RowLayout.row(horizontalStart, verticalCenter, composer, 48);
        compositeKeyHash = composerImpl.P;
        locals = composerImpl.n();
        Modifier combinedRow = androidx.compose.ui.b.c(composer, rootModifier);
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, rowPolicy);
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
            MessageBuilder.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, hashSetter);
        }
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, combinedRow);
        RowItemScope rowScope = RowItemScope.instance;
        Trip trip = this.trip;
        String tripName = trip.getName();
        TextStyle labelStyle = TextStyles.labelStyle();
        TextStyleDefaults fontWeight = TextStyleDefaults.defaultStyle;
        long baseColor = ColorUtils2.primary;
        androidx.compose.material.J.b(tripName, null, baseColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196992, 0, 65498);
        // A spacer weighted 1.0 with fill enabled takes the leftover width, pushing the optional
        // button to the row's end.
        Preconditions2.spacer(composer, rowScope.weight(rootModifier, 1.0F, true));
        composerImpl.W(-882102488);
        EmptyMarker emptySlot = ComposerCompanion.empty;
        if (showAction) {
            composerImpl.W(5004770);
            // If M() returns the empty marker, a new NavigatorCallback is built and passed to
            // g0(); otherwise the value M() returned is reused as the callback.
            Object existingCallback = composerImpl.M();
            if (existingCallback == emptySlot) {
                existingCallback = new NavigatorCallback(navigator, 23);
                composerImpl.g0(existingCallback);
            }
            Function0 navigateCallback = (Function0) existingCallback;
            composerImpl.q(false);
            Modifier button = androidx.compose.foundation.layout.a.m(SyncLogger.border(androidx.compose.foundation.layout.u.n(rootModifier, 32), 1, ColorPalette.outline, ShapeFactory.defaultShape), 8);
            androidx.compose.material.m.a(navigateCallback, button, false, null, ComposableSingletons.iconButtonContent, composer, 24582, 12);
        }
        // q(false) sits outside the if so the group opened by W(-882102488) is paired whether or
        // not showAction is true; q(true) then pairs with the header row's opening.
        composerImpl.q(false);
        composerImpl.q(true);
        Preconditions2.spacer(composer, androidx.compose.foundation.layout.u.f(rootModifier, 2));
        // Counts every load regardless of status, so 3 loads give "3 Orders" and none give "0
        // Orders".
        String subtitle = trip.getLoads().size() + " Orders";
        TextStyle style = TextStyles.bodySmallStyle();
        long textColor = ColorPalette.textPrimary;
        androidx.compose.material.J.b(subtitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
        Preconditions2.spacer(composer, androidx.compose.foundation.layout.u.f(rootModifier, 14));
        androidx.compose.foundation.layout.t rowPolicy2 = RowLayout.row(horizontalStart, verticalCenter, composer, 48);
        compositeKeyHash = composerImpl.P;
        locals = composerImpl.n();
        Modifier combinedRow2 = androidx.compose.ui.b.c(composer, rootModifier);
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, rowPolicy2);
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
            MessageBuilder.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, hashSetter);
        }
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, combinedRow2);
        float paddingValue = 12;
        Modifier paddedModifier = androidx.compose.foundation.layout.u.n(rootModifier, paddingValue);
        long surfaceColorInt = ColorPalette.surfaceColor;
        CornerShape baseOutlineColor = ShapeFactory.defaultShape;
        Modifier filledModifier = androidx.compose.foundation.c.e(paddedModifier, surfaceColorInt, baseOutlineColor);
        float itemPadding = 4;
        Modifier paddedModifier2 = androidx.compose.foundation.layout.a.m(filledModifier, itemPadding);
        // Picked-up status icon, tinted with ColorUtils2.success over the surfaceColor background.
        IconPainter styleReference = Preconditions2.painterResource(R.drawable.ic_check_purple, composer, 6);
        long statusColor1 = ColorUtils2.success;
        androidx.compose.foundation.c.b(styleReference, "", paddedModifier2, null, null, 0.0F, DialogFactory.tint(statusColor1), composer, 1572912, 56);
        Preconditions2.spacer(composer, androidx.compose.foundation.layout.u.r(rootModifier, itemPadding));
        // Builds "<n>x Picked Up," as two spans: the count in textColor and the label in
        // baseColor, so 2 picked-up loads give "2x Picked Up,". Each pushSpan returns an index
        // that popTo restores in a finally block, so the span stack is unwound even if appendText
        // throws.
        AnnotatedTextBuilder pickedAnnotated = new AnnotatedTextBuilder();
        int pickedAnnotatedOuter = pickedAnnotated.pushSpan(new SpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            pickedAnnotated.appendText(trip.getLoadsByStatus(Trip.Load.Status.PICKED_UP).size() + "x");
        } finally {
            pickedAnnotated.popTo(pickedAnnotatedOuter);
        }
        pickedAnnotated.appendText(" ");
        int pickedStatusIndex = pickedAnnotated.pushSpan(new SpanStyle(baseColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            pickedAnnotated.appendText("Picked Up,");
        } finally {
            pickedAnnotated.popTo(pickedStatusIndex);
        }
        androidx.compose.material.J.c(pickedAnnotated.build(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyles.bodySmallStyle(), composer, 0, 0, 131070);
        // Pairs with the picked-up row's opening, making the delivered row below a sibling in the
        // column rather than a child of this row.
        composerImpl.q(true);
        Preconditions2.spacer(composer, androidx.compose.foundation.layout.u.f(rootModifier, 8));
        androidx.compose.foundation.layout.t rowPolicy3 = RowLayout.row(horizontalStart, verticalCenter, composer, 48);
        compositeKeyHash = composerImpl.P;
        locals = composerImpl.n();
        Modifier combinedRow3 = androidx.compose.ui.b.c(composer, rootModifier);
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, rowPolicy3);
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
            MessageBuilder.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, hashSetter);
        }
        androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, combinedRow3);
        // Same icon and tint as the picked-up row, but the background uses ColorPalette.outline
        // instead of surfaceColor.
        Modifier paddedModifier4 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(rootModifier, paddingValue), ColorPalette.outline, baseOutlineColor), itemPadding);
        IconPainter deliveredPainter = Preconditions2.painterResource(R.drawable.ic_check_purple, composer, 6);
        androidx.compose.foundation.c.b(deliveredPainter, "", paddedModifier4, null, null, 0.0F, DialogFactory.tint(statusColor1), composer, 1572912, 56);
        Preconditions2.spacer(composer, androidx.compose.foundation.layout.u.r(rootModifier, itemPadding));
        AnnotatedTextBuilder deliveredAnnotated = new AnnotatedTextBuilder();
        int deliveredCountIndex = deliveredAnnotated.pushSpan(new SpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            deliveredAnnotated.appendText(trip.getLoadsByStatus(Trip.Load.Status.DELIVERED).size() + "x");
        } finally {
            deliveredAnnotated.popTo(deliveredCountIndex);
        }
        deliveredAnnotated.appendText(" ");
        // Alias of baseColor, reused for both the "Delivered" label and the formatted date.
        long deliveredTextColor = baseColor;
        int deliveredStatusIndex = deliveredAnnotated.pushSpan(new SpanStyle(deliveredTextColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            deliveredAnnotated.appendText("Delivered");
        } finally {
            deliveredAnnotated.popTo(deliveredStatusIndex);
        }
        androidx.compose.material.J.c(deliveredAnnotated.build(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyles.bodySmallStyle(), composer, 0, 0, 131070);
        // A second weighted spacer pushes the flag icon and date to the end of the delivered row.
        Preconditions2.spacer(composer, rowScope.weight(rootModifier, 1.0F, true));
        Modifier flagModifier = androidx.compose.foundation.layout.u.f(rootModifier, paddingValue);
        androidx.compose.foundation.c.b(Preconditions2.painterResource(R.drawable.ic_flag, composer, 6), "", flagModifier, null, null, 0.0F, null, composer, 432, 120);
        Preconditions2.spacer(composer, androidx.compose.foundation.layout.u.r(rootModifier, itemPadding));
        Date createTime = trip.getCreateTimeParsed();
        // Formats the Date from getCreateTimeParsed with the caller's formatter; the check
        // enforces that the result is non-null before it is passed on.
        String formattedDate = dateFormat.format(createTime);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
        androidx.compose.material.J.b(formattedDate, null, deliveredTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composer, 384, 0, 65530);
        // Pairs with the delivered row's opening; later children belong to the outer column again.
        composerImpl.q(true);
        Preconditions2.spacer(composer, androidx.compose.foundation.layout.u.f(rootModifier, 24));
        // Bottom button styling comes from ButtonDefaults with zero elevation, colors based on
        // ColorPalette.buttonColor, and a shape rounded by 4.
        InputContentContainer buttonElevation = ButtonDefaults.elevation(0, composer, 6, 30);
        Modifier fillHeightModifier = androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.u.d(rootModifier, 1.0F), 32);
        LongRect buttonColors = ButtonDefaults.colors(ColorPalette.buttonColor, composer, 6, 14);
        CornerShape buttonShape = ShapeFactory.rounded(itemPadding);
        composerImpl.W(-1633490746);
        Function1 onLoadClick = this.onLoadClick;
        // The non-short-circuit | makes both g(onLoadClick) and i(trip) run on every pass; the
        // callback is rebuilt when either reports true or when the slot still holds the empty
        // marker.
        boolean shouldShowAction2 = composerImpl.g(onLoadClick) | composerImpl.i(trip);
        Object loadClickCallback = composerImpl.M();
        if (shouldShowAction2 || loadClickCallback == emptySlot) {
            // TaskRunner receives 25 along with onLoadClick and trip, and the result is cast to
            // the Function0 passed to b.a.
            loadClickCallback = new TaskRunner(25, onLoadClick, trip);
            composerImpl.g0(loadClickCallback);
        }
        Function0 loadCallback = (Function0) loadClickCallback;
        composerImpl.q(false);
        androidx.compose.material.b.a(loadCallback, fillHeightModifier, false, null, buttonElevation, buttonShape, null, buttonColors, null, ComposableSingletons.buttonContent, composer, 805306416, 332);
        // The final q(true) pairs with the outer column's opening, after which Unit is returned.
        composerImpl.q(true);
        return Unit.INSTANCE;
    }
}
