/*
 * Concrete binding for content_setting. A single mapBindings pass over the inflated tree fills an
 * eight-slot array (the root, three views with ids and four included layouts), and the private
 * constructor hands those slots to the base fields. The layout binds no variables and observes no
 * fields, so its only state is a one-bit dirty flag. invalidateAll sets the flag and cascades to
 * every included binding, and executeBindings clears it and runs each include's bindings.
 * hasPendingBindings reports true while the flag or any include is pending, and the lifecycle
 * owner is forwarded to all four includes.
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
import androidx.lifecycle.LifecycleOwner;

import com.ralnorix.vpn.R;

/**
 * Binding for content_setting, in the generated form: no variables, so executing bindings only clears
 * the dirty flag and runs the included bindings.
 */
public class ContentSettingBindingImpl extends ContentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 3 are the views listed in sViewsWithIds, and 4 to 7 are
        // the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All includes sit under slot 0. The three arrays match by position, so
        // "content_setting_privacy" goes to slot 6 with R.layout.content_setting_privacy.
        sIncludes.setIncludes(0,
            new String[] {"left_vip_enter_item_layout", "content_setting_feedback", "content_setting_privacy", "content_setting_legal_statement"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.left_vip_enter_item_layout, R.layout.content_setting_feedback, R.layout.content_setting_privacy, R.layout.content_setting_legal_statement});
        // Maps each view id to its slot, for example R.id.tv_version_name to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_state, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_version_name, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once, guided by the two static tables, and returns the filled
        // slot array, including bindings for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: feedback is slot 5,
        // legal statement 7, privacy 6 and the VIP entry 4.
        super(bindingComponent, root, 0
            , (ContentSettingFeedbackBinding) bindings[5]
            , (ContentSettingLegalStatementBinding) bindings[7]
            , (ContentSettingPrivacyBinding) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LeftVipEnterItemLayoutBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag below then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        // Each include is registered as contained in this binding, so its rebind requests go
        // through this one.
        setContainedBinding(this.vipEnterItem);
        setContainedBinding(this.contentSettingFeedback);
        setContainedBinding(this.contentSettingPrivacy);
        setContainedBinding(this.contentSettingLegalStatement);
        setRootTag(root);
        // This must come last, once the base fields hold the includes, because invalidateAll calls
        // into each include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist, and any nonzero value means a
                // rebind is pending. The field starts as all ones, and this call from the
                // constructor narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Each include is invalidated too, so the pass scheduled by requestRebind refreshes every
        // nested layout.
        vipEnterItem.invalidateAll();
        contentSettingFeedback.invalidateAll();
        contentSettingPrivacy.invalidateAll();
        contentSettingLegalStatement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flag under the lock, then asks the includes afterwards outside it, in
            // declaration order, and stops at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipEnterItem.hasPendingBindings()) {
            return true;
        }
        if (contentSettingFeedback.hasPendingBindings()) {
            return true;
        }
        if (contentSettingPrivacy.hasPendingBindings()) {
            return true;
        }
        if (contentSettingLegalStatement.hasPendingBindings()) {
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
        // The owner is forwarded to each include after the base stores it, so every nested layout
        // shares this owner.
        vipEnterItem.setLifecycleOwner(lifecycleOwner);
        contentSettingFeedback.setLifecycleOwner(lifecycleOwner);
        contentSettingPrivacy.setLifecycleOwner(lifecycleOwner);
        contentSettingLegalStatement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidateAll that arrives
            // meanwhile sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same order invalidateAll uses.
        executeBindingsOn(vipEnterItem);
        executeBindingsOn(contentSettingFeedback);
        executeBindingsOn(contentSettingPrivacy);
        executeBindingsOn(contentSettingLegalStatement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
