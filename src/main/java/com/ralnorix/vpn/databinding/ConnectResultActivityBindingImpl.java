/*
 * Wires the connect result layout to its binding. mapBindings fills a four-slot array with the
 * root LinearLayout at 0 and the flag, state and speed views at the slots in the static id table.
 * The constructor passes the three views to the base in field order, keeps the root privately,
 * clears its marker tag, stores the binding on it and marks it dirty. The later pass only clears
 * the flag.
 */
package com.ralnorix.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Binding for connect_result_activity, in the generated form: no variables, so executing bindings only clears
 * the dirty flag.
 */
public class ConnectResultActivityBindingImpl extends ConnectResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are iv_country_flay 1, tv_state 2 and tv_speed_count 3; with the root at 0 this
        // gives the array size of 4 used below.
        sViewsWithIds.put(R.id.iv_country_flay, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_speed_count, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ConnectResultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectResultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order puts tvSpeedCount before tvState, so bindings[3] is read before bindings[2].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
