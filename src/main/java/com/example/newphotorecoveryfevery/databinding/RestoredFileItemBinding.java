/*
 * Binds the restored_file_item layout: a RelativeLayout root with a CardView, a LinearLayout, two
 * ImageViews and a TextView. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and delegate to bind. bind finds each child by id and returns a populated instance, or
 * throws for the first child that is missing.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class RestoredFileItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout. The final cast in bind fails with ClassCastException for any other
   * root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout deleteItem;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvFileName;

  private RestoredFileItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout deleteItem, @NonNull ImageView ivChecked, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteItem = deleteItem;
    this.ivChecked = ivChecked;
    this.ivThumbnail = ivThumbnail;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoredFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoredFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below does that, only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.restored_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoredFileItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this order: card_view, deleteItem, iv_checked, iv_thumbnail,
      // tv_file_name. The first null ends the block with that child's id kept.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deleteItem;
      LinearLayout deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new RestoredFileItemBinding((RelativeLayout) rootView, cardView, deleteItem, ivChecked,
          ivThumbnail, tvFileName);
    }
    // Reachable only through a break. getResourceName expands the kept id into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
