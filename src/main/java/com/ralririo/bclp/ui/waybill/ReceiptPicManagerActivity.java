/*
 * Lets a user pick, preview, delete and submit receipt pictures for one waybill. It runs in upload
 * mode when opened with no picture list and in edit mode when opened with an existing list.
 * mSelectPath is the shared list behind the grid adapter: picker results, preview deletions and
 * DeletePicEvent all change it in place and then notify the adapter. Submitting first asks about
 * weight consistency; uploadPic takes that answer, gathers picture URLs into picUrlList, and leads
 * to receiptUpdate, which posts the waybill update. An ErrorEvent closes the loading dialog and
 * re-enables the button.
 */
package com.ralririo.bclp.ui.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.DeletePicEvent;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.photo.LookPicActivity;
import com.ralririo.bclp.ui.waybill.adapter.UpPicAdapter;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.PermissionUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.GridButtonBinding;
import me.nereo.multi_image_selector.MultiImageSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReceiptPicManagerActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {

    public static final String KEY_TITLE = "title";
    public static final String KEY_IS_UPLOAD = "upload";
    public static final String KEY_WAYBILL_NO = "waybillNo";
    public static final String KEY_PATH_LIST = "pathList";
    /**
     * Must equal the request code that pickImage passes to selector.start as the literal 2, or
     * onActivityResult will not recognise the picker result.
     */
    private static final int REQUEST_IMAGE = 2;

    LoadingDialog dialog;
    String waybillNo;
    /**
     * 选中图片路径
     */
    ArrayList<String> mSelectPath;
    /**
     * Counts the entries already resolved to a URL in the current submit. uploadPic resets it and
     * compares it with mSelectPath.size() to detect when every entry is done.
     */
    int uploadCount = 0;
    ArrayList<String> picUrlList = new ArrayList<>();

    Dialog weightConsistencyDialog;

    GridButtonBinding mBinding;
    private int maxNum = 12;
    private UpPicAdapter adapter;
    private boolean hasChangedPic = false;
    private String title;
    boolean isUpload;

    /**
     * A null picList selects upload mode, with title "上传回单" and KEY_IS_UPLOAD true. Any non-null
     * list, even an empty one, selects edit mode with "修改回单".
     */
    public static void open(Activity context, String waybillNo, ArrayList<String> picList) {
        Intent intent = new Intent(context, ReceiptPicManagerActivity.class);
        intent.putExtra(KEY_TITLE, picList == null ? "上传回单" : "修改回单");
        intent.putExtra(KEY_IS_UPLOAD, picList == null);
        intent.putExtra(KEY_WAYBILL_NO, waybillNo);
        intent.putExtra(KEY_PATH_LIST, picList);
        ActivityUtils.startActivityWithIntent(context, intent);
    }

    private void pickImage() {
        // The picker opens only when storage permission is granted; otherwise a toast asks for it
        // and nothing else happens.
        if (PermissionUtil.requestPermissions(activityContext, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            // 选择图片
            MultiImageSelector selector = MultiImageSelector.create(this);
            selector.showCamera(true);  //设置是否使用拍照
            selector.count(maxNum);  //设置照片最大选择数目
            selector.a();
            // Passing the current list as the origin starts the picker with those entries
            // selected. Its result then replaces mSelectPath as a whole.
            selector.origin(mSelectPath);
            selector.start(this, 2);

        } else {
            ToastUtil.showToast(activityContext, "请给应用添加存储权限");
        }
    }

    /**
     * 上传本地图片，已是网络地址的图片直接使用
     */
    final void uploadPic(String receiptWeight) {
        dialog.show();
        dialog.setCancelable(false);
        // Clearing the URL list and the counter first lets a repeated submit start over instead of
        // adding to an earlier attempt's results.
        picUrlList.clear();
        uploadCount = 0;
        for (int i = 0; i < mSelectPath.size(); i++) {
            if (!mSelectPath.get(i).contains("http://") &&
                    !mSelectPath.get(i).contains("https://")) {
                new Thread(new UploadPicRunnable(this, i, receiptWeight)).start();
            } else {
                uploadCount++;
                picUrlList.add(mSelectPath.get(i));
                if (uploadCount == mSelectPath.size()) {
                    receiptUpdate(receiptWeight);
                }
            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.waybill_act_receipt_pic_manager;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra(KEY_TITLE);
        // A missing extra falls back to edit mode.
        isUpload = getIntent().getBooleanExtra(KEY_IS_UPLOAD, false);
        waybillNo = getIntent().getStringExtra(KEY_WAYBILL_NO);
        getTitleTextView().setText(title);
        if (isUpload) {
            mBinding.button.setText("上传");
        } else {
            mBinding.button.setText("保存修改");
        }

        setBackImg();
        mSelectPath = new ArrayList<>();
        ArrayList<String> picList = getIntent().getStringArrayListExtra(KEY_PATH_LIST);
        if (picList != null)
            mSelectPath.addAll(picList);

        // The adapter gets the same mSelectPath instance, so in-place edits followed by
        // notifyDataSetChanged redraw the grid without a new adapter.
        adapter = new UpPicAdapter(this, mSelectPath, maxNum);
        mBinding.gridView.setAdapter(adapter);
        mBinding.gridView.setOnItemClickListener(this);

        mBinding.button.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText(title);
        dialog = new LoadingDialog(this, "正在处理...");
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void setBindingView(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result replaces the whole list. For any other request, a result code of 1 from
        // the LookPicActivity preview deletes the entry at the returned position, which defaults
        // to 0.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // 获取返回的图片列表
                mSelectPath.clear();
                mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                adapter.notifyDataSetChanged();

                hasChangedPic = true;
            }
        } else if (resultCode == 1) {
            int position = data.getIntExtra("position", 0);
            mSelectPath.remove(position);
            adapter.notifyDataSetChanged();

            hasChangedPic = true;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            // In edit mode, a submit with no picture change is refused. In upload mode it goes on,
            // but at least one picture is still required before the weight dialog appears.
            if (!hasChangedPic && !isUpload) {
                ToastUtil.showToast(this, "修改回单失败，未进行任何修改");
            } else {
                try {
                    if (mSelectPath.size() > 0) {
                        weightConsistencyDialog = DialogUtil.showCancelableDialog(activityContext, "重要提示", "不一致", "一致", "请确认当前“返单重量”和“实际重量”是否一致？", new ReceiptPicClickListener(this), false);
                    } else
                        ToastUtil.showToast(activityContext, "请上传至少1张以上的回单图片");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes the entry at the event's index and marks the pictures as changed, so edit mode
     * allows saving.
     */
    public void onEventMainThread(DeletePicEvent event) {
        hasChangedPic = true;
        mSelectPath.remove(event.position);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onEventMainThread(ErrorEvent event) {
        // Undoes the busy state that uploadPic set, so the user can retry after a failure.
        if (dialog != null && dialog.isShowing())
            dialog.cancel();

        mBinding.button.setEnabled(true);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The cell just after the last picture acts as the add cell: position 0 on an empty list,
        // or position size while fewer than maxNum pictures are held. For example, tapping cell 3
        // with 3 pictures opens the picker. Any other cell opens the preview at that index with
        // request code 1, so a deletion comes back through onActivityResult.
        if (arg2 == 0 && mSelectPath.size() == 0) {
            pickImage();
        } else if (arg2 == mSelectPath.size() && mSelectPath.size() < maxNum) {
            pickImage();
        } else {
            final Intent intent = new Intent(this, LookPicActivity.class);
            intent.putStringArrayListExtra("imagepaths", mSelectPath);
            intent.putExtra("index", arg2);
            startActivityForResult(intent, 1);
        }
    }

    public void receiptUpdate(String receiptWeight) {
        // Joins URLs with commas and no trailing comma: [a, b] becomes "a,b", and an empty list
        // gives an empty string.
        String imgs = "";
        for (int i = 0; i < picUrlList.size(); i++) {
            imgs += picUrlList.get(i) + (i == picUrlList.size() - 1 ? "" : ",");
        }

        Map<String, String> params = new HashMap<>();
        params.put("loginCode", UserSession.getInstance().getUser().getUserCode());
        params.put("receiptImage", imgs);
        params.put("receiptName", UserSession.getInstance().getUser().getLoginName());
        params.put("receiptTime", "1");

        // 如果我们当前是上传状态
        if (isUpload) {
            params.put("status", "30");
        }

        params.put("waybillNo", waybillNo);
        // weightConsistency is left out entirely when no weight answer was passed.
        if (receiptWeight != null)
            params.put("weightConsistency", receiptWeight);

        RequestApi.updateWaybill(activityContext, params, new ReceiptSubmitCallback(this, activityContext, new GsonParser(), imgs));
    }
}
