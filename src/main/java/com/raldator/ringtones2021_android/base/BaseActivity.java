/*
 * Shared base for screens. initBaseView opens a Realm instance, calls the subclass's initData and
 * then builds the loading dialog. onDestroy undoes the EventBus registration, the Rx disposables
 * and the broadcast receiver. Events posted with postEvent reach only activities registered
 * through setMessageListener, on the main thread. Broadcasts for actions given to registerReceiver
 * go through one inner receiver to the onBroadcastReceived hook.
 */
package com.raldator.ringtones2021_android.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.raldator.ringtones2021_android.util.MessageEvent;
import app.lock.LoadingDialog;
import com.lky.toucheffectsmodule.factory.TouchEffectsFactory;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {
    public Realm realm;
    public LoadingDialog waitDialog;
    public CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Realm is opened before initData so subclasses can query it there, but waitDialog is
        // created after, so show and dismiss calls made inside initData do nothing.
        realm = Realm.getDefaultInstance();
        initData(savedInstanceState);
        waitDialog = new LoadingDialog(this);
        waitDialog.setMessage("loading...");

        setSwipeBackEnable(false);
    }

    public void postEvent(int code) {
        EventBus.getDefault().post(new MessageEvent(code));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only called once setMessageListener has registered this activity with EventBus.
        messageListener.onMessage(event);
    }

    @Override
    public void initAnylayerShow() {
    }

    public interface MessageEventListener {
        void onMessage(MessageEvent event);
    }

    public void showMessage(String msg) {
    }

    public abstract @LayoutRes
    int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    @Override
    public int getBaseLayout() {
        return getLayoutId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens only in setMessageListener, so it is checked before unregistering.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Cancels every subscription added through addDisposable so none outlives the activity.
        disposables.dispose();
        // receiver stays null unless registerReceiver was called with non-null actions.
        if (receiver != null) unregisterReceiver(receiver);
    }

    @Override
    public void onPrepareCreate() {
        TouchEffectsFactory.initTouchEffects(this);
    }

    public static long lastClickTime;

    // true when called again within 500 ms of the last accepted call
    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDouble;
        // The timestamp is static, so it is shared by all activities. Example: accepted at 1000
        // ms, a call at 1300 gives 300 < 500 and returns true without moving lastClickTime; a call
        // at 1600 gives 600, returns false and stores 1600.
        if (Math.abs(currentTime - lastClickTime) < 500) {
            isDouble = true;
        } else {
            lastClickTime = currentTime;
            isDouble = false;
        }
        return isDouble;
    }

    /**
     * Returns false for a null context or when there is no active network.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();

            }
        }
        return false;
    }


    public void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public void showWaitDialog() {
        if (waitDialog != null && !waitDialog.isShowing()) {
            waitDialog.show();
        }
    }


    public MessageEventListener messageListener;

    public void onBroadcastReceived(Context context, Intent intent) {
    }

    public void setMessageListener(BaseActivity.MessageEventListener listener) {
        // Call at most once per activity, since EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
        messageListener = listener;
    }


    /**
     * All actions share one receiver, created on first use and reused on later calls; onDestroy
     * unregisters it.
     */
    public final void registerReceiver(String[] actions) {
        // A null array registers nothing.
        if (actions == null) return;

        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }

        if (receiver == null) {
            receiver = new IntentReceiver();
        }
        registerReceiver(receiver, filter);
    }


    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public interface ViewClickListener {
        void onClick(View v);
    }

    public void setOnClickListeners(@IdRes int[] ids, final ViewClickListener l) {
        for (@IdRes int id : ids) {
            // Each id must exist in the current layout, since findViewById returns null otherwise.
            findViewById(id).setOnClickListener(l::onClick);
        }
    }

    public class IntentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are dropped before reaching the hook.
            if (intent == null || intent.getAction() == null) return;
            onBroadcastReceived(context, intent);
        }
    }

    public IntentReceiver receiver;
}
