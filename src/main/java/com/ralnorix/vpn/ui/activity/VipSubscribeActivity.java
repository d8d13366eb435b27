/*
 * Runs the VIP subscription purchase flow across chained LiveData observers. Play billing SKU
 * details from billingLifecycle fill a three-column price list with the year SKU preselected.
 * Member data then links each SKU to a server product by its IAP id and to the first pay way. A
 * buy tap asks the view model to create a server order; the returned order starts billing with the
 * selected SKU's details, and billingFlowParams launches the Play billing screen. Purchases are
 * sent with a signature for server verification; the verify result acknowledges any purchased
 * items not yet acknowledged, and after one second a result of "0" logs success and refreshes VIP
 * state.
 */
package com.ralnorix.vpn.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralnorix.vpn.MyApplication;
import com.ralnorix.vpn.R;
import com.ralnorix.vpn.adapter.OrderListAdapter;
import com.ralnorix.vpn.billing.BillingClientLifecycle;
import com.ralnorix.vpn.util.EventTracker;
import com.ralnorix.vpn.util.SignUtils;
import com.ralnorix.vpn.common.base.BaseApplication;
import com.ralnorix.vpn.common.base.BaseDbActivity;
import com.ralnorix.vpn.common.ext.ClickExtKt;
import com.ralnorix.vpn.databinding.VipSubscribeActivityBinding;
import com.ralnorix.vpn.entity.MemberEntity;
import com.ralnorix.vpn.entity.OrderEntity;
import com.ralnorix.vpn.entity.PayWayEntity;
import com.ralnorix.vpn.entity.ProductEntity;
import com.ralnorix.vpn.entity.SKUEntity;
import com.ralnorix.vpn.ui.viewmodel.VipSubscribeVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class VipSubscribeActivity extends BaseDbActivity<VipSubscribeVM, VipSubscribeActivityBinding> {
    /**
     * Taken from MyApplication in observeData and added as a lifecycle observer, so it follows
     * this activity's lifecycle.
     */
    private BillingClientLifecycle billingLifecycle;

    /**
     * Created by setupPriceList from initView; the price observer also creates it if it does not
     * exist yet.
     */
    private OrderListAdapter orderAdapter;

    // 入口，事件追踪用
    private String entryEvent = "vip_enter_drawlayout";

    /**
     * 提交选中的订单
     */
    private void submitSelectedOrder() {
        // 先找出当前的选中的
        List<SKUEntity> skuEntities = orderAdapter.getData();

        // The first selected item wins; the item click listener keeps at most one selected.
        SKUEntity selectedItem = null;
        for (SKUEntity skuEntity : skuEntities) {
            if (skuEntity.isSelect()) {
                selectedItem = skuEntity;
                break;
            }
        }

        if (null != selectedItem) {
            // Product and pay way are set only by the member observer, so until member data
            // arrives, or if no server product matches, the tap creates no order.
            if (null != selectedItem.getPayWayEntity() && null != selectedItem.getProductEntity()) {
                String productId = selectedItem.getProductEntity().getId();

                int payWayId = selectedItem.getPayWayEntity().getId();

                // The created order comes back through orderLiveData, whose observer calls
                // startBillingFlow with the order number.
                viewModel.createOrder(productId, payWayId);
            }
        }
    }

    private void startBillingFlow(String orderNo) {
        // The selection is read again when the order returns, and the SKU details of whichever
        // item is selected then are used for payment.
        List<SKUEntity> skuEntities = orderAdapter.getData();
        SkuDetails skuDetails = null;
        for (SKUEntity item : skuEntities) {
            if (item.isSelect()) {
                skuDetails = item.getSkuDetails();
                break;
            }
        }
        if (null != skuDetails) {
            // The view model turns these into BillingFlowParams published on billingFlowParams,
            // which the observer passes to launchBillingFlow.
            viewModel.requestPayment(skuDetails, orderNo);
        }
    }

    /**
     * 设置订阅价格列表
     */
    private void setupPriceList() {
        // Three columns, so a list of three SKUs fits in one row.
        mDataBind.rlPriceList.setLayoutManager(new GridLayoutManager(mContext, 3));
        orderAdapter = new OrderListAdapter(R.layout.sku_item_layout);
        mDataBind.rlPriceList.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                List<SKUEntity> orderEntityList = (List<SKUEntity>) baseQuickAdapter.getData();
                // Single choice: the tapped index becomes selected and every other index is
                // cleared; tapping index 2 of three items leaves only item 2 selected before the
                // whole list is redrawn.
                for (int j = 0; j < orderEntityList.size(); j++) {
                    SKUEntity item = orderEntityList.get(j);
                    if (position == j) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        // Buy taps go through setOnClickNoRepeat with an 800 ms interval; the click event is logged
        // before the order is submitted.
        ClickExtKt.setOnClickNoRepeat(800L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                trackBuyClick();
                submitSelectedOrder();
                return null;
            }
        }, mDataBind.tvBuyNow);
    }

    /**
     * 完成交易
     */
    private void handlePurchases(List<Purchase> purchases) {
        // Each purchase is verified on its own, but all of them use the same current order from
        // orderLiveData.
        for (Purchase purchase : purchases) {
            verifyPurchase(purchase);
        }
    }

    private void verifyPurchase(Purchase item) {
        // With no order created in this screen yet, the purchase is not sent for verification.
        OrderEntity orderEntity = viewModel.orderLiveData.getValue();
        if (null != orderEntity) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("outTradeNo", orderEntity.getOrderNo());
            map.put("money", orderEntity.getMoney());
            map.put("purchaseToken", item.d());//谷歌验证用的
            String packageName = item.b();
            map.put("packageName", packageName);  // 那个包名
            // 签名
            TreeMap<String, String> params = new TreeMap<>();
            for (String key : map.keySet()) {
                params.put(key, map.get(key).toString());
            }
            String sign = SignUtils.sign(params);
            map.put("sign", sign);
            // update to server side
            viewModel.submitVerification(map);
        }
    }

    /**
     * 购买点击事件
     */
    private void trackBuyClick() {
        if (entryEvent.equals("vip_right_icon")) {
            EventTracker.getInstance().logEvent("vipicon_click_buy");
        } else if (entryEvent.equals("vip_enter_drawlayout")) {
            EventTracker.getInstance().logEvent("settingVIPbanner_click_buy");
        }
    }

    /**
     * 购买成功的事件打印
     */
    private void trackBuySuccess() {
        if (entryEvent.equals("vip_right_icon")) {
            EventTracker.getInstance().logEvent("vipicon_buy_success");
        } else if (entryEvent.equals("vip_enter_drawlayout")) {
            EventTracker.getInstance().logEvent("settingVIPbanner_buy_success");
        }
    }

    /**
     * After a 1000 ms delay on the main looper the result is shown as a toast; only "0" counts as
     * success, which logs the buy event and refreshes VIP state.
     */
    private void updateVipState(String value) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("current updateVipState:" + value);
                if ("0".equals(value)) {
                    trackBuySuccess();
                    viewModel.refreshVipState();
                }
            }
        }, 1000);
    }

    @Override
    public void observeData() {
        super.observeData();

        billingLifecycle = ((MyApplication) getApplication()).getBillingClientLifecycle();

        // Registering the billing lifecycle here ties the billing client's start and stop to this
        // activity.
        getLifecycle().addObserver(billingLifecycle);

        // 获取sku详情
        Observer<Map<String, SkuDetails>> priceListObserver = new Observer<Map<String, SkuDetails>>() {
            @Override
            public void onChanged(Map<String, SkuDetails> stringSkuDetailsMap) {
                // One SKUEntity is built per map entry, and the entry whose c() value equals
                // "year" starts out selected.
                List<SKUEntity> orderEntityList = new ArrayList<>();
                for (String skuKey : stringSkuDetailsMap.keySet()) {
                    String log = "current sdU:" + stringSkuDetailsMap.get(skuKey).toString();
                    SkuDetails skuDetails = stringSkuDetailsMap.get(skuKey);
                    SKUEntity entity = new SKUEntity();
                    entity.setSkuDetails(skuDetails);
                    entity.setSelect("year".equals(skuDetails.c()));
                    orderEntityList.add(entity);
                }
                // Guards against SKU details arriving before the list has been set up.
                if (null == orderAdapter) {
                    setupPriceList();
                }
                orderAdapter.setNewInstance(orderEntityList);
                // Only a non-empty map reveals the list and hides the loading spinner; the loading
                // state is set to 1 in either case.
                if (orderEntityList.size() > 0) {
                    viewModel.priceListReady.postValue(true);
                }
                viewModel.setLoadingState(1);
            }
        };
        billingLifecycle.skuDetailsMap.observe(this, priceListObserver);

        Observer<BillingFlowParams> billingFlowParamsObserver = new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                int responseCode = BillingClientLifecycle.getInstance(BaseApplication.instance).launchBillingFlow(VipSubscribeActivity.this, billingFlowParams);
                String log = "current pay responseCode:" + responseCode + billingFlowParams.l().size();
            }
        };

        viewModel.billingFlowParams.observe(this, billingFlowParamsObserver);

        Observer<List<Purchase>> purchaseEventObserver = new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> billingFlowParams) {
                handlePurchases(billingFlowParams);
            }
        };
        billingLifecycle.purchaseEvent.observe(this, purchaseEventObserver);
        // 获取支付id的对应关系并完成UI更新
        Observer<MemberEntity> memberObserver = new Observer<MemberEntity>() {
            @Override
            public void onChanged(MemberEntity memberEntity) {
                // Each SKU is paired with the product whose IAP id equals its c() value; empty ids
                // never match. Whenever at least one pay way exists, every SKU gets the first one.
                List<ProductEntity> productList = memberEntity.getPayPrices();
                List<PayWayEntity> payWayEntityList = memberEntity.getPayWays();
                List<SKUEntity> skuEntityList = orderAdapter.getData();
                for (SKUEntity skuEntity : skuEntityList) {
                    String productIdOnline = skuEntity.getSkuDetails().c();

                    for (ProductEntity product : productList) {
                        if (!TextUtils.isEmpty(productIdOnline) && !TextUtils.isEmpty(product.getIapProductId()) && productIdOnline.equals(product.getIapProductId())) {
                            skuEntity.setProductEntity(product);
                            break;
                        }
                    }
                    if (payWayEntityList.size() > 0) {
                        skuEntity.setPayWayEntity(payWayEntityList.get(0));
                    }
                }
                orderAdapter.notifyDataSetChanged();
            }
        };
        viewModel.memberLiveData.observe(this, memberObserver);

        Observer<OrderEntity> orderObserver = new Observer<OrderEntity>() {
            @Override
            public void onChanged(OrderEntity orderEntity) {
                if (null != orderEntity) {
                    startBillingFlow(orderEntity.getOrderNo());
                }
            }
        };
        viewModel.orderLiveData.observe(this, orderObserver);

        Observer<String> verifyObserver = new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Rereads the latest purchase list; every item in the PURCHASED state whose f() is
                // false is acknowledged with the same d() value that verification sent as
                // purchaseToken.
                List<Purchase> purchaseList = billingLifecycle.purchaseEvent.getValue();
                if (null != purchaseList && purchaseList.size() > 0) {
                    for (Purchase item : purchaseList) {
                        int ps = item.c();
                        boolean hasAck = item.f();
                        if (ps == Purchase.PurchaseState.PURCHASED) {
                            if (!hasAck) {
                                BillingClientLifecycle.getInstance(BaseApplication.instance).acknowledgePurchase(item.d());
                            }
                        }
                    }
                }
                // Runs for any result, after the acknowledgements have been requested.
                updateVipState(value);
            }
        };
        viewModel.verifyResult.observe(this, verifyObserver);

        viewModel.priceListReady.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Only a true value swaps the spinner for the price list; false leaves the loading
                // view in place.
                if (value) {
                    mDataBind.rlPriceList.setVisibility(View.VISIBLE);
                    mDataBind.clpbLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // The analytics entry comes from the intent, so the buy events depend on which screen
        // opened this one.
        entryEvent = getIntent().getStringExtra("vip_enter_event");
        titleBar.setTitle("Uperade to VIP");
        // The title bar is shown for this screen because shouldShowTitleBar returns true, and its
        // right icon is cleared.
        titleBar.setRightIcon(null);
        // The statement string is rendered as HTML below the price list.
        mDataBind.tvBottomAlter.setText(Html.fromHtml(getString(R.string.vip_statement)));
        setupPriceList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
