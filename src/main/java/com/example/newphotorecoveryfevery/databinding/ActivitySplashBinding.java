/*
 * Binds the activity_splash layout, a RelativeLayout root holding two buttons, a Lottie loading
 * animation and a wait text, to typed references. Both inflate overloads lead into bind. bind
 * looks the four children up in order and returns an instance only when all of them are present;
 * otherwise it throws an exception naming the first missing id.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newphotorecoveryfevery.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final Button btnUserConsent;

    @NonNull
    public final LottieAnimationView lavLoading;

    @NonNull
    public final TextView txtWait;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
            @NonNull Button btnUserConsent, @NonNull LottieAnimationView lavLoading,
            @NonNull TextView txtWait) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.btnUserConsent = btnUserConsent;
        this.lavLoading = lavLoading;
        this.txtWait = txtWait;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root rather than the
        // parent. The addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // A true attachToParent with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order. The first null breaks to the throw with id still set to that
        // view's id.
        missingId: {
            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btnUserConsent;
            Button btnUserConsent = ViewBindings.findChildViewById(rootView, id);
            if (btnUserConsent == null) {
                break missingId;
            }

            id = R.id.lavLoading;
            // findChildViewById is generic, so its result takes the type of the local variable. A
            // view of another class under this id would fail with ClassCastException at this
            // assignment.
            LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
            if (lavLoading == null) {
                break missingId;
            }

            id = R.id.txtWait;
            TextView txtWait = ViewBindings.findChildViewById(rootView, id);
            if (txtWait == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a RelativeLayout.
            return new ActivitySplashBinding((RelativeLayout) rootView, btnStart, btnUserConsent,
                    lavLoading, txtWait);
        }
        // The message carries the full resource name of the missing id, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
