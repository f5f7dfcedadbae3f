/*
 * Binds custom_device_details_layout, a LinearLayout row with a title TextView and a value
 * TextView, to typed fields. inflate builds the row, and bind finds both texts by id. bind returns
 * the binding when both exist and otherwise throws with the name of the missing id. Because an
 * inflate overload takes a parent, the row can be inflated several times into the same container.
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

public final class CustomDeviceDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviceDetailTitle;

    @NonNull
    public final TextView deviceDetailValue;

    private CustomDeviceDetailsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deviceDetailTitle, @NonNull TextView deviceDetailValue) {
        this.rootView = rootView;
        this.deviceDetailTitle = deviceDetailTitle;
        this.deviceDetailValue = deviceDetailValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDeviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDeviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while staying detached until the addView below.
        View root = inflater.inflate(R.layout.custom_device_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDeviceDetailsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // device_detail_title is checked first, so if both texts were missing, only the title's id
        // would be reported.
        missingId: {
            id = R.id.device_detail_title;
            TextView deviceDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailTitle == null) {
                break missingId;
            }

            id = R.id.device_detail_value;
            TextView deviceDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (deviceDetailValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which the layout's top element must be.
            return new CustomDeviceDetailsLayoutBinding((LinearLayout) rootView, deviceDetailTitle,
                    deviceDetailValue);
        }
        // getResourceName maps the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
