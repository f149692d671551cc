/*
 * Manages a small set of picked pictures shown in a grid. open passes a title, a starting path
 * list and an image type, and initData copies the paths into mSelectPath, the list the grid
 * adapter, the picker and LookPicActivity are all given. Tapping the add slot checks storage
 * permission and opens MultiImageSelector, whose result replaces the list. Tapping a picture opens
 * LookPicActivity, and a confirm there removes that index. A DeletePicEvent removes by path or by
 * position. On back, the list is posted as an ImageEvent tagged with imageType.
 */
package com.ralririo.bclp.ui.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.DeletePicEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.ui.waybill.adapter.UpPicAdapter;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.PermissionUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.GridBinding;

import me.nereo.multi_image_selector.MultiImageSelector;

import java.util.ArrayList;

public class SelectPicManagerActivity extends BaseTitleActivity implements android.widget.AdapterView.OnItemClickListener {

    /**
     * Separates the picker's result from LookPicActivity's (request 1) in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 0x002;//从相册选择
    public static final String KEY_PATH_LIST = "pathList";
    public static final String KEY_IMAGE_TYPE = "imageType";
    public static final String KEY_TITLE = "title";
    /**
     * Never changed in this class, so the grid holds at most one picture; the adapter and the
     * picker both use it as the cap.
     */
    private int maxNum = 1;
    LoadingDialog dialog;
    private UpPicAdapter adapter;
    private String title;
    private int imageType;
    private ArrayList<String> mSelectPath;
    GridBinding mBinding;

    private void pickImage() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        // If requestPermissions returns false the picker is not opened, and the user has to tap
        // the add slot again.
        if (!PermissionUtil.requestPermissions(activityContext, permissions)) {
            ToastUtil.showToast(activityContext, "请给应用添加存储权限");
            return;
        }
        MultiImageSelector selector = MultiImageSelector.create(this);
        selector.showCamera(true);
        selector.count(maxNum);
        selector.a();
        selector.origin(mSelectPath);
        selector.start(this, REQUEST_IMAGE);
    }


    public static void open(Activity activityFournisseurTwoActivity, String title, ArrayList<String> pathList, int imageType) {
        Intent intent = new Intent(activityFournisseurTwoActivity, SelectPicManagerActivity.class);
        // A null title becomes an empty string, so the title extra is never null on this path.
        intent.putExtra(KEY_TITLE, title == null ? "" : title);
        intent.putExtra(KEY_PATH_LIST, pathList);
        intent.putExtra(KEY_IMAGE_TYPE, imageType);
        ActivityUtils.startActivityWithIntent(activityFournisseurTwoActivity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.select_pic_manager;
    }

    @Override
    protected void initData() {
        // imageType defaults to 0 and is only echoed back in the ImageEvent on back.
        imageType = getIntent().getIntExtra(KEY_IMAGE_TYPE, 0);
        title = getIntent().getStringExtra(KEY_TITLE);
        getTitleTextView().setText(title);
        setBackImg();
        // mSelectPath is never reassigned after this. Later code edits it in place and then calls
        // notifyDataSetChanged.
        mSelectPath = new ArrayList<>();
        ArrayList<String> strings = getIntent().getStringArrayListExtra(KEY_PATH_LIST);
        if (strings != null) {
            mSelectPath.addAll(strings);
        }
        adapter = new UpPicAdapter(this, mSelectPath, maxNum);
        adapter.setOptImage(R.drawable.pic_add);
        mBinding.gridView.setAdapter(adapter);
        mBinding.gridView.setOnItemClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText(title);

        dialog = new LoadingDialog(this);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // A picker result replaces the whole list rather than appending, so pictures
                // deselected in the picker drop out.
                mSelectPath.clear();
                mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                adapter.notifyDataSetChanged();
            }
        } else {
            // Any other request returning code 1 is LookPicActivity's confirm, and the page index
            // it returns is removed.
            if (resultCode == 1) {
                int position = data.getIntExtra("position", 0);
                mSelectPath.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Posting before super.onBackPressed lets subscribers get the final list, empty if every
        // picture was removed, tagged with the type given to open.
        ImageEvent event = new ImageEvent(imageType);
        event.imagePaths = mSelectPath;
        EventBusUtil.postEvent(event);
        super.onBackPressed();
    }


    public void onEventMainThread(DeletePicEvent event) {
        // LookPhotoDetailActivity names the picture by its path, the list adapters by position.
        if (event.path != null) {
            mSelectPath.remove(event.path);
        } else {
            mSelectPath.remove(event.position);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Slot 0 on an empty list is the add tile. With n pictures and n below maxNum, slot n is
        // the add tile. With maxNum 1, an empty list opens the picker from position 0, while one
        // picture makes position 0 open the viewer.
        if (position == 0 && mSelectPath.size() == 0) {
            pickImage();
        } else if (position == mSelectPath.size() && mSelectPath.size() < maxNum) {
            pickImage();
        } else {
            // Any other position is an existing picture, shown in LookPicActivity from that index
            // with request 1.
            Intent intent = new Intent(this, LookPicActivity.class);
            intent.putStringArrayListExtra(LookPicActivity.KEY_IMAGE_PATHS, mSelectPath);
            intent.putExtra(LookPicActivity.KEY_INDEX, position);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void setBindingView(View view) {
        // initData dereferences mBinding.gridView, so it depends on this binding having been made
        // first.
        mBinding = DataBindingUtil.bind(view);
    }
}
