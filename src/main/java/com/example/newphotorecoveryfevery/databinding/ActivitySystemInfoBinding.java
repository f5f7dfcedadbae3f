/*
 * Binds activity_system_info, a LinearLayout holding a back button, a TabLayout and a ViewPager,
 * to typed fields. The inflate overloads produce a root view and pass it to bind. bind finds the
 * three children in order and either builds the binding or throws for the first one that is
 * absent.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.newphotorecoveryfevery.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySystemInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageView here, while the btnBack in the selection layout is a plain View; each
     * binding follows the view class its own layout declares.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivitySystemInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs. Attaching happens separately below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_system_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null from any lookup jumps past the return to the throw, with id naming the missing
        // view. If tabLayout and viewPager are both missing, only tabLayout is reported.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws.
            return new ActivitySystemInfoBinding((LinearLayout) rootView, btnBack, tabLayout,
                    viewPager);
        }
        // Turns the failed integer id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
