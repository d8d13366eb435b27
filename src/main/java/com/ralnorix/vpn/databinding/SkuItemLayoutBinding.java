/*
 * Wraps the SKU item layout, a FrameLayout root holding two RelativeLayouts and two text views for
 * VIP type and price. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first missing id. A layout edit that drops one of these views
 * therefore fails at bind time rather than later. Both inflate overloads create the view detached,
 * attach it only when asked, then bind it.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnorix.vpn.R;

public final class SkuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final RelativeLayout vipLayout;

  private SkuItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvVipPrice, @NonNull TextView tvVipType,
      @NonNull RelativeLayout vipLayout) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvVipPrice = tvVipPrice;
    this.tvVipType = tvVipType;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater use parent's layout params for the root;
    // addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.sku_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Order matters for the error: with tv_vip_price and vip_layout both absent, id holds
    // tv_vip_price when the block exits, so that is the one named.
    missingId: {
      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = rootView.findViewById(id);
      if (tvVipType == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      return new SkuItemLayoutBinding((FrameLayout) rootView, rlItem, tvVipPrice, tvVipType,
          vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
