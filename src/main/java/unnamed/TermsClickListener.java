/*
 * Debounced click handler for the app terms screen: kind 0 forwards the click to onAcceptTerms and
 * any other kind to onDeclineTerms.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.appterms.AppTermsWebViewActivity;

public final class TermsClickListener extends DebouncingOnClickListener {

	public final AppTermsWebViewActivity activity;
	public final int kind;

	public TermsClickListener(AppTermsWebViewActivity appTermsWebViewActivity, int kind) {
		this.kind = kind;
		this.activity = appTermsWebViewActivity;
	}

	@Override // butterknife.internal.DebouncingOnClickListener
	public final void doClick(View view) {
		switch (this.kind) {
			case 0:
				this.activity.onAcceptTerms(view);
				return;
			default:
				this.activity.onDeclineTerms(view);
				return;
		}
	}
}
