/*
 * Binds the scanning_dialog_box layout: a LinearLayout root containing a Lottie animation, four
 * text views, a LinearLayout, a RelativeLayout and a FrameLayout. The inflate overloads inflate
 * that layout and hand its root to bind. bind looks up all eight children by id in a fixed order.
 * It builds the instance only when each child is found, so every field is non-null afterwards.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newphotorecoveryfevery.R;

public final class ScanningDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView cancelScanningDialog;

  @NonNull
  public final LinearLayout lyNoFileFound;

  @NonNull
  public final RelativeLayout lyScanning;

  /**
   * A plain FrameLayout container. The binding only exposes it and puts nothing inside it.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView scanningText;

  @NonNull
  public final TextView tvScannedFilesCount;

  private ScanningDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView back,
      @NonNull TextView cancelScanningDialog, @NonNull LinearLayout lyNoFileFound,
      @NonNull RelativeLayout lyScanning, @NonNull FrameLayout nativeAd,
      @NonNull TextView scanningText, @NonNull TextView tvScannedFilesCount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.cancelScanningDialog = cancelScanningDialog;
    this.lyNoFileFound = lyNoFileFound;
    this.lyScanning = lyScanning;
    this.nativeAd = nativeAd;
    this.scanningText = scanningText;
    this.tvScannedFilesCount = tvScannedFilesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the layout root itself rather than the
    // parent, which is what bind expects. The separate addView then attaches the view when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.scanning_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanningDialogBoxBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Eight lookups run in declaration order. The first null breaks out with id left at that
      // view, so restoring one missing view may reveal the next one on the following run.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelScanningDialog;
      TextView cancelScanningDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelScanningDialog == null) {
        break missingId;
      }

      id = R.id.ly_no_file_found;
      LinearLayout lyNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (lyNoFileFound == null) {
        break missingId;
      }

      id = R.id.ly_scanning;
      RelativeLayout lyScanning = ViewBindings.findChildViewById(rootView, id);
      if (lyScanning == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.scanningText;
      TextView scanningText = ViewBindings.findChildViewById(rootView, id);
      if (scanningText == null) {
        break missingId;
      }

      id = R.id.tv_scanned_files_count;
      TextView tvScannedFilesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScannedFilesCount == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // every child has been found.
      return new ScanningDialogBoxBinding((LinearLayout) rootView, animationView, back,
          cancelScanningDialog, lyNoFileFound, lyScanning, nativeAd, scanningText,
          tvScannedFilesCount);
    }
    // getResourceName turns the kept id into its full resource name for the message. For example,
    // when the native_ad container is absent, the id is R.id.native_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
