/*
 * A composable lambda object: on invoke it calls ShowCompletionPopup with the captured flag and
 * the composer. The changed flags are built from the constant 1, not from the caller's argument,
 * and Unit is returned.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ResultsAction implements Function2 {

   public final boolean book;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.DualInspectionToolbarKt.ShowCompletionPopup(this.book, composer, changed);
      return KotlinUnit.INSTANCE;
   }

   /**
    * The flags argument is not stored.
    */
   public ResultsAction(boolean book, int flags) {
      super();
      this.book = book;
   }
}
