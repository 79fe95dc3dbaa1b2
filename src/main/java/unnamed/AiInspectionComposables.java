/*
 * Supplies a set of reusable two-argument lambdas for a Jetpack Compose screen: one class whose
 * classId picks the body that invoke runs. Most bodies take a Composer and an int of flags and
 * emit UI directly, such as promo banners, text labels, close icons, placeholder boxes and an
 * embedded view host, while nine of them emit nothing at all. Two bodies instead take a map shape
 * node and a color and push the ARGB value to the shape's delegate, and one returns Glide
 * RequestOptions rather than Unit. Instances hold no state beyond classId, so each static constant
 * can be shared; the only mutable shared state touched is the cached arrow icon in IconCache.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.request.RequestOptions;

/**
 * Implements Function2 with untyped Object arguments, so each branch casts obj and obj2 to the
 * types it expects; handing a branch the wrong pair, for example a Composer to id 1, fails with a
 * ClassCastException at the first cast.
 */
public final class AiInspectionComposables implements Function2 {
    /**
     * Each constant fixes one classId from 0 to 29 and is named after what its branch draws or
     * updates; because invoke reads nothing but classId, one shared instance per id serves every
     * caller.
     */
    public static final AiInspectionComposables SKIP_MEMORY_CACHE_OPTIONS = new AiInspectionComposables(0);
    public static final AiInspectionComposables UPDATE_PRIMARY_COLOR = new AiInspectionComposables(1);
    public static final AiInspectionComposables UPDATE_SECONDARY_COLOR = new AiInspectionComposables(2);
    public static final AiInspectionComposables EMPTY_CONTENT_3 = new AiInspectionComposables(3);
    public static final AiInspectionComposables EMPTY_CONTENT_4 = new AiInspectionComposables(4);
    public static final AiInspectionComposables EMPTY_CONTENT_5 = new AiInspectionComposables(5);
    public static final AiInspectionComposables BANNER_BACKGROUND = new AiInspectionComposables(6);
    public static final AiInspectionComposables EMPTY_CONTENT_7 = new AiInspectionComposables(7);
    public static final AiInspectionComposables SEE_HOW_IT_WORKS_ROW = new AiInspectionComposables(8);
    public static final AiInspectionComposables EMPTY_CONTENT_9 = new AiInspectionComposables(9);
    public static final AiInspectionComposables EMPTY_CONTENT_10 = new AiInspectionComposables(10);
    public static final AiInspectionComposables AI_PROMO_BANNER = new AiInspectionComposables(11);
    public static final AiInspectionComposables NOT_AVAILABLE_IMAGE_SMALL = new AiInspectionComposables(12);
    public static final AiInspectionComposables CLOSE_ICON_BLACK_GREY = new AiInspectionComposables(13);
    public static final AiInspectionComposables NOT_AVAILABLE_IMAGE = new AiInspectionComposables(14);
    public static final AiInspectionComposables PLACEHOLDER_NINE = new AiInspectionComposables(15);
    public static final AiInspectionComposables PLACEHOLDER_FIVE = new AiInspectionComposables(16);
    public static final AiInspectionComposables BACK_ARROW_ICON = new AiInspectionComposables(17);
    public static final AiInspectionComposables ANDROID_VIEW_CONTENT = new AiInspectionComposables(18);
    public static final AiInspectionComposables CLOSE_THICK_ICON_19 = new AiInspectionComposables(19);
    public static final AiInspectionComposables EMPTY_CONTENT_20 = new AiInspectionComposables(20);
    public static final AiInspectionComposables CLOSE_THICK_ICON_21 = new AiInspectionComposables(21);
    public static final AiInspectionComposables EMPTY_CONTENT_22 = new AiInspectionComposables(22);
    public static final AiInspectionComposables CLOSE_THICK_ICON_23 = new AiInspectionComposables(23);
    public static final AiInspectionComposables CLOSE_THICK_ICON_24 = new AiInspectionComposables(24);
    public static final AiInspectionComposables CITIES_ONLY_HINT = new AiInspectionComposables(25);
    public static final AiInspectionComposables EMPTY_CONTENT_26 = new AiInspectionComposables(26);
    public static final AiInspectionComposables SHARE_DETAILS_TEXT = new AiInspectionComposables(27);
    public static final AiInspectionComposables ADD_BUTTON_CONTENT = new AiInspectionComposables(28);
    public static final AiInspectionComposables END_TO_START_LABEL = new AiInspectionComposables(29);

    /**
     * Selects the switch branch in invoke: ids 0 to 28 have their own case, and every other value,
     * 29 included, runs the default column body.
     */
    public final int classId;

    /**
     * The constructor is public, so callers can build instances with any id; an id outside 0 to
     * 29, such as 40 or -1, behaves exactly like END_TO_START_LABEL because it falls through to
     * the default branch.
     */
    public AiInspectionComposables(int i) {
        this.classId = i;
    }

    /**
     * Returns Unit from every branch except id 0, which returns the configured RequestOptions, so
     * a caller of SKIP_MEMORY_CACHE_OPTIONS has to cast and use the result rather than discard it
     * as the other branches allow.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // emptyModifier here and the later locals named modifier all hold
        // ModifierCompanion.instance, the empty starting point that each modifier chain below
        // extends.
        ModifierCompanion emptyModifier = ModifierCompanion.instance;
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        switch (this.classId) {
            // Unlike the drawing branches, this one ignores the flag bits: the int is unboxed and
            // dropped, though the cast still fails fast if obj2 is not a Number.
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                // W(-2007165582) is paired with the q(false) just before the return, bracketing
                // the lookup below; the two calls must stay together and in this order.
                composerImpl.W(-2007165582);
                // The value from composerImpl.l for LimiterPresets.lowSpec may be null, which is
                // why the next step falls back to a new RequestOptions.
                RequestOptionsBase options = (RequestOptions) composerImpl.l(LimiterPresets.lowSpec);
                // Starting from the looked-up options or a fresh RequestOptions, disk caching is
                // set to CacheStrategy.noCache and then Glide's skipMemoryCache(true) is applied,
                // so images loaded with the result are told to bypass the memory cache.
                RequestOptionsBase configured = ((RequestOptions) (options == null ? new RequestOptions() : options)
                        .diskCacheStrategy(CacheStrategy.noCache)).skipMemoryCache(true);
                // Guards the non-null contract of the returned options; a failure reports the
                // expression as skipMemoryCache(...).
                RuntimeChecks.checkExpressionNotNull(configured, "skipMemoryCache(...)");
                RequestOptions requestOptions = (RequestOptions) configured;
                composerImpl.q(false);
                return requestOptions;
            }
            // Receives the MapShapeNode as the "$this$update" receiver and a ColorUtils2 wrapper
            // whose long value carries the color; this branch and id 2 differ only in which
            // delegate method receives the converted value.
            case 1: {
                MapShapeNode node = (MapShapeNode) obj;
                long color = ((ColorUtils2) obj2).value;
                RuntimeChecks.checkParameterNotNull(node, "$this$update");
                // toArgb turns the long color value into the int ARGB form that the delegate call
                // takes.
                int argb = ColorConversions.toArgb(color);
                MapShape shape = node.shape;
                try {
                    shape.delegate.zzq(argb);
                    return kotlinUnit;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            // Same conversion as id 1, but the ARGB value goes to zzs instead of zzq;
            // UPDATE_SECONDARY_COLOR is the constant bound to this id.
            case 2: {
                MapShapeNode node = (MapShapeNode) obj;
                long color = ((ColorUtils2) obj2).value;
                RuntimeChecks.checkParameterNotNull(node, "$this$update");
                int argb = ColorConversions.toArgb(color);
                MapShape shape = node.shape;
                try {
                    shape.delegate.zzs(argb);
                    return kotlinUnit;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            // Empty content: both outcomes of the flag test reach the same return, so the body
            // emits nothing whatever the flags are; ids 4, 5, 7, 9, 10, 20, 22 and 26 repeat this
            // exact shape.
            case 3: {
                Composer composer = (Composer) obj;
                // Only the two low bits of the flags are compared with 2: flags 6 give 6 & 3 = 2
                // and go on to D(), while flags 1 or 3 give 1 or 3 and skip that check.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                // In the drawing branches, when the low bits equal 2 and D() returns true, Q()
                // runs and the branch returns at once, so none of the UI below is emitted on that
                // pass.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // Clips u.c, the same FillElement that other branches store as fillMaxSize, with a
                // rounded corner of 8, and the banner drawable is then drawn through that clip
                // with the description "Background" and ContentScales.backgroundScale.
                UiModifier clipped = RuntimeChecks.clip(androidx.compose.foundation.layout.u.c, CornerShapes.roundedCorner(8));
                androidx.compose.foundation.c.b(ComposeWidgets.painterResource(R.drawable.background_ai_inspection_banner, composer, 6),
                        "Background", clipped, null, ContentScales.backgroundScale, 0.0F, null, composer, 24624, 104);
                return kotlinUnit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                ModifierCompanion modifier = ModifierCompanion.instance;
                // The outer row starts from the empty modifier with padding arguments 16 and 10
                // and measures with a row policy built from layout c.a and
                // CreateOrderHelper.VerticalTop.
                UiModifier padded = androidx.compose.foundation.layout.a.n(modifier, 16, 10);
                androidx.compose.foundation.layout.t rowPolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.c.a,
                        CreateOrderHelper.VerticalTop, composer, 0);
                // Each layout branch emits its nodes in the same order: read P and n(), call a0(),
                // then m(nodeFactory) when O is true or j0() otherwise, then set measure policy,
                // locals, key hash and modifier through the node setters.
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                int rowKeyHash = composerImpl.P;
                CompositionLocalValues rowLocals = composerImpl.n();
                UiModifier rowModifier = androidx.compose.ui.b.c(composer, padded);
                Function0 nodeFactory = androidx.compose.ui.node.d.b;
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
                androidx.compose.runtime.e.n(composer, setMeasurePolicy, rowPolicy);
                Function2 setLocals = androidx.compose.ui.node.d.f;
                androidx.compose.runtime.e.n(composer, setLocals, rowLocals);
                Function2 setKeyHash = androidx.compose.ui.node.d.j;
                // The key hash is written only when O is true or M() differs from the captured
                // rowKeyHash; when they already match, the write is skipped.
                if (composerImpl.O || !RuntimeChecks.areEqual(composerImpl.M(), rowKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = androidx.compose.ui.node.d.d;
                androidx.compose.runtime.e.n(composer, setModifier, rowModifier);
                // With the constant 1.0F the greater-than-zero check passes and the throw never
                // fires; a weight of 0 or below would raise IllegalArgumentException with "invalid
                // weight", the value and "; must be greater than zero".
                if (!(1.0F > 0.0)) {
                    String message = SharedHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // The weight is capped at Float.MAX_VALUE; 1.0 is far below the cap and stays 1.0,
                // so the text column takes the row space left over beside the 48-size icon.
                LayoutWeightElement weight = new LayoutWeightElement(true,
                        !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE);
                androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(androidx.compose.foundation.layout.c.c,
                        CreateOrderHelper.HorizontalStart, composer, 0);
                // The inner column repeats the emission steps with its own captured P and locals;
                // it nests inside the row because the row's closing q(true) has not run yet.
                int columnKeyHash = composerImpl.P;
                CompositionLocalValues columnLocals = composerImpl.n();
                UiModifier columnModifier = androidx.compose.ui.b.c(composer, weight);
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composer, setMeasurePolicy, columnPolicy);
                androidx.compose.runtime.e.n(composer, setLocals, columnLocals);
                if (composerImpl.O || !RuntimeChecks.areEqual(composerImpl.M(), columnKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                androidx.compose.runtime.e.n(composer, setModifier, columnModifier);
                // Title "See how it works" at 16 sp, bold, in R.color.slateTwo, with no extra
                // modifier.
                androidx.compose.material.J.b("See how it works", null, ResourceColors.colorResource(composer, R.color.slateTwo),
                        TextUnits.sp(16), null, TextStyleDefaults.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199686, 0, 131026);
                // The subtitle uses R.color.coolGreySix at 13 sp and a padding modifier whose
                // second argument is 6, which sets it apart from the title above.
                long subtitleColor = ResourceColors.colorResource(composer, R.color.coolGreySix);
                long subtitleSize = TextUnits.sp(13);
                androidx.compose.material.J.b("Learn more about the AI inspection.",
                        androidx.compose.foundation.layout.a.q(modifier, 0.0F, 6, 0.0F, 0.0F, 13), subtitleColor, subtitleSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                // This first q(true) closes the text column, so the brain icon below becomes the
                // column's sibling in the row instead of a third line of text.
                composerImpl.q(true);
                // The icon's modifier chain applies padding with third argument 12, then u.b, then
                // size 48, and the description "AI processing indicator" is passed with it.
                androidx.compose.foundation.c.b(ComposeWidgets.painterResource(R.drawable.ai_inspection_brain_icon, composer, 6),
                        "AI processing indicator",
                        androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.a.q(modifier, 0.0F,
                                0.0F, 12, 0.0F, 11).then(androidx.compose.foundation.layout.u.b), 48), null, null, 0.0F, null,
                        composer, 432, 120);
                // The second q(true) closes the outer row; each a0() in this branch is matched by
                // one q(true), and removing either would leave the opens and closes unbalanced.
                composerImpl.q(true);
                return kotlinUnit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                ModifierCompanion modifier = ModifierCompanion.instance;
                // The box background chain starts from the full-width modifier u.d(modifier,
                // 1.0F), passes it through u.u with null and 3, and fills it with
                // ColorPalette.promoBackground in a rectangle shape.
                UiModifier boxBackground = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.u(
                        androidx.compose.foundation.layout.u.d(modifier, 1.0F), null, 3), ColorPalette.promoBackground,
                        BasicShapes.rectangle);
                // The box measures with CreateOrderHelper.TopStart and false; its key hash, locals
                // and modifier then go through the same emission sequence as the row in id 8.
                LayoutPolicy boxPolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                int boxKeyHash = composerImpl.P;
                CompositionLocalValues boxLocals = composerImpl.n();
                UiModifier boxModifier = androidx.compose.ui.b.c(composer, boxBackground);
                Function0 nodeFactory = androidx.compose.ui.node.d.b;
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
                androidx.compose.runtime.e.n(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocals = androidx.compose.ui.node.d.f;
                androidx.compose.runtime.e.n(composer, setLocals, boxLocals);
                Function2 setKeyHash = androidx.compose.ui.node.d.j;
                if (composerImpl.O || !RuntimeChecks.areEqual(composerImpl.M(), boxKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                Function2 setModifier = androidx.compose.ui.node.d.d;
                androidx.compose.runtime.e.n(composer, setModifier, boxModifier);
                // Children of this box are stacked in call order: the ai_promo_bg image filling
                // the box, banner 1, banner 2 and finally the text column, so the text draws on
                // top of all three images.
                androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;
                FillElement fillMaxSize = androidx.compose.foundation.layout.u.c;
                androidx.compose.foundation.c.b(ComposeWidgets.painterResource(R.drawable.ai_promo_bg, composer, 6), "", fillMaxSize,
                        null, null, 0.0F, null, composer, 432, 120);
                // Banner 1 takes the modifier built from u.w over u.b and is placed at the box's
                // bottom-end corner through boxScope.a with CreateOrderHelper.BottomEnd.
                UiModifier firstBannerModifier = boxScope.a(androidx.compose.foundation.layout.u.w(androidx.compose.foundation.layout.u.b),
                        CreateOrderHelper.BottomEnd);
                androidx.compose.foundation.c.b(ComposeWidgets.painterResource(R.drawable.ai_promo_banner_1, composer, 6), "",
                        firstBannerModifier, null, null, 0.0F, null, composer, 48, 120);
                // Banner 2 gets padding arguments 20 and 42, passes through u.u with null and 3,
                // takes size 52 and is placed at the top-end corner.
                UiModifier secondBannerModifier = boxScope.a(androidx.compose.foundation.layout.u.r(
                        androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.a.q(modifier,
                                0.0F, 20, 42, 0.0F, 9), null, 3), 52), CreateOrderHelper.TopEnd);
                androidx.compose.foundation.c.b(ComposeWidgets.painterResource(R.drawable.ai_promo_banner_2, composer, 6), "",
                        secondBannerModifier, null, null, 0.0F, null, composer, 48, 120);
                // The text column spans the full width and uses padding arguments 14 and 8, so its
                // text sits inside the box edges while the images extend to them.
                UiModifier columnPadding = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.u.u(
                        androidx.compose.foundation.layout.u.d(modifier, 1.0F), null, 3), 14, 8);
                androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(androidx.compose.foundation.layout.c.c,
                        CreateOrderHelper.HorizontalStart, composer, 0);
                int columnKeyHash = composerImpl.P;
                CompositionLocalValues columnLocals = composerImpl.n();
                UiModifier columnModifier = androidx.compose.ui.b.c(composer, columnPadding);
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composer, setMeasurePolicy, columnPolicy);
                androidx.compose.runtime.e.n(composer, setLocals, columnLocals);
                if (composerImpl.O || !RuntimeChecks.areEqual(composerImpl.M(), columnKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                androidx.compose.runtime.e.n(composer, setModifier, columnModifier);
                // A 6-high spacer sits above the first line of text.
                ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, 6));
                long promoTextColor = ColorPalette.promoText;
                androidx.compose.material.J.b("Try the new(next-gen)", null, promoTextColor, TextUnits.sp(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // spacing is used twice: negated to -4 for the title offset that pulls "AI
                // Inspection" up against the line above, and as the height of the closing spacer.
                float spacing = 4;
                UiModifier titleOffset = androidx.compose.foundation.layout.a.k(modifier, 0.0F, -spacing, 1);
                TextStyleDefaults boldWeight = TextStyleDefaults.bold;
                androidx.compose.material.J.b("AI Inspection", titleOffset, promoTextColor, TextUnits.sp(22), null, boldWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
                // Same weight guard as in id 8, but with a fixed message; 1.0F passes, so it never
                // throws here.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // The weighted spacer takes whatever height the column has left, which pushes "Tap
                // to learn more" and the final 4-high spacer to the bottom of the banner.
                ComposeWidgets.spacer(composer, new LayoutWeightElement(true, 1.0F));
                androidx.compose.material.J.b("Tap to learn more", null, ColorUtils2.white, TextUnits.sp(13), null, boldWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, spacing));
                // The two closes run in nesting order, first the text column and then the box;
                // swapping their number with the two a0() calls would unbalance the structure.
                composerImpl.q(true);
                composerImpl.q(true);
                return kotlinUnit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // Ids 12 and 14 draw the same ai_inspection_not_available image with a null
                // content description and differ only in the size argument: 121 here, 152 there.
                UiModifier size = androidx.compose.foundation.layout.u.n(emptyModifier, 121);
                androidx.compose.foundation.c.b(ComposeWidgets.painterResource(R.drawable.ai_inspection_not_available, composer, 6),
                        null, size, null, null, 0.0F, null, composer, 432, 120);
                return kotlinUnit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // Draws ic_close_black_grey tinted ColorUtils2.black with a null content
                // description and no modifier.
                androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_close_black_grey, composer, 6), null, null,
                        ColorUtils2.black, composer, 3120, 4);
                return kotlinUnit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // The larger variant of the not-available image, at size 152.
                UiModifier size = androidx.compose.foundation.layout.u.n(emptyModifier, 152);
                androidx.compose.foundation.c.b(ComposeWidgets.painterResource(R.drawable.ai_inspection_not_available, composer, 6),
                        null, size, null, null, 0.0F, null, composer, 432, 120);
                return kotlinUnit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // Builds a 152-size box with ColorPalette.placeholderBackground in
                // CornerShapes.defaultShape and passes it to PlaceholderContent.render with 9 and
                // the two indicator colors; id 16 is identical except for 5 and the accent colors.
                PlaceholderContent.render(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(emptyModifier, 152),
                        ColorPalette.placeholderBackground, CornerShapes.defaultShape), 9, ColorPalette.indicatorPrimary,
                        ColorPalette.indicatorSecondary, composer, 28080);
                return kotlinUnit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // Differs from id 15 only in passing 5 with ColorPalette.accent and
                // ColorPalette.accentLight.
                PlaceholderContent.render(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(emptyModifier, 152),
                        ColorPalette.placeholderBackground, CornerShapes.defaultShape), 5, ColorPalette.accent,
                        ColorPalette.accentLight, composer, 28080);
                return kotlinUnit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // The arrow icon is built once and cached
                VectorIcon arrowBack = IconCache.arrowBack;
                // The cache lives in the static field IconCache.arrowBack, shared by every
                // instance; only a null field triggers the build below, and later invocations go
                // straight to drawing.
                if (arrowBack == null) {
                    // Both the size and the viewport are 24 by 24, so the path coordinates below
                    // are in that 24-unit space.
                    VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, true, 96);
                    EmptyList clipPath = PathDefaults.noClipPath;
                    SolidFill fill = new SolidFill(ColorUtils2.black);
                    // Traced from (20, 11): across to x 7.83, relative (5.59, -5.59) reaches
                    // (13.42, 5.41), then to (12, 4), relative (-8, 8) to the tip at (4, 12),
                    // relative (8, 8) to (12, 20), relative (1.41, -1.41) to (13.41, 18.59), back
                    // to (7.83, 13), across to x 20 and up 2 to the start.
                    PathCommands path = new PathCommands(2);
                    path.moveTo(20.0F, 11.0F);
                    path.horizontalLineTo(7.83F);
                    path.lineToRelative(5.59F, -5.59F);
                    path.lineTo(12.0F, 4.0F);
                    path.lineToRelative(-8.0F, 8.0F);
                    path.lineToRelative(8.0F, 8.0F);
                    path.lineToRelative(1.41F, -1.41F);
                    path.lineTo(7.83F, 13.0F);
                    path.horizontalLineTo(20.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    // Only one path is added, filled with solid black; the empty clip path list is
                    // fetched above but not passed to addPath.
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    arrowBack = builder.build();
                    // The icon is stored before it is drawn, so every later invocation of id 17
                    // reuses this same VectorIcon object instead of building the path again.
                    IconCache.arrowBack = arrowBack;
                }
                // The arrow is drawn with an empty content description and default modifier and
                // tint arguments.
                androidx.compose.material3.I.a(arrowBack, "", null, 0L, composer, 48, 12);
                return kotlinUnit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                FillElement fillMaxSize = androidx.compose.foundation.layout.u.c;
                // The host box fills the available size and uses the TopStart box policy; the
                // embedded view below is its only child.
                LayoutPolicy boxPolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                int boxKeyHash = composerImpl.P;
                CompositionLocalValues boxLocals = composerImpl.n();
                UiModifier boxModifier = androidx.compose.ui.b.c(composer, fillMaxSize);
                Function0 nodeFactory = androidx.compose.ui.node.d.b;
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, boxPolicy);
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, boxLocals);
                Function2 setKeyHash = androidx.compose.ui.node.d.j;
                if (composerImpl.O || !RuntimeChecks.areEqual(composerImpl.M(), boxKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, boxModifier);
                // W(1849434622) and the q(false) below bracket the remembered factory, and must
                // stay paired around it.
                composerImpl.W(1849434622);
                Object remembered = composerImpl.M();
                // A new ViewFactories(7) is created only when M() returns the
                // ComposerSentinels.empty sentinel and is then handed to g0(); otherwise the
                // object M() returned is reused as the factory.
                if (remembered == ComposerSentinels.empty) {
                    remembered = new ViewFactories(7);
                    composerImpl.g0(remembered);
                }
                Function1 factory = (Function1) remembered;
                composerImpl.q(false);
                // The factory goes to the viewinterop c.a call along with the flag values 6 and 6;
                // no modifier or update function is passed.
                androidx.compose.ui.viewinterop.c.a(factory, null, null, composer, 6, 6);
                // This q(true) closes the host box opened by the single a0() in this branch.
                composerImpl.q(true);
                return kotlinUnit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // Draws ic_close_thick filling its parent, tinted ColorUtils2.black with an empty
                // description; ids 21, 23 and 24 contain exactly this same body.
                FillElement fillMaxSize = androidx.compose.foundation.layout.u.c;
                androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_close_thick, composer, 6), "", fillMaxSize,
                        ColorUtils2.black, composer, 3504, 0);
                return kotlinUnit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                FillElement fillMaxSize = androidx.compose.foundation.layout.u.c;
                androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_close_thick, composer, 6), "", fillMaxSize,
                        ColorUtils2.black, composer, 3504, 0);
                return kotlinUnit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                FillElement fillMaxSize = androidx.compose.foundation.layout.u.c;
                androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_close_thick, composer, 6), "", fillMaxSize,
                        ColorUtils2.black, composer, 3504, 0);
                return kotlinUnit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                FillElement fillMaxSize = androidx.compose.foundation.layout.u.c;
                androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_close_thick, composer, 6), "", fillMaxSize,
                        ColorUtils2.black, composer, 3504, 0);
                return kotlinUnit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // The style is built from ColorPalette.textDark, 14 sp and the medium weight and
                // is passed alongside a separate ColorUtils2.white color argument and a
                // TextLayoutLambda(3).
                long fontSize = TextUnits.sp(14);
                TextStyleDefaults fontWeight = TextStyleDefaults.medium;
                long textColor = ColorPalette.textDark;
                TextAppearance style = new TextAppearance(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440);
                // The embedded newline puts "between cities." on a second line regardless of the
                // available width.
                androidx.compose.material.J.b("You can only search\nbetween cities.", null, ColorUtils2.white, 0L, null, null,
                        null, 0L, null, new TextLayoutLambda(3), 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65018);
                return kotlinUnit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return kotlinUnit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // The "Share Details" style is built from white, 16 sp and the medium weight,
                // while ColorPalette.textDark is passed as the separate color argument, the
                // reverse of the pairing in id 25.
                long fontSize = TextUnits.sp(16);
                TextStyleDefaults fontWeight = TextStyleDefaults.medium;
                long styleColor = ColorUtils2.white;
                TextAppearance style = new TextAppearance(styleColor, fontSize, fontWeight, 0L, 5, 0L, 16744440);
                androidx.compose.material.J.b("Share Details", null, ColorPalette.textDark, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, composer, 390, 0, 65530);
                return kotlinUnit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                // Lays out "ADD", a spacer, the plus icon and a trailing spacer in one row with
                // top vertical alignment and the plain empty modifier.
                androidx.compose.foundation.layout.t rowPolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.c.a,
                        CreateOrderHelper.VerticalTop, composer, 0);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                int rowKeyHash = composerImpl.P;
                CompositionLocalValues rowLocals = composerImpl.n();
                UiModifier rowModifier = androidx.compose.ui.b.c(composer, emptyModifier);
                Function0 nodeFactory = androidx.compose.ui.node.d.b;
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, rowPolicy);
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, rowLocals);
                Function2 setKeyHash = androidx.compose.ui.node.d.j;
                if (composerImpl.O || !RuntimeChecks.areEqual(composerImpl.M(), rowKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, rowModifier);
                long accentColor = ColorPalette.accent;
                TextStyleDefaults boldWeight = TextStyleDefaults.bold;
                long fontSize = TextUnits.sp(14);
                TextStyleDefaults mediumWeight = TextStyleDefaults.medium;
                long styleColor = ColorPalette.textDark;
                // "ADD" gets ColorPalette.accent as its color and bold as its weight, together
                // with a textDark, 14 sp, medium style object.
                androidx.compose.material.J.b("ADD", null, accentColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, new TextAppearance(styleColor, fontSize, mediumWeight, 0L, 5, 0L, 16744440), composer, 196998, 0,
                        65498);
                // Spacers of width 8 between label and icon and of width 20 after the icon; the
                // icon itself uses size 14 and the same accent tint as the label.
                ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.u.r(emptyModifier, 8));
                UiModifier iconSize = androidx.compose.foundation.layout.u.n(emptyModifier, 14);
                androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_plus, composer, 6), "", iconSize, accentColor,
                        composer, 3504, 0);
                ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.u.r(emptyModifier, 20));
                // Closes the row; it matches the single a0() in this branch.
                composerImpl.q(true);
                return kotlinUnit;
            }
            // Handles id 29 and any id without its own case, so the behavior here applies to every
            // such id.
            default: {
                Composer composer = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return kotlinUnit;
                    }
                }
                VerticalArrangement arrangement = androidx.compose.foundation.layout.c.e;
                ModifierCompanion modifier = ModifierCompanion.instance;
                // The column measures with arrangement c.e and CreateOrderHelper.HorizontalStart,
                // and passes 6 as the last argument where the other column branches pass 0.
                androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(arrangement,
                        CreateOrderHelper.HorizontalStart, composer, 6);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                int columnKeyHash = composerImpl.P;
                CompositionLocalValues columnLocals = composerImpl.n();
                UiModifier columnModifier = androidx.compose.ui.b.c(composer, modifier);
                Function0 nodeFactory = androidx.compose.ui.node.d.b;
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, columnPolicy);
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, columnLocals);
                Function2 setKeyHash = androidx.compose.ui.node.d.j;
                if (composerImpl.O || !RuntimeChecks.areEqual(composerImpl.M(), columnKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, columnModifier);
                // The only child is the text "EndToStart" with a padding whose first argument is
                // 20; color and size are passed as 0L, leaving them to the text call's own
                // handling.
                androidx.compose.material.J.b("EndToStart",
                        androidx.compose.foundation.layout.a.q(modifier, 20, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                // Closes the column opened earlier in this branch, matching its single a0().
                composerImpl.q(true);
                return kotlinUnit;
            }
        }
    }
}
