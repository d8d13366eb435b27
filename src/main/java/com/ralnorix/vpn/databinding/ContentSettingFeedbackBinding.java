/*
 * Abstract binding base for the content_setting_feedback layout. It holds one final reference, the
 * LinearLayout with id content_setting_feedback_ll, set once by the protected constructor. The
 * static factories end in two deprecated twins: inflate calls ViewDataBinding.inflateInternal with
 * R.layout.content_setting_feedback, and bind calls the inherited bind with the same layout id and
 * casts the result. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for the drawer's feedback entry (layout content_setting_feedback). The Impl
 * subclass finds the views; the layout declares no variables.
 */
public abstract class ContentSettingFeedbackBinding extends ViewDataBinding {
    /**
     * This is the inner row, not the layout's root; the root stays private in the subclass.
     */
    @NonNull
    public final LinearLayout contentSettingFeedbackLl;

    /**
     * Stores the view the subclass already found; no lookup happens here.
     */
    protected ContentSettingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentSettingFeedbackLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSettingFeedbackLl = contentSettingFeedbackLl;
    }

    public static ContentSettingFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and does not receive the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentSettingFeedbackBinding>inflateInternal(inflater, R.layout.content_setting_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless inflate with null and false, so the caller must attach the returned view.
        return ViewDataBinding.<ContentSettingFeedbackBinding>inflateInternal(inflater, R.layout.content_setting_feedback, null, false, component);
    }

    @Deprecated
    public static ContentSettingFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, so the result is cast to this
        // type.
        return (ContentSettingFeedbackBinding)bind(component, view, R.layout.content_setting_feedback);
    }
}
