/*
 * Backs a RecyclerView with a private copy of selector items and builds each row in code: a
 * vertical layout holding a circle with the item code on it and a two-line label below. Colours,
 * drawables, sizes and the landscape flag all come from the owning Selector. Binding switches each
 * item between highlighted and normal styling.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ClipOutlineProvider;
import unnamed.SelectorViewHolder;

/**
 * Shows selector items as a circle with the item code and a label below it.
 */
public final class SelectorAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList<>();
    public final Selector selector;

    public SelectorAdapter(Selector selector, ArrayList items) {
        this.selector = selector;
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectorViewHolder holder = (SelectorViewHolder) viewHolder;
        Selector.Item item = (Selector.Item) this.items.get(position);
        holder.codeView.setText(item.code);
        holder.labelView.setText(item.label);
        // Highlighted items get the highlight dot, white code and a bold label (style 1). The
        // early return keeps the normal styling below from overwriting it.
        if (item.isHighlighted()) {
            holder.circleView.setImageDrawable(this.selector.highlightDot);
            holder.codeView.setTextColor(this.selector.whiteColor);
            holder.labelView.setTextColor(this.selector.darkTextColor);
            holder.labelView.setTypeface(null, 1);
            return;
        }
        // Every style is set in both branches because recycled holders keep whatever the previous
        // item left.
        holder.circleView.setImageDrawable(this.selector.backgroundDot);
        holder.codeView.setTextColor(this.selector.textColor);
        holder.labelView.setTextColor(this.selector.accentColor);
        holder.labelView.setTypeface(null, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        int itemSize = this.selector.itemSize;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        layoutParams.gravity = Gravity.CENTER;
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setImageDrawable(this.selector.backgroundDot);
        imageView.setTag("circle");
        imageView.setOutlineProvider(new ClipOutlineProvider(imageView, 1));
        imageView.setClipToOutline(true);
        imageView.setElevation(this.selector.spacing);
        TextView textView = new TextView(this.selector.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // Unit 2 is scaled pixels, so the code and label text follow the user's font size.
        textView.setTextSize(2, 12.0f);
        textView.setTypeface(null, 1);
        textView.setTag("code");
        // The code text gets the same elevation as the dot, since a lower one would draw it
        // beneath the dot even though it is added later.
        textView.setElevation(this.selector.spacing);
        FrameLayout frameLayout = new FrameLayout(this.selector.getContext());
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.addView(imageView);
        frameLayout.addView(textView);
        int padding = this.selector.smallPadding;
        frameLayout.setPadding(padding, padding, padding, padding);
        // Lets the children draw into the smallPadding margin instead of being clipped at it.
        frameLayout.setClipToPadding(false);
        TextView labelView = new TextView(context);
        labelView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextSize(2, 10.0f);
        // Fixed at two lines so every item has the same height whatever the length of its label.
        labelView.setMinLines(2);
        labelView.setMaxLines(2);
        labelView.setTag("label");
        // In landscape each item is a fixed 64dp square, and otherwise it spans the width and
        // wraps its height.
        LinearLayout.LayoutParams itemParams = this.selector.landscapeMode ? new LinearLayout.LayoutParams(this.selector.dpToPx(64.0f), this.selector.dpToPx(64.0f)) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams.gravity = Gravity.CENTER;
        LinearLayout linearLayout = new LinearLayout(context);
        // Circle above, label below.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(itemParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(frameLayout);
        linearLayout.addView(labelView);
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground so the item shows the standard touch
        // feedback when pressed.
        this.selector.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        linearLayout.setBackgroundResource(typedValue.resourceId);
        linearLayout.setClickable(true);
        // The holder receives this adapter, which the click handler uses to reach the Selector.
        return new SelectorViewHolder(this, linearLayout);
    }
}
