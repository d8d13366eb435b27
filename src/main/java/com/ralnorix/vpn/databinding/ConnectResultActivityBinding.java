/*
 * Declares the connect result screen's binding type, which exposes a flag image and two text
 * views, and the factory methods that inflate or wrap the connect_result_activity layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * forms, which reach inflateInternal or the base bind. The view fields are final and set once by
 * the constructor, so callers read them directly.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Data-binding base for the connect result screen (layout connect_result_activity). The Impl
 * subclass finds the views; the layout declares no variables.
 */
public abstract class ConnectResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountryFlay;
    @NonNull
    public final TextView tvSpeedCount;
    @NonNull
    public final TextView tvState;

    /**
     * Parameters follow field order (image, speed text, state text), not the slot order that
     * mapBindings uses.
     */
    protected ConnectResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCountryFlay,
        TextView tvSpeedCount,
        TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountryFlay = ivCountryFlay;
        this.tvSpeedCount = tvSpeedCount;
        this.tvState = tvState;
    }

    public static ConnectResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectResultActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConnectResultActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; a non-null component must
        // be a DataBindingComponent.
        return ViewDataBinding.<ConnectResultActivityBinding>inflateInternal(inflater, R.layout.connect_result_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ConnectResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConnectResultActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached tree without parent layout parameters.
        return ViewDataBinding.<ConnectResultActivityBinding>inflateInternal(inflater, R.layout.connect_result_activity, null, false, component);
    }

    @Deprecated
    public static ConnectResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from connect_result_activity; the cast relies on the
        // mapper returning the matching Impl.
        return (ConnectResultActivityBinding)bind(component, view, R.layout.connect_result_activity);
    }
}
