/*
 * Abstract data-binding class for the li_large_dup layout, exposing its root LinearLayout
 * container and the views desLayout, image, nameSizeTextView and popupOrigin. Each inflate and
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those twins pass the layout id to ViewDataBinding,
 * which produces the concrete binding. The view fields are final and set once in the constructor.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.newphotorecoveryfevery.R;

public abstract class LiLargeDupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout desLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameSizeTextView;

  @NonNull
  public final ImageView popupOrigin;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
   * fields; LiLargeDupBindingImpl passes 0.
   */
  protected LiLargeDupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout desLayout, ImageView image, TextView nameSizeTextView,
      ImageView popupOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.desLayout = desLayout;
    this.image = image;
    this.nameSizeTextView = nameSizeTextView;
    this.popupOrigin = popupOrigin;
  }

  @NonNull
  public static LiLargeDupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiLargeDupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates li_large_dup with the given parent and attach flag and returns the
    // binding created for that layout through DataBindingUtil.
    return ViewDataBinding.<LiLargeDupBinding>inflateInternal(inflater, R.layout.li_large_dup, parent, attachToParent, component);
  }

  @NonNull
  public static LiLargeDupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiLargeDupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LiLargeDupBinding>inflateInternal(inflater, R.layout.li_large_dup, null, false, component);
  }

  public static LiLargeDupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiLargeDupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for the li_large_dup layout id; bind(view) above
    // reaches here with the default component.
    return (LiLargeDupBinding)bind(component, view, R.layout.li_large_dup);
  }
}
