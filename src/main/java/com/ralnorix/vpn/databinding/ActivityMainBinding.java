/*
 * Declares the home screen's binding type and the factory methods that inflate or wrap the
 * activity_main layout, returning the concrete binding that the data-binding mapper builds for
 * that layout. The two include bindings and the drawer are final fields, set once by the
 * constructor. Each overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated form that takes one, so every path ends in inflateInternal or the
 * base bind.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Data-binding base for the home screen: a drawer holding the content_main and content_setting
 * includes (layout activity_main). The Impl subclass finds the views; the layout declares no
 * variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ContentMainBinding contentMain;
    @NonNull
    public final ContentSettingBinding contentSetting;
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentMainBinding contentMain,
        ContentSettingBinding contentSetting,
        DrawerLayout drawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.contentSetting = contentSetting;
        this.drawerLayout = drawerLayout;
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; a non-null component must
        // be a DataBindingComponent or the base class rejects it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_main; the cast relies on the mapper
        // returning the Impl for that layout id.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
