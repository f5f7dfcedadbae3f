/*
 * Concrete binding for li_large_dup that fills the base-class view fields and tracks whether a
 * rebind is pending. The public constructor collects the views into a five-slot array with
 * mapBindings, and the private one casts each slot to its field, tags the root and calls
 * invalidateAll, which marks the binding dirty and schedules executeBindings; that method only
 * clears the dirty flag.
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

import com.example.newphotorecoveryfevery.R;

public class LiLargeDupBindingImpl extends LiLargeDupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array: image 1, popup_origin 2,
        // des_layout 3, name_size_text_view 4; slot 0 is the root, which the private constructor
        // casts to container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.popup_origin, 2);
        sViewsWithIds.put(R.id.des_layout, 3);
        sViewsWithIds.put(R.id.name_size_text_view, 4);
    }

    /**
     * Starts nonzero, and the constructor's invalidateAll then sets it to 0x1; either way
     * hasPendingBindings reports true until executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiLargeDupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LiLargeDupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            );
        // Clears the container's tag before setRootTag stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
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
        // Returns true for every variable id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
}
