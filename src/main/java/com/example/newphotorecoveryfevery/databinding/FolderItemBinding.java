/*
 * Binds folder_item, a MaterialCardView card with three ImageViews and two TextViews, to typed
 * fields. The inflate overloads inflate the card and pass its root to bind. bind finds the five
 * children in order and returns the binding only if all are present; otherwise it throws naming
 * the first missing id. Callers reach the views through the public final fields and the card
 * through getRoot.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;
import com.google.android.material.card.MaterialCardView;

public final class FolderItemBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView, so card-specific methods are available on the result of getRoot
     * without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The first of three separate image slots; each must exist in the layout for bind to succeed.
     */
    @NonNull
    public final ImageView ivFirstItem;

    @NonNull
    public final ImageView ivSecondItem;

    @NonNull
    public final ImageView ivThirdItem;

    /**
     * Paired with tvItemsDesc; both texts are required by bind.
     */
    @NonNull
    public final TextView tvItemsCount;

    @NonNull
    public final TextView tvItemsDesc;

    private FolderItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView ivFirstItem, @NonNull ImageView ivSecondItem,
            @NonNull ImageView ivThirdItem, @NonNull TextView tvItemsCount,
            @NonNull TextView tvItemsDesc) {
        this.rootView = rootView;
        this.ivFirstItem = ivFirstItem;
        this.ivSecondItem = ivSecondItem;
        this.ivThirdItem = ivThirdItem;
        this.tvItemsCount = tvItemsCount;
        this.tvItemsDesc = tvItemsDesc;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, its layout params are applied to the card even though it is not
        // attached here. The addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FolderItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The three images are checked before the two texts. Example: if iv_second_item is
        // missing, one lookup has succeeded, the break leaves id at R.id.iv_second_item, and the
        // message names iv_second_item whatever the state of the later views.
        missingId: {
            id = R.id.iv_first_item;
            ImageView ivFirstItem = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstItem == null) {
                break missingId;
            }

            id = R.id.iv_second_item;
            ImageView ivSecondItem = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondItem == null) {
                break missingId;
            }

            id = R.id.iv_third_item;
            ImageView ivThirdItem = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdItem == null) {
                break missingId;
            }

            id = R.id.tv_items_count;
            TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemsCount == null) {
                break missingId;
            }

            id = R.id.tv_items_desc;
            TextView tvItemsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemsDesc == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new FolderItemBinding((MaterialCardView) rootView, ivFirstItem, ivSecondItem,
                    ivThirdItem, tvItemsCount, tvItemsDesc);
        }
        // getResourceName gives the full name of the failed id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
