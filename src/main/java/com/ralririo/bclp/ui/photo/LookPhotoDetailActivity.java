/*
 * Shows one picture full screen. A caller builds the launch Intent with one of the getIntent
 * factories. onCreate inflates the layout, registers on the default EventBus and calls initView,
 * which reads the extras and passes the path to ImageUtil.loadBitmap with a PhotoBitmapTarget that
 * fills the image view. The back key, the back icon and a tap on the photo all leave through
 * closeWithResult, while the delete button posts a DeletePicEvent carrying the path and finishes.
 * A posted CloseActivityEvent closes it the same way as the back key, and the bus registration
 * made in onCreate is undone in onDestroy.
 */
package com.ralririo.bclp.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.event.CloseActivityEvent;
import com.ralririo.bclp.event.DeletePicEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.ImageUtil;
import com.ralririo.bclp.widget.imageview.PhotoImageView;
import com.cy.ganggang.bclp.R;

import de.greenrobot.event.EventBus;

public class LookPhotoDetailActivity extends Activity implements View.OnClickListener {


    /**
     * 获取Intent
     *
     * @param context 上下文
     * @param path    图片路径
     * @return 携带参数
     */
    public static Intent getIntent(Activity context, String path) {
        // Without the showDelete extra, initView reads it as false, so the delete button keeps the
        // visibility the layout gives it.
        Intent intent = new Intent(context, LookPhotoDetailActivity.class);
        intent.putExtra(KEY_PATH, path);
        return intent;
    }

    /**
     * 获取Intent
     *
     * @param context    上下文
     * @param path       图片路径
     * @param showDelete 是否显示删除按钮
     * @return 携带参数
     */
    public static Intent getIntent(Activity context, String path, boolean showDelete) {
        Intent intent = new Intent(context, LookPhotoDetailActivity.class);
        intent.putExtra(KEY_PATH, path);
        intent.putExtra(KEY_SHOW_DELETE_BTN, showDelete);
        return intent;
    }


    /**
     * These extra keys pair the getIntent factories with the reads in initView, so changing either
     * value breaks the other side.
     */
    public static final String KEY_PATH = "path";
    public static final String KEY_SHOW_DELETE_BTN = "showDelete";
    private String photoPath;
    private boolean showDeleteButton;

    /**
     * 关闭界面并传递结果
     */
    private void closeWithResult() {
        // Every exit through here reports RESULT_CANCELED with no data. Deletion reaches other
        // screens through the event bus instead.
        setResult(RESULT_CANCELED);
        // finishAfterTransition exists from API 21 on and lets a shared-element transition play in
        // reverse; older devices just finish.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            finishAfterTransition();
        else finish();
    }

    protected void registerBus() {
        // A failed register is only printed, so the screen still opens but gets no
        // CloseActivityEvent.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化界面
     */
    public void initView() {
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and that value goes unchanged to the
        // loader and to the delete event.
        photoPath = intent.getStringExtra(KEY_PATH);
        showDeleteButton = intent.getBooleanExtra(KEY_SHOW_DELETE_BTN, false);
        DebugLog.error("LookPhotoDetailActivity", "-------------------" + photoPath);
        PhotoImageView photoView = (PhotoImageView) findViewById(R.id.photo_view);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        ImageView backView = (ImageView) findViewById(R.id.backview);
        TextView deleteView = (TextView) findViewById(R.id.delete);
        // The delete view is only ever made visible here, never hidden.
        if (showDeleteButton) {
            deleteView.setVisibility(View.VISIBLE);
        }
        // The progress bar is hidden only when this target reports success or failure.
        PhotoBitmapTarget target = new PhotoBitmapTarget(this, photoView, progressBar);
        ImageUtil.loadBitmap(this, photoPath, target);
        backView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backview) {
            closeWithResult();
        } else if (v.getId() == R.id.photo_view) {
            closeWithResult();
        } else if (v.getId() == R.id.delete) {
            // Subscribers such as SelectPicManagerActivity match the picture by this path. A plain
            // finish skips closeWithResult and its transition.
            EventBusUtil.postEvent(new DeletePicEvent(photoPath));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_photo_detail);
        registerBus();
        DebugLog.verbose("pageName", LookPhotoDetailActivity.class.getSimpleName());
        BaseApplication.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }


    /**
     * EventBus calls this on the main thread for each posted CloseActivityEvent, and going through
     * onBackPressed gives the same exit as the back key.
     */
    public void onEventMainThread(CloseActivityEvent event) {
        onBackPressed();
    }
}
