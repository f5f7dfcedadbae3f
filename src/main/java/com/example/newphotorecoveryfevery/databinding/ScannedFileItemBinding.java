/*
 * Binds the scanned_file_item layout, a LinearLayout root with a CardView, two ImageViews and a
 * TextView, to final fields. Either inflate overload leads into bind, which looks up the four
 * children by id and throws if one is absent.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class ScannedFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvFileName;

  private ScannedFileItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivThumbnail, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivChecked = ivChecked;
    this.ivThumbnail = ivThumbnail;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is never asked to attach, bind always receives the layout root, not the
    // parent. If attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.scanned_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannedFileItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Four lookups run in field order. If iv_checked and tv_file_name are both missing, only
      // iv_checked is reported.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The cast comes after all lookups, so a root of another type gives ClassCastException, not
      // the missing-view message.
      return new ScannedFileItemBinding((LinearLayout) rootView, cardView, ivChecked, ivThumbnail,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
