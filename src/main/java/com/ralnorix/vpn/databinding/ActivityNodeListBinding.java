/*
 * Declares the server list screen's binding type, whose only exposed view is the RecyclerView,
 * plus the factory methods that inflate or wrap the activity_node_list layout. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 * Those forms call inflateInternal or the base bind with the layout id.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Data-binding base for the server list screen (layout activity_node_list). The Impl subclass
 * finds the views; the layout declares no variables.
 */
public abstract class ActivityNodeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewNode;

    /**
     * The subclass passes in the recycler after mapBindings has found it, so the field is set once
     * and never reassigned.
     */
    protected ActivityNodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewNode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewNode = recyclerViewNode;
    }

    public static ActivityNodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters; a non-null component must
        // be a DataBindingComponent.
        return ViewDataBinding.<ActivityNodeListBinding>inflateInternal(inflater, R.layout.activity_node_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the inflated tree detached, without parent layout
        // parameters.
        return ViewDataBinding.<ActivityNodeListBinding>inflateInternal(inflater, R.layout.activity_node_list, null, false, component);
    }

    @Deprecated
    public static ActivityNodeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_node_list; the cast assumes the mapper
        // returns the matching Impl.
        return (ActivityNodeListBinding)bind(component, view, R.layout.activity_node_list);
    }
}
