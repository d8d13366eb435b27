/*
 * Wires the content_main layout to its binding. mapBindings walks the tree once and fills an
 * eleven-slot array with the root LinearLayout at 0 and ten id-bearing views at slots 1 to 10,
 * taken from the static table. The constructor casts each slot to its widget type, passes them to
 * the base, keeps the root privately, clears its marker tag, stores the binding on it and marks it
 * dirty. In activity_main this binding is contained, so its rebind requests go through the parent.
 */
package com.ralnorix.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Binding for content_main, in the generated form: no variables, so executing bindings only clears
 * the dirty flag.
 */
public class ContentMainBindingImpl extends ContentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order listed here, from rl_timer at 1 to ad_view_main at 10;
        // adding a view needs a new entry, a larger count below and a new cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_timer, 1);
        sViewsWithIds.put(R.id.tv_alter_time, 2);
        sViewsWithIds.put(R.id.tv_show_ad, 3);
        sViewsWithIds.put(R.id.main_iv_connect_status, 4);
        sViewsWithIds.put(R.id.main_tv_connect_status, 5);
        sViewsWithIds.put(R.id.main_iv_connect_toggle, 6);
        sViewsWithIds.put(R.id.main_ll_switch_node, 7);
        sViewsWithIds.put(R.id.main_iv_national_flag, 8);
        sViewsWithIds.put(R.id.main_tv_country_name, 9);
        sViewsWithIds.put(R.id.ad_view_main, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction fails with
        // ClassCastException; e.g. slot 7, main_ll_switch_node, must be a LinearLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so clearing the flag is the whole pass; the parent's
            // executeBindingsOn reaches this method when activity_main rebinds.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
