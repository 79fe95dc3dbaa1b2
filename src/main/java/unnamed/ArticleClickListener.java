/*
 * One click listener class serves several ArticleFragment views. The kind fixed at construction
 * picks which static ArticleFragment handler receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

public final class ArticleClickListener implements View.OnClickListener {
    public final int kind;
    public final ArticleFragment fragment;

    public ArticleClickListener(ArticleFragment articleFragment, int i) {
        this.kind = i;
        this.fragment = articleFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ArticleFragment articleFragment = this.fragment;
        // Kinds 0 to 3 go to C, x, A and D; every other kind, negative ones included, falls
        // through to z.
        switch (i) {
            case 0:
                ArticleFragment.C(articleFragment, view);
                return;
            case 1:
                ArticleFragment.x(articleFragment, view);
                return;
            case 2:
                ArticleFragment.A(articleFragment, view);
                return;
            case 3:
                ArticleFragment.D(articleFragment, view);
                return;
            default:
                ArticleFragment.z(articleFragment, view);
                return;
        }
    }
}
