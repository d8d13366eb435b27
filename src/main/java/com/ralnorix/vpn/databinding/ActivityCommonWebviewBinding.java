/*
 * Gives typed access to the activity_common_webview layout. Every static factory falls back to
 * DataBindingUtil's default component when none is given, and each ends in either inflateInternal
 * or ViewDataBinding.bind with the same layout id, so the generated subclass is what gets
 * returned. llRoot is the only view it exposes.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Data-binding base for the web page screen; the root LinearLayout is the web view parent (layout
 * activity_common_webview). The Impl subclass finds the views; the layout declares no variables.
 */
public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;

    protected ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once by the subclass constructor with the view it found in the inflated or bound
        // tree.
        this.llRoot = llRoot;
    }

    public static ActivityCommonWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters come from whoever adds it
        // later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, null, false, component);
    }

    @Deprecated
    public static ActivityCommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from this layout to a new binding.
        return (ActivityCommonWebviewBinding)bind(component, view, R.layout.activity_common_webview);
    }
}
