package unnamed;

import cars.ship.epod.mobile.R;

/**
 * Each variant picks one fixed piece of dialog, toolbar or card content and wires the same action
 * into it. The receiver must be the type its case casts to. Any variant outside 0–16 falls to the
 * default case, which casts the receiver to DialogScope.
 */
public final class ActionLambda implements ThreeArgFunction {
   public final int variant;
   public final NoArgFunction action;

   public ActionLambda(NoArgFunction action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      switch(this.variant) {
      case 0: {
         DialogScope scope = (DialogScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$TwoButtonGenericDialog");
         // The early return happens only when bit 16 is set, bit 1 is clear and D() returns true.
         // In that case Q() is called and no button is emitted.
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         androidx.compose.runtime.d impl = (androidx.compose.runtime.d)composerApi;
         // The action is wrapped only when g(action) reports a change or the slot still holds
         // Empty. Otherwise the wrapper stored earlier is reused, so the click handler keeps its
         // identity across passes.
         impl.W(5004770);
         NoArgFunction action = this.action;
         boolean actionChanged = impl.g(action);
         Object remembered = impl.M();
         if (actionChanged || remembered == ComposerEmpty.Empty) {
            // Cases 0–3 differ only in this wrapper code (5–8), the label and text versus filled
            // button. Each case is tied to its own code.
            remembered = new ActionWrapper(action, 5);
            impl.g0(remembered);
         }

         NoArgFunction onClick = (NoArgFunction)remembered;
         impl.q(false);
         // The remembered wrapper is handed to the button, not the raw action.
         DebugLog.textButton("YES, DISMISS", onClick, (Modifier2)null, false, 0L, 0L, 0L, false, impl, 6, 252);
         return KotlinUnit.instance;
      }
      case 1: {
         DialogScope scope = (DialogScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$TwoButtonGenericDialog");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         androidx.compose.runtime.d impl = (androidx.compose.runtime.d)composerApi;
         // This case keeps the same W/remember/q(false) order as case 0.
         impl.W(5004770);
         NoArgFunction action = this.action;
         boolean actionChanged = impl.g(action);
         Object remembered = impl.M();
         if (actionChanged || remembered == ComposerEmpty.Empty) {
            remembered = new ActionWrapper(action, 6);
            impl.g0(remembered);
         }

         NoArgFunction onClick = (NoArgFunction)remembered;
         impl.q(false);
         DebugLog.button("CONTINUE DAMAGE ENTRY", onClick, (Modifier2)null, false, 0L, 0L, impl, 6, 60);
         return KotlinUnit.instance;
      }
      case 2: {
         DialogScope scope = (DialogScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$TwoButtonGenericDialog");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         androidx.compose.runtime.d impl = (androidx.compose.runtime.d)composerApi;
         // This case keeps the same W/remember/q(false) order as case 0.
         impl.W(5004770);
         NoArgFunction action = this.action;
         boolean actionChanged = impl.g(action);
         Object remembered = impl.M();
         if (actionChanged || remembered == ComposerEmpty.Empty) {
            remembered = new ActionWrapper(action, 7);
            impl.g0(remembered);
         }

         NoArgFunction onClick = (NoArgFunction)remembered;
         impl.q(false);
         DebugLog.textButton("CONFIRM", onClick, (Modifier2)null, false, 0L, 0L, 0L, false, impl, 6, 252);
         return KotlinUnit.instance;
      }
      case 3: {
         DialogScope scope = (DialogScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$TwoButtonGenericDialog");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         androidx.compose.runtime.d impl = (androidx.compose.runtime.d)composerApi;
         // This case keeps the same W/remember/q(false) order as case 0.
         impl.W(5004770);
         NoArgFunction action = this.action;
         boolean actionChanged = impl.g(action);
         Object remembered = impl.M();
         if (actionChanged || remembered == ComposerEmpty.Empty) {
            remembered = new ActionWrapper(action, 8);
            impl.g0(remembered);
         }

         NoArgFunction onClick = (NoArgFunction)remembered;
         impl.q(false);
         DebugLog.button("CANCEL", onClick, (Modifier2)null, false, 0L, 0L, impl, 6, 60);
         return KotlinUnit.instance;
      }
      // This is the only case that returns a Modifier2 rather than KotlinUnit. The changed value
      // is unboxed but never used.
      case 4: {
         Modifier2 modifier = (Modifier2)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         ((Number)changed).intValue();
         NullChecks.checkParameter(modifier, "$this$composed");
         androidx.compose.runtime.d impl = (androidx.compose.runtime.d)composerApi;
         // The three W calls (-679395952, 1849434622, 5004770) are closed by three q(false) calls
         // in reverse order. The last one comes after the clickable is built, just before
         // returning.
         impl.W(-679395952);
         impl.W(1849434622);
         Object rememberedSource = impl.M();
         BufferPool empty = ComposerEmpty.Empty;
         // Reuse the remembered interaction source, creating it on first composition
         InteractionState interactions = (InteractionState)(rememberedSource == empty ? LogHelpers.createScope(impl) : rememberedSource);
         impl.q(false);
         // The interaction source and the click wrapper read separate slots, one after the other.
         // Reordering these reads changes which slot each one sees.
         impl.W(5004770);
         NoArgFunction action = this.action;
         boolean actionChanged = impl.g(action);
         Object remembered = impl.M();
         if (actionChanged || remembered == empty) {
            remembered = new ActionWrapper(action, 15);
            impl.g0(remembered);
         }

         NoArgFunction onClick = (NoArgFunction)remembered;
         impl.q(false);
         // The clickable is applied to the incoming modifier, so anything chained before it stays
         // in place.
         Modifier2 clickable = androidx.compose.foundation.c.f(modifier, interactions, null, true, null, onClick, 24);
         impl.q(false);
         return clickable;
      }
      case 5: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         // Back button shifted by -4 on one axis, using defaultTint. Cases 6, 7, 12 and 14 repeat
         // this exact call.
         CreateOrderHelper.Variant15.PaddedButton(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 6: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 7: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         // This case checks the receiver under the name "$this$Basic" rather than "$this$Toolbar".
         NullChecks.checkParameter(scope, "$this$Basic");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 8: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         // Same back button as case 5, but with alternateTint. Case 10 matches this call.
         CreateOrderHelper.Variant15.PaddedButton(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.alternateTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 9: {
         DialogScope scope = (DialogScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$TwoButtonGenericDialog");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         // Unlike cases 0–3, the action goes straight to the button with no remembered wrapper.
         // The confirm colour is passed explicitly, matching the different flag values 196614 and
         // 220.
         DebugLog.textButton("Confirm", this.action, (Modifier2)null, false, 0L, ColorPalette.confirmColor, 0L, false, composerApi, 196614, 220);
         return KotlinUnit.instance;
      }
      case 10: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.alternateTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 11: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         // This case draws an icon action from ToolbarIcons instead of a back arrow.
         androidx.compose.material.m.a(this.action, null, false, null, ToolbarIcons.actionIcon, composerApi, 24576, 14);
         return KotlinUnit.instance;
      }
      case 12: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 13: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         // Same back button, tinted with ColorPalette.secondaryText.
         CreateOrderHelper.Variant15.PaddedButton(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorPalette.secondaryText, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 14: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper.Variant15.PaddedButton(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, -(float)4, 0.0F, 2), R.drawable.ic_arrow_back, this.action, ColorUtils2.defaultTint, null, 3, composerApi, 1772598, 16);
         return KotlinUnit.instance;
      }
      case 15: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         // Close icon with no extra modifier and 1.5 in the slot where the back buttons pass 3.
         // The flag values 1772592 and 17 differ to match.
         CreateOrderHelper.Variant15.PaddedButton((Modifier2)null, R.drawable.ic_close_white, this.action, ColorUtils2.defaultTint, null, (float)1.5, composerApi, 1772592, 17);
         return KotlinUnit.instance;
      }
      case 16: {
         ToolbarScope scope = (ToolbarScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Toolbar");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         CreateOrderHelper helper = CreateOrderHelper.Variant15;
         androidx.compose.runtime.d impl = (androidx.compose.runtime.d)composerApi;
         impl.W(5004770);
         NoArgFunction action = this.action;
         boolean actionChanged = impl.g(action);
         Object remembered = impl.M();
         if (actionChanged || remembered == ComposerEmpty.Empty) {
            // The drawer button wraps the action with ActionCallbackFactory code 20. The action is
            // rewrapped only on change or an empty slot.
            remembered = new ActionCallbackFactory(action, 20);
            impl.g0(remembered);
         }

         NoArgFunction onClick = (NoArgFunction)remembered;
         impl.q(false);
         // A colour of 0L is passed here, unlike the tinted back buttons.
         helper.PaddedButton((Modifier2)null, R.drawable.ic_drawer, onClick, 0L, null, 0.0F, impl, 1572912, 57);
         return KotlinUnit.instance;
      }
      default: {
         DialogScope scope = (DialogScope)receiver;
         ComposerApi composerApi = (ComposerApi)composer;
         int flags = ((Number)changed).intValue();
         NullChecks.checkParameter(scope, "$this$Card");
         if ((flags & 17) == 16) {
            androidx.compose.runtime.d skipping = (androidx.compose.runtime.d)composerApi;
            if (skipping.D()) {
               skipping.Q();
               return KotlinUnit.instance;
            }
         }

         EmptyModifier root = EmptyModifier.INSTANCE;
         // Card content column with fraction 1.0 and padding 18, built on EmptyModifier.
         Modifier2 padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.u.d(root, 1.0F), 18);
         androidx.compose.foundation.layout.j measurePolicy = ColumnHelper.measurePolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.HorizontalStart, composerApi, 0);
         androidx.compose.runtime.d impl = (androidx.compose.runtime.d)composerApi;
         // The key hash is read before the node is opened so it can be compared with the stored
         // slot below.
         int keyHash = impl.P;
         AttributeMap locals = impl.n();
         Modifier2 materialized = androidx.compose.ui.b.c(composerApi, padded);
         UiNodeHolder.instance.getClass();
         NoArgFunction nodeFactory = androidx.compose.ui.node.d.b;
         impl.a0();
         // While O is true a fresh node is created from nodeFactory; otherwise j0() is called.
         // Either way, the setters below run after this branch.
         if (impl.O) {
            impl.m(nodeFactory);
         } else {
            impl.j0();
         }

         // The measure policy, locals, key hash and modifier are set in this order.
         androidx.compose.runtime.e.n(composerApi, androidx.compose.ui.node.d.g, measurePolicy);
         androidx.compose.runtime.e.n(composerApi, androidx.compose.ui.node.d.f, locals);
         TwoArgFunction setKeyHash = androidx.compose.ui.node.d.j;
         // The key hash is written only while O is true or when the stored value differs, so an
         // unchanged hash costs no write.
         if (impl.O || !NullChecks.areEqual(impl.M(), keyHash)) {
            LogHelpers.setGlobal(keyHash, impl, keyHash, setKeyHash);
         }

         androidx.compose.runtime.e.n(composerApi, androidx.compose.ui.node.d.d, materialized);
         androidx.compose.material3.l0.b(CaptureSessionStarter.loadString(composerApi, R.string.status_update_learn_more_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleFactory.create(TextStyles.title(), ColorPalette.titleText, 0L, null, null, 0L, 0L, null, null, 16777214), composerApi, 0, 0, 65534);
         // Spacing is 8 between title and description, and 16 before the link.
         DatabaseInitializer.addSpacer(composerApi, androidx.compose.foundation.layout.u.n(root, 8));
         androidx.compose.material3.l0.b(CaptureSessionStarter.loadString(composerApi, R.string.status_update_learn_more_description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleFactory.create(TextStyles.body(), ColorPalette.secondaryText, 0L, null, null, 0L, 0L, null, null, 16777214), composerApi, 0, 0, 65534);
         DatabaseInitializer.addSpacer(composerApi, androidx.compose.foundation.layout.u.n(root, 16));
         impl.W(5004770);
         NoArgFunction action = this.action;
         boolean actionChanged = impl.g(action);
         Object remembered = impl.M();
         if (actionChanged || remembered == ComposerEmpty.Empty) {
            // The link action is wrapped with code 21 and rewrapped only when the action changes
            // or the slot is empty.
            remembered = new ActionCallbackFactory(action, 21);
            impl.g0(remembered);
         }

         NoArgFunction onClick = (NoArgFunction)remembered;
         impl.q(false);
         Modifier2 clickable = androidx.compose.foundation.c.g(root, false, null, onClick, 7);
         // Only the "learn more" text is clickable. It carries the link decoration, link colour
         // and link weight.
         androidx.compose.material3.l0.b(CaptureSessionStarter.loadString(composerApi, R.string.status_update_learn_more), clickable, 0L, 0L, null, null, null, 0L, TextDecorations.linkDecoration, null, 0L, 0, false, 0, 0, null, TextStyleFactory.create(TextStyles.link(), ColorPalette.linkText, 0L, TextStyleDefaults.linkWeight, null, 0L, 0L, null, null, 16777210), composerApi, 100663296, 0, 65276);
         // This q(true) closes the node opened by a0() above. Nested content emitted before it
         // stays inside the column.
         impl.q(true);
         return KotlinUnit.instance;
      }
      }
   }
}
