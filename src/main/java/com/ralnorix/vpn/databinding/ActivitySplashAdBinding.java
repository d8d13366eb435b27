/*
 * Declares the splash screen's binding type, which exposes no views, and the factory methods that
 * inflate or wrap the activity_splash_ad layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call inflateInternal or the
 * base bind.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Data-binding base for the splash screen; no views are bound (layout activity_splash_ad). The
 * Impl subclass finds the views; the layout declares no variables.
 */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {

    /**
     * Only forwards to the base; the subclass passes 0 observed fields.
     */
    protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySplashAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters; a non-null component must
        // be a DataBindingComponent.
        return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
        return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, null, false, component);
    }

    @Deprecated
    public static ActivitySplashAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_splash_ad; the cast depends on the mapper
        // returning the matching Impl.
        return (ActivitySplashAdBinding)bind(component, view, R.layout.activity_splash_ad);
    }
}
