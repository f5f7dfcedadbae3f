/*
 * Binds the fragment_recovered_photos layout, holding its FrameLayout root and the three children
 * noDataLayout (LinearLayout), recoveredRV (RecyclerView) and txtNoData (TextView). Both inflate
 * overloads inflate the layout detached, attach it to the parent only when asked and pass the root
 * to bind, which resolves the three children by id or throws.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class FragmentRecoveredPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recoveredRV;

  @NonNull
  public final TextView txtNoData;

  private FragmentRecoveredPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recoveredRV,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.recoveredRV = recoveredRV;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveredPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveredPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose: the parent, if any, only provides layout params, and the
    // root returned is the layout's own root rather than the parent, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.fragment_recovered_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveredPhotosBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup jumps past the return with id holding that view's id; with
    // noDataLayout missing, the message names noDataLayout and the other two lookups never run.
    missingId: {
      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recoveredRV;
      RecyclerView recoveredRV = ViewBindings.findChildViewById(rootView, id);
      if (recoveredRV == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, for example when a child of
      // this layout is passed in.
      return new FragmentRecoveredPhotosBinding((FrameLayout) rootView, noDataLayout, recoveredRV,
          txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
