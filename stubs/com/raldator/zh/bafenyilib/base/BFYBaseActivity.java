package com.raldator.zh.bafenyilib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

// Stand-in for the maker SDK's base activity: layout, view binding, status bar and permission results.
public abstract class BFYBaseActivity extends AppCompatActivity {
    public ImmersionBar mImmersionBar;
    public PermissionsListener permissionsLinsten;

    public interface PermissionsListener {
        void onResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();

    public void onPrepareCreate() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPrepareCreate();
        super.onCreate(savedInstanceState);
        setContentView(getBaseLayout());
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        initBaseView(savedInstanceState);
        mImmersionBar.init();
        initAnylayerShow();
    }

    // Swipe-back is not offered by this stand-in.
    public void setSwipeBackEnable(boolean enable) {
    }

    public void setBarForWhite() {
        mImmersionBar.statusBarColor(android.R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsLinsten != null) permissionsLinsten.onResult(requestCode, permissions, grantResults);
    }
}
