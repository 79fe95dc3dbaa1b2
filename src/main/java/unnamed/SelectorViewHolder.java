package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltatia.epod.module_presentation.widgets.ItemClickListener;
import com.zaltatia.epod.module_presentation.widgets.SelectorAdapter;

/** An item of a Selector's grid (built by SelectorAdapter): its circle, code and label, found by their tags; a tap picks it. */
public final class SelectorViewHolder extends RecyclerView.ViewHolder {
    public final SelectorAdapter adapter;
    public final ImageView circleView;
    public final TextView codeView;
    public final TextView labelView;

    public SelectorViewHolder(SelectorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.circleView = itemView.findViewWithTag("circle");
        this.codeView = itemView.findViewWithTag("code");
        this.labelView = itemView.findViewWithTag("label");
        itemView.setOnClickListener(new ItemClickListener(this));
    }
}
