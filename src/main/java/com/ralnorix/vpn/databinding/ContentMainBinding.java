/*
 * Declares the home content binding type and the factory methods that inflate or wrap the
 * content_main layout. It exposes ten views: the timer row and its two texts, the connect status
 * icon and text, the connect toggle, the server row with its flag and country name, and the banner
 * FrameLayout. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which reach inflateInternal or the base bind. When this layout
 * is included in activity_main, ActivityMainBindingImpl holds an instance as contentMain and
 * invalidates and executes it along with itself.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

/**
 * Data-binding base for the home screen content (timer row, connect status and toggle, server row,
 * banner slot) (layout content_main). The Impl subclass finds the views; the layout declares no
 * variables.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewMain;
    @NonNull
    public final ImageView mainIvConnectStatus;
    @NonNull
    public final ImageView mainIvConnectToggle;
    @NonNull
    public final ImageView mainIvNationalFlag;
    @NonNull
    public final LinearLayout mainLlSwitchNode;
    @NonNull
    public final TextView mainTvConnectStatus;
    @NonNull
    public final TextView mainTvCountryName;
    @NonNull
    public final RelativeLayout rlTimer;
    @NonNull
    public final TextView tvAlterTime;
    @NonNull
    public final TextView tvShowAd;

    /**
     * Parameters follow alphabetical field order, which differs from the slot order the subclass
     * reads from its array; e.g. adViewMain comes first but sits in slot 10.
     */
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adViewMain,
        ImageView mainIvConnectStatus,
        ImageView mainIvConnectToggle,
        ImageView mainIvNationalFlag,
        LinearLayout mainLlSwitchNode,
        TextView mainTvConnectStatus,
        TextView mainTvCountryName,
        RelativeLayout rlTimer,
        TextView tvAlterTime,
        TextView tvShowAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewMain = adViewMain;
        this.mainIvConnectStatus = mainIvConnectStatus;
        this.mainIvConnectToggle = mainIvConnectToggle;
        this.mainIvNationalFlag = mainIvNationalFlag;
        this.mainLlSwitchNode = mainLlSwitchNode;
        this.mainTvConnectStatus = mainTvConnectStatus;
        this.mainTvCountryName = mainTvCountryName;
        this.rlTimer = rlTimer;
        this.tvAlterTime = tvAlterTime;
        this.tvShowAd = tvShowAd;
    }

    public static ContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; a non-null component must
        // be a DataBindingComponent.
        return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the tree detached, without parent layout parameters.
        return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
    }

    @Deprecated
    public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated content_main, as when it is included in activity_main;
        // the cast relies on the mapper returning the matching Impl.
        return (ContentMainBinding)bind(component, view, R.layout.content_main);
    }
}
