/*
 * Holds typed references to the views of the my_drawer layout: a LinearLayout root, a close
 * ImageView, four LinearLayout children and a trailing View. Callers either use an inflate
 * overload, which inflates the layout and hands its root to bind, or call bind directly on a view
 * already inflated from that layout. bind looks up each child once, and the fields never change
 * afterwards.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class MyDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelDrawer;

  @NonNull
  public final LinearLayout drawerExitApp;

  /**
   * This is not a separate child. bind assigns the root view itself here, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerMoreApps;

  @NonNull
  public final LinearLayout drawerRateApp;

  @NonNull
  public final LinearLayout drawerShareApp;

  @NonNull
  public final View remainingView;

  private MyDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelDrawer,
      @NonNull LinearLayout drawerExitApp, @NonNull LinearLayout drawerLayout,
      @NonNull LinearLayout drawerMoreApps, @NonNull LinearLayout drawerRateApp,
      @NonNull LinearLayout drawerShareApp, @NonNull View remainingView) {
    this.rootView = rootView;
    this.cancelDrawer = cancelDrawer;
    this.drawerExitApp = drawerExitApp;
    this.drawerLayout = drawerLayout;
    this.drawerMoreApps = drawerMoreApps;
    this.drawerRateApp = drawerRateApp;
    this.drawerShareApp = drawerShareApp;
    this.remainingView = remainingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, LayoutInflater returns the layout root rather than the parent, and that
    // root is what bind expects. A parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.my_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDrawerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancelDrawer;
      ImageView cancelDrawer = ViewBindings.findChildViewById(rootView, id);
      if (cancelDrawer == null) {
        break missingId;
      }

      id = R.id.drawerExitApp;
      LinearLayout drawerExitApp = ViewBindings.findChildViewById(rootView, id);
      if (drawerExitApp == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout. This cast throws ClassCastException if the root is
      // not a LinearLayout, and it does so before the remaining children are looked up.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.drawerMoreApps;
      LinearLayout drawerMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (drawerMoreApps == null) {
        break missingId;
      }

      id = R.id.drawerRateApp;
      LinearLayout drawerRateApp = ViewBindings.findChildViewById(rootView, id);
      if (drawerRateApp == null) {
        break missingId;
      }

      id = R.id.drawerShareApp;
      LinearLayout drawerShareApp = ViewBindings.findChildViewById(rootView, id);
      if (drawerShareApp == null) {
        break missingId;
      }

      id = R.id.remainingView;
      View remainingView = ViewBindings.findChildViewById(rootView, id);
      if (remainingView == null) {
        break missingId;
      }

      return new MyDrawerBinding((LinearLayout) rootView, cancelDrawer, drawerExitApp,
          drawerLayout, drawerMoreApps, drawerRateApp, drawerShareApp, remainingView);
    }
    // This line is reached only through a break, and id still holds the first missing child in
    // lookup order. For example, if drawerExitApp is absent, the lookups stop there and the
    // message names drawerExitApp, not any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
