/*
 * Binds dup_large_scanning_dialog to typed fields: a stop Button, a RelativeLayout under the id
 * ly_scanning, a Lottie animation view under the id noDataLayout, and a text. inflate passes the
 * new root to bind. bind finds the four children in order and returns a binding only when all of
 * them exist; otherwise it throws naming the first missing id. The root must be a LinearLayout.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newphotorecoveryfevery.R;

public final class DupLargeScanningDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStop;

    /**
     * Found under the snake_case id ly_scanning.
     */
    @NonNull
    public final RelativeLayout lyScanning;

    /**
     * Holds a LottieAnimationView, so animation calls can be made on it directly without a cast.
     */
    @NonNull
    public final LottieAnimationView noDataLayout;

    @NonNull
    public final TextView scanningText;

    private DupLargeScanningDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnStop,
            @NonNull RelativeLayout lyScanning, @NonNull LottieAnimationView noDataLayout,
            @NonNull TextView scanningText) {
        this.rootView = rootView;
        this.btnStop = btnStop;
        this.lyScanning = lyScanning;
        this.noDataLayout = noDataLayout;
        this.scanningText = scanningText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DupLargeScanningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DupLargeScanningDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root, not the parent, because attachToRoot is false. The
        // addView below attaches it when requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.dup_large_scanning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DupLargeScanningDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Checks run in this order: btnStop, ly_scanning, noDataLayout, scanningText. Example: if
        // only scanningText is absent, three lookups succeed and the message names scanningText.
        missingId: {
            id = R.id.btnStop;
            Button btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.ly_scanning;
            RelativeLayout lyScanning = ViewBindings.findChildViewById(rootView, id);
            if (lyScanning == null) {
                break missingId;
            }

            id = R.id.noDataLayout;
            // A view under this id that is not a LottieAnimationView fails with ClassCastException
            // at this assignment.
            LottieAnimationView noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.scanningText;
            TextView scanningText = ViewBindings.findChildViewById(rootView, id);
            if (scanningText == null) {
                break missingId;
            }

            // The cast requires the dialog's root to be a LinearLayout.
            return new DupLargeScanningDialogBinding((LinearLayout) rootView, btnStop, lyScanning,
                    noDataLayout, scanningText);
        }
        // getResourceName turns the integer id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
