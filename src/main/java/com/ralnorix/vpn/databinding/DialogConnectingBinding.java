/*
 * Abstract data-binding holder for dialog_connecting, exposing its bottom RelativeLayout and two
 * text views. The static factories either inflate R.layout.dialog_connecting through
 * ViewDataBinding.inflateInternal or bind an existing view. Overloads without a component fill in
 * DataBindingUtil's default component, and a subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

public abstract class DialogConnectingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout prlBottom;
    @NonNull
    public final TextView tvAlter;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvAlter and tvTitle share a type, so passing them in the wrong order still compiles; keep
     * the declared order.
     */
    protected DialogConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout prlBottom, TextView tvAlter, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prlBottom = prlBottom;
        this.tvAlter = tvAlter;
        this.tvTitle = tvTitle;
    }

    public static DialogConnectingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConnectingBinding>inflateInternal(inflater, R.layout.dialog_connecting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // root is null and attachment is off, so the view has no parent layout params until it is
        // added somewhere.
        return ViewDataBinding.<DialogConnectingBinding>inflateInternal(inflater, R.layout.dialog_connecting, null, false, component);
    }

    @Deprecated
    public static DialogConnectingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout-id lookup returning this binding's class.
        return (DialogConnectingBinding)bind(component, view, R.layout.dialog_connecting);
    }
}
