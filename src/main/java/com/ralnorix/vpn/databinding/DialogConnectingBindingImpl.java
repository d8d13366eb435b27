/*
 * Concrete binding for dialog_connecting. mapBindings fills a four-slot array from the root; slots
 * 1 to 3 go to the parent constructor, and slot 0 stays as the root RelativeLayout. One dirty-flag
 * word drives the lifecycle: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.ralnorix.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

public class DialogConnectingBindingImpl extends DialogConnectingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prl_bottom, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        // Three ids at indices 1 to 3, plus the root at 0, make the size of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_alter, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogConnectingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogConnectingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices differ from argument order: tv_title was put at 2 and tv_alter at 3, so
        // bindings[3] goes to tvAlter and bindings[2] to tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every bit is set at construction; invalidateAll replaces the value with 0x1, and this
        // block sets it to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
