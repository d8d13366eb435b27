/*
 * Abstract binding base for the content_setting_legal_statement layout. Its one final field is the
 * LinearLayout with id content_setting_legal_statement_ll, set once by the protected constructor.
 * inflate factories end in ViewDataBinding.inflateInternal with
 * R.layout.content_setting_legal_statement, and bind ends in the inherited bind with the same id
 * and a cast. Factories without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins.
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
 * Data-binding base for the drawer's legal statement entry (layout
 * content_setting_legal_statement). The Impl subclass finds the views; the layout declares no
 * variables.
 */
public abstract class ContentSettingLegalStatementBinding extends ViewDataBinding {
    /**
     * This is the inner row, not the layout's root, which the subclass keeps private.
     */
    @NonNull
    public final LinearLayout contentSettingLegalStatementLl;

    /**
     * Stores the view the subclass already located; it performs no search.
     */
    protected ContentSettingLegalStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentSettingLegalStatementLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSettingLegalStatementLl = contentSettingLegalStatementLl;
    }

    public static ContentSettingLegalStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentSettingLegalStatementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSettingLegalStatementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentSettingLegalStatementBinding>inflateInternal(inflater, R.layout.content_setting_legal_statement, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSettingLegalStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSettingLegalStatementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless inflate with null and false, so the caller must attach the returned view.
        return ViewDataBinding.<ContentSettingLegalStatementBinding>inflateInternal(inflater, R.layout.content_setting_legal_statement, null, false, component);
    }

    @Deprecated
    public static ContentSettingLegalStatementBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, so the result is cast to this
        // type.
        return (ContentSettingLegalStatementBinding)bind(component, view, R.layout.content_setting_legal_statement);
    }
}
