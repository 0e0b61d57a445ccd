/*
 * Shows the pro purchase screen: an auto-scrolling strip of four promo images, a struck-through
 * original price, a current price and, when CommonUtil.getGapCountTimeTwo returns true for the
 * stored "data_time" preference, a countdown panel refreshed once a second. That same boolean is
 * passed to CommonUtil.getPrice for both the price text and the amount sent to PayUtil.pay, and it
 * is read again each time it is used. The "inter_pro" preference, set by the screen that opened
 * this one, picks the event names given to showMessage. A successful purchase or restore stores
 * "isPro" = true, and SettingActivity reads that value.
 */
package com.raldator.ringtones2021_android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raldator.ringtones2021_android.adapter.ProAdapter;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.view.AutoPollRecyclerView;
import com.raldator.ringtones2021_android.view.LimitTimerView;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldator.zh.bafenyipaylib.PayListener;
import com.raldator.zh.bafenyipaylib.PayUtil;
import com.gyf.immersionbar.BarHide;
import com.om6.lu1.keo.R;

import java.util.ArrayList;
import java.util.List;

public class ProActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    public AutoPollRecyclerView recyclerView;
    /**
     * Filled only by initRecyclerView; each call appends four more entries, so it must run only
     * once, from initData.
     */
    public List<Integer> proImages = new ArrayList<>();
    public ProAdapter proAdapter;

    @BindView(R.id.tv_origin)
    public TextView tv_origin;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.ltv_countdown)
    public LimitTimerView ltv_countdown;
    @BindView(R.id.rtl_limit)
    public RelativeLayout rtl_limit;
    /**
     * Built on the main thread during construction, so countdownRunnable, posted through it, runs
     * on the main looper and may touch views.
     */
    public Handler handler=new Handler();


    @Override
    public int getLayoutId() {
        return R.layout.activity_pro;
    }

    public static void startActivity(Context c) {
        Intent intent = new Intent(c, ProActivity.class);
        c.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar
                .hideBar(BarHide.FLAG_HIDE_BAR); //隐藏状态栏和导航栏
        tv_origin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        initRecyclerView();
        // R.string.origion takes one format argument, filled from CommonUtil.getOriginPrice().
        tv_origin.setText(getString(R.string.origion,CommonUtil.getOriginPrice()));
        tv_price.setText(CommonUtil.getPrice(CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", ""))));
        // When true the panel is shown and seeded with the remaining time; when false it is
        // removed from layout with GONE and no ticking starts.
        if (CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", ""))){
            rtl_limit.setVisibility(View.VISIBLE);
            ltv_countdown.setData(CommonUtil.getGapCount(PreferenceUtil.getString("data_time", "")));
            // Calling run() directly refreshes at once and schedules the next tick 1000 ms later;
            // ticks then repeat until the check turns false or the activity is finishing.
            countdownRunnable.run();
        }else {
            rtl_limit.setVisibility(View.GONE);
        }
        setClickListeners();
    }

    public final void setClickListeners() {
        setOnClickListeners(new int[]{R.id.iv_close, R.id.tv_restore, R.id.tv_open,R.id.tv_term_of_use,R.id.tv_privacy_policy}, new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (isDoubleClick()) return;

                switch (view.getId()) {
                    case R.id.iv_close:
                        finish();
                        break;
                    case R.id.tv_open:
                        // The countdown case uses one event name; otherwise "inter_pro" values 0
                        // to 3 each select one, and any other value sends none. Example: arriving
                        // from SettingActivity's pro row stores 3, which gives
                        // "021_.1.0.0_paid11".
                        if (CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", ""))) {
                            showMessage("024_.1.0.0_paid14");
                        } else {
                            if (PreferenceUtil.getInt("inter_pro",0) == 0){
                                showMessage("012_.1.0.0_paid2");
                            }else if (PreferenceUtil.getInt("inter_pro",0) == 1){
                                showMessage("015_.1.0.0_paid5");
                            }else if (PreferenceUtil.getInt("inter_pro",0) == 2){
                                showMessage("018_.1.0.0_paid8");
                            }else if (PreferenceUtil.getInt("inter_pro",0) == 3){
                                showMessage("021_.1.0.0_paid11");
                            }
                        }
                        // Product id and title are set immediately before both pay and restore, so
                        // both calls use the same product.
                        PayUtil.setGoodInfo("Ringtone_2021_pro","来电秀2021_VIP");
                        // The amount is recomputed here rather than read from tv_price, so if the
                        // "data_time" check changed while the screen was open, the charge follows
                        // the current result and may differ from the text shown.
                        PayUtil.pay(ProActivity.this, CommonUtil.getPrice(CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", ""))), new PayListener.GetPayResult() {
                            @Override
                            public void onSuccess() {
                                if (CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", ""))) {
                                    showMessage("025_.1.0.0_paid15");
                                } else {
                                    if (PreferenceUtil.getInt("inter_pro",0) == 0){
                                        showMessage("013_.1.0.0_paid3");
                                    }else if (PreferenceUtil.getInt("inter_pro",0) == 1){
                                        showMessage("016_.1.0.0_paid6");
                                    }else if (PreferenceUtil.getInt("inter_pro",0) == 2){
                                        showMessage("019_.1.0.0_paid9");
                                    }else if (PreferenceUtil.getInt("inter_pro",0) == 3){
                                        showMessage("022_.1.0.0_paid12");
                                    }
                                }
                                // Stored before the dialog is shown; SettingActivity.onResume
                                // hides its pro row once this is true.
                                PreferenceUtil.put("isPro", true);
                                DialogUtil.buy_one_success(ProActivity.this);
                            }
                        });
                        break;
                    case R.id.tv_restore:
                        PayUtil.setGoodInfo("Ringtone_2021_pro","来电秀2021_VIP");
                        // Only onSuccess is overridden, so a restore that does not succeed leaves
                        // "isPro" unchanged.
                        PayUtil.restorePay(ProActivity.this, new PayListener.GetPayResult() {
                            @Override
                            public void onSuccess() {
                                PreferenceUtil.put("isPro", true);
                                DialogUtil.buy_one_success(ProActivity.this);
                            }
                        });
                        break;
                    case R.id.tv_term_of_use:
                        BFYMethod.openUrl(ProActivity.this, UrlType.UrlTypeUserAgreement);
                        break;
                    case R.id.tv_privacy_policy:
                        BFYMethod.openUrl(ProActivity.this, UrlType.UrlTypePrivacy);
                        break;
                }
            }
        });
    }

    /**
     * Uses a horizontal LinearLayoutManager, and start() begins the automatic scrolling that
     * onDestroy stops.
     */
    public final void initRecyclerView() {
        //资源图片
        proImages.add(R.mipmap.pro_one);
        proImages.add(R.mipmap.pro_two);
        proImages.add(R.mipmap.pro_three);
        proImages.add(R.mipmap.pro_four);
        proAdapter = new ProAdapter(this, proImages);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(proAdapter);
        recyclerView.start(); //开启轮播
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs first, and this check covers a recyclerView that
        // ProActivity_ViewBinding.unbind has already set to null.
        if (recyclerView != null) {
            recyclerView.stop(); //停止轮播
        }
    }

    /**
     * Returns without rescheduling once the activity is finishing. Otherwise it updates the
     * countdown, then either hides the panel and stops when the check turns false, or posts itself
     * again after 1000 ms.
     */
    public Runnable countdownRunnable =new Runnable() {
        @Override
        public void run() {
            if (isFinishing()){
                return;
            }
            ltv_countdown.setData(CommonUtil.getGapCount(PreferenceUtil.getString("data_time", "")));
            if (!CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", ""))){
                rtl_limit.setVisibility(View.GONE);
            }else {
                handler.postDelayed(this,1000);
            }
        }
    };
}
