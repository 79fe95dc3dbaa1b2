/*
 * Inflates the chat message list item and keeps its views: the message text, the seen mark, and a
 * text view and an image view for each side's icon. Each view is looked up by id once, in the
 * constructor, and held in a public final field.
 */
package com.zaltatia.epod.module_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cars.ship.epod.mobile.R;

/**
 * View binding of list_item_chat_message.
 */
public final class ListItemChatMessageBinding {
    public final ConstraintLayout root;
    public final TextView message;
    public final ImageView seenImage;
    public final TextView iconMe;
    public final ImageView iconMeImage;
    public final TextView iconOtherParty;
    public final ImageView iconOtherPartyImage;

    private ListItemChatMessageBinding(ConstraintLayout root) {
        this.root = root;
        this.message = root.findViewById(R.id.message);
        this.seenImage = root.findViewById(R.id.seen_image);
        this.iconMe = root.findViewById(R.id.icon_me);
        this.iconMeImage = root.findViewById(R.id.icon_me_image);
        this.iconOtherParty = root.findViewById(R.id.icon_other_party);
        this.iconOtherPartyImage = root.findViewById(R.id.icon_other_party_image);
    }

    /**
     * With attachToParent false, LayoutInflater returns the layout's own root, which is cast to
     * ConstraintLayout; parent then only lends its layout params.
     */
    public static ListItemChatMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_chat_message, parent, attachToParent);
        return new ListItemChatMessageBinding((ConstraintLayout) root);
    }
}
