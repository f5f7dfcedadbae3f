/*
 * Binds custom_os_details_layout, a LinearLayout row with a title TextView and a value TextView,
 * to typed fields. The inflate overloads create the row and pass it to bind. bind finds both texts
 * and returns the binding only if both are present; otherwise it throws naming the first missing
 * id.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class CustomOsDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView osDetailTitle;

    @NonNull
    public final TextView osDetailValue;

    private CustomOsDetailsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView osDetailTitle, @NonNull TextView osDetailValue) {
        this.rootView = rootView;
        this.osDetailTitle = osDetailTitle;
        this.osDetailValue = osDetailValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomOsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is neither attached nor given container-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomOsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always returns the row's own root because attachToRoot is false. Attachment
        // to the parent, if any, happens by hand below.
        View root = inflater.inflate(R.layout.custom_os_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomOsDetailsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Example: if os_detail_title is found and os_detail_value is not, id ends as
        // R.id.os_detail_value and the message names that id.
        missingId: {
            id = R.id.os_detail_title;
            TextView osDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (osDetailTitle == null) {
                break missingId;
            }

            id = R.id.os_detail_value;
            TextView osDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (osDetailValue == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or this cast throws.
            return new CustomOsDetailsLayoutBinding((LinearLayout) rootView, osDetailTitle,
                    osDetailValue);
        }
        // The resource name of the failed id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
