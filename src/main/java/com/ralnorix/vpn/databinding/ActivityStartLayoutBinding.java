/*
 * Declares the start screen's binding type, which exposes two text views, and the factory methods
 * that inflate or wrap the activity_start_layout layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms reach
 * inflateInternal or the base bind with the layout id.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Data-binding base for the start screen (layout activity_start_layout). The Impl subclass finds
 * the views; the layout declares no variables.
 */
public abstract class ActivityStartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvProxy;
    @NonNull
    public final TextView tvStart;

    /**
     * The subclass passes the views in field order, tvProxy then tvStart, which is not their slot
     * order in the bound array.
     */
    protected ActivityStartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvProxy,
        TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProxy = tvProxy;
        this.tvStart = tvStart;
    }

    public static ActivityStartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; a non-null component must be
        // a DataBindingComponent.
        return ViewDataBinding.<ActivityStartLayoutBinding>inflateInternal(inflater, R.layout.activity_start_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached tree without parent layout parameters.
        return ViewDataBinding.<ActivityStartLayoutBinding>inflateInternal(inflater, R.layout.activity_start_layout, null, false, component);
    }

    @Deprecated
    public static ActivityStartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_start_layout; the cast relies on the mapper returning
        // the matching Impl.
        return (ActivityStartLayoutBinding)bind(component, view, R.layout.activity_start_layout);
    }
}
