/*
 * Binds exit_dialog, a RelativeLayout holding two LinearLayout actions, to typed fields.
 * exitDialogLayout is the root itself, so only exitExitApp and exitRate are looked up by id.
 * inflate hands the new root to bind, which returns a binding when both actions exist and
 * otherwise throws with the missing id's name.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class ExitDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind fills it from the root instead of by id lookup.
     */
    @NonNull
    public final RelativeLayout exitDialogLayout;

    @NonNull
    public final LinearLayout exitExitApp;

    @NonNull
    public final LinearLayout exitRate;

    private ExitDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout exitDialogLayout, @NonNull LinearLayout exitExitApp,
            @NonNull LinearLayout exitRate) {
        this.rootView = rootView;
        this.exitDialogLayout = exitDialogLayout;
        this.exitExitApp = exitExitApp;
        this.exitRate = exitRate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is always the dialog root. When
        // attachToParent is true, the root is added to the parent below, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        RelativeLayout exitDialogLayout = (RelativeLayout) rootView;

        int id;
        // Only the two action layouts can be missing. exitExitApp is checked first, so it is the
        // one reported if both are absent.
        missingId: {
            id = R.id.exitExitApp;
            LinearLayout exitExitApp = ViewBindings.findChildViewById(rootView, id);
            if (exitExitApp == null) {
                break missingId;
            }

            id = R.id.exitRate;
            LinearLayout exitRate = ViewBindings.findChildViewById(rootView, id);
            if (exitRate == null) {
                break missingId;
            }

            // rootView and exitDialogLayout refer to the same RelativeLayout.
            return new ExitDialogBinding((RelativeLayout) rootView, exitDialogLayout, exitExitApp,
                    exitRate);
        }
        // The failed id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
