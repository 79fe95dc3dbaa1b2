/*
 * Composable body that draws one posting card from values captured at construction. An outer
 * centered column holds a full-width box. Inside it sits a shadowed, shaped, clickable column
 * showing the negotiation status, header and route, then either a premium lock or a divider,
 * details and vehicles. An optional footer follows that column. Each layout node goes through the
 * same sequence: start, create or reuse, then set policy, locals, key hash and modifier. Every
 * replace group opened must be closed in order so the composer's slot table stays consistent.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.RenderEffect;

import androidx.compose.ui.unit.LayoutDirection;

import com.zaltatia.epod.module_data.model.NegotiationsProgress;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCardParts;

import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Invoked by Compose with the composer and a change bitmask; always returns Unit.
 */
public final class PostingCard implements Function2 {
   public final boolean selected;
   public final NegotiationsProgress progress;
   public final boolean isLoading;
   /**
    * Top padding above the card, also handed to the footer.
    */
   public final float spacing;
   public final boolean showHighlight;
   public final CardShape theme;
   public final ContentPadding layout;
   public final Posting posting;
   /**
    * Invoked during composition; when it returns false, a premium-exclusive posting shows a lock
    * instead of its details.
    */
   public final Function0 isAllowed;
   public final Function1 onAccept;
   public final Function1 onReject;
   public final boolean isCompact;
   public final boolean isHighlighted;
   public final String statusText;
   /**
    * Passed to both the header and the footer.
    */
   public final long containerColor;
   public final boolean showBadge;
   public final EventChannel extraInfo;

   public PostingCard(boolean selected, NegotiationsProgress progress, boolean isLoading, float spacing, boolean showHighlight, CardShape theme, ContentPadding layout, Posting posting, Function0 isAllowed, Function1 onAccept, Function1 onReject, boolean isCompact, boolean isHighlighted, String statusText, long containerColor, boolean showBadge, EventChannel extraInfo) {
      this.selected = selected;
      this.progress = progress;
      this.isLoading = isLoading;
      this.spacing = spacing;
      this.showHighlight = showHighlight;
      this.theme = theme;
      this.layout = layout;
      this.posting = posting;
      this.isAllowed = isAllowed;
      this.onAccept = onAccept;
      this.onReject = onReject;
      this.isCompact = isCompact;
      this.isHighlighted = isHighlighted;
      this.statusText = statusText;
      this.containerColor = containerColor;
      this.showBadge = showBadge;
      this.extraInfo = extraInfo;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      androidx.compose.runtime.ComposerImpl skipping;
      // When the low two bits of the change mask are 2 and the composer's D() check passes,
      // nothing is emitted and the group is skipped.
      if ((((Number)changedArg).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl)composer).D()) {
         skipping.skipToGroupEnd();
      } else {
         HorizontalPlacement horizontalCenter = Alignment.Companion.getCenterHorizontally();
         IdentityModifier identity = IdentityModifier.INSTANCE;
         OrderScreens arrangement = Arrangement.INSTANCE.getTop();
         MeasurePolicy columnPolicy = ColumnHelper.measurePolicy(arrangement, horizontalCenter, composer, 48);
         androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composer;
         int keyHash = impl.getCompoundKeyHash();
         CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, identity);
         ComposeRoot.companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // On first composition a new node is created; on recomposition the existing node is
         // reused and only its properties are updated below.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeJava.set(composer, setPolicy, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeJava.set(composer, setLocals, locals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only while inserting or when it differs from the stored value,
         // avoiding redundant updates.
         if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
            LogHelpers.storeCompositeKey(keyHash, impl, keyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeJava.set(composer, setModifier, materialized);
         boolean selected = this.selected;
         NegotiationsProgress progress = this.progress;
         boolean isLoading = this.isLoading;
         Modifier grayscale;
         // A selected archived card that is not loading is drawn in grayscale: saturation 0
         // removes all colour through a render-effect layer.
         if (selected && progress == NegotiationsProgress.ARCHIVED && !isLoading) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0F);
            RenderEffect effect = RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(matrix));
            Intrinsics.checkNotNullExpressionValue(effect, "createColorFilterEffect(...)");
            grayscale = androidx.compose.ui.graphics.b.b(identity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, new RenderEffectHolder(effect), 122879);
         } else {
            grayscale = identity;
         }

         Modifier boxModifier = ComposeJava.wrapContentHeight(SizeKt.fillMaxWidth(grayscale, 1.0F), null, 3);
         BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = impl.getCompoundKeyHash();
         CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeJava.set(composer, setPolicy, boxPolicy);
         ComposeJava.set(composer, setLocals, boxLocals);
         if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
            LogHelpers.storeCompositeKey(boxKeyHash, impl, boxKeyHash, setKeyHash);
         }

         ComposeJava.set(composer, setModifier, boxMaterialized);
         float spacing = this.spacing;
         Modifier topPadded = ComposeJava.padding(identity, 0.0F, spacing, 0.0F, 0.0F, 13);
         boolean showHighlight = this.showHighlight;
         CardShape shape = this.theme;
         Modifier highlight;
         if (showHighlight) {
            // A one-unit outline border in the card shape is added only when showHighlight is set.
            highlight = ModifierExtensions.withBorder(identity, 1, ColorPalette.outlineColor, shape);
         } else {
            highlight = identity;
         }

         Modifier combined = topPadded.then(highlight);
         float alpha;
         // An unselected archived card that is not loading is drawn at 70% opacity. Archived cards
         // are therefore either grayscale (selected) or faded (unselected), never both.
         if (!selected && !isLoading && progress == NegotiationsProgress.ARCHIVED) {
            alpha = 0.7F;
         } else {
            alpha = 1.0F;
         }

         Modifier faded = ModifierExtensions.withAlpha(combined, alpha);
         LayoutDirection direction = LayoutDirection.Ltr;
         ContentPadding padding = this.layout;
         // Start and end padding come from layout resolved as left-to-right whatever the actual
         // direction, and bottom padding from layout.bottom(). The card then fills the width and
         // wraps its height.
         Modifier padded = ComposeJava.wrapContentHeight(SizeKt.fillMaxWidth(ComposeJava.padding(faded,
                 PaddingKt.calculateStartPadding(padding, direction), 0.0F,
                 PaddingKt.calculateEndPadding(padding, direction), padding.bottom(), 2), 1.0F), null, 3);
         float smallSpacing = 4;
         // Shadow of elevation 4 in the card shape, then the card colour painted in the same shape
         // so the background matches the shadow outline.
         Modifier card = ComposeJava.background(FileStorage.withShadow(padded, smallSpacing, shape, false, 0L, 0L, 28), ColorUtils2.cardColor, shape);
         impl.startReplaceGroup(-1224400529);
         Posting posting = this.posting;
         boolean postingChanged = impl.changed(posting);
         Function0 isAllowed = this.isAllowed;
         boolean allowedChanged = postingChanged | impl.changed(isAllowed);
         Function1 onAccept = this.onAccept;
         boolean acceptChanged = allowedChanged | impl.changed(onAccept);
         Function1 onReject = this.onReject;
         // The non-short-circuit | makes changed() run for all four values every time. Each call
         // records its value in the composer, so skipping one would misalign later reads.
         boolean changed = acceptChanged | impl.changed(onReject);
         Object remembered = impl.rememberedValue();
         Posting cardPosting;
         // The click action is rebuilt only when posting, isAllowed, onAccept or onReject changed,
         // or when nothing is stored yet. cardPosting receives the same posting in both branches.
         if (!changed && remembered != Composer2.EMPTY) {
            cardPosting = posting;
         } else {
            remembered = new PostingClickAction(cardPosting = posting, isAllowed, onAccept, onReject, 2);
            impl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         impl.endReplaceGroup();
         // The whole card surface takes the remembered click action.
         Modifier clickable = ComposeJava.clickable(card, false, null, onClick, 7);
         float largeSpacing = 8;
         Modifier contentModifier = ComposeJava.padding(clickable, largeSpacing, largeSpacing, largeSpacing, 2);
         MeasurePolicy contentPolicy = ColumnHelper.measurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
         int contentKeyHash = impl.getCompoundKeyHash();
         CompositionLocalMap contentLocals = impl.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeJava.set(composer, setPolicy, contentPolicy);
         ComposeJava.set(composer, setLocals, contentLocals);
         if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), contentKeyHash)) {
            LogHelpers.storeCompositeKey(contentKeyHash, impl, contentKeyHash, setKeyHash);
         }

         ComposeJava.set(composer, setModifier, contentMaterialized);
         impl.startReplaceGroup(-1381682945);
         NegotiationsProgress none = NegotiationsProgress.NONE;
         PostingCardParts parts = PostingCardParts.INSTANCE;
         boolean isCompact = this.isCompact;
         // The status row appears when there is some negotiation progress and nothing is loading.
         // It is followed by a 4-unit gap in compact mode, 8 otherwise.
         if (progress != none && !isLoading) {
            parts.negotiationsStatus(progress, composer, 48);
            SpacerHelper.spacer(composer, ComposeJava.height(identity, isCompact ? smallSpacing : largeSpacing));
         }

         impl.endReplaceGroup();
         boolean showBadge = this.showBadge;
         long containerColor = this.containerColor;
         parts.header(containerColor, shape, cardPosting, showBadge, this.extraInfo, composer, 229424);
         SpacerHelper.spacer(composer, ComposeJava.height(identity, 16));
         parts.route(cardPosting, composer, 48);
         // When the posting is premium-exclusive and isAllowed returns false, the lock replaces
         // the divider, details and vehicles. The two branches use different group keys so Compose
         // keeps their contents apart.
         if (cardPosting.isPremiumExclusive() && !(Boolean)isAllowed.invoke()) {
            impl.startReplaceGroup(118283549);
            parts.premiumLock(composer, 6);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(118397257);
            SpacerHelper.spacer(composer, ComposeJava.height(identity, largeSpacing));
            Modifier dividerModifier = SizeKt.fillMaxWidth(ComposeJava.padding(identity, largeSpacing, 0.0F, 2), 1.0F);
            long dividerColor = ColorPalette.dividerColor;
            float thickness = 1;
            androidx.compose.material.b.b(dividerModifier, dividerColor, thickness, 0.0F, composer, 438, 8);
            SpacerHelper.spacer(composer, ComposeJava.height(identity, 12));
            parts.details(cardPosting, composer, 48);
            SpacerHelper.spacer(composer, ComposeJava.height(identity, largeSpacing));
            impl.startReplaceGroup(-1381636407);
            // While loading, the second divider and the vehicle list are left out; a null vehicle
            // list is shown as empty.
            if (!isLoading) {
               androidx.compose.material.b.b(SizeKt.fillMaxWidth(ComposeJava.padding(identity, largeSpacing, 0.0F, 2), 1.0F), dividerColor, thickness, 0.0F, composer, 438, 8);
               List<Vehicle> vehicles = cardPosting.getVehicles();
               parts.vehicles(vehicles == null ? EmptyList.c : vehicles, composer, 48);
            }

            impl.endReplaceGroup();
            SpacerHelper.spacer(composer, ComposeJava.height(identity, 6));
            // Closes the group opened for the non-locked branch; the inner loading group was
            // closed just above.
            impl.endReplaceGroup();
         }

         // Ends the card's content column, so the footer below sits outside the card.
         impl.endNode();
         impl.startReplaceGroup(1086873212);
         // The footer appears only in compact mode with no negotiation progress.
         if (isCompact && progress == none) {
            parts.footer(this.isHighlighted, showHighlight, this.statusText, spacing, containerColor, composer, 196608);
         }

         LogHelpers.endGroups(impl, false, true, true);
      }

      return KotlinUnit.instance;
   }
}
