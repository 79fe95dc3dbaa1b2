/*
 * Renders one of several small composable bodies chosen by an integer variant, each tied to one
 * stored click action. The invoke method casts its three untyped arguments to a receiver scope (or
 * a Modifier), the composer and the change flags, then switches on the variant. Most cases emit
 * one button, case 4 builds and returns a clickable Modifier, and the default case lays out a text
 * card with a link. Several cases keep the click callback in the composer's remembered slots and
 * replace it only when the action changes, so recompositions see a stable callback instance.
 */
package unnamed;

import cars.ship.epod.mobile.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Instances are immutable, and the same action can be paired with different variants to get
 * different UI for it. The constructor takes the action first and the variant second.
 */
public final class ActionLambda implements Function3 {
   /**
    * Selects the switch branch in invoke. Values 0 through 16 have their own case, and any other
    * value, including a negative one, falls to the default card.
    */
   public final int variant;
   /**
    * Click callback for the emitted control. Some cases hand it to the button directly; others
    * first wrap it in a remembered ActionWrapper or ActionCallbackFactory.
    */
   public final Function0 action;

   public ActionLambda(Function0 action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      switch(this.variant) {
      case 0: {
         ColumnScope scope = (ColumnScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         // Throws when the receiver is null; the string is the parameter name reported in that
         // exception.
         Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
         // When the masked flags equal 16 and the composer reports it may skip, nothing is
         // emitted. skipToGroupEnd moves past this group's previous content, which stays as it
         // was, and the method returns early.
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerApi;
         // Opens a group around the remember step. It must be closed by endReplaceGroup before the
         // button call, so the remembered slot sits at the same position in every composition.
         impl.startReplaceGroup(5004770);
         Function0 action = this.action;
         // Records the current action and reports whether it differs from the one stored at this
         // position in the previous composition.
         boolean actionChanged = impl.changed(action);
         Object remembered = impl.rememberedValue();
         // A new wrapper is built on the first composition, while the slot still holds the empty
         // sentinel, or when the action changed. Otherwise the stored wrapper is reused, so the
         // button receives the same callback object as before.
         if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            // The second argument is passed to ActionWrapper as given; each dialog case uses its
            // own value (5, 6, 7, 8).
            remembered = new ActionWrapper(action, 5);
            impl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         impl.endReplaceGroup();
         // Primary button with a fixed label. The remaining literals and the two trailing ints are
         // passed through as given.
         ComposeJava.primaryButton("YES, DISMISS", onClick, (Modifier)null, false, 0L, 0L, 0L, false, impl, 6, 252);
         return KotlinUnit.instance;
      }
      case 1: {
         ColumnScope scope = (ColumnScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerApi;
         impl.startReplaceGroup(5004770);
         Function0 action = this.action;
         boolean actionChanged = impl.changed(action);
         Object remembered = impl.rememberedValue();
         if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            // Same remember pattern as variant 0, with its own wrapper argument.
            remembered = new ActionWrapper(action, 6);
            impl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         impl.endReplaceGroup();
         // Secondary-style button labelled CONTINUE DAMAGE ENTRY, wired to the remembered wrapper.
         // This call takes fewer parameters than primaryButton.
         ComposeJava.secondaryButton("CONTINUE DAMAGE ENTRY", onClick, (Modifier)null, false, 0L, 0L, impl, 6, 60);
         return KotlinUnit.instance;
      }
      // Variants 2 and 3 mirror 0 and 1: a primary CONFIRM button and a secondary CANCEL button,
      // each with its own wrapper argument.
      case 2: {
         ColumnScope scope = (ColumnScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerApi;
         impl.startReplaceGroup(5004770);
         Function0 action = this.action;
         boolean actionChanged = impl.changed(action);
         Object remembered = impl.rememberedValue();
         if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionWrapper(action, 7);
            impl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         impl.endReplaceGroup();
         ComposeJava.primaryButton("CONFIRM", onClick, (Modifier)null, false, 0L, 0L, 0L, false, impl, 6, 252);
         return KotlinUnit.instance;
      }
      case 3: {
         ColumnScope scope = (ColumnScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerApi;
         impl.startReplaceGroup(5004770);
         Function0 action = this.action;
         boolean actionChanged = impl.changed(action);
         Object remembered = impl.rememberedValue();
         if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionWrapper(action, 8);
            impl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         impl.endReplaceGroup();
         ComposeJava.secondaryButton("CANCEL", onClick, (Modifier)null, false, 0L, 0L, impl, 6, 60);
         return KotlinUnit.instance;
      }
      case 4: {
         Modifier modifier = (Modifier)receiver;
         Composer composerApi = (Composer)composer;
         ((Number)changed).intValue();
         // Here the receiver is the Modifier being extended. Unlike the other cases there is no
         // skip check, because this branch must produce a Modifier on every call.
         Intrinsics.checkNotNullParameter(modifier, "$this$composed");
         androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerApi;
         // Outer group enclosing both remembered values. It is closed only after both inner groups
         // have ended, just before the return.
         impl.startReplaceGroup(-679395952);
         impl.startReplaceGroup(1849434622);
         Object rememberedSource = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Reuse the remembered interaction source, creating it on first composition
         if (rememberedSource == empty) {
            // Created once per position and kept afterwards. Unlike the callback, it does not
            // depend on the action, so it has no change check.
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            impl.updateRememberedValue(rememberedSource);
         }
         MutableInteractionSource interactions = (MutableInteractionSource)rememberedSource;
         impl.endReplaceGroup();
         impl.startReplaceGroup(5004770);
         Function0 action = this.action;
         boolean actionChanged = impl.changed(action);
         Object remembered = impl.rememberedValue();
         // Reuses the empty sentinel fetched above; the wrapper here takes argument 15.
         if (actionChanged || remembered == empty) {
            remembered = new ActionWrapper(action, 15);
            impl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         impl.endReplaceGroup();
         // Combines the receiver with the remembered interaction source and callback through
         // InspectionComposeJava.clickableWith. The result is what this variant returns to its
         // caller.
         Modifier clickable = InspectionComposeJava.clickableWith(modifier, interactions, onClick);
         impl.endReplaceGroup();
         return clickable;
      }
      case 5: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         // Back-arrow button shifted 4 units to the left by an offset, with the action passed
         // directly and not remembered. Variants 6, 7, 12 and 14 repeat this exact call; variant 7
         // differs only in the receiver name it checks.
         CreateOrderHelper.Variant15.PaddedButton(ComposeJava.offset(Modifier.Companion, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 6: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(ComposeJava.offset(Modifier.Companion, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 7: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Basic");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(ComposeJava.offset(Modifier.Companion, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 8: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         // Same back arrow as variant 5 but tinted with alternateTint. Variant 10 is identical to
         // this one.
         CreateOrderHelper.Variant15.PaddedButton(ComposeJava.offset(Modifier.Companion, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.alternateTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 9: {
         ColumnScope scope = (ColumnScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         // Primary Confirm button in confirmColor. The action is passed straight through, not via
         // a remembered wrapper, and the trailing ints differ from the CONFIRM call because a
         // color argument is supplied here.
         ComposeJava.primaryButton("Confirm", this.action, (Modifier)null, false, 0L, ColorPalette.confirmColor, 0L, false, composerApi, 196614, 220);
         return KotlinUnit.instance;
      }
      case 10: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(ComposeJava.offset(Modifier.Companion, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.alternateTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 11: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         // Material IconButton whose onClick is the action and whose content is the shared
         // ToolbarIcons.actionIcon.
         IconButtonKt.IconButton(this.action, null, false, null, ToolbarIcons.actionIcon, composerApi, 24576, 14);
         return KotlinUnit.instance;
      }
      case 12: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(ComposeJava.offset(Modifier.Companion, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 13: {
         // This is the only variant with a BoxScope receiver, though the null check still names
         // the toolbar receiver.
         androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         // Back arrow tinted with the secondary text color from ColorPalette.
         CreateOrderHelper.Variant15.PaddedButton(ComposeJava.offset(Modifier.Companion, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorPalette.secondaryText, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 14: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(ComposeJava.offset(Modifier.Companion, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 15: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         // Close icon drawn with no modifier and with 1.5 in the sixth argument, where the
         // back-arrow calls pass 3.
         CreateOrderHelper.Variant15.PaddedButton((Modifier)null, R.drawable.ic_close_white, this.action, ColorUtils2.defaultTint, null, (float)1.5, composerApi, 1772592, 17);
         return KotlinUnit.instance;
      }
      case 16: {
         RowScope scope = (RowScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper helper = CreateOrderHelper.Variant15;
         androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerApi;
         // Drawer button. The action is remembered inside an ActionCallbackFactory with argument
         // 20 and rebuilt only when the action changes. The call passes null and 0L where the
         // back-arrow calls pass a modifier and a tint.
         impl.startReplaceGroup(5004770);
         Function0 action = this.action;
         boolean actionChanged = impl.changed(action);
         Object remembered = impl.rememberedValue();
         if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionCallbackFactory(action, 20);
            impl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         impl.endReplaceGroup();
         helper.PaddedButton((Modifier)null, R.drawable.ic_drawer, onClick, 0L, null, 0.0F, impl, 1572912, 57);
         return KotlinUnit.instance;
      }
      default: {
         ColumnScope scope = (ColumnScope)receiver;
         Composer composerApi = (Composer)composer;
         int flags = ((Number)changed).intValue();
         // Runs for any variant outside 0 to 16 and expects a ColumnScope receiver.
         Intrinsics.checkNotNullParameter(scope, "$this$Card");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerApi;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return KotlinUnit.instance;
            }
         }

         Modifier root = Modifier.Companion;
         // The card content fills the full width, with padding 18 applied through
         // ComposeJava.padding.
         Modifier padded = ComposeJava.padding(SizeKt.fillMaxWidth(root, 1.0F), 18);
         // Children stack from the top and align to the start edge.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerApi, 0);
         androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerApi;
         // The key hash and the composition locals are read before the node starts, because the
         // node setters below need the enclosing composition's values.
         int keyHash = impl.getCompoundKeyHash();
         CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerApi, padded);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Starts the layout node that holds the texts and spacers. Every emit up to endNode
         // becomes its child.
         impl.startReusableNode();
         // On first insertion a node is created from the factory; on recomposition the existing
         // node is reused and only updated.
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }

         ComposeJava.set(composerApi, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposeJava.set(composerApi, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only when the node is new or the stored hash differs, so an
         // unchanged node is not updated again.
         if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
            LogHelpers.emitGroup(keyHash, impl, keyHash, setKeyHash);
         }

         // Attaches the padded, materialized modifier to the node.
         ComposeJava.set(composerApi, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Title from a string resource, in the title style recolored with titleText; the other
         // text parameters are passed as null or zero.
         ComposeJava.text3(StringResources_androidKt.stringResource(R.string.status_update_learn_more_title, composerApi, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, OrdersCompose.withColor(TextStyles.titleStyle(), ColorPalette.titleText), composerApi, 0, 0, 65534);
         // Vertical gaps of 8 after the title and 16 after the description separate the three
         // texts.
         SpacerKt.Spacer(ComposeJava.size(root, 8), composerApi, 6);
         ComposeJava.text3(StringResources_androidKt.stringResource(R.string.status_update_learn_more_description, composerApi, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, OrdersCompose.withColor(TextStyles.bodyStyle(), ColorPalette.secondaryText), composerApi, 0, 0, 65534);
         SpacerKt.Spacer(ComposeJava.size(root, 16), composerApi, 6);
         // Callback for the link, remembered in an ActionCallbackFactory with argument 21 and
         // rebuilt only when the action changes.
         impl.startReplaceGroup(5004770);
         Function0 action = this.action;
         boolean actionChanged = impl.changed(action);
         Object remembered = impl.rememberedValue();
         if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionCallbackFactory(action, 21);
            impl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         impl.endReplaceGroup();
         // The clickable modifier is built on the bare root, not on the padded card modifier, so
         // it applies only to the link text.
         Modifier clickable = ComposeJava.clickable(root, false, null, onClick, 7);
         // Link text, underlined and drawn in medium weight with the linkText color.
         ComposeJava.text3(StringResources_androidKt.stringResource(R.string.status_update_learn_more, composerApi, 0), clickable, 0L, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 0L, 0, false, 0, 0, null, InspectionComposeJava.withColorAndWeight(TextStyles.bodyStyle(), ColorPalette.linkText, FontWeight.Companion.getMedium()), composerApi, 100663296, 0, 65276);
         // Closes the node started above; startReusableNode and endNode must pair, or the
         // composer's groups would be unbalanced.
         impl.endNode();
         return KotlinUnit.instance;
      }
      }
   }
}
