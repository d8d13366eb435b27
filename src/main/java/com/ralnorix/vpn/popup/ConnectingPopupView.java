/*
 * Shows a centred connecting dialog built from the dialog_connecting layout, no wider than 94% of
 * the screen. Its onCreate, onDestroy and onClick add nothing beyond the base class. No button is
 * wired, so closing the dialog is up to the code that showed it.
 */
package com.ralnorix.vpn.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorix.vpn.R;

public class ConnectingPopupView extends CenterPopupView implements View.OnClickListener {

    private Context context;


    public ConnectingPopupView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected int getMaxWidth() {
        return (int) (0.94 * context.getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_connecting;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

}
