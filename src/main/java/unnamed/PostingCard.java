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

/**
 * Card body: an outer centred column, then a full-width box, then a clickable inner column with
 * status, header, route, details or premium lock, and an optional footer.
 */
public final class PostingCard implements zX {
   public final boolean selected;
   public final NegotiationsProgress progress;
   public final boolean isLoading;
   public final float spacing;
   public final boolean showHighlight;
   public final CardShape theme;
   public final ContentPadding layout;
   public final Posting posting;
   public final uX isAllowed;
   public final vX onAccept;
   public final vX onReject;
   public final boolean isCompact;
   public final boolean isHighlighted;
   public final String statusText;
   public final long containerColor;
   public final boolean showBadge;
   public final EventChannel extraInfo;

   public PostingCard(boolean selected, NegotiationsProgress progress, boolean isLoading, float spacing, boolean showHighlight, CardShape theme, ContentPadding layout, Posting posting, uX isAllowed, vX onAccept, vX onReject, boolean isCompact, boolean isHighlighted, String statusText, long containerColor, boolean showBadge, EventChannel extraInfo) {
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
      fw composer = (fw)composerArg;
      androidx.compose.runtime.d skipping;
      // When the low two bits of the changed mask equal 2 and D() returns true, Q() is called and
      // nothing is emitted.
      if ((((Number)changedArg).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.d)composer).D()) {
         skipping.Q();
      } else {
         HorizontalPlacement horizontalCenter = CreateOrderHelper.HorizontalCenter;
         IdentityModifier identity = IdentityModifier.INSTANCE;
         OrderScreens arrangement = androidx.compose.foundation.layout.c.c;
         androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.measurePolicy(arrangement, horizontalCenter, composer, 48);
         androidx.compose.runtime.d impl = (androidx.compose.runtime.d)composer;
         // Each of the three layout nodes below follows the same order: read the key hash and
         // locals, materialize the modifier, start the node, then set the policy, locals, key hash
         // and modifier. Keep that order in all three.
         int keyHash = impl.P;
         AttributeMap locals = impl.n();
         Modifier2 materialized = androidx.compose.ui.b.c(composer, identity);
         ComposeRoot.companion.getClass();
         uX constructor = androidx.compose.ui.node.d.b;
         impl.a0();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.j0();
         }

         zX setPolicy = androidx.compose.ui.node.d.g;
         androidx.compose.runtime.e.n(composer, setPolicy, columnPolicy);
         zX setLocals = androidx.compose.ui.node.d.f;
         androidx.compose.runtime.e.n(composer, setLocals, locals);
         zX setKeyHash = androidx.compose.ui.node.d.j;
         // The composite key hash is written only while inserting or when the stored value and
         // keyHash are unequal.
         if (impl.O || !x70.e(impl.M(), keyHash)) {
            LogHelpers.storeCompositeKey(keyHash, impl, keyHash, setKeyHash);
         }

         zX setModifier = androidx.compose.ui.node.d.d;
         androidx.compose.runtime.e.n(composer, setModifier, materialized);
         boolean selected = this.selected;
         NegotiationsProgress progress = this.progress;
         boolean isLoading = this.isLoading;
         Modifier2 grayscale;
         // Only a selected, archived posting that is not loading is drawn in grayscale (saturation
         // 0).
         if (selected && progress == NegotiationsProgress.ARCHIVED && !isLoading) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0F);
            RenderEffect effect = RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(matrix));
            x70.k(effect, "createColorFilterEffect(...)");
            grayscale = androidx.compose.ui.graphics.b.b(identity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, new RenderEffectHolder(effect), 122879);
         } else {
            grayscale = identity;
         }

         Modifier2 boxModifier = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(grayscale, 1.0F), null, 3);
         BoxPolicy boxPolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
         int boxKeyHash = impl.P;
         AttributeMap boxLocals = impl.n();
         Modifier2 boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier);
         impl.a0();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.j0();
         }

         androidx.compose.runtime.e.n(composer, setPolicy, boxPolicy);
         androidx.compose.runtime.e.n(composer, setLocals, boxLocals);
         if (impl.O || !x70.e(impl.M(), boxKeyHash)) {
            LogHelpers.storeCompositeKey(boxKeyHash, impl, boxKeyHash, setKeyHash);
         }

         androidx.compose.runtime.e.n(composer, setModifier, boxMaterialized);
         float spacing = this.spacing;
         Modifier2 topPadded = androidx.compose.foundation.layout.a.q(identity, 0.0F, spacing, 0.0F, 0.0F, 13);
         boolean showHighlight = this.showHighlight;
         CardShape shape = this.theme;
         Modifier2 highlight;
         if (showHighlight) {
            highlight = ModifierExtensions.withBorder(identity, 1, ColorPalette.outlineColor, shape);
         } else {
            highlight = identity;
         }

         Modifier2 combined = topPadded.then(highlight);
         float alpha;
         // An unselected, archived posting that is not loading fades to 70% opacity instead.
         // Because the two conditions differ on selected, grayscale and fade never apply together.
         if (!selected && !isLoading && progress == NegotiationsProgress.ARCHIVED) {
            alpha = 0.7F;
         } else {
            alpha = 1.0F;
         }

         Modifier2 faded = ModifierExtensions.withAlpha(combined, alpha);
         LayoutDirection direction = LayoutDirection.Ltr;
         ContentPadding padding = this.layout;
         // Start and end padding come from layout resolved for a fixed left-to-right direction,
         // top padding is 0 and bottom padding comes from layout; the result then fills the width.
         Modifier2 padded = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.a.q(faded,
                 androidx.compose.foundation.layout.a.g(padding, direction), 0.0F,
                 androidx.compose.foundation.layout.a.f(padding, direction), padding.bottom(), 2), 1.0F), null, 3);
         float smallSpacing = 4;
         Modifier2 card = androidx.compose.foundation.c.e(FileStorage.withShadow(padded, smallSpacing, shape, false, 0L, 0L, 28), ColorUtils2.cardColor, shape);
         // The click action is rebuilt only when posting, isAllowed, onAccept or onReject has
         // changed, or when nothing has been stored yet.
         impl.W(-1224400529);
         Posting posting = this.posting;
         boolean postingChanged = impl.g(posting);
         uX isAllowed = this.isAllowed;
         boolean allowedChanged = postingChanged | impl.g(isAllowed);
         vX onAccept = this.onAccept;
         boolean acceptChanged = allowedChanged | impl.g(onAccept);
         vX onReject = this.onReject;
         boolean changed = acceptChanged | impl.g(onReject);
         Object remembered = impl.M();
         Posting cardPosting;
         // cardPosting is this.posting in both branches; only the click action is cached.
         if (!changed && remembered != Composer2.EMPTY) {
            cardPosting = posting;
         } else {
            remembered = new PostingClickAction(cardPosting = posting, isAllowed, onAccept, onReject, 2);
            impl.g0(remembered);
         }

         uX onClick = (uX)remembered;
         impl.q(false);
         Modifier2 clickable = androidx.compose.foundation.c.g(card, false, null, onClick, 7);
         float largeSpacing = 8;
         Modifier2 contentModifier = androidx.compose.foundation.layout.a.p(clickable, largeSpacing, largeSpacing, largeSpacing, 2);
         androidx.compose.foundation.layout.j contentPolicy = ColumnHelper.measurePolicy(arrangement, CreateOrderHelper.HorizontalStart, composer, 0);
         int contentKeyHash = impl.P;
         AttributeMap contentLocals = impl.n();
         Modifier2 contentMaterialized = androidx.compose.ui.b.c(composer, contentModifier);
         impl.a0();
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.j0();
         }

         androidx.compose.runtime.e.n(composer, setPolicy, contentPolicy);
         androidx.compose.runtime.e.n(composer, setLocals, contentLocals);
         if (impl.O || !x70.e(impl.M(), contentKeyHash)) {
            LogHelpers.storeCompositeKey(contentKeyHash, impl, contentKeyHash, setKeyHash);
         }

         androidx.compose.runtime.e.n(composer, setModifier, contentMaterialized);
         impl.W(-1381682945);
         NegotiationsProgress none = NegotiationsProgress.NONE;
         PostingCardParts parts = PostingCardParts.INSTANCE;
         boolean isCompact = this.isCompact;
         // The negotiation status shows only when progress is not NONE and the card is not
         // loading. The spacer after it is 4 in compact mode and 8 otherwise.
         if (progress != none && !isLoading) {
            parts.negotiationsStatus(progress, composer, 48);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.u.f(identity, isCompact ? smallSpacing : largeSpacing));
         }

         impl.q(false);
         boolean showBadge = this.showBadge;
         long containerColor = this.containerColor;
         parts.header(containerColor, shape, cardPosting, showBadge, this.extraInfo, composer, 229424);
         SpacerHelper.spacer(composer, androidx.compose.foundation.layout.u.f(identity, 16));
         parts.route(cardPosting, composer, 48);
         // A premium-exclusive posting shows a lock in place of the details and vehicles unless
         // isAllowed returns true. isAllowed is called on every composition that reaches this
         // line.
         if (cardPosting.isPremiumExclusive() && !(Boolean)isAllowed.invoke()) {
            impl.W(118283549);
            parts.premiumLock(composer, 6);
            impl.q(false);
         } else {
            impl.W(118397257);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.u.f(identity, largeSpacing));
            Modifier2 dividerModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.a.o(identity, largeSpacing, 0.0F, 2), 1.0F);
            long dividerColor = ColorPalette.dividerColor;
            float thickness = 1;
            androidx.compose.material.b.b(dividerModifier, dividerColor, thickness, 0.0F, composer, 438, 8);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.u.f(identity, 12));
            parts.details(cardPosting, composer, 48);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.u.f(identity, largeSpacing));
            impl.W(-1381636407);
            // The second divider and the vehicle list are omitted while loading. A null vehicle
            // list is passed on as an empty list.
            if (!isLoading) {
               androidx.compose.material.b.b(androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.a.o(identity, largeSpacing, 0.0F, 2), 1.0F), dividerColor, thickness, 0.0F, composer, 438, 8);
               List<Vehicle> vehicles = cardPosting.getVehicles();
               parts.vehicles(vehicles == null ? EmptyList.c : vehicles, composer, 48);
            }

            impl.q(false);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.u.f(identity, 6));
            impl.q(false);
         }

         impl.q(true);
         impl.W(1086873212);
         // The footer appears only in compact mode and only when there is no negotiation progress.
         if (isCompact && progress == none) {
            parts.footer(this.isHighlighted, showHighlight, this.statusText, spacing, containerColor, composer, 196608);
         }

         LogHelpers.endGroups(impl, false, true, true);
      }

      return KotlinUnit.instance;
   }
}
