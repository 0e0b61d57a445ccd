package app.ui.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment for screens that show banner ads and react to bus events. The base layout id comes
 * from the subclass, and initBaseView opens the default Realm before the subclass's initViews
 * runs, so realm is ready there. Events reach onMessageEvent only after registerMessageListener,
 * which registers with the bus and stores the listener. onDestroyView unregisters from the bus. A
 * static debounce, a click-wiring helper and a network check are shared by all subclasses.
 */
public abstract class AdFragment extends BFYBaseFragment {
    public Realm realm;
    public MessageListener messageListener;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public void setTitle(String title) {
    }

    public void showBannerAd(FrameLayout container, ImageView adCloser, int index) {
        // The container is hidden when ads are off, the app is in review state, or the stored
        // "isPro" flag is set.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
            container.setVisibility(View.GONE);
            return;
        }
        // Index 2 reads key "ad_close2"; once the user has closed that slot, the method returns
        // and leaves the views as they are.
        if (PreferenceUtil.getBoolean("ad_close" + index, false)) {
            return;
        }
        BannerAdCallback bannerAdCallback = new BannerAdCallback() {
            @Override
            public void onShow() {
                adCloser.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHide() {
                container.setVisibility(View.GONE);
                adCloser.setVisibility(View.GONE);
            }
        };
        // Persists the close for this index, so later calls with the same index skip this banner.
        adCloser.setOnClickListener(view -> {
            PreferenceUtil.put("ad_close" + index, true);
            container.setVisibility(View.GONE);
            adCloser.setVisibility(View.GONE);
        });
        // The container is shown before the ad loads; after that the callbacks show or hide it
        // together with the closer.
        container.setVisibility(View.VISIBLE);
        BFYAdMethod.showBannerAd(requireActivity(), true, BFYConfig.getAdServer(), CommonUtil.getAdJson(), container, bannerAdCallback);
    }

    /**
     * Static, so the 500 ms window is shared by every fragment and guarded by the synchronized
     * method.
     */
    public static long lastClickTime;

    // Returns true when called again within 500 ms of the last accepted call.
    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDouble;
        // With an accepted call at 1000 ms, a call at 1300 returns true and keeps 1000; a call at
        // 1600 returns false and stores 1600. abs also treats a clock that went back by under 500
        // ms as a repeat.
        if (Math.abs(currentTime - lastClickTime) < 500) {
            isDouble = true;
        } else {
            lastClickTime = currentTime;
            isDouble = false;
        }
        return isDouble;
    }

    public void registerMessageListener(MessageListener listener) {
        EventBus.getDefault().register(this);
        this.messageListener = listener;
    }

    public void setClickListeners(@IdRes int[] idArray, ClickListener listener) {
        for (int i : idArray) {
            // Ids are looked up in the activity's whole view tree, and each id must be found there
            // for the listener to be set.
            requireActivity().findViewById(i).setOnClickListener(listener::onClick);
        }
    }

    /**
     * 获取网络链接是否可用
     *
     * @param context 上下文
     * @return 可用true
     */
    public boolean isNetworkAvailable(Context context) {
        // Returns false for a null context or when there is no active network.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Opened here, before initViews, so subclasses can use realm while setting up views.
        realm = Realm.getDefaultInstance();
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked first because registerMessageListener may never have been called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // messageListener is set in the same call that registers for events, so it is present
        // whenever this runs.
        messageListener.onMessage(event);
    }

    public interface MessageListener {
        void onMessage(MessageEvent event);
    }

    public interface ClickListener {
        void onClick(View v);

    }
}
