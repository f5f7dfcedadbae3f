/*
 * Binds the restored_dialog_layout layout: a LinearLayout root holding a Lottie animation view and
 * three text views. Either inflate overload inflates that layout and passes the root to bind. bind
 * finds the children by id and builds the instance, and a missing child stops it with an exception
 * that names the child.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newphotorecoveryfevery.R;

public final class RestoredDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Refers to the root view rather than a child, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvScannedFilesCount;

  @NonNull
  public final TextView tvScannedFilesMediaType;

  private RestoredDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout ly,
      @NonNull TextView tvBack, @NonNull TextView tvScannedFilesCount,
      @NonNull TextView tvScannedFilesMediaType) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ly = ly;
    this.tvBack = tvBack;
    this.tvScannedFilesCount = tvScannedFilesCount;
    this.tvScannedFilesMediaType = tvScannedFilesMediaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent is used only for layout params. The attach
    // step below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.restored_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoredDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root doubles as ly. Because the cast happens here, a non-LinearLayout root fails with
      // ClassCastException after animationView is found but before the text views are checked.
      LinearLayout ly = (LinearLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_scanned_files_count;
      TextView tvScannedFilesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScannedFilesCount == null) {
        break missingId;
      }

      id = R.id.tv_scanned_files_media_type;
      TextView tvScannedFilesMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvScannedFilesMediaType == null) {
        break missingId;
      }

      return new RestoredDialogLayoutBinding((LinearLayout) rootView, animationView, ly, tvBack,
          tvScannedFilesCount, tvScannedFilesMediaType);
    }
    // id holds the child whose lookup failed. For example, it is R.id.tv_back if animationView was
    // found but tv_back was not, and the message then names tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
