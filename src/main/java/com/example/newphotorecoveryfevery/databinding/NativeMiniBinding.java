/*
 * Binds the native_mini layout, whose root is a NativeAdView from the Google Mobile Ads library,
 * to typed fields: a rating bar, an action button, an icon, a media view and five text views. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up all nine children by id
 * in a fixed order. It either returns a fully populated instance or throws for the first child
 * that is missing. Every field is final and non-null once construction succeeds.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class NativeMiniBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot gives callers the ad container with no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final Button nativeAction;

  @NonNull
  public final TextView nativeAdvertiser;

  @NonNull
  public final TextView nativeBody;

  @NonNull
  public final TextView nativeHeadline;

  @NonNull
  public final ShapeableImageView nativeIcon;

  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final TextView nativePrice;

  @NonNull
  public final TextView nativeStore;

  private NativeMiniBinding(@NonNull NativeAdView rootView, @NonNull RatingBar adStars,
      @NonNull Button nativeAction, @NonNull TextView nativeAdvertiser,
      @NonNull TextView nativeBody, @NonNull TextView nativeHeadline,
      @NonNull ShapeableImageView nativeIcon, @NonNull MediaView nativeMedia,
      @NonNull TextView nativePrice, @NonNull TextView nativeStore) {
    this.rootView = rootView;
    this.adStars = adStars;
    this.nativeAction = nativeAction;
    this.nativeAdvertiser = nativeAdvertiser;
    this.nativeBody = nativeBody;
    this.nativeHeadline = nativeHeadline;
    this.nativeIcon = nativeIcon;
    this.nativeMedia = nativeMedia;
    this.nativePrice = nativePrice;
    this.nativeStore = nativeStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The addView below does the attaching instead, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMiniBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_stars;
      // Lookups run in this order and stop at the first null. A layout missing both ad_stars and
      // nativeMedia therefore reports only ad_stars.
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.nativeAction;
      Button nativeAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAction == null) {
        break missingId;
      }

      id = R.id.nativeAdvertiser;
      TextView nativeAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiser == null) {
        break missingId;
      }

      id = R.id.nativeBody;
      TextView nativeBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeBody == null) {
        break missingId;
      }

      id = R.id.nativeHeadline;
      TextView nativeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (nativeHeadline == null) {
        break missingId;
      }

      id = R.id.nativeIcon;
      ShapeableImageView nativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.nativeMedia;
      MediaView nativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeMedia == null) {
        break missingId;
      }

      id = R.id.nativePrice;
      TextView nativePrice = ViewBindings.findChildViewById(rootView, id);
      if (nativePrice == null) {
        break missingId;
      }

      id = R.id.nativeStore;
      TextView nativeStore = ViewBindings.findChildViewById(rootView, id);
      if (nativeStore == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root of any other type
      // throws ClassCastException instead of the missing-view error.
      return new NativeMiniBinding((NativeAdView) rootView, adStars, nativeAction, nativeAdvertiser,
          nativeBody, nativeHeadline, nativeIcon, nativeMedia, nativePrice, nativeStore);
    }
    // getResourceName turns the kept int id into its package:type/entry name for the message. The
    // failure is thrown as a NullPointerException, not a lookup-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
