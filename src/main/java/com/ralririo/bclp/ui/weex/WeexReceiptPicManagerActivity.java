/*
 * Lets the user pick up to four receipt pictures, uploads the local ones and reports the pictures'
 * URLs to the Weex page. Tapping save starts a round: uploadPic counts pictures that are already
 * http(s) URLs and starts one PicUploadTask thread per local path. Each reply goes to an
 * UploadPicCallback, which counts it. When the count reaches the number of selected paths, it
 * calls receiptUpdate, which joins the URLs, posts them as a WeexJSCallEvent and closes the
 * screen. mSelectPath is shared with the grid adapter, the tasks and the callbacks, and
 * uploadRound lets them drop work of an earlier round.
 */
package com.ralririo.bclp.ui.weex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.DeletePicEvent;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.WeexJSCallEvent;
import com.ralririo.bclp.ui.photo.LookPicActivity;
import com.ralririo.bclp.ui.waybill.adapter.UpPicAdapter;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.PermissionUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.GridButtonBinding;
import me.nereo.multi_image_selector.MultiImageSelector;

import java.util.ArrayList;

public class WeexReceiptPicManagerActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {
    public static final String KEY_TITLE = "title";
    public static final String KEY_IS_UPLOAD = "upload";
    public static final String KEY_PATH_LIST = "pathList";

    /**
     * Request code of the image selector; the picture viewer is started with 1 and handled by the
     * other branch of onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;

    /**
     * Package-private, like mBinding, mSelectPath, uploadCount, uploadRound and picUrlList,
     * because the tasks and callbacks of this package read and change it.
     */
    LoadingDialog dialog;
    GridButtonBinding mBinding;


    private String title;
    private boolean isUpload;

    private UpPicAdapter adapter;
    /**
     * Paths or URLs of the selection, shared with the grid adapter; upload tasks read it by index
     * while they run.
     */
    ArrayList<String> mSelectPath;
    private boolean hasChangedPic;
    /**
     * Caps the selection, and decides whether the grid's cell after the last picture opens the
     * selector.
     */
    private int maxNum = 4; //最多上传4张照片

    /**
     * Pictures finished in the current round, made up of remote URLs plus successful uploads, and
     * compared with mSelectPath.size() to detect the end.
     */
    int uploadCount = 0;
    /**
     * Counts the save taps that started uploads. A task or reply of an earlier round, still
     * running after a failure let the user tap save again, is ignored.
     */
    volatile int uploadRound = 0;

    /**
     * URLs gathered in the current round, in finishing order, and joined by receiptUpdate.
     */
    ArrayList<String> picUrlList = new ArrayList<>();

    public static void open(Activity context, ArrayList<String> list) {
        Intent intent = new Intent(context, WeexReceiptPicManagerActivity.class);
        String title;
        // A null list opens in upload mode; an empty list gets the upload title but isUpload
        // false, so saving needs a change first.
        if (list == null || list.size() == 0) {
            title = "上传回单";
        } else {
            title = "修改回单";
        }
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IS_UPLOAD, list == null);
        intent.putExtra(KEY_PATH_LIST, list);
        ActivityUtils.startActivityWithIntent(context, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.waybill_act_receipt_pic_manager;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra(KEY_TITLE);
        isUpload = getIntent().getBooleanExtra(KEY_IS_UPLOAD, false);

        getTitleTextView().setText(title);
        setBackImg();

        mSelectPath = new ArrayList<>();
        ArrayList<String> list = getIntent().getStringArrayListExtra(KEY_PATH_LIST);
        // mSelectPath stays non-null and empty when no list was passed.
        if (list != null)
            mSelectPath.addAll(list);

        if (mSelectPath.size() == 0)
            mBinding.button.setText("上传图片");
        else
            mBinding.button.setText("保存修改");
        adapter = new UpPicAdapter(this, mSelectPath, maxNum);
        mBinding.gridView.setAdapter(adapter);
        mBinding.gridView.setOnItemClickListener(this);

        // The activity's own onClick handles the save button.
        mBinding.button.setOnClickListener(this);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText(title);
        // Created here, and cancelled by the upload tasks and callbacks on failure.
        dialog = new LoadingDialog(this, "正在处理...");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // A selector result replaces the whole selection; the selector was given the
                // current paths as preselected.
                mSelectPath.clear();
                mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                adapter.notifyDataSetChanged();

                hasChangedPic = true;
            }
        } else {
            // Other requests, such as the viewer's request 1, remove the picture at the returned
            // position when resultCode is 1.
            if (resultCode == 1) {
                int pos = data.getIntExtra("position", 0);
                mSelectPath.remove(pos);
                adapter.notifyDataSetChanged();

                hasChangedPic = true;
            }
        }
    }

    private void pickImage() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // Opens the selector only when PermissionUtil reports the storage permission; otherwise a
        // toast asks for it.
        if (PermissionUtil.requestPermissions(activityContext, new String[]{permission})) {
            MultiImageSelector selector = MultiImageSelector.create(this);
            // 显示相机
            selector.showCamera(true);
            // 最大选择图片数量
            selector.count(maxNum);
            selector.a();
            // 设置默认选中
            selector.origin(mSelectPath);
            // 进入相册
            selector.start(this, REQUEST_IMAGE);
        } else {
            ToastUtil.showToast(activityContext, "请给应用添加存储权限");
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.button) {
            // Edit mode needs a change before saving, while upload mode may always save.
            if (!(hasChangedPic || isUpload)) {
                ToastUtil.showToast(this, "修改回单失败，未进行任何修改");
                return;
            }
            try {
                if (mSelectPath.size() > 0) {
                    // Disabled so repeated taps don't start extra rounds; the failure paths and
                    // receiptUpdate enable it again.
                    mBinding.button.setEnabled(false);

                    uploadPic();
                } else
                    ToastUtil.showToast(activityContext, "请上传至少1张以上的回单图片");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setBindingView(View v) {
        mBinding = DataBindingUtil.bind(v);
    }


    private void uploadPic() {

        dialog.show();
        dialog.setCancelable(false);
        picUrlList.clear();
        uploadCount = 0;
        // Bumped before any task is built, since each task captures the round in its constructor;
        // replies of older rounds then see a mismatch.
        uploadRound++;
        for (int i = 0; i < mSelectPath.size(); i++) {
            if (mSelectPath.get(i).contains("http://") || mSelectPath.get(i).contains("https://")) {
                uploadCount++;
                picUrlList.add(mSelectPath.get(i));
                // When every picture is remote, the last one finishes the round here without
                // starting any thread.
                if (uploadCount == mSelectPath.size()) {
                    receiptUpdate();
                }
                continue;
            }
            new Thread(new PicUploadTask(this, i)).start();
        }
    }

    /**
     * Removes the picture and marks the set as changed, so saving is allowed.
     */
    public void onEventMainThread(DeletePicEvent event) {
        hasChangedPic = true;
        // LookPhotoDetailActivity names the picture by its path, the list adapters by position.
        if (event.path != null) {
            mSelectPath.remove(event.path);
        } else {
            mSelectPath.remove(event.position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {
        // Guarded because the dialog may not exist yet or may already be closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        mBinding.button.setEnabled(true);
    }

    public void receiptUpdate() {
        String str = "";
        // Joins with commas and no trailing one: [a, b, c] gives "a,b,c", and an empty list gives
        // "".
        for (int i = 0; i < picUrlList.size(); i++) {
            str += picUrlList.get(i);
            str += (i == picUrlList.size() - 1) ? "" : ",";
        }
        mBinding.button.setEnabled(true);
        //发送事件
        WeexJSCallInfo callInfo = new WeexJSCallInfo();
        callInfo.setType("pushUpImages");
        callInfo.setParams(str);
        EventBusUtil.postEvent(new WeexJSCallEvent(callInfo));
        // Closes the screen once the URLs have been posted to the Weex page.
        onBackPressed();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cell after the last picture adds pictures while fewer than maxNum are selected. With
        // 2 pictures, positions 0 and 1 open the viewer and position 2 opens the selector.
        if ((position == 0) && (mSelectPath.size() == 0)) {
            pickImage();
        } else if (position == mSelectPath.size() && mSelectPath.size() < maxNum) {
            pickImage();
        } else {
            Intent intent = new Intent(this, LookPicActivity.class);
            intent.putStringArrayListExtra("imagepaths", mSelectPath);
            intent.putExtra("index", position);
            // Request code 1 brings the viewer's result to the delete branch of onActivityResult.
            startActivityForResult(intent, 1);
        }
    }
}
