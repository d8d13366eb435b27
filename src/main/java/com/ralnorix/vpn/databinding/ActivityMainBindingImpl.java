/*
 * Builds the home screen binding from a drawer root that holds two included layouts, and keeps
 * those child bindings in step with it. mapBindings fills a three-slot array: the drawer at 0 and
 * the content_main and content_setting bindings at 1 and 2, as the static include table sets. The
 * constructor registers both children as contained, so their rebind requests go to this parent.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call down
 * to both children.
 */
package com.ralnorix.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.ralnorix.vpn.R;

/**
 * Binding for activity_main, in the generated form: no variables, so executing bindings only clears
 * the dirty flag and runs the included bindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 names the view that holds the includes; the arrays pair each include tag with
        // its slot and layout, e.g. content_setting goes to slot 2 with R.layout.content_setting.
        sIncludes.setIncludes(0,
            new String[] {"content_main", "content_setting"},
            new int[] {1, 2},
            new int[] {R.layout.content_main, R.layout.content_setting});
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run in field order while slots follow the include table, so
        // contentSetting comes from bindings[2] and the drawer from bindings[0].
        super(bindingComponent, root, 0
            , (ContentMainBinding) bindings[1]
            , (ContentSettingBinding) bindings[2]
            , (DrawerLayout) bindings[0]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.contentMain);
        setContainedBinding(this.contentSetting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children get their own dirty flags set, so a full rebind also refreshes them.
        contentMain.invalidateAll();
        contentSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while either child has work pending, even when this binding's own flag is
        // 0.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (contentSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
        contentSetting.setLifecycleOwner(lifecycleOwner);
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
        // Runs after this flag is cleared and lets each child carry out its own pending pass.
        executeBindingsOn(contentMain);
        executeBindingsOn(contentSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
