/*
 * Gives typed access to the seven views of the activity_duplicate_files layout and offers two ways
 * to get it. inflate builds the layout and its binding in one step, while bind wraps a view tree
 * that is already inflated. Both pass DataBindingUtil's default component.
 * ActivityDuplicateFilesBindingImpl finds each view by its id and passes it to the protected
 * constructor in argument order.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newphotorecoveryfevery.R;

/**
 * Base type for the activity_duplicate_files layout, with ActivityDuplicateFilesBindingImpl
 * supplying the binding behaviour. The view fields are set once in the constructor.
 */
public abstract class ActivityDuplicateFilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView duplicatesFound;

  @NonNull
  public final LottieAnimationView lavProgressbar;

  @NonNull
  public final TextView noFilesTextView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusTextView;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityDuplicateFilesBindingImpl passes 0.
   */
  protected ActivityDuplicateFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView duplicatesFound, LottieAnimationView lavProgressbar,
      TextView noFilesTextView, TextView progressText, RecyclerView recyclerView,
      TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.duplicatesFound = duplicatesFound;
    this.lavProgressbar = lavProgressbar;
    this.noFilesTextView = noFilesTextView;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.statusTextView = statusTextView;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ActivityDuplicateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityDuplicateFilesBinding>inflateInternal(inflater,
        R.layout.activity_duplicate_files, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binding mapper which binding class to build for the given root view,
   * so view must be the root of an inflated activity_duplicate_files layout.
   */
  public static ActivityDuplicateFilesBinding bind(@NonNull View view) {
    return (ActivityDuplicateFilesBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_duplicate_files);
  }
}
