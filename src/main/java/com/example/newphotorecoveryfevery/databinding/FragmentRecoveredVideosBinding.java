/*
 * Binds the fragment_recovered_videos layout, holding its FrameLayout root and the three children
 * noDataLayout (LinearLayout), recoveredRV (RecyclerView) and txtNoData (TextView). inflate builds
 * the view tree detached, attaches it to the parent only when attachToParent is true, and calls
 * bind, which either returns a binding with every field set or throws naming the first missing
 * view.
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

public final class FragmentRecoveredVideosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recoveredRV;

  @NonNull
  public final TextView txtNoData;

  private FragmentRecoveredVideosBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRecoveredVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveredVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below so that root
    // is always the inflated layout's top view.
    View root = inflater.inflate(R.layout.fragment_recovered_videos, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveredVideosBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw with id set to the view that was not found.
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

      return new FragmentRecoveredVideosBinding((FrameLayout) rootView, noDataLayout, recoveredRV,
          txtNoData);
    }
    // getResourceName gives the full resource name for the id, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
