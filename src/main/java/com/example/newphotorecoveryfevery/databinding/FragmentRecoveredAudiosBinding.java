/*
 * Inflates the fragment_recovered_audios layout and wraps its FrameLayout root with three
 * children: the LinearLayout noDataLayout, the RecyclerView recoveredRV and the TextView
 * txtNoData. Callers go through either inflate overload, which inflates detached, optionally adds
 * the root to a parent and then calls bind; bind can also be called directly on a view already
 * inflated from this layout.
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

public final class FragmentRecoveredAudiosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recoveredRV;

  @NonNull
  public final TextView txtNoData;

  private FragmentRecoveredAudiosBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRecoveredAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveredAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from it
    // without adding the view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_recovered_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveredAudiosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when one comes back null the break leaves id
    // naming that view; for example, a missing recoveredRV is reported even if txtNoData is also
    // absent.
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

      return new FragmentRecoveredAudiosBinding((FrameLayout) rootView, noDataLayout, recoveredRV,
          txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
