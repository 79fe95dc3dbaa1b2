/*
 * Composable lambda that draws an instant-book dialog body for a posting. Type 0 calls content and
 * any other type calls compactContent, both with the same posting, amount and three callbacks. The
 * composer arrives as the first invoke argument and the changed flags as the second.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.InstantBookDialogContent;

public final class PostingDetailsAction3 implements ComposableFunction {

	public final int type;
	public final InstantBookDialogContent dialogContent;
	public final Posting posting;
	public final float amount;
	public final uX onDismiss;
	public final Callback1 onBook;
	public final Callback1 onSubmit;

	public PostingDetailsAction3(InstantBookDialogContent dialogContent, Posting posting, float amount, uX onDismiss, Callback1 onBook, Callback1 onSubmit, int flags, int type) {
		this.type = type;
		this.dialogContent = dialogContent;
		this.posting = posting;
		this.amount = amount;
		this.onDismiss = onDismiss;
		this.onBook = onBook;
		this.onSubmit = onSubmit;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// changed must be a non-null Integer; its value is never read, only passed to getClass.
		ComposerContext composer2 = (ComposerContext) composer;
		((Integer) changed).getClass();
		KotlinUnit kotlinUnit = KotlinUnit.instance;
		switch (this.type) {
			case 0:
				// Each branch passes its own constant to ChangedFlags.update, 196993 here and
				// 196609 below, and forwards the result as the last argument.
				final int updatedFlags = ChangedFlags.update(196993);
				final InstantBookDialogContent preBookDialogContent = this.dialogContent;
				final Posting posting = this.posting;
				final float amount = this.amount;
				final uX onDismiss = this.onDismiss;
				final Callback1 onBook = this.onBook;
				final Callback1 onSubmit = this.onSubmit;
				// Forwards the stored fields unchanged, along with the composer and the updated
				// flags.
				preBookDialogContent.content(posting, amount, onDismiss, onBook, onSubmit, composer2, updatedFlags);
				return kotlinUnit;
			// Any type other than 0, negatives included, takes the compact path.
			default:
				final int updatedFlags2 = ChangedFlags.update(196609);
				final InstantBookDialogContent preBookDialogContent2 = this.dialogContent;
				final Posting posting2 = this.posting;
				final float amount2 = this.amount;
				final uX onDismiss2 = this.onDismiss;
				final Callback1 onBook2 = this.onBook;
				final Callback1 onSubmit2 = this.onSubmit;
				preBookDialogContent2.compactContent(posting2, amount2, onDismiss2, onBook2, onSubmit2, composer2, updatedFlags2);
				return kotlinUnit;
		}
	}
}
