/*
 * Runs one of eight composable bodies, picked by MyLifecycleScreen, using the two objects captured
 * at construction: a capture session starter, a map node that copies map parameters onto a map, an
 * Apply text button, a themed bookmarked list, a posting's trailer, payment and condition summary,
 * a view of two lists, an order status header and a vehicle card. Every body first tests the low
 * bits of changedArg and returns early after composerImpl.Q() when D() is true. Bodies that build
 * callbacks reuse the object from composerImpl.M() and build a new one only when an input changed
 * or the slot holds the ComposerEmpty.MyLifecycleScreen sentinel. Each body returns
 * KotlinUnit.MyLifecycleScreen when it completes.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.LayoutDirection;

import cars.ship.epod.mobile.R;

import com.google.maps.android.compose.MapType;
import com.google.maps.android.compose.MapUpdaterKt$MapUpdater$lambda$1$$inlined$ComposeNode$1;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.BookmarkedListContent;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarkedFragment;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class ComposeLambda2 implements ComposableFunction {
   /**
    * Selects the body: 0 camera, 1 map, 2 Apply button, 3 bookmarked list, 4 posting summary, 5
    * list content, 6 order header; any other value, such as 7 or -1, runs the default vehicle
    * card.
    */
   public final int MyLifecycleScreen;
   /**
    * First captured object; its expected type depends on the kind (CameraBindings for 0,
    * BaseJsonHandler for 1, Posting for 4, Vehicle for the default), and a mismatch fails with
    * ClassCastException at the cast.
    */
   public final Object MyLifecycleScreenDelegate;
   /**
    * Second captured object, cast per kind: a ComposeView for 0 and 3, the content
    * ComposableFunction for 1, a Function0 for 2, a Pair of payment lines for 4, a List for 5, a
    * MutableState2 for 6 and a VehicleDetailsViewHolder for the default.
    */
   public final Object second;

   public ComposeLambda2(int kind, Object first, Object second) {
      this.MyLifecycleScreen = kind;
      this.MyLifecycleScreenDelegate = first;
      this.second = second;
   }

   /**
    * composerArg must be an androidx.compose.runtime.d and changedArg a Number; every branch casts
    * both before use.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // These shared values are read once up front: modifierCompanion serves case 4 and the
      // default, emptySlot serves the remember checks in cases 0, 2 and 6, and unit is what every
      // branch returns.
      IdentityModifier modifierCompanion = IdentityModifier.MyLifecycleScreen;
      BufferPool emptySlot = ComposerEmpty.MyLifecycleScreen;
      KotlinUnit unit = KotlinUnit.MyLifecycleScreen;
      Object secondValue = this.second;
      Object firstValue = this.MyLifecycleScreenDelegate;
      switch(this.MyLifecycleScreen) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // D() is consulted only when changedArg & 3 equals 2; for example, changed 2 or 6 reaches
         // it, while 0, 1 or 3 always run the body.
         if ((((Number)changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
            if (composerImpl.D()) {
               composerImpl.Q();
               return unit;
            }
         }

         androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
         composerImpl.W(-1633490746);
         CameraBindings bindings = (CameraBindings)firstValue;
         boolean bindingsChanged = composerImpl.i(bindings);
         ComposeView view = (ComposeView)secondValue;
         // The bitwise | keeps both i() calls running even when the first already returns true.
         boolean anyChanged = bindingsChanged | composerImpl.i(view);
         Object remembered = composerImpl.M();
         // A new CameraViewCallback in mode 1 is built only when bindings or view changed or
         // nothing was stored yet; otherwise CaptureSessionStarter receives the same stored
         // Function0 instance again.
         if (anyChanged || remembered == emptySlot) {
            remembered = new CameraViewCallback(bindings, view, 1);
            composerImpl.g0(remembered);
         }

         Function0 callback = (Function0)remembered;
         composerImpl.q(false);
         CaptureSessionStarter.start(callback, composerImpl, 0);
         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         // This branch masks with 0xb instead of 3, so a set 8 bit also prevents the early return:
         // changed 2 passes the test, but changed 10 (2 | 8) gives 10 and does not.
         if ((((Number)changedArg).intValue() & 0xb) == 2) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
            if (composerImpl.D()) {
               composerImpl.Q();
               return unit;
            }
         }

         androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
         composerImpl.X(-2039993954);
         NodeApplier applier = composerImpl.a_2;
         SpannableBuilder mapApplier = (SpannableBuilder)applier;
         BaseJsonHandler mapParams = (BaseJsonHandler)firstValue;
         // Value 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the map
         // view and its children from accessibility services; a false value leaves the view's
         // setting as it was.
         if ((Boolean)mapParams.hideFromAccessibility.getValue()) {
            mapApplier.mapView.setImportantForAccessibility(4);
         }

         Density2 density = (Density2)composerImpl.l(androidx.compose.ui.platform.l.f);
         LayoutDirection direction = (LayoutDirection)composerImpl.l(androidx.compose.ui.platform.l.l);
         GeoJsonCallback map = mapApplier.map;
         // The node captures the parameters, the map, and the density and layout direction just
         // read from the composition locals, so every setter below works on that same map object.
         MapStateProvider node = new MapStateProvider(mapParams, map, density, direction);
         composerImpl.X(1886828752);
         if (!(applier instanceof SpannableBuilder)) {
            ComposeRoot.invalidApplier();
            throw null;
         }

         composerImpl.R(125, 1, null, null);
         composerImpl.q = true;
         if (composerImpl.O) {
            composerImpl.m(new MapUpdaterKt$MapUpdater$lambda$1$$inlined$ComposeNode$1(node));
         } else {
            composerImpl.j0();
         }

         // Density, layout direction and description go through e.q, while the map properties
         // below go through e.n with one MapPropertySetter per slot index, from 0 to 21, on the
         // same map.
         androidx.compose.runtime.e.q(composerImpl, ComposePreviewSwitch.setBindingLambda, density);
         androidx.compose.runtime.e.q(composerImpl, ComposePreviewSwitch.setLayoutDirectionLambda, direction);
         String description = (String)mapParams.description.getValue();
         androidx.compose.runtime.e.q(composerImpl, ComposePreviewSwitch.setTextLambda, description);
         // A set value here is not supported.
         if (mapParams.customState.getValue() != null) {
            throw new ClassCastException();
         }

         // Slots 16 to 21 get fixed values: null for 16 and 21, and FALSE for 17 to 20. Each
         // properties().getClass() call discards its result and only makes a null properties()
         // throw NullPointerException before the fixed value is passed.
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 16), null);
         mapParams.properties().getClass();
         Boolean falseValue = Boolean.FALSE;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 17), falseValue);
         mapParams.properties().getClass();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 18), falseValue);
         mapParams.properties().getClass();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 19), falseValue);
         mapParams.properties().getClass();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 20), falseValue);
         mapParams.properties().getClass();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 21), null);
         // Slots 0 to 3 take values from properties(), slots 4 and 5 from numberState and
         // valueState, and slots 6 to 15 from uiSettings. Slots 10, 12, 13 and 15 are fixed to
         // TRUE after the same getClass null check.
         MapPropertyValue primaryValue = mapParams.properties().primaryValue;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 0), primaryValue);
         MapType mapType = mapParams.properties().mapType;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 1), mapType);
         Float primaryFloat = mapParams.properties().primaryFloat;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 2), primaryFloat);
         Float secondaryFloat = mapParams.properties().secondaryFloat;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 3), secondaryFloat);
         Integer numberValue = (Integer)mapParams.numberState.getValue();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 4), numberValue);
         MapOptionValue optionValue = (MapOptionValue)mapParams.valueState.getValue();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 5), optionValue);
         Boolean primaryFlag = mapParams.uiSettings().primaryFlag;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 6), primaryFlag);
         Boolean secondaryFlag = mapParams.uiSettings().secondaryFlag;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 7), secondaryFlag);
         Boolean tertiaryFlag = mapParams.uiSettings().tertiaryFlag;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 8), tertiaryFlag);
         Boolean quaternaryFlag = mapParams.uiSettings().quaternaryFlag;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 9), quaternaryFlag);
         mapParams.uiSettings().getClass();
         Boolean trueValue = Boolean.TRUE;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 10), trueValue);
         Boolean quinaryFlag = mapParams.uiSettings().quinaryFlag;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 11), quinaryFlag);
         mapParams.uiSettings().getClass();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 12), trueValue);
         mapParams.uiSettings().getClass();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 13), trueValue);
         Boolean senaryFlag = mapParams.uiSettings().senaryFlag;
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 14), senaryFlag);
         mapParams.uiSettings().getClass();
         androidx.compose.runtime.e.n(composerImpl, new MapPropertySetter(map, 15), trueValue);
         // The same mapState holder feeds both the node's setter and the value that
         // ComposeIterable.local provides to the content composable.
         SnapshotMutableState mapStateHolder = mapParams.mapState;
         com.google.maps.android.compose.a mapState = (com.google.maps.android.compose.a)mapStateHolder.getValue();
         androidx.compose.runtime.e.q(composerImpl, ComposePreviewSwitch.setMapStateLambda, mapState);
         composerImpl.q(true);
         composerImpl.q(false);
         composerImpl.q(false);
         com.google.maps.android.compose.c.c(composerImpl, 0);
         // The content composable held in second runs after the node calls, with
         // ComposeIterable.local providing the current map state value to it.
         androidx.compose.runtime.e.a(ComposeIterable.local.provides((com.google.maps.android.compose.a)mapStateHolder.getValue()), (ComposableFunction)secondValue, composerImpl, 8);
         return unit;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
            if (composerImpl.D()) {
               composerImpl.Q();
               return unit;
            }
         }

         float padding;
         // padding is assigned inside the argument list, so the same 16 is passed as both the
         // fourth and fifth arguments of a.q; the result then goes through u.r with 100.
         Modifier modifier = androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.a.q(IdentityModifier.MyLifecycleScreen, 0.0F, 0.0F, padding = 16, padding, 3), 100);
         long fontSize = LoadboardFlags.toTextUnit(14);
         androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
         composerImpl.W(-1633490746);
         Function0 firstAction = (Function0)firstValue;
         // Here the two actions are checked with g rather than i, and | again evaluates both
         // checks.
         boolean firstChanged = composerImpl.g(firstAction);
         Function0 secondAction = (Function0)secondValue;
         boolean anyChanged = firstChanged | composerImpl.g(secondAction);
         Object remembered = composerImpl.M();
         if (anyChanged || remembered == emptySlot) {
            // PairedCallback in mode 2 combines both actions into the single onClick given to the
            // Apply button; it is rebuilt only when an action changes or the slot is empty.
            remembered = new PairedCallback(firstAction, secondAction, 2);
            composerImpl.g0(remembered);
         }

         Function0 onClick = (Function0)remembered;
         composerImpl.q(false);
         ListComposables.textButton("Apply", onClick, modifier, false, fontSize, 0L, 0L, false, composerImpl, 24582, 232);
         return unit;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
            if (composerImpl.D()) {
               composerImpl.Q();
               return unit;
            }
         }

         LoadboardBookmarkedFragment fragment = (LoadboardBookmarkedFragment)firstValue;
         ComposeView view = (ComposeView)secondValue;
         // BookmarkedListContent captures the fragment and view, and it is passed through
         // rememberLambda before ThemeWrapper.wrap receives it.
         ThemeWrapper.wrap(false, ListComposables.rememberLambda(683584922, composer, new BookmarkedListContent(fragment, view)), composer, 48);
         return unit;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
            if (composerImpl.D()) {
               composerImpl.Q();
               return unit;
            }
         }

         // Builds one row holding three columns: trailer, payment and condition. The row and each
         // column follow the same steps: take P as the key hash and n() as the locals, build the
         // modifier, call a0, call m(constructor) or j0(), then apply measure policy, locals, key
         // hash and modifier through the shared setters.
         Modifier rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(modifierCompanion, 1.0F), null, 3), 0.0F, 14, 1);
         androidx.compose.foundation.layout.t rowPolicy = RowPolicies.measurePolicy(androidx.compose.foundation.layout.c.f, CreateOrderHelper.VerticalTop, composer, 6);
         androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
         int rowKeyHash = composerImpl.P;
         AttributeMap rowLocals = composerImpl.n();
         Modifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
         UiNodeFactory.companion.getClass();
         // constructor and the four setters are fetched once and reused for the row and all three
         // columns.
         Function0 constructor = androidx.compose.ui.node.d.b;
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(constructor);
         } else {
            composerImpl.j0();
         }

         ComposableFunction setMeasurePolicy = androidx.compose.ui.node.d.g;
         androidx.compose.runtime.e.n(composer, setMeasurePolicy, rowPolicy);
         ComposableFunction setLocals = androidx.compose.ui.node.d.f;
         androidx.compose.runtime.e.n(composer, setLocals, rowLocals);
         ComposableFunction setKeyHash = androidx.compose.ui.node.d.j;
         // The key hash is only written when inserting or when it changed.
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), rowKeyHash)) {
            MessageBuilder.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }

         ComposableFunction setModifier = androidx.compose.ui.node.d.d;
         androidx.compose.runtime.e.n(composer, setModifier, rowMaterialized);
         HorizontalAlign columnAlignment = CreateOrderHelper.ColumnAlignment;
         VerticalArrangement columnArrangement = androidx.compose.foundation.layout.c.c;
         androidx.compose.foundation.layout.j trailerPolicy = ColumnHelper.measurePolicy(columnArrangement, columnAlignment, composer, 48);
         int trailerKeyHash = composerImpl.P;
         AttributeMap trailerLocals = composerImpl.n();
         Modifier trailerMaterialized = androidx.compose.ui.b.c(composer, modifierCompanion);
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(constructor);
         } else {
            composerImpl.j0();
         }

         androidx.compose.runtime.e.n(composer, setMeasurePolicy, trailerPolicy);
         androidx.compose.runtime.e.n(composer, setLocals, trailerLocals);
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), trailerKeyHash)) {
            MessageBuilder.applyKeyHash(trailerKeyHash, composerImpl, trailerKeyHash, setKeyHash);
         }

         androidx.compose.runtime.e.n(composer, setModifier, trailerMaterialized);
         // iconWidth 38 and iconHeight 30 are reused so all three icons get the same size, and
         // each icon is followed by a spacer of height 8.
         float iconWidth = 38;
         Modifier trailerIconWidth = androidx.compose.foundation.layout.u.r(modifierCompanion, iconWidth);
         float iconHeight = 30;
         Modifier trailerIconModifier = androidx.compose.foundation.layout.u.f(trailerIconWidth, iconHeight);
         Posting posting = (Posting)firstValue;
         Boolean enclosedTrailer = posting.getEnclosed_trailer();
         Boolean trueValue = Boolean.TRUE;
         // areEqual against TRUE treats null like false, so a posting without an enclosed_trailer
         // value shows the open icon and the text Open.
         androidx.compose.foundation.c.b(DatabaseInitializer.loadPainter(Intrinsics.areEqual(enclosedTrailer, trueValue) ? R.drawable.ic_thin_enclosed
               : R.drawable.ic_thin_open, composer, 0), "", trailerIconModifier, null, null, 0.0F, null, composer, 432, 120);
         float spacing = 8;
         DatabaseInitializer.addSpacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, spacing));
         // Each column shows a fixed label with default colour, then the value with textColor and
         // fontWeight EMPHASIZED.
         androidx.compose.material.J.b("Trailer Type", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, TextStyles.MyLifecycleScreen(), composer, 6, 0, 65534);
         String trailerType = Intrinsics.areEqual(posting.getEnclosed_trailer(), trueValue) ? "Enclosed" : "Open";
         AppTextStyle trailerStyle = TextStyles.MyLifecycleScreen();
         TextStyleDefaults fontWeight = TextStyleDefaults.EMPHASIZED;
         long textColor = ColorUtils2.MyLifecycleScreen;
         androidx.compose.material.J.b(trailerType, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, trailerStyle, composer, 196992, 0, 65498);
         composerImpl.q(true);
         androidx.compose.foundation.layout.j paymentPolicy = ColumnHelper.measurePolicy(columnArrangement, columnAlignment, composer, 48);
         int paymentKeyHash = composerImpl.P;
         AttributeMap paymentLocals = composerImpl.n();
         Modifier paymentMaterialized = androidx.compose.ui.b.c(composer, modifierCompanion);
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(constructor);
         } else {
            composerImpl.j0();
         }

         androidx.compose.runtime.e.n(composer, setMeasurePolicy, paymentPolicy);
         androidx.compose.runtime.e.n(composer, setLocals, paymentLocals);
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), paymentKeyHash)) {
            MessageBuilder.applyKeyHash(paymentKeyHash, composerImpl, paymentKeyHash, setKeyHash);
         }

         androidx.compose.runtime.e.n(composer, setModifier, paymentMaterialized);
         Modifier paymentIconModifier = androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.u.r(modifierCompanion, iconWidth), iconHeight);
         PainterValue paymentPainter = DatabaseInitializer.loadPainter(PostingIcons.paymentIcon(posting), composer, 0);
         long tint = ColorPalette.MyLifecycleScreenDelegate;
         ColorFilter filter;
         // From API 29 the filter comes from BlendModeFilters with mode 5; below that, the tint
         // becomes an ARGB int and mode 5 becomes a PorterDuff.Mode for a PorterDuffColorFilter.
         if (Build.VERSION.SDK_INT >= 29) {
            filter = BlendModeFilters.INSTANCE.create(tint, 5);
         } else {
            int argb = ColorConverter.toArgb(tint);
            PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
            filter = new PorterDuffColorFilter(argb, mode);
         }

         // BlendColorFilter keeps the tint and mode alongside the platform filter built above.
         androidx.compose.foundation.c.b(paymentPainter, "", paymentIconModifier, null, null, 0.0F, new BlendColorFilter(tint, 5, filter), composer, 1573296,
               56);
         DatabaseInitializer.addSpacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, spacing));
         androidx.compose.material.J.b("Payment", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, TextStyles.MyLifecycleScreen(), composer, 6, 0, 65534);
         // The payment text has one or two lines, each built as label, colon, then value, with
         // only the value styled. When paymentLines.c() is null, only the line from d() appears;
         // for example, ("Method","Cash") gives "Method: Cash" with Cash styled.
         MutableAnnotatedText builder = new MutableAnnotatedText();
         Pair paymentLines = (Pair)secondValue;
         Pair firstLine = (Pair)paymentLines.c();
         if (firstLine != null) {
            builder.appendText((String)firstLine.c() + ": ");
            int firstSpan = builder.pushSpan(new SpanStyleValue(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                  65531));
            // try/finally makes popTo run even if appendText throws, so the span pushed just
            // before is closed at the index pushSpan returned.
            try {
               builder.appendText((String)firstLine.d());
            } finally {
               builder.popTo(firstSpan);
            }

            builder.appendText("\n");
         }

         // paymentLines.d() is cast to Pair and read without a null check, so it must always be
         // present.
         builder.appendText((String)((Pair)paymentLines.d()).c() + ": ");
         int secondSpan = builder.pushSpan(new SpanStyleValue(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
               65531));
         try {
            builder.appendText((String)((Pair)paymentLines.d()).d());
         } finally {
            builder.popTo(secondSpan);
         }

         AnnotatedString paymentText = builder.toAnnotatedString();
         AppTextStyle paymentStyle = TextStyles.MyLifecycleScreen();
         androidx.compose.material.J.c(paymentText, null, textColor, 0L, null, fontWeight, null, 0L, null, new TextAlignValue(3), 0L, 0, false,
               0, 0, null, null, paymentStyle, composer, 196992, 0, 130522);
         composerImpl.q(true);
         androidx.compose.foundation.layout.j conditionPolicy = ColumnHelper.measurePolicy(columnArrangement, columnAlignment, composer, 48);
         int conditionKeyHash = composerImpl.P;
         AttributeMap conditionLocals = composerImpl.n();
         Modifier conditionMaterialized = androidx.compose.ui.b.c(composer, modifierCompanion);
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(constructor);
         } else {
            composerImpl.j0();
         }

         androidx.compose.runtime.e.n(composer, setMeasurePolicy, conditionPolicy);
         androidx.compose.runtime.e.n(composer, setLocals, conditionLocals);
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), conditionKeyHash)) {
            MessageBuilder.applyKeyHash(conditionKeyHash, composerImpl, conditionKeyHash, setKeyHash);
         }

         androidx.compose.runtime.e.n(composer, setModifier, conditionMaterialized);
         Modifier conditionIconModifier = androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.u.r(modifierCompanion, iconWidth), iconHeight);
         // getOperable() returns a primitive boolean here: true picks the gears icon and the text
         // Operable, and false picks the noperable icon and the text Inoperable.
         androidx.compose.foundation.c.b(DatabaseInitializer.loadPainter(posting.getOperable() ? R.drawable.ic_thin_gears
               : R.drawable.ic_thin_noperable, composer, 0), "", conditionIconModifier, null, null, 0.0F, null, composer, 432, 120);
         DatabaseInitializer.addSpacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, spacing));
         androidx.compose.material.J.b("Condition", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, TextStyles.MyLifecycleScreen(), composer, 6, 0, 65534);
         androidx.compose.material.J.b(posting.getOperable() ? "Operable" : "Inoperable", null, textColor, 0L, null,
               fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.MyLifecycleScreen(), composer, 196992, 0, 65498);
         // The first q(true) ends the condition column and the second ends the row, so the four a0
         // calls are matched by four q(true) calls in total.
         composerImpl.q(true);
         composerImpl.q(true);
         return unit;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         if ((3 & ((Number)changedArg).intValue()) == 2) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
            if (composerImpl.D()) {
               composerImpl.Q();
               return unit;
            }
         }

         // Both captured lists go straight to listContent; this branch keeps no remembered state.
         ListComposables.listContent((List)firstValue, (List)secondValue, composer, 0);
         return unit;
      }
      case 6: {
         Composer composer = (Composer)composerArg;
         if ((3 & ((Number)changedArg).intValue()) == 2) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
            if (composerImpl.D()) {
               composerImpl.Q();
               return unit;
            }
         }

         ((BrokerViewModel)((MutableState2)secondValue).getValue()).getClass();
         Object[] formatArgs = new Object[]{BrokerViewModel.getCurrent().getBrokerLoadId()};
         ScopedValueProvider configurationLocal = AndroidCompositionLocals_androidKt.a_2;
         androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
         composerImpl.l(configurationLocal);
         // The Context composition local supplies the resources, and the one-element copy of
         // formatArgs fills the status_update_for_order string.
         String title = ((Context)composerImpl.l(AndroidCompositionLocals_androidKt.b)).getResources()
               .getString(R.string.status_update_for_order, Arrays.copyOf(formatArgs, 1));
         composerImpl.W(5004770);
         UpdateOrderManuallyActivity activity = (UpdateOrderManuallyActivity)firstValue;
         boolean activityChanged = composerImpl.i(activity);
         Object remembered = composerImpl.M();
         // LambdaAdapter in mode 21 around the activity becomes the header's back action; it is
         // rebuilt only when the activity instance changes or the slot is empty.
         if (activityChanged || remembered == emptySlot) {
            remembered = new LambdaAdapter(activity, 21);
            composerImpl.g0(remembered);
         }

         Function0 onBack = (Function0)remembered;
         composerImpl.q(false);
         CaptureSessionUtils.header(title, onBack, composerImpl, 0);
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
            if (composerImpl.D()) {
               composerImpl.Q();
               return unit;
            }
         }

         Modifier fillWidth = androidx.compose.foundation.layout.u.d(modifierCompanion, 1.0F);
         // The same 8 is used as the card modifier's second argument and as the size of the
         // rounded shape.
         float padding = 8;
         Modifier cardModifier = androidx.compose.foundation.layout.a.o(fillWidth, padding, 0.0F, 2);
         RoundedShape shape = PaddingFactory.rounded(padding);
         CardColorsValue colors = ColorConverter.cardColors(ColorPalette.cardBackground, 0L, composer, 6, 14);
         Vehicle vehicle = (Vehicle)firstValue;
         VehicleDetailsViewHolder holder = (VehicleDetailsViewHolder)secondValue;
         // The card content is a ComposeLambdaWrapper in mode 14 holding the vehicle and holder,
         // passed through rememberLambda under a fixed key.
         androidx.compose.material3.c.d(cardModifier, shape, colors, null, null,
               ListComposables.rememberLambda(1197303048, composer, new ComposeLambdaWrapper(14, vehicle, holder)), composer, 196614, 24);
         return unit;
      }
      }
   }
}
