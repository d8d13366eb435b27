/*
 * Shows a centred countdown dialog that offers to show an ad. onCreate binds the layout, reads the
 * remaining time from CacheStore under cache_free_times, and starts a timer that ticks once a
 * second. Each tick writes the remaining milliseconds back to the cache, so a later dialog resumes
 * where this one stopped. The close and ad buttons dismiss the dialog and notify the listener, and
 * reaching zero calls onTimeUp.
 */
package com.ralnorix.vpn.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorix.vpn.R;
import com.ralnorix.vpn.util.CacheStore;
import com.ralnorix.vpn.util.TimeFormatter;
import com.ralnorix.vpn.databinding.DialogAlterTimerBinding;

public class AlterTimerPopupView extends CenterPopupView implements View.OnClickListener {

    private Context context;

    private AlterTimerListener listener;

    private DialogAlterTimerBinding binding;

    private CountDownTimer countDownTimer;


    public AlterTimerPopupView(@NonNull Context context, AlterTimerListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 开始倒计时
     */
    private void startCountdown(long countDownTimes) {
        // Kept so that onDestroy can cancel it: it stops when the dialog is dismissed.
        countDownTimer = new CountDownTimer(countDownTimes, 1000) {
            @Override
            public void onFinish() {
                // onFinish does not dismiss the dialog. What happens when the countdown reaches
                // zero is left to the listener.
                if (listener != null) {
                    listener.onTimeUp();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTime.setText(TimeFormatter.formatDuration(millisUntilFinished));
                // Writing on every tick means the cached value is at most about one tick old when
                // the dialog is destroyed. The value is stored as a long, which is what
                // startCountdownFromCache casts it back to.
                CacheStore.put("cache_free_times", millisUntilFinished);
            }
        }
                .start();
    }


    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        binding.ivClose.setOnClickListener(this);
        binding.tvShowAd.setOnClickListener(this);
    }


    /**
     * 从缓存读取剩余时间并开始倒计时
     */
    private void startCountdownFromCache() {
        // Defaults to one hour when nothing is cached: 60 × 60 × 1000 = 3,600,000 ms. The cast
        // relies on the value under this key being a Long, which onTick stores.
        long time = (Long) CacheStore.get("cache_free_times", 60 * 60 * 1000L);
        startCountdown(time);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This must run before the timer starts, because each tick writes its text into
        // binding.tvTime.
        binding = DataBindingUtil.bind(contentView);
        startCountdownFromCache();
        bindClickListeners();
    }

    @Override
    protected int getMaxWidth() {
        // Caps the dialog at 94% of the screen width. On a 1080-pixel-wide screen that is (int)
        // 1015.2 = 1015 pixels.
        return (int) (0.94 * context.getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Both buttons dismiss first and then notify the listener. If the listener is
                // null, only the callback is skipped and the dialog still closes.
                dismiss();
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.tv_show_ad:
                dismiss();
                if (listener != null) {
                    listener.onShowAd();
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_alter_timer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface AlterTimerListener {
        // 显示广告
        void onShowAd();

        // 倒计时结束
        void onTimeUp();

        void onClose();
    }

}
