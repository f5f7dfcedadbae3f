/*
 * Binds the fragment_recovered_document layout: a FrameLayout root holding the LinearLayout
 * noDataLayout, the RecyclerView recoveredRV and the TextView txtNoData. It uses the same three
 * ids, the same lookup order and the same failure message as the audio, photo and video bindings
 * in this package, so these classes differ only in name and in the layout resource they inflate.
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

public final class FragmentRecoveredDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recoveredRV;

  @NonNull
  public final TextView txtNoData;

  private FragmentRecoveredDocumentBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRecoveredDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveredDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recovered_document, parent, false);
    // parent is marked Nullable, but when attachToParent is true it must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveredDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Checks noDataLayout, then recoveredRV, then txtNoData; the first one findChildViewById
    // cannot locate under rootView ends the block, and the method throws instead of returning a
    // partial binding.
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

      return new FragmentRecoveredDocumentBinding((FrameLayout) rootView, noDataLayout,
          recoveredRV, txtNoData);
    }
    // The exception message is the fixed prefix followed by the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
