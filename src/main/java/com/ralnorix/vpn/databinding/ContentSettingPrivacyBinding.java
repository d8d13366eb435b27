/*
 * Abstract data-binding holder for the content_setting_privacy layout. It exposes the one
 * LinearLayout that has an id, and offers static factories that either inflate that layout or bind
 * a view that is already inflated. Every overload without a component argument passes
 * DataBindingUtil's default component to the variant that takes one. That variant then calls
 * ViewDataBinding's inflateInternal or bind with the fixed layout id, and a concrete subclass
 * supplies the views.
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

public abstract class ContentSettingPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentSettingPrivacyLl;

    /**
     * Receives the view that the subclass has already looked up; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ContentSettingPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentSettingPrivacyLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSettingPrivacyLl = contentSettingPrivacyLl;
    }

    public static ContentSettingPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules, and the result is the binding created
        // for R.layout.content_setting_privacy.
        return ViewDataBinding.<ContentSettingPrivacyBinding>inflateInternal(inflater, R.layout.content_setting_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ContentSettingPrivacyBinding>inflateInternal(inflater, R.layout.content_setting_privacy, null, false, component);
    }

    @Deprecated
    public static ContentSettingPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout-id lookup returning this layout's binding class.
        return (ContentSettingPrivacyBinding)bind(component, view, R.layout.content_setting_privacy);
    }
}
