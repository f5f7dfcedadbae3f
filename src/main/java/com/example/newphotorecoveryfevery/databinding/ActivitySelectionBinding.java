/*
 * Binds the activity_selection layout to typed view references. Both inflate overloads inflate the
 * layout and pass the resulting root to bind. bind looks up eleven child views by id and either
 * returns an instance holding all of them or throws an exception naming the first id it could not
 * find. The root must be a FrameLayout, because bind casts it to one. Callers use getRoot as the
 * content view and the public final fields to reach the buttons and ad containers, and no field is
 * reassigned after construction.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newphotorecoveryfevery.R;

public final class ActivitySelectionBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private so it is reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adPlacholder;

    @NonNull
    public final ImageView btnAudios;

    /**
     * Declared as a plain View rather than an ImageView, so only the View API is available here
     * without a cast.
     */
    @NonNull
    public final View btnBack;

    @NonNull
    public final ImageView btnDocuments;

    @NonNull
    public final ImageView btnDrawer;

    @NonNull
    public final ImageView btnImages;

    @NonNull
    public final ImageView btnRecovered;

    @NonNull
    public final ImageView btnSystemInfo;

    @NonNull
    public final ImageView btnVideos;

    /**
     * Found under the id native_ad, while every other field here is found under an id spelled like
     * its own name.
     */
    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final LinearLayout placeholder;

    /**
     * Private, so instances come only from bind, which passes in a view it has found for every
     * argument.
     */
    private ActivitySelectionBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adPlacholder, @NonNull ImageView btnAudios, @NonNull View btnBack,
            @NonNull ImageView btnDocuments, @NonNull ImageView btnDrawer,
            @NonNull ImageView btnImages, @NonNull ImageView btnRecovered,
            @NonNull ImageView btnSystemInfo, @NonNull ImageView btnVideos,
            @NonNull FrameLayout nativeAd, @NonNull LinearLayout placeholder) {
        this.rootView = rootView;
        this.adPlacholder = adPlacholder;
        this.btnAudios = btnAudios;
        this.btnBack = btnBack;
        this.btnDocuments = btnDocuments;
        this.btnDrawer = btnDrawer;
        this.btnImages = btnImages;
        this.btnRecovered = btnRecovered;
        this.btnSystemInfo = btnSystemInfo;
        this.btnVideos = btnVideos;
        this.nativeAd = nativeAd;
        this.placeholder = placeholder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params in the XML are not resolved against any
        // container and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attachment
        // is left false here and done by hand below, so bind always receives the layout's own root
        // and not the parent.
        View root = inflater.inflate(R.layout.activity_selection, parent, false);
        // When attachToParent is true the parent must be non-null, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: any failed lookup breaks out to the throw after it, with id still holding
        // the id that failed. Reaching the return means all eleven views were found.
        missingId: {
            id = R.id.adPlacholder;
            FrameLayout adPlacholder = ViewBindings.findChildViewById(rootView, id);
            if (adPlacholder == null) {
                break missingId;
            }

            id = R.id.btnAudios;
            ImageView btnAudios = ViewBindings.findChildViewById(rootView, id);
            if (btnAudios == null) {
                break missingId;
            }

            id = R.id.btnBack;
            View btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDocuments;
            ImageView btnDocuments = ViewBindings.findChildViewById(rootView, id);
            if (btnDocuments == null) {
                break missingId;
            }

            // Example: if the first four lookups succeed and this one returns null, the break
            // leaves id at R.id.btnDrawer. The exception then names btnDrawer, and the remaining
            // lookups never run.
            id = R.id.btnDrawer;
            ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

            id = R.id.btnImages;
            ImageView btnImages = ViewBindings.findChildViewById(rootView, id);
            if (btnImages == null) {
                break missingId;
            }

            id = R.id.btnRecovered;
            ImageView btnRecovered = ViewBindings.findChildViewById(rootView, id);
            if (btnRecovered == null) {
                break missingId;
            }

            id = R.id.btnSystemInfo;
            ImageView btnSystemInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnSystemInfo == null) {
                break missingId;
            }

            id = R.id.btnVideos;
            ImageView btnVideos = ViewBindings.findChildViewById(rootView, id);
            if (btnVideos == null) {
                break missingId;
            }

            id = R.id.native_ad;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.placeholder;
            LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed to bind is not a FrameLayout.
            return new ActivitySelectionBinding((FrameLayout) rootView, adPlacholder, btnAudios,
                    btnBack, btnDocuments, btnDrawer, btnImages, btnRecovered, btnSystemInfo,
                    btnVideos, nativeAd, placeholder);
        }
        // getResourceName gives the full package:type/entry name of the failed id, and that name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
