/*
 * Abstract binding base for the content_setting layout. It holds final references to three views
 * (a VIP state image, an app name text and a version text) and to the bindings of four included
 * layouts. Static factories inflate or bind that layout. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to a deprecated twin, and each twin hands
 * R.layout.content_setting to ViewDataBinding.inflateInternal or to the inherited bind. The fields
 * are final and are set once by the protected constructor, so callers can read them as soon as
 * inflate or bind returns.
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
 * Data-binding base for the drawer: VIP state, app name and version, and the included entries
 * (layout content_setting). The Impl subclass finds the views; the layout declares no variables.
 */
public abstract class ContentSettingBinding extends ViewDataBinding {
    /**
     * Binding of the included feedback layout, not a view; its row is reached as
     * contentSettingFeedback.contentSettingFeedbackLl.
     */
    @NonNull
    public final ContentSettingFeedbackBinding contentSettingFeedback;
    /**
     * Binding of the included legal statement layout; its row is reached as
     * contentSettingLegalStatement.contentSettingLegalStatementLl.
     */
    @NonNull
    public final ContentSettingLegalStatementBinding contentSettingLegalStatement;
    /**
     * Binding of the included privacy layout, a separate binding object rather than a view.
     */
    @NonNull
    public final ContentSettingPrivacyBinding contentSettingPrivacy;
    @NonNull
    public final ImageView ivVipState;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvVersionName;
    /**
     * Binding of the included VIP entry layout, not a view; that layout's views live on this
     * binding object.
     */
    @NonNull
    public final LeftVipEnterItemLayoutBinding vipEnterItem;

    /**
     * Only stores what the subclass passes and finds no views itself. _localFieldCount is the
     * number of observable local fields the base tracks, and the subclass shown passes 0.
     */
    protected ContentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentSettingFeedbackBinding contentSettingFeedback,
        ContentSettingLegalStatementBinding contentSettingLegalStatement,
        ContentSettingPrivacyBinding contentSettingPrivacy,
        ImageView ivVipState,
        TextView tvAppName,
        TextView tvVersionName,
        LeftVipEnterItemLayoutBinding vipEnterItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSettingFeedback = contentSettingFeedback;
        this.contentSettingLegalStatement = contentSettingLegalStatement;
        this.contentSettingPrivacy = contentSettingPrivacy;
        this.ivVipState = ivVipState;
        this.tvAppName = tvAppName;
        this.tvVersionName = tvVersionName;
        this.vipEnterItem = vipEnterItem;
    }

    /**
     * Binds an already inflated view instead of inflating one; the view should come from
     * content_setting, since the result is cast to this type.
     */
    public static ContentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated root, and
     * the view is not added to it.
     */
    @NonNull
    public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the parentless twin below, and both name
        // R.layout.content_setting.
        return ViewDataBinding.<ContentSettingBinding>inflateInternal(inflater, R.layout.content_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ContentSettingBinding>inflateInternal(inflater, R.layout.content_setting, null, false, component);
    }

    @Deprecated
    public static ContentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, so the result is cast to this
        // type.
        return (ContentSettingBinding)bind(component, view, R.layout.content_setting);
    }
}
