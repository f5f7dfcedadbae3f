/*
 * Inflates the fragment_storage layout and wraps its LinearLayout root with six children: the
 * MaterialCardViews cvFree, cvTotal and cvUsed and the TextViews txtFreeSpace, txtTotalStorage and
 * txtUsedStorage. inflate creates the view tree detached, attaches it only on request and passes
 * it to bind, which resolves every child by id and returns the binding only when all six are
 * present.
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

import com.example.newphotorecoveryfevery.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvFree;

  @NonNull
  public final MaterialCardView cvTotal;

  @NonNull
  public final MaterialCardView cvUsed;

  @NonNull
  public final TextView txtFreeSpace;

  @NonNull
  public final TextView txtTotalStorage;

  @NonNull
  public final TextView txtUsedStorage;

  private FragmentStorageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvFree, @NonNull MaterialCardView cvTotal,
      @NonNull MaterialCardView cvUsed, @NonNull TextView txtFreeSpace,
      @NonNull TextView txtTotalStorage, @NonNull TextView txtUsedStorage) {
    this.rootView = rootView;
    this.cvFree = cvFree;
    this.cvTotal = cvTotal;
    this.cvUsed = cvUsed;
    this.txtFreeSpace = txtFreeSpace;
    this.txtTotalStorage = txtTotalStorage;
    this.txtUsedStorage = txtUsedStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own LinearLayout, which bind casts;
    // the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run cards first, then texts: cvFree, cvTotal, cvUsed, txtFreeSpace,
    // txtTotalStorage, txtUsedStorage. If, say, cvUsed and txtFreeSpace are both missing, only
    // cvUsed is named, because the first null breaks out of this block.
    missingId: {
      id = R.id.cvFree;
      MaterialCardView cvFree = ViewBindings.findChildViewById(rootView, id);
      if (cvFree == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      MaterialCardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.cvUsed;
      MaterialCardView cvUsed = ViewBindings.findChildViewById(rootView, id);
      if (cvUsed == null) {
        break missingId;
      }

      id = R.id.txtFreeSpace;
      TextView txtFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeSpace == null) {
        break missingId;
      }

      id = R.id.txtTotalStorage;
      TextView txtTotalStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStorage == null) {
        break missingId;
      }

      id = R.id.txtUsedStorage;
      TextView txtUsedStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedStorage == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; a root of any other type throws
      // ClassCastException here.
      return new FragmentStorageBinding((LinearLayout) rootView, cvFree, cvTotal, cvUsed,
          txtFreeSpace, txtTotalStorage, txtUsedStorage);
    }
    // id still holds the view that failed, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
