/*
 * Base activity that wraps each screen's layout in a shared frame with a title bar and a tinted
 * status bar. onCreate builds it in a fixed order: status-bar tint, frame layout and binding, the
 * subclass content placed in the content container, status-bar padding, then the subclass hooks
 * initView, initData and initListener. An exception in any step is printed and the remaining steps
 * are skipped. Subclasses reach title bar views through the getters and handle the back and
 * right-text taps through onBackPressed and baseGoEnsure.
 */
package com.ralririo.bclp.base;

import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.ViewAnimUtil;
import com.ralririo.bclp.widget.StatusBarHelper;
import com.ralririo.bclp.widget.myTextView.ShanShuoTextView;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityTitleBinding;

/**
 * 装饰Activity基类
 */
public abstract class BaseTitleActivity extends BaseActivity {

    /**
     * Binding of the frame layout; it is set in onCreate before setBindingView and the init hooks
     * run.
     */
    protected ActivityTitleBinding mTitleBinding;

    private LinearLayout mActivityLoading;
    /**
     * Set only on API 19 and up by setStatusBarColor; setStatusBarSpace reads it under the same
     * version check.
     */
    protected StatusBarHelper tintManager;


    /**
     * 返回装饰内容区域文件单元ID，子类需实现该抽象方法
     */
    protected abstract int getContentResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must run before setStatusBarSpace, which reads the status bar height from
            // tintManager.
            setStatusBarColor();
            View v = View.inflate(this, R.layout.base_titlebar_activity, null);
            setContentView(v);
            mTitleBinding = DataBindingUtil.bind(v);
            // The content must be in place before initView so subclasses can find its views, as
            // BaseWebViewActivity does with findViewById.
            setContentActivity();
            setStatusBarSpace();
            initView(savedInstanceState);
            initData();
            initListener();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A subclass may return a color string for Color.parseColor, such as "#FF0000"; null falls
     * back to the actionbar_bg drawable. An unparseable string throws, and onCreate's catch then
     * skips the rest of setup.
     */
    public String getCustomStatusBarColor() {
        return null;
    }

    @TargetApi(19)
    protected void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 19) {
            // The window draws under a translucent status bar, so the tint view colors it and the
            // frame needs the padding added in setStatusBarSpace.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new StatusBarHelper(this);
            tintManager.setTintEnabled(true);
            if (getCustomStatusBarColor() != null) {
                tintManager.setTintColor(Color.parseColor(getCustomStatusBarColor()));
            } else {
                tintManager.setTintDrawable(getResources().getDrawable(
                        R.drawable.actionbar_bg));
            }
        }
    }

    private void setStatusBarSpace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 添加对状态栏的占位
            DebugLog.infoLong("tint" + tintManager.getConfig().getStatusBarHeight());
            // Top padding equal to the status bar height pushes the title bar below the
            // translucent status bar.
            mTitleBinding.statusBarView.setPadding(0, tintManager.getConfig().getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * 设置具体内容区域
     */
    protected void setContentActivity() {
        LayoutInflater myInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's own layout params are dropped and replaced
        // below by full width and height.
        View v = myInflater.inflate(getContentResId(), null);
        // Hook that receives the content view before it is attached, for subclasses that bind it.
        setBindingView(v);
        mTitleBinding.contentContainer.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Registers this activity as the click listener for the right text and subtitle text;
        // onClick tells the two apart.
        baseInitView();
    }

    /**
     * 标题栏布局
     */
    protected RelativeLayout getTitleBarLayout() {
        return mTitleBinding.titleBar.titleBarRoot;
    }


    /**
     * 带 binding 扩展
     */
    public void setBindingView(View v) {

    }

    public TextView getLeftTextView() {
        return mTitleBinding.titleBar.subtitleText;
    }


    public ImageView getAddImageView() {
        return  mTitleBinding.titleBar.backButton;
    }

    /**
     * 小红点
     */
    public TextView getRGXiaoXiNo() {
        return mTitleBinding.titleBar.moreText;
    }

    /**
     * 显示返回按钮
     */
    protected void setBackImg() {
        // The subtitle text works as the back control: onClick treats a tap on it as back.
        mTitleBinding.titleBar.subtitleText.setVisibility(View.VISIBLE);
    }

    public TextView getTitleTextView() {
        return mTitleBinding.titleBar.titleText;
    }

    public TextView getRightTextView() {
        return mTitleBinding.titleBar.rightText;
    }

    public ImageView getRightMes() {
        // Each call also runs ViewAnimUtil.animate on the share button before returning it.
        ViewAnimUtil.animate(mTitleBinding.titleBar.shareButton);
        return mTitleBinding.titleBar.shareButton;
    }

    public ImageView getRightNewMes() {
        return mTitleBinding.titleBar.menuButton;
    }

    public ShanShuoTextView getRGXiaoXi() {
        return mTitleBinding.titleBar.shanShuoText;
    }


    private void baseInitView() {
        mTitleBinding.titleBar.rightText.setOnClickListener(this);
        mTitleBinding.titleBar.subtitleText.setOnClickListener(this);
    }


    /**
     * 隐藏标题栏
     */
    protected void hideTitleBar() {
        mTitleBinding.titleBar.titleBarRoot.setVisibility(View.GONE);
    }

    protected void showTitleBar() {
        mTitleBinding.titleBar.titleBarRoot.setVisibility(View.VISIBLE);
    }


    protected void showActivityLoading() {
        // Looked up on each call. hideActivityLoading relies on the field having been set here
        // first.
        mActivityLoading = (LinearLayout) findViewById(R.id.activity_loading);
        mActivityLoading.setVisibility(View.VISIBLE);
        mTitleBinding.contentContainer.setVisibility(View.GONE);
    }

    protected void hideActivityLoading() {
        mTitleBinding.contentContainer.setVisibility(View.VISIBLE);
        mActivityLoading.setVisibility(View.GONE);
    }

    protected void baseGoEnsure() {

    }

    @Override
    public void onClick(View v) {
        // The title bar's views are told apart by identity, as the binding holds them.
        if (v == mTitleBinding.titleBar.subtitleText) {
            mTitleBinding.titleBar.rightText.requestFocus();
            onBackPressed();
        } else if (v == mTitleBinding.titleBar.rightText) {
            // Hook for the right text; empty by default.
            baseGoEnsure();
        }
        // Every click, including title bar ones, is then passed on to the superclass handler.
        super.onClick(v);
    }


    /**
     * 初始化方法
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();


    protected abstract void initListener();


}
