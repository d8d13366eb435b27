/*
 * Shows a connection result screen with the selected node's flag, a latency figure and the current
 * VPN service state. initView reads all of these once from shared values on
 * BaseApplication.eventInstance. Both the title-bar back button and the system back key go through
 * finishWithResult, which logs an event, returns RESULT_OK to the caller and finishes.
 */
package com.ralnorix.vpn.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.hjq.bar.OnTitleBarListener;
import com.ralnorix.vpn.base.VpnServiceState;
import com.ralnorix.vpn.util.EventTracker;
import com.ralnorix.vpn.util.RandomUtils;
import com.ralnorix.vpn.common.base.BaseApplication;
import com.ralnorix.vpn.common.base.BaseDbActivity;
import com.ralnorix.vpn.databinding.ConnectResultActivityBinding;
import com.ralnorix.vpn.entity.NodeEntity;
import com.ralnorix.vpn.ui.viewmodel.ConnecctResultVM;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ConnectResultActivity extends BaseDbActivity<ConnecctResultVM, ConnectResultActivityBinding> {


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        titleBar.setTitle("Result").setRightIcon(null);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View titleView) {

            }

            @Override
            public void onLeftClick(View leftView) {
                finishWithResult();
            }

            @Override
            public void onRightClick(View rightView) {

            }
        });

        // 展示选中的国家
        List<NodeEntity> value = BaseApplication.eventInstance.getNodeList().getValue();
        // The node list from getValue() is iterated directly, so it must already hold a list when
        // this screen opens. If several nodes are selected, only the first one's icon is loaded.
        // If none is selected, the flag view keeps its layout default.
        for (NodeEntity entity : value) {
            if (entity.isSelected()) {
                com.bumptech.glide.Glide.with(
                        mContext)
                        .load(entity.getIcon())
                        .into(mDataBind.ivCountryFlay);
                break;
            }
        }

        // The latency text is a random number from RandomUtils, not a measured value. For example,
        // a draw of 237 is shown as "237ms".
        mDataBind.tvSpeedCount.setText(RandomUtils.randomInt(100, 500)  + "ms");

        VpnServiceState state = BaseApplication.eventInstance.getServiceState().getValue();

        // The state may not have been posted yet, and in that case the label keeps its layout
        // text. Otherwise the label shows the enum constant's name.
        if (state != null) {
            mDataBind.tvState.setText(state.name());
        }

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }


    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * 点击返回
     */
    private void finishWithResult() {
        // Logging happens here so that both back paths record the same event before the result is
        // set and the activity finishes.
        EventTracker.getInstance().logEvent("connected_click_back");
        setResult(RESULT_OK);
        finish();
    }


}
