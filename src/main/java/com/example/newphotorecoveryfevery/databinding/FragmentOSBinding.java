/*
 * Inflates the fragment_o_s layout and wraps its ScrollView root with three children: the
 * RecyclerView os_details, the ImageView os_img and the TextView os_title. The inflate overloads
 * inflate without attaching, add the root to the parent only on request, then hand it to bind,
 * which resolves all three or throws.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class FragmentOSBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView osDetails;

  @NonNull
  public final ImageView osImg;

  @NonNull
  public final TextView osTitle;

  private FragmentOSBinding(@NonNull ScrollView rootView, @NonNull RecyclerView osDetails,
      @NonNull ImageView osImg, @NonNull TextView osTitle) {
    this.rootView = rootView;
    this.osDetails = osDetails;
    this.osImg = osImg;
    this.osTitle = osTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_o_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOSBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order os_details, os_img, os_title; each miss breaks out of this labeled
    // block with id still set to the failing view, so only the first missing one is reported.
    missingId: {
      id = R.id.os_details;
      RecyclerView osDetails = ViewBindings.findChildViewById(rootView, id);
      if (osDetails == null) {
        break missingId;
      }

      id = R.id.os_img;
      ImageView osImg = ViewBindings.findChildViewById(rootView, id);
      if (osImg == null) {
        break missingId;
      }

      id = R.id.os_title;
      TextView osTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type fails here with
      // ClassCastException.
      return new FragmentOSBinding((ScrollView) rootView, osDetails, osImg, osTitle);
    }
    // The message is the fixed prefix followed by the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
