/*
 * Inflates the fragment_device layout and wraps its ScrollView root together with the RecyclerView
 * whose id is device_details. Both inflate overloads end in bind, which finds that child and
 * either returns a complete binding or throws, so a constructed binding never holds a null view.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView deviceDetails;

  private FragmentDeviceBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView deviceDetails) {
    this.rootView = rootView;
    this.deviceDetails = deviceDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params and root stays the layout's own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_details;
      RecyclerView deviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetails == null) {
        break missingId;
      }

      return new FragmentDeviceBinding((ScrollView) rootView, deviceDetails);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
