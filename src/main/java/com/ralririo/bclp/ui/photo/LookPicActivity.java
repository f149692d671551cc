/*
 * Pages through a list of pictures. open, or SelectPicManagerActivity directly, starts it for
 * result with a path list and a start index. initView builds a PhotoPagerAdapter over that list
 * and jumps to the index. The back icon just finishes, while confirm returns result code 1 with
 * the current page under "position", which SelectPicManagerActivity uses to remove that picture.
 * It registers on the bus in onCreate, unregisters in onDestroy, and closes on CloseActivityEvent.
 */
package com.ralririo.bclp.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.event.CloseActivityEvent;
import com.ralririo.bclp.ui.photo.adapter.PhotoPagerAdapter;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.widget.photoview.HackyViewPager;
import com.cy.ganggang.bclp.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class LookPicActivity extends Activity implements View.OnClickListener {
    /**
     * 图片列表
     */
    public static final String KEY_IMAGE_PATHS = "imagepaths";
    /**
     * 当前显示位置
     */
    public static final String KEY_INDEX = "index";
    /**
     * 图片ViewPager
     */
    private HackyViewPager viewPager;
    /**
     * 确定按钮
     */
    private TextView confirmView;
    /**
     * 图片路径
     */
    private ArrayList<String> imagePaths;
    /**
     * 索引
     */
    private int index;

    private ImageView backView;

    /**
     * 打开界面
     *
     * @param context   上下文
     * @param imagePath 图片路径
     * @param index     默认位置
     */
    public static void open(Activity context, ArrayList<String> imagePath, int index) {
        Intent intent = new Intent(context, LookPicActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGE_PATHS, imagePath);
        intent.putExtra(KEY_INDEX, index);
        // Request code 1 is also the code SelectPicManagerActivity uses when it starts this screen
        // itself.
        context.startActivityForResult(intent, 1);
    }


    protected void registerBus() {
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
        // The list was stored with putStringArrayListExtra; ArrayList is Serializable, so reading
        // it back this way returns the same entry.
        imagePaths = (ArrayList<String>) intent.getSerializableExtra(KEY_IMAGE_PATHS);
        // A missing index means the first page.
        index = intent.getIntExtra(KEY_INDEX, 0);
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        confirmView = (TextView) findViewById(R.id.confirm);
        backView = (ImageView) findViewById(R.id.backview);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, imagePaths);
        viewPager.setAdapter(adapter);
        // ViewPager clamps an out-of-range index into the adapter's range.
        viewPager.setCurrentItem(index);
        confirmView.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backview:
                // Finishing without setResult returns RESULT_CANCELED, which
                // SelectPicManagerActivity ignores.
                finish();
                break;
            case R.id.confirm:
                Intent intent = new Intent();
                // The page shown now, not the start index, is returned, so swiping before
                // confirming changes which picture the caller removes. For example, start at 0,
                // swipe twice and confirm returns 2.
                intent.putExtra("position", viewPager.getCurrentItem());
                LookPicActivity.this.setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_pic);
        registerBus();
        DebugLog.verbose("pageName", LookPicActivity.class.getSimpleName());
        BaseApplication.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }


    /**
     * Same bus-driven close as the detail screen, through the default onBackPressed.
     */
    public void onEventMainThread(CloseActivityEvent event) {
        onBackPressed();
    }
}
