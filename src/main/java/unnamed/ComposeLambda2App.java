package unnamed;




import com.zaltatia.epod.module_data.model.Vehicle;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;

/**
 * The app's kind of ComposeLambda2, copied from it: any kind, made as 7 (the vehicle card copy dialog: a card holding
 * ComposeLambdaWrapperApp kind 14), with a Vehicle and its VehicleDetailsViewHolder. ComposeLambda2 itself is left
 * out: its other kinds are decompiled lambdas of composables that compile their own, and maps-compose internals, that
 * no code creates.
 */
public final class ComposeLambda2App implements Function2 {
   public final int MyLifecycleScreen;
   public final Object MyLifecycleScreenDelegate;
   public final Object second;

   public ComposeLambda2App(int kind, Object first, Object second) {
      this.MyLifecycleScreen = kind;
      this.MyLifecycleScreenDelegate = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Object emptySlot = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object secondValue = this.second;
      Object firstValue = this.MyLifecycleScreenDelegate;
      switch(this.MyLifecycleScreen) {
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         float padding = 8;
         Modifier cardModifier = ComposeJava.padding(fillWidth, padding, 0.0F, 2);
         // The same 8 serves as both the card padding and the corner radius.
         Shape shape = ComposeJava.roundedShape(padding);
         CardColors colors = OrdersCompose.cardColors(ColorPalette.cardBackground, composer, 6);
         Vehicle vehicle = (Vehicle)firstValue;
         VehicleDetailsViewHolder holder = (VehicleDetailsViewHolder)secondValue;
         CardKt.Card(cardModifier, shape, colors, null, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(1197303048, true, new ComposeLambdaWrapperApp(14, vehicle, holder), composer, 54), composer, 196614, 24);
         return unit;
      }
      }
   }
}
