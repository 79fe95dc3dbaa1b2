/*
 * Builds a vertical stack of contact cards, each with a tappable header and a content area of
 * contact rows. addCard inflates one card, records its holder in cards at the index stored as the
 * header tag, and fills it from a list of single-line LabelInfo and two-line DoubleLabelInfo
 * items, skipping blank ones. Each row gets action and copy icons from bindActionIcons, whose
 * listeners receive this layout and the row's text. toggleCard flips one card between expanded and
 * collapsed by its index in cards.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import cars.ship.epod.mobile.R;

import java.util.ArrayList;

import unnamed.AppUtils2;
import unnamed.ContactItemHolder;
import unnamed.CardViewHolder;
import unnamed.ContactActionListener;
import unnamed.ContactsClickListener;
import unnamed.DoubleCardViewHolder;
import unnamed.DoubleLabelInfo;
import unnamed.LabelInfo;
import unnamed.PanelIconClickListener;
import androidx.core.content.res.ResourcesCompat;

public class ContactsLayout extends LinearLayout {
   /**
    * Holders are kept in insertion order, so a card's index here equals the Integer tag on its
    * header and the index its header listener is given.
    */
   public final ArrayList cards = new ArrayList<>();
   public ContactActionListener contactActionListener;
   /**
    * currentCard and the two item holders below point at the most recently built holders and are
    * overwritten on every addCard pass.
    */
   public CardViewHolder currentCard;
   public ContactItemHolder currentItemHolder;
   public DoubleCardViewHolder currentDoubleHolder;

   public ContactsLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Cards stack top to bottom.
      this.setOrientation(VERTICAL);
   }

   /**
    * The index must be a valid position in cards, and the listener is created with this layout and
    * that same index.
    */
   private void setActionToPanelIcon(int index) {
      ((CardViewHolder)this.cards.get(index)).headerLayout.setOnClickListener(new PanelIconClickListener(this, index));
   }

   public final void addCard(String title, ArrayList items, ComposeView headerView) {
      View cardView = LayoutInflater.from(this.getContext()).inflate(R.layout.card_contact, null);
      ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Side margins come from dpToPx(8), and the top margin is half that pixel value by integer
      // division, so 21 becomes 10. The bottom margin comes from dpToPx(12).
      int sideMargin = AppUtils2.dpToPx(8);
      int bottomMargin = AppUtils2.dpToPx(12);
      params.setMargins(sideMargin, sideMargin / 2, sideMargin, bottomMargin);
      cardView.setLayoutParams(params);
      CardViewHolder card = this.currentCard = new CardViewHolder(cardView);
      ArrayList cards = this.cards;
      // The size is read before the add, so the first card is tagged 0 and the second 1, matching
      // cards.size() - 1 after the add.
      Integer position = cards.size();
      card.headerLayout.setTag(position);
      cards.add(this.currentCard);
      this.setActionToPanelIcon(cards.size() - 1);
      this.currentCard.titleView.setText(title);
      // The header view is placed at child index 0 so it stays above every row added below it.
      if (headerView != null) {
         this.currentCard.contentLayout.addView(headerView, 0);
      }

      ViewGroup content = this.currentCard.contentLayout;
      // Every item must be a LabelInfo or a DoubleLabelInfo, because any other type fails the
      // DoubleLabelInfo cast with ClassCastException.
      for (Object item : items) {
         if (item instanceof LabelInfo) {
            LabelInfo info = (LabelInfo)item;
            String value = info.title;
            // A null, empty or literal "none" title drops the row entirely, so nothing is inflated
            // or added.
            if (value != null && !value.equals("") && !value.equals("none")) {
               View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_card_contact, null, false);
               this.currentItemHolder = new ContactItemHolder(itemView);
               ((TextView)this.currentItemHolder.valueView).setText(value);
               ((TextView)this.currentItemHolder.labelView).setText(info.subtitle);
               ContactItemHolder holder = this.currentItemHolder;
               // The item's level picks the icon set, and the shown value is what the copy and
               // action listeners receive.
               this.bindActionIcons((ImageView)holder.actionIconView, (ImageView)holder.copyIconView, info.level, value);
               content.addView(this.currentItemHolder.rootView);
               String tag = info.tag;
               if (tag != null) {
                  this.currentItemHolder.rootView.setTag(tag);
               }

               String imageUri = info.hint;
               // The image view is made visible only when a hint is present; otherwise it keeps
               // the visibility set in the layout file.
               if (imageUri != null) {
                  ((ImageView)this.currentItemHolder.imageView).setVisibility(View.VISIBLE);
                  AppUtils2.loadImageOrPlaceholder(Uri.parse(imageUri), (ImageView)this.currentItemHolder.imageView);
               }
            }
            continue;
         }

         DoubleLabelInfo info = (DoubleLabelInfo)item;
         View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_card_contact_double, null, false);
         this.currentDoubleHolder = new DoubleCardViewHolder(itemView);
         String firstLine = info.firstLine;
         boolean hasFirstLine = firstLine != null && !firstLine.equals("") && !firstLine.equals("none");
         String secondLine = info.secondLine;
         boolean hasSecondLine = secondLine != null && !secondLine.equals("") && !secondLine.equals("none");
         // The row is inflated before this check, but when both lines are blank it is hidden and
         // never added to the card.
         if (!hasFirstLine && !hasSecondLine) {
            this.currentDoubleHolder.rootView.setVisibility(View.GONE);
            continue;
         }

         if (hasFirstLine) {
            ((TextView)this.currentDoubleHolder.firstLineView).setText(firstLine);
            TextView firstDetail = (TextView)this.currentDoubleHolder.firstDetailView;
            // The first detail view is null-checked here and on the hidden path, while the second
            // detail view is used without a check.
            if (firstDetail != null) {
               firstDetail.setText(null);
            }
         } else {
            ((TextView)this.currentDoubleHolder.firstLineView).setVisibility(View.GONE);
            View firstDetail = (TextView)this.currentDoubleHolder.firstDetailView;
            if (firstDetail != null) {
               firstDetail.setVisibility(View.GONE);
            }
         }

         if (hasSecondLine) {
            ((TextView)this.currentDoubleHolder.secondLineView).setText(secondLine);
            ((TextView)this.currentDoubleHolder.secondDetailView).setText(info.secondLineDetail);
         } else {
            ((TextView)this.currentDoubleHolder.secondLineView).setVisibility(View.GONE);
            ((TextView)this.currentDoubleHolder.secondDetailView).setVisibility(View.GONE);
         }

         DoubleCardViewHolder holder = this.currentDoubleHolder;
         // Both lines are joined with a space and bound as type 3, so the row shows the navigation
         // icon and passes the joined address to its listeners.
         String address = AppUtils2.concatNonNull(firstLine, " ", secondLine);
         this.bindActionIcons((ImageView)holder.actionIconView, (ImageView)holder.copyIconView, 3, address);
         content.addView(this.currentDoubleHolder.rootView);
      }

      this.addView(this.currentCard.rootView);
   }

   // type: 0 hides both icons, 1 phone, 2 e-mail, 3 navigation, 4-8 copy only
   public final void bindActionIcons(ImageView actionView, ImageView copyView, int type, String value) {
      // The copy listener, with mode 0, is attached for every type, including type 0 where the
      // icon is hidden and values outside 0 to 8.
      copyView.setOnClickListener(new ContactsClickListener(this, value, 0));
      switch (type) {
         case 0:
            actionView.setVisibility(View.GONE);
            copyView.setVisibility(View.GONE);
            return;
         // Types 1 to 3 set both drawables and attach an action listener whose mode equals the
         // type.
         case 1: {
            Resources resources = this.getResources();
            actionView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_phone_new, null));
            copyView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_copy, null));
            actionView.setOnClickListener(new ContactsClickListener(this, value, 1));
            return;
         }
         case 2: {
            Resources resources = this.getResources();
            actionView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_mail, null));
            copyView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_copy, null));
            actionView.setOnClickListener(new ContactsClickListener(this, value, 2));
            return;
         }
         case 3: {
            Resources resources = this.getResources();
            actionView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_navigation, null));
            copyView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_copy, null));
            actionView.setOnClickListener(new ContactsClickListener(this, value, 3));
            return;
         }
         // Types 4 to 8 show only the copy icon, and any other type leaves both icons as they were
         // inflated.
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
            actionView.setVisibility(View.GONE);
            copyView.setVisibility(View.VISIBLE);
            return;
         default:
            return;
      }
   }

   public final void toggleCard(int index) {
      ArrayList cards = this.cards;
      View arrow = ((CardViewHolder)cards.get(index)).arrowView;
      // Any rotation other than exactly 180 degrees becomes 180, so after the first tap the arrow
      // alternates between two states.
      if (arrow.getRotation() == 180.0F) {
         arrow.setRotation(0.0F);
      } else {
         arrow.setRotation(180.0F);
      }

      View content = ((CardViewHolder)cards.get(index)).contentLayout;
      int visibility = content.getVisibility();
      // 0 is VISIBLE and 8 is GONE. Visible content collapses and gone content expands, while
      // INVISIBLE content is left unchanged even though the arrow still rotates.
      if (visibility != 0) {
         if (visibility != 8) {
            return;
         }
         content.setVisibility(View.VISIBLE);
         return;
      }
      content.setVisibility(View.GONE);
   }

   public void setOnContactActionListener(ContactActionListener listener) {
      this.contactActionListener = listener;
   }
}
