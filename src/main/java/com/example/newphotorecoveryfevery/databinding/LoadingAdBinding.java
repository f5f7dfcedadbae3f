/*
 * Inflates the loading_ad layout and wraps only its CardView root; there are no child views to
 * look up, so bind just checks and casts the root.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.newphotorecoveryfevery.R;

public final class LoadingAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LoadingAdBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException carrying the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CardView throws ClassCastException here.
    return new LoadingAdBinding((CardView) rootView);
  }
}
