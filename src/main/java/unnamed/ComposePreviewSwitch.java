/*
 * One Function2 object stands in for seventeen small callbacks, and the selector given to the
 * constructor picks which branch of invoke runs. The static fields hold one instance for each
 * selector from 0 to 16. Selectors 0 to 8 take a composer and an int flag, emit preview content (a
 * labelled column, a padded lazy list, a title text, an icon, or nothing) and return
 * KotlinUnit.instance. Selectors 9, 10, 15 and 16 read a composition local and return a
 * RequestBuilder or RequestOptions. Selectors 11 to 14 take a MapNode and a new value and write
 * that value into the node.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import cars.ship.epod.mobile.R;

// Compose lambdas
public final class ComposePreviewSwitch implements Function2 {
    /**
     * Fixed per instance and read on every invoke call. The constructor accepts any int, and any
     * value outside 0 to 15, including 16, takes the default branch.
     */
    public final int selector;
    public static final ComposePreviewSwitch bothDirectionsWithoutClose = new ComposePreviewSwitch(0);
    public static final ComposePreviewSwitch bothDirections = new ComposePreviewSwitch(1);
    public static final ComposePreviewSwitch startToEnd = new ComposePreviewSwitch(2);
    public static final ComposePreviewSwitch lazyListPreview = new ComposePreviewSwitch(3);
    public static final ComposePreviewSwitch shipperTitle = new ComposePreviewSwitch(4);
    public static final ComposePreviewSwitch closeIcon = new ComposePreviewSwitch(5);
    public static final ComposePreviewSwitch backArrowIcon = new ComposePreviewSwitch(6);
    public static final ComposePreviewSwitch moreVertIcon = new ComposePreviewSwitch(7);
    public static final ComposePreviewSwitch emptyContent = new ComposePreviewSwitch(8);
    public static final ComposePreviewSwitch glideRequestManager = new ComposePreviewSwitch(9);
    public static final ComposePreviewSwitch coilImageLoader = new ComposePreviewSwitch(10);
    public static final ComposePreviewSwitch setBindingLambda = new ComposePreviewSwitch(11);
    public static final ComposePreviewSwitch setMapStateLambda = new ComposePreviewSwitch(12);
    public static final ComposePreviewSwitch setLayoutDirectionLambda = new ComposePreviewSwitch(13);
    public static final ComposePreviewSwitch setTextLambda = new ComposePreviewSwitch(14);
    public static final ComposePreviewSwitch coilSkipMemoryCacheLambda = new ComposePreviewSwitch(15);
    public static final ComposePreviewSwitch coilDefaultLambda = new ComposePreviewSwitch(16);

    public ComposePreviewSwitch(int n) {
        this.selector = n;
    }


    /**
     * The parameter names fit only some branches. For selectors 11 to 14 the first argument is a
     * MapNode and the second is the value to store. Every other branch casts the first argument to
     * Composer and the second to Number, so wrong argument types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object nothingCount) {
        switch (selector) {
            case 0: {
                androidx.compose.runtime.d realComposer;
                Composer composer2 = (Composer) composer;
                // When the low two bits of the flag equal 2 and D() on the composer returns true,
                // only Q() is called and nothing is emitted. For example, a flag of 6 (binary 110)
                // has low bits 2 and may take this path, while 7 has low bits 3 and always emits.
                // The cast to androidx.compose.runtime.d happens only when the bit test passes,
                // because && short-circuits.
                if ((((Number) nothingCount).intValue() & 3) == 2 && (realComposer = (androidx.compose.runtime.d) composer2).D()) {
                    realComposer.Q();
                } else {
                    // The column's measure policy combines the vertical arrangement from c.e with
                    // CreateOrderHelper.HorizontalStart. It is built first so it is ready when the
                    // node's properties are written below.
                    VerticalArrangement vertAlignment = androidx.compose.foundation.layout.c.e;
                    IdentityModifier result = IdentityModifier.INSTANCE;
                    androidx.compose.foundation.layout.j measurePolicy = ColumnHelper.measurePolicy(vertAlignment, CreateOrderHelper.HorizontalStart, composer2, 6);
                    androidx.compose.runtime.d composerLocal = (androidx.compose.runtime.d) composer2;
                    // The composite key hash, the attribute map from n() and the modifier resolved
                    // through ui.b.c are all captured before the node is started, then written
                    // into it after creation.
                    int compositeKeyHash = composerLocal.P;
                    AttributeMap attributeMap = composerLocal.n();
                    Modifier2 startingWithModifier = androidx.compose.ui.b.c(composer2, result);
                    ComposeRoot.instance.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    composerLocal.a0();
                    // The factory from ui.node.d.b is handed to m only while O is true. When O is
                    // false, j0 is called instead and the factory goes unused.
                    if (composerLocal.O) {
                        composerLocal.m(factory);
                    } else {
                        composerLocal.j0();
                    }
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.g, measurePolicy);
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.f, attributeMap);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
                    // The hash setter runs when O is true or when the value read from M() differs
                    // from compositeKeyHash. For example, with O false, a stored 42 and a current
                    // 42 compare equal through areEqual and the update is skipped.
                    if (composerLocal.O || !Intrinsics.areEqual(composerLocal.M(), compositeKeyHash)) {
                        LogHelpers.updateCompositeKey(compositeKeyHash, composerLocal, compositeKeyHash, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.d, startingWithModifier);
                    // The label is the column's only child. Its modifier comes from a.q applied to
                    // the identity modifier with 20 and three zeros, and the other text arguments
                    // are zeros, nulls and false.
                    androidx.compose.material.J.b("Both directions.\ncloseOnClick = false", androidx.compose.foundation.layout.a.q(result, 20, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 131068);
                    // q(true) comes after the label, so the label is emitted between the node
                    // setup above and this call. Cases 1 and 2 repeat this whole branch and differ
                    // only in the label string.
                    composerLocal.q(true);
                }
                return KotlinUnit.instance;
            }
            case 1: {
                androidx.compose.runtime.d realComposer;
                Composer composer2 = (Composer) composer;
                if ((((Number) nothingCount).intValue() & 3) == 2 && (realComposer = (androidx.compose.runtime.d) composer2).D()) {
                    realComposer.Q();
                } else {
                    VerticalArrangement vertAlignment = androidx.compose.foundation.layout.c.e;
                    IdentityModifier result = IdentityModifier.INSTANCE;
                    androidx.compose.foundation.layout.j measurePolicy = ColumnHelper.measurePolicy(vertAlignment, CreateOrderHelper.HorizontalStart, composer2, 6);
                    androidx.compose.runtime.d composerLocal = (androidx.compose.runtime.d) composer2;
                    int compositeKeyHash = composerLocal.P;
                    AttributeMap attributeMap = composerLocal.n();
                    Modifier2 startingWithModifier = androidx.compose.ui.b.c(composer2, result);
                    ComposeRoot.instance.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    composerLocal.a0();
                    if (composerLocal.O) {
                        composerLocal.m(factory);
                    } else {
                        composerLocal.j0();
                    }
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.g, measurePolicy);
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.f, attributeMap);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
                    if (composerLocal.O || !Intrinsics.areEqual(composerLocal.M(), compositeKeyHash)) {
                        LogHelpers.updateCompositeKey(compositeKeyHash, composerLocal, compositeKeyHash, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.d, startingWithModifier);
                    androidx.compose.material.J.b("Both directions", androidx.compose.foundation.layout.a.q(result, 20, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 131068);
                    composerLocal.q(true);
                }
                return KotlinUnit.instance;
            }
            case 2: {
                androidx.compose.runtime.d realComposer;
                Composer composer2 = (Composer) composer;
                if ((((Number) nothingCount).intValue() & 3) == 2 && (realComposer = (androidx.compose.runtime.d) composer2).D()) {
                    realComposer.Q();
                } else {
                    VerticalArrangement vertAlignment = androidx.compose.foundation.layout.c.e;
                    IdentityModifier result = IdentityModifier.INSTANCE;
                    androidx.compose.foundation.layout.j measurePolicy = ColumnHelper.measurePolicy(vertAlignment, CreateOrderHelper.HorizontalStart, composer2, 6);
                    androidx.compose.runtime.d composerLocal = (androidx.compose.runtime.d) composer2;
                    int compositeKeyHash = composerLocal.P;
                    AttributeMap attributeMap = composerLocal.n();
                    Modifier2 startingWithModifier = androidx.compose.ui.b.c(composer2, result);
                    ComposeRoot.instance.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    composerLocal.a0();
                    if (composerLocal.O) {
                        composerLocal.m(factory);
                    } else {
                        composerLocal.j0();
                    }
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.g, measurePolicy);
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.f, attributeMap);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
                    if (composerLocal.O || !Intrinsics.areEqual(composerLocal.M(), compositeKeyHash)) {
                        LogHelpers.updateCompositeKey(compositeKeyHash, composerLocal, compositeKeyHash, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer2, androidx.compose.ui.node.d.d, startingWithModifier);
                    androidx.compose.material.J.b("StartToEnd", androidx.compose.foundation.layout.a.q(result, 20, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 131068);
                    composerLocal.q(true);
                }
                return KotlinUnit.instance;
            }
            case 3: {
                androidx.compose.runtime.d realComposer;
                Composer composer2 = (Composer) composer;
                if ((((Number) nothingCount).intValue() & 3) == 2 && (realComposer = (androidx.compose.runtime.d) composer2).D()) {
                    realComposer.Q();
                } else {
                    PaddingValues contentPadding = new PaddingValues(10, 10, 10, 10);
                    androidx.compose.runtime.d composerLocal = (androidx.compose.runtime.d) composer2;
                    // Between W(1849434622) and q(false), the branch reads a slot with M(). A new
                    // MultiLambda(11) is created and stored with g0 only when that read returns
                    // ComposerEmpty.empty; otherwise the slot value is cast and used as the list
                    // content.
                    composerLocal.W(1849434622);
                    Object key = composerLocal.M();
                    if (key == ComposerEmpty.empty) {
                        key = new MultiLambda(11);
                        composerLocal.g0(key);
                    }
                    Function1 listContent = (Function1) key;
                    composerLocal.q(false);
                    // The lazy list receives only the 10-unit padding and the list content; its
                    // other leading arguments are null or false.
                    androidx.compose.foundation.lazy.a.a(null, null, contentPadding, false, null, null, null, false, listContent, composerLocal, 100663680, 251);
                }
                return KotlinUnit.instance;
            }
            case 4: {
                androidx.compose.runtime.d realComposer;
                Composer composer2 = (Composer) composer;
                if ((((Number) nothingCount).intValue() & 3) == 2 && (realComposer = (androidx.compose.runtime.d) composer2).D()) {
                    realComposer.Q();
                } else {
                    // Emits the text "Shipper" with a null modifier and builds no column around
                    // it, unlike cases 0 to 2.
                    androidx.compose.material.J.b("Shipper", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return KotlinUnit.instance;
            }
            case 5: {
                androidx.compose.runtime.d realComposer;
                Composer composer2 = (Composer) composer;
                if ((((Number) nothingCount).intValue() & 3) == 2 && (realComposer = (androidx.compose.runtime.d) composer2).D()) {
                    realComposer.Q();
                } else {
                    // Draws R.drawable.ic_close_round with an empty content description, a
                    // modifier from u.n applied to the identity modifier with 16, and
                    // ColorPalette.unspecified as the color. Case 6 is identical except it uses
                    // ic_arrow_back.
                    Modifier2 modifier = androidx.compose.foundation.layout.u.n(IdentityModifier.INSTANCE, 16);
                    androidx.compose.material.n.b(DatabaseInitializer.painterResource(R.drawable.ic_close_round, composer2, 6), "", modifier, ColorPalette.unspecified, composer2, 3504, 0);
                }
                return KotlinUnit.instance;
            }
            case 6: {
                androidx.compose.runtime.d realComposer;
                Composer composer2 = (Composer) composer;
                if ((((Number) nothingCount).intValue() & 3) == 2 && (realComposer = (androidx.compose.runtime.d) composer2).D()) {
                    realComposer.Q();
                } else {
                    Modifier2 modifier = androidx.compose.foundation.layout.u.n(IdentityModifier.INSTANCE, 16);
                    androidx.compose.material.n.b(DatabaseInitializer.painterResource(R.drawable.ic_arrow_back, composer2, 6), "", modifier, ColorPalette.unspecified, composer2, 3504, 0);
                }
                return KotlinUnit.instance;
            }
            case 7: {
                androidx.compose.runtime.d realComposer;
                Composer composer2 = (Composer) composer;
                if ((((Number) nothingCount).intValue() & 3) == 2 && (realComposer = (androidx.compose.runtime.d) composer2).D()) {
                    realComposer.Q();
                } else {
                    // Same call as cases 5 and 6, except the modifier is the shared FillElement
                    // from u.c instead of the one built from 16.
                    FillElement modifier = androidx.compose.foundation.layout.u.c;
                    androidx.compose.material.n.b(DatabaseInitializer.painterResource(R.drawable.ic_more_vert_grey_24px, composer2, 6), "", modifier, ColorPalette.unspecified, composer2, 3504, 0);
                }
                return KotlinUnit.instance;
            }
            case 8: {
                Composer composer2 = (Composer) composer;
                // Emits nothing on either path. The flag and the D() check only decide whether Q()
                // is called, and KotlinUnit.instance is returned in all cases.
                if ((((Number) nothingCount).intValue() & 3) == 2) {
                    androidx.compose.runtime.d realComposer = (androidx.compose.runtime.d) composer2;
                    if (realComposer.D()) {
                        realComposer.Q();
                    }
                }
                return KotlinUnit.instance;
            }
            case 9: {
                Composer composer2 = (Composer) composer;
                ((Number) nothingCount).intValue();
                Context context;
                PresenterHolder requestManager;
                androidx.compose.runtime.d composerLocal = (androidx.compose.runtime.d) composer2;
                composerLocal.W(368119336);
                composerLocal.W(-1093794907);
                // Lookup chain for the builder. It uses the value of LimiterPresets.mediumSpec if
                // that is non-null. Otherwise it takes a PresenterHolder from
                // LimiterPresets.highSpec, or failing that a Glide request manager for the
                // application context of the Context read from
                // AndroidCompositionLocals_androidKt.b. In those two fallback cases the builder
                // comes from asType(Object.class).
                RequestBuilder requestBuilder = (RequestBuilder) composerLocal.l(LimiterPresets.mediumSpec);
                if (requestBuilder == null) {
                    composerLocal.W(1797906177);
                    PresenterHolder glide = (PresenterHolder) composerLocal.l(LimiterPresets.highSpec);
                    if (glide == null) {
                        context = (Context) composerLocal.l(AndroidCompositionLocals_androidKt.b);
                        requestManager = com.bumptech.glide.a.f(context.getApplicationContext());
                        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                    } else {
                        requestManager = glide;
                    }
                    // The group calls balance on both paths. The inner W(1797906177) is opened and
                    // closed only on the null path, and the two outer W calls are closed by the
                    // two q(false) calls below before returning.
                    composerLocal.q(false);
                    requestBuilder = requestManager.asType(Object.class);
                }
                composerLocal.q(false);
                composerLocal.q(false);
                return requestBuilder;
            }
            case 10: {
                Composer composer2 = (Composer) composer;
                ((Number) nothingCount).intValue();
                androidx.compose.runtime.d composerLocal = (androidx.compose.runtime.d) composer2;
                composerLocal.W(1066034696);
                composerLocal.W(81446111);
                // Uses the RequestOptions held by LimiterPresets.lowSpec, or a new default
                // RequestOptions when that local is null.
                RequestOptions requestOptions = (RequestOptions) composerLocal.l(LimiterPresets.lowSpec);
                if (requestOptions == null) {
                    requestOptions = new RequestOptions();
                }
                composerLocal.q(false);
                composerLocal.q(false);
                return requestOptions;
            }
            case 11: {
                // The Intrinsics checks throw NullPointerException naming "$this$update" or "it"
                // when an argument is null. Cases 11 to 13 check both arguments, while case 14
                // checks only the node.
                MapNode mapNode = (MapNode) composer;
                Density2 density2 = (Density2) nothingCount;
                Intrinsics.checkNotNullParameter(mapNode, "$this$update");
                Intrinsics.checkNotNullParameter(density2, "it");
                mapNode.density = density2;
                return KotlinUnit.instance;
            }
            case 12: {
                MapNode mapNode = (MapNode) composer;
                com.google.maps.android.compose.a mapObject = (com.google.maps.android.compose.a) nothingCount;
                Intrinsics.checkNotNullParameter(mapNode, "$this$update");
                Intrinsics.checkNotNullParameter(mapObject, "it");
                // Nothing changes when the new object equals the current one. Otherwise the
                // current object gets d(null) before the field is overwritten, and the new one
                // gets d(mapNode.owner) afterwards. The current mapObject must be non-null here,
                // or the d(null) call throws NullPointerException.
                if (!mapObject.equals(mapNode.mapObject)) {
                    mapNode.mapObject.d(null);
                    mapNode.mapObject = mapObject;
                    mapObject.d(mapNode.owner);
                }
                return KotlinUnit.instance;
            }
            case 13: {
                MapNode mapNode = (MapNode) composer;
                LayoutDirection layoutDirection = (LayoutDirection) nothingCount;
                Intrinsics.checkNotNullParameter(mapNode, "$this$update");
                Intrinsics.checkNotNullParameter(layoutDirection, "it");
                mapNode.direction = layoutDirection;
                return KotlinUnit.instance;
            }
            case 14: {
                MapNode mapNode = (MapNode) composer;
                String text = (String) nothingCount;
                Intrinsics.checkNotNullParameter(mapNode, "$this$update");
                // text is not null-checked and is passed to owner.i as received; the node stores
                // no field for it.
                mapNode.owner.i(text);
                return KotlinUnit.instance;
            }
            case 15: {
                Composer composer2 = (Composer) composer;
                ((Number) nothingCount).intValue();
                androidx.compose.runtime.d composerLocal = (androidx.compose.runtime.d) composer2;
                composerLocal.W(1495130578);
                RequestOptionsBase requestOptions = (RequestOptions) composerLocal.l(LimiterPresets.lowSpec);
                if (requestOptions == null) {
                    requestOptions = new RequestOptions();
                }
                // Starts from the lowSpec options or a new RequestOptions, then sets
                // diskCacheStrategy to CacheStrategy.noCache and calls skipMemoryCache(true). The
                // casts back to RequestOptions rely on these calls returning a RequestOptions.
                RequestOptionsBase uncachedOptions = ((RequestOptions) requestOptions.diskCacheStrategy(CacheStrategy.noCache)).skipMemoryCache(true);
                Intrinsics.checkNotNullExpressionValue(uncachedOptions, "skipMemoryCache(...)");
                RequestOptions result = (RequestOptions) uncachedOptions;
                composerLocal.q(false);
                return result;
            }
            // Handles selector 16 (coilDefaultLambda) and any other unlisted value with the same
            // steps as case 15, under a different W key.
            default:{
                Composer composer2 = (Composer) composer;
                ((Number) nothingCount).intValue();
                androidx.compose.runtime.d composerLocal = (androidx.compose.runtime.d) composer2;
                composerLocal.W(758378804);
                RequestOptionsBase requestOptions = (RequestOptions) composerLocal.l(LimiterPresets.lowSpec);
                if (requestOptions == null) {
                    requestOptions = new RequestOptions();
                }
                RequestOptionsBase uncachedOptions = ((RequestOptions) requestOptions.diskCacheStrategy(CacheStrategy.noCache)).skipMemoryCache(true);
                Intrinsics.checkNotNullExpressionValue(uncachedOptions, "skipMemoryCache(...)");
                RequestOptions result = (RequestOptions) uncachedOptions;
                composerLocal.q(false);
                return result;
            }
        }
    }
}
