/*
 * Binds delete_dialog_box, a LinearLayout with yes and no TextViews, to typed fields. The ly field
 * is not looked up by id: bind takes it from the root itself, so ly and getRoot return the same
 * object. inflate produces the root, and bind finds the two texts, throwing with the missing id's
 * name if either is absent.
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

public final class DeleteDialogBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, filled by the root cast in bind rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout ly;

    @NonNull
    public final TextView txtNo;

    @NonNull
    public final TextView txtYes;

    private DeleteDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ly,
            @NonNull TextView txtNo, @NonNull TextView txtYes) {
        this.rootView = rootView;
        this.ly = ly;
        this.txtNo = txtNo;
        this.txtYes = txtYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the dialog view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the dialog's own root. The parent is
        // dereferenced below when attachToParent is true, so a parent must be given in that case.
        View root = inflater.inflate(R.layout.delete_dialog_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteDialogBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        LinearLayout ly = (LinearLayout) rootView;

        int id;
        // Only the two texts can fail here, since ly is the root itself. If txtNo is missing, the
        // message names txtNo even when txtYes is also missing.
        missingId: {
            id = R.id.txtNo;
            TextView txtNo = ViewBindings.findChildViewById(rootView, id);
            if (txtNo == null) {
                break missingId;
            }

            id = R.id.txtYes;
            TextView txtYes = ViewBindings.findChildViewById(rootView, id);
            if (txtYes == null) {
                break missingId;
            }

            // rootView and ly end up referring to the same LinearLayout instance.
            return new DeleteDialogBoxBinding((LinearLayout) rootView, ly, txtNo, txtYes);
        }
        // The missing id is reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
