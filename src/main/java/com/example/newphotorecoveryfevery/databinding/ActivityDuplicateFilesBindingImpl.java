/*
 * Implements the binding for activity_duplicate_files, a layout with views but no variables or
 * expressions. The public constructor has mapBindings walk the view tree once and collect the root
 * and the seven views with ids into an array. The private constructor hands that array to the base
 * class, slot by slot. The dirty-flag cycle is kept: invalidateAll marks a rebind as pending and
 * executeBindings clears it without touching any view, so hasPendingBindings is true only between
 * the two calls.
 */
package com.example.newphotorecoveryfevery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newphotorecoveryfevery.R;

public class ActivityDuplicateFilesBindingImpl extends ActivityDuplicateFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.duplicates_found, 2);
        sViewsWithIds.put(R.id.lav_progressbar, 3);
        sViewsWithIds.put(R.id.no_files_text_view, 4);
        sViewsWithIds.put(R.id.progress_text, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.status_text_view, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * invalidateAll narrows it to the single bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDuplicateFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds. Changing one side without the other
        // either throws ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view here takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
}
