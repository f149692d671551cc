/*
 * Static helpers that build, show and close the app's dialogs, option and date pickers, and a
 * status overlay. Three static fields hold dialogs that later calls must find again:
 * showHtmlDialog and showConfirmDialog cancel whatever is in dialog before storing a new one,
 * showLoading replaces loadingDialog, and showStatusDialog replaces toastDialog after dismissing
 * the old one. The confirmation dialogs share the dialog_full_screen layout, are sized by
 * setDialogWidth, and send every button click to one caller-supplied listener, which must tell the
 * buttons apart by view. Pickers are configured here and given listeners that write the choice
 * back to a TextView or a callback.
 */
package com.ralririo.bclp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.d;
import cn.qqtheme.framework.picker.i;
import cn.qqtheme.framework.picker.q;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.ui.report.datepicker.ReportDatePicker;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.utils.city.CityDataLoader;
import com.ralririo.bclp.widget.LoadingDialog;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.ralririo.bclp.widget.StatusDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonListBinding2;
import com.cy.ganggang.bclp.binding.ItemChooseBinding;
import com.cy.ganggang.bclp.binding.ViewTextBinding;
import com.jcodecraeer.xrecyclerview.listener.b_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DialogUtil {
    /**
     * Holds the last dialog opened by showHtmlDialog or showConfirmDialog, which includes the one
     * showCallConfirm also stores in callDialog. showCancelableDialog and the choose dialogs never
     * touch it.
     */
    private static Dialog dialog;
    /**
     * Replaced on each showLoading call; cancelLoading cancels it but leaves the reference in
     * place.
     */
    private  static LoadingDialog loadingDialog;
    /**
     * The status overlay from showStatusDialog; dismissToast closes it only while it is showing.
     */
    private static StatusDialog toastDialog;

    public static void cancelDialog() {
        // Exceptions from cancel are swallowed, so this can be called even when the stored dialog
        // is stale or was never shown.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception ignore) {
        }
    }

    public static void cancelLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Package-private. showStatusDialog also calls it first, so at most one status overlay stays
     * open.
     */
    static void dismissToast() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

    //全屏提示样式，可以显示CanceledOnTouchOutside,
    public static Dialog showHtmlDialog(final Context context,
                                        String tit,
                                        String leftText,
                                        String rightText,
                                        String msg, View.OnClickListener listener) {
        // Closing the stored dialog first keeps only one of these on screen and lets the static
        // field be overwritten without leaving a visible dialog behind. The message is parsed as
        // HTML, both buttons are always visible with the right one in red, and a touch outside
        // cancels the dialog.
        cancelDialog();
        dialog = new Dialog(context, R.style.loading);
        dialog.setContentView(R.layout.dialog_full_screen);
        setDialogWidth(context, dialog, 11, 13);

        final TextView tv = dialog.findViewById(R.id.contTv);
        // With the auto-link mask at 0, plain URLs in the text are not turned into links. The
        // scrolling movement method lets long content scroll inside the text view.
        tv.setLinksClickable(false);
        tv.setAutoLinkMask(0);
        tv.setMovementMethod(new ScrollingMovementMethod());

        final TextView title = dialog.findViewById(R.id.dialog_title_tv);
        if (title != null) {
            if (TextUtils.isEmpty(tit)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(tit);
            }
        }

        if (tv != null) {
            tv.setText(Html.fromHtml(msg));
            tv.setGravity(Gravity.LEFT);
        }

        Button no = dialog.findViewById(R.id.cancel_btn);
        Button ok = dialog.findViewById(R.id.ok_btn);

        // Unlike showConfirmDialog, null or empty button texts still leave both buttons visible,
        // just with empty labels.
        no.setText(leftText);
        no.setVisibility(View.VISIBLE);

        ok.setTextColor(Color.RED);
        ok.setVisibility(View.VISIBLE);
        ok.setText(rightText);

        no.setOnClickListener(listener);
        ok.setOnClickListener(listener);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        return dialog;
    }

    /**
     * Any previous loading dialog is cancelled before the new one replaces it, and back or a touch
     * outside can close it. Failures are only printed, so a caller never sees an exception.
     */
    public static void showLoading(Context context, String msg) {
        try {
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
            loadingDialog = new LoadingDialog(context, msg);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null number falls back to AppConfig.servicePhone. ACTION_CALL dials directly, so
     * the intent is started only after checkPermission reports CALL_PHONE as granted. Otherwise
     * checkPermission asks for the permission and shows the message as a toast, and no call is
     * placed.
     */
    static void callPhone(Activity context, String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + (StringUtils.isNullOrEmpty(number)?AppConfig.servicePhone:number)));
        try {
            if(PermissionUtil.checkPermission(context, Manifest.permission.CALL_PHONE, "请给应用添加拨打电话的权限！")){
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The button layout follows the texts. When both are empty, the two-button row is hidden and
     * the single sure_btn row is shown instead; otherwise each of the two buttons appears only
     * when its text is non-empty. sure_btn always gets the same listener, so the listener receives
     * clicks from whichever row is visible.
     */
    public static Dialog showConfirmDialog(Context context,
                                           String tit,
                                           String leftText,
                                           String rightText,
                                           String msg, View.OnClickListener listener) {
        cancelDialog();
        dialog = new Dialog(context, R.style.loading);
        dialog.setContentView(R.layout.dialog_full_screen);
        setDialogWidth(context, dialog, 11, 13);

        LinearLayout ok_layout = dialog.findViewById(R.id.ok_layout);
        LinearLayout btn_layout = dialog.findViewById(R.id.btn_layout);

        final TextView title = dialog.findViewById(R.id.dialog_title_tv);
        if (title != null) {
            if (TextUtils.isEmpty(tit)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(tit);
            }
        }

        final TextView tv = dialog.findViewById(R.id.contTv);
        if (tv != null) {
            tv.setText(msg);
            // Only the support contact text from the packing data is left-aligned; every other
            // message keeps the layout's gravity. msg must not be null while packingData is set.
            if (RiGangPaiDuiCommon.packingData != null && msg.equals(RiGangPaiDuiCommon.packingData.getSupportContact())) {
                tv.setGravity(Gravity.LEFT);
            }
        }

        Button no = dialog.findViewById(R.id.cancel_btn);
        Button ok = dialog.findViewById(R.id.ok_btn);
        Button ok1 = dialog.findViewById(R.id.sure_btn);

        if (TextUtils.isEmpty(leftText) && TextUtils.isEmpty(rightText)) {
            btn_layout.setVisibility(View.GONE);
            ok_layout.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(leftText)) {
                no.setText(leftText);
                no.setVisibility(View.VISIBLE);
            } else {
                no.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(rightText)) {
                ok.setVisibility(View.GONE);
            } else {
                // Only this exact label turns the confirm button red.
                if ("确认终止".equals(rightText)) {
                    ok.setTextColor(Color.RED);
                }
                ok.setVisibility(View.VISIBLE);
                ok.setText(rightText);
            }
        }

        no.setOnClickListener(listener);
        ok.setOnClickListener(listener);
        ok1.setOnClickListener(listener);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        return dialog;
    }

    /**
     * The picker starts at the time already in timeTv when that text has at least 16 characters in
     * the yyyy-MM-dd HH:mm pattern. Shorter text, or text that fails to parse, leaves the start at
     * the device's current time.
     */
    public static void showDateTimePicker(Activity context, final TextView timeTv) {
        Calendar calendar = Calendar.getInstance();
        String curTime = timeTv.getText().toString();
        if ((!TextUtils.isEmpty(curTime)) && (curTime.length() >= 16)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            try {
                calendar.setTime(sdf.parse(curTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Calendar stCal = Calendar.getInstance();
        // The date arguments below come from ServerClock rather than the device clock. They are
        // the server's date, then the same month and day one year later, then the hour-minute
        // pairs 0:00 and 23:59, then the starting date and time. Each month adds one because
        // Calendar.MONTH counts from 0.
        Date servTime = ServerClock.getInstance().now();
        stCal.setTime(servTime);

        DateTimePicker picker = new DateTimePicker(context, 3);
        picker.b(stCal.get(Calendar.YEAR), stCal.get(Calendar.MONTH) + 1, stCal.get(Calendar.DAY_OF_MONTH));
        picker.a(stCal.get(Calendar.YEAR) + 1, stCal.get(Calendar.MONTH) + 1, stCal.get(Calendar.DAY_OF_MONTH));
        picker.c(0, 0);
        picker.b(23, 59);
        picker.a(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.a(new DateTimeSelectListener(context, timeTv));
        picker.e();
    }

    /**
     * The message shows the service number when phoneNum is empty. The dialog is built through
     * showConfirmDialog, so callDialog and the static dialog field end up pointing at the same
     * instance.
     */
    public static void showCallConfirm(Activity activity, String phoneNum) {
        String message = "确定拨打：" + (StringUtils.isNullOrEmpty(phoneNum)?AppConfig.servicePhone:phoneNum) + "?";
        callDialog = showConfirmDialog(activity, "拨打电话", "取消", "确定", message, new DialogChoiceListener(activity, phoneNum));
    }

    static Dialog callDialog;

    /**
     * Unlike the other confirm dialogs, this one lives in a local variable. It does not close the
     * stored dialog, and cancelDialog cannot close it, so the caller owns the returned instance.
     * cancelable only controls cancelling by a touch outside.
     */
    public static Dialog showCancelableDialog(Context context,
                                              String tit,
                                              String leftText,
                                              String rightText,
                                              String msg, View.OnClickListener listener, boolean cancelable) {
        Dialog dialog = new Dialog(context, R.style.loading);
        dialog.setContentView(R.layout.dialog_full_screen);
        setDialogWidth(context, dialog, 11, 13);

        final TextView title = dialog.findViewById(R.id.dialog_title_tv);
        if (title != null) {
            if (TextUtils.isEmpty(tit)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(tit);
            }
        }

        final TextView tv = dialog.findViewById(R.id.contTv);
        if (tv != null) {
            tv.setText(msg);
        }

        Button no = dialog.findViewById(R.id.cancel_btn);
        Button ok = dialog.findViewById(R.id.ok_btn);

        // A null leftText keeps the layout's default label; the cancel button is never hidden.
        if (leftText != null) {
            no.setText(leftText);
        }

        if (TextUtils.isEmpty(rightText)) {
            ok.setVisibility(View.GONE);
        } else {
            ok.setVisibility(View.VISIBLE);
            ok.setText(rightText);
        }

        no.setOnClickListener(listener);
        ok.setOnClickListener(listener);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Sets the container to up/bottom of the screen width, with wrap-content height. With 11/13 on
     * a 1080-pixel screen, 1080 * 11 / 13 = 913 after integer division. context must be an
     * Activity because of the cast, and layouts without the container view are left unchanged.
     */
    private static void setDialogWidth(Context context, Dialog dialog,
                                       int up,
                                       int bottom) {
        LinearLayout layout = dialog.findViewById(R.id.contanier);
        if (layout == null) {
            return;
        }

        int screenWidth = ActivityUtils.getScreenWidth((Activity) context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth * up / bottom, LinearLayout.LayoutParams.WRAP_CONTENT);

        layout.setLayoutParams(params);
    }

    /**
     * Writes the chosen option straight into textView through TextViewPickerListener.
     */
    public static void showOptionPicker(Activity context, final TextView textView, String[] array) {
        q picker = new q(context, array);
        picker.a(true);
        picker.b(true);
        picker.c(false);
        picker.b(14);
        picker.a(new TextViewPickerListener(textView));
        picker.e();
    }

    /**
     * Same picker setup as showOptionPicker, but the result goes to the caller's listener together
     * with tag.
     */
    public static void showOptionPickerForResult(String tag,
                                                 Activity context, String[] array,
                                                 q.a_2 listener) {
        q picker = new q(context, array);
        picker.a(true);
        picker.b(true);
        picker.c(false);
        picker.b(14);
        picker.a(listener);
        picker.a(tag);
        picker.e();
    }

    /**
     * Preselects the first array entry equal to item. When item is empty or not found, no index is
     * passed and the picker keeps its default.
     */
    public static void showOptionPickerSelected(Activity activity, String[] array,
                                                q.a_2 listener,
                                                String item) {
        q picker = new q(activity, array);
        picker.a(true);
        picker.b(true);
        picker.c(false);
        picker.b(14);
        picker.a(listener);
        if (!TextUtils.isEmpty(item)) {
            for (int i = 0; i < array.length; i++) {
                if (item.equals(array[i])) {
                    picker.c(i);
                    break;
                }
            }
        }
        picker.e();
    }

    /**
     * Identical to showOptionPickerSelected, except that size is passed where the other variants
     * pass 14.
     */
    public static void showOptionPickerSized(Activity activity, String[] array,
                                             q.a_2 listener,
                                             String item, int size) {
        q picker = new q(activity, array);
        picker.a(true);
        picker.b(true);
        picker.c(false);
        picker.b(size);
        picker.a(listener);
        if (!TextUtils.isEmpty(item)) {
            for (int i = 0; i < array.length; i++) {
                if (item.equals(array[i])) {
                    picker.c(i);
                    break;
                }
            }
        }
        picker.e();
    }

    //显示城市-地址选择界面
    public static void showAddressPicker(Activity activity,
                                         ArrayList<Province> provinceList,
                                         d.b_2 listener, String[] citys) {
        // The three column values sum to 1.0. A saved selection is passed only when citys has at
        // least three entries, and null entries become empty strings.
        d picker = new d(activity, provinceList);
        picker.f(false);
        picker.e(false);
        picker.b(12);
        picker.a(0.25d, 0.375d, 0.375d);
        if (citys != null && citys.length > 2) {
            picker.a(citys[0] == null ? "" : citys[0],
                    citys[1] == null ? "" : citys[1],
                    citys[2] == null ? "" : citys[2]);
        }
        picker.a(listener);
        picker.e();
    }

    /**
     * Receives the address produced by loadAddressData.
     */
    public interface AddressCallback {
        void onAddressSelected(AddressInfo info);
    }

    /**
     * Runs CityDataLoader with the caller's previous province, city and county names when root is
     * given, or with no arguments otherwise. The loader gets an AddressResultListener wrapping
     * callBack and an AddUnlimitedListener filter.
     */
    public static void loadAddressData(final Activity activity,
                                       final AddressInfo root,
                                       final AddressCallback callBack) {
        CityDataLoader loader = new CityDataLoader(activity);
        loader.setEmptyCallback(new AddressResultListener(activity, callBack));
        loader.setDataFilter(new AddUnlimitedListener());
        if (root != null) {
            loader.execute(root.provinceName, root.cityName, root.countyName);
        } else {
            loader.execute();
        }
    }

    /**
     * Uses the device date, not ServerClock: today's month and day are paired with the year five
     * ahead, one back, and the current year. DatePickerLinkage receives the picker itself.
     */
    public static void showDatePicker(Activity activity,
                                      final TextView textView) {
        Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH) + 1;
        final int day = cal.get(Calendar.DAY_OF_MONTH);

        final i picker = new i(activity);
        picker.a(cn.qqtheme.framework.util.a_2.a(activity, 20.0F));
        picker.c(year + 5, month, day);
        picker.d(year - 1, month, day);
        picker.e(year, month, day);
        picker.a(new DatePickListener(textView));
        picker.a(new DatePickerLinkage(picker));
        picker.e();
    }

    public interface StringPairCallback {
        void onPairSelected(String start, String end);
    }

    /**
     * Same date values as showDatePicker, but on a ReportDatePicker. The submit listener gets the
     * picker, activity, textView and callback, which is how the start and end strings reach
     * callback.
     */
    public static void showDatePickerWithCallback(Activity activity,
                                                  final TextView textView,
                                                  final StringPairCallback callback) {
        Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH) + 1;
        final int day = cal.get(Calendar.DAY_OF_MONTH);

        final ReportDatePicker picker = new ReportDatePicker(activity);
        picker.a(cn.qqtheme.framework.util.a_2.a(activity, 20.0F));
        picker.c(year + 5, month, day);
        picker.d(year - 1, month, day);
        picker.e(year, month, day);
        picker.a(new DateRangeSubmitListener(picker, activity, textView, callback));
        picker.a(new ReportDatePickListener(picker));
        picker.e();
    }

    /**
     * Single-string row model. View type 0 matches the layout that both adapters below register
     * for type 0.
     */
    public static class ChooseItem extends MultiItem {
        String item;

        public ChooseItem(String item) {
            this.item = item;
        }

        @Override
        public int getItemViewType() {
            return 0;
        }
    }

    /**
     * Adapter for plain string rows. The last row's divider is made invisible but keeps its space,
     * so the list ends without a trailing line.
     */
    public static class DialogChooseAdapter extends BaseMultiItemAdapter {
        public DialogChooseAdapter(Context context) {
            super(context);
            registerItemLayout(0, R.layout.dialog_choose_item);
        }

        @Override
        public void convert(BindingViewHolder holder, MultiItem item) {
            ItemChooseBinding itemBinding = (ItemChooseBinding) holder.binding;
            ChooseItem record = (ChooseItem) item;
            if (item instanceof ChooseItem) {
                itemBinding.itemText.setText(record.item);
                // Example: with three items, positions 0 and 1 keep their divider, and position 2,
                // equal to size 3 minus 1, hides it.
                if (holder.getAdapterPosition() == data.size() - 1) {
                    itemBinding.divider.setVisibility(View.INVISIBLE);
                } else {
                    itemBinding.divider.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same rows with the gate item layout; here the last row's whole bound itemView is made
     * invisible instead of a divider.
     */
    public static class DialogGateAdapter extends BaseMultiItemAdapter {
        public DialogGateAdapter(Context context) {
            super(context);
            registerItemLayout(0, R.layout.dialog_gate_item);
        }

        @Override
        public void convert(BindingViewHolder holder, MultiItem item) {
            ViewTextBinding itemBinding = (ViewTextBinding) holder.binding;
            ChooseItem record = (ChooseItem) item;
            if (item instanceof ChooseItem) {
                itemBinding.itemText.setText(record.item);
                if (holder.getAdapterPosition() == data.size() - 1) {
                    itemBinding.itemView.setVisibility(View.INVISIBLE);
                } else {
                    itemBinding.itemView.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Wraps each string in a ChooseItem, aligns the dialog to the bottom of the window and shows
     * it immediately. Row clicks go to ChooseItemListener with the same data list and dialog, and
     * the action button goes to DismissListener.
     */
    public static Dialog showChooseDialog(Activity activity, ArrayList<String> items) {
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_itme_choose_dial, null);
        dialog.setContentView(view);
        final ButtonListBinding2 dataBinding = DataBindingUtil.bind(view);

        ArrayList<MultiItem> data = new ArrayList<>();
        for(String it:items) {
            data.add(new ChooseItem(it));
        }

        //RecyclerView layoutManager
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        DialogChooseAdapter adapter = new DialogChooseAdapter(activity);
        adapter.setData(data);
        dataBinding.recyclerView.setAdapter(adapter);

        adapter.setItemClickListener2(new ChooseItemListener(activity, data, dialog));
        View.OnClickListener imListener = new DismissListener(dialog);
        dataBinding.actionButton.setOnClickListener(imListener);

        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shortcut for showChooseDialogFull with no title, showList false and the default adapter; the
     * returned dialog is not yet shown.
     */
    public static Dialog showChooseDialogWithCallback(Activity activity, ArrayList<String> items, b_2 listener) {
        return showChooseDialogFull(activity, items, listener, "", false, null);
    }

    /**
     * Builds the dialog but does not show it, so the caller must call show(), and a touch outside
     * does not cancel it. A non-empty title goes into emptyView. showList toggles listLayout, and
     * only when it is true is the action button wired to dismiss. A caller adapter ad replaces the
     * default one and has its data set to items.
     */
    public static Dialog showChooseDialogFull(Activity activity, ArrayList<String> items, b_2 listener, String title, boolean showList, BaseMultiItemAdapter ad) {
        // 创建提示框
        final Dialog dialog = new Dialog(activity, R.style.dialogNoCancelable);
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_itme_choose_dial, null);
        dialog.setContentView(view);
        final ButtonListBinding2 dataBinding = DataBindingUtil.bind(view);

        ArrayList<MultiItem> data = new ArrayList<>();
        for(String it:items) {
            data.add(new ChooseItem(it));
        }

        if(!TextUtils.isEmpty(title)) {
                dataBinding.emptyView.setVisibility(View.VISIBLE);
                dataBinding.emptyView.setText(title);
        } else {
            dataBinding.emptyView.setVisibility(View.GONE);
        }

        if(showList) {
            DismissIfShowingListener dismissListener = new DismissIfShowingListener();
            dismissListener.setDialog(dialog);
            dataBinding.actionButton.setOnClickListener(dismissListener);
            dataBinding.listLayout.setVisibility(View.VISIBLE);
        } else {
            dataBinding.listLayout.setVisibility(View.GONE);
        }

        //RecyclerView layoutManager
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        BaseMultiItemAdapter adapter = ad != null ? ad : new DialogChooseAdapter(activity);
        adapter.setData(data);
        dataBinding.recyclerView.setAdapter(adapter);

        adapter.setItemClickListener2(listener);

        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Types 100, 200, 300 and 400 set the title and icon: 100 shows the success icon, the others
     * the fail icon, and 400 also hides the level text while keeping its space. Any other type
     * returns before a new overlay is built, so nothing appears, although dismissToast has already
     * closed the old one.
     */
    public static void showStatusDialog(
            Context mContext, String str, int type, String title) {
        dismissToast();
        View view = View.inflate(mContext, R.layout.toast_status, null);

        TextView titleTV = view.findViewById(R.id.dialog_title_tv);
        ImageView success = view.findViewById(R.id.iv_success);
        ImageView fail = view.findViewById(R.id.iv_fail);

        switch (type) {
            case 100:
                titleTV.setText(title);
                success.setVisibility(View.VISIBLE);
                fail.setVisibility(View.GONE);
                break;
            case 200:
                titleTV.setText(title);
                success.setVisibility(View.GONE);
                fail.setVisibility(View.VISIBLE);
                break;
            case 300:
                titleTV.setText(title);
                success.setVisibility(View.GONE);
                fail.setVisibility(View.VISIBLE);
                break;
            case 400:
                titleTV.setText(title);
                success.setVisibility(View.GONE);
                fail.setVisibility(View.VISIBLE);
                TextView levelTV = view.findViewById(R.id.tv_level);
                levelTV.setVisibility(View.INVISIBLE);
                break;
            default:
                return;
        }
        TextView msgTv = view.findViewById(R.id.contTv);
        if (msgTv != null) {
            msgTv.setText(str);
        }
        Button manResetBtn = view.findViewById(R.id.sure_btn);
        manResetBtn.setOnClickListener(
                new RefreshEventListener());

        // Back cannot close this overlay. Its window type lets it appear above other apps: Android
        // O and later allow only TYPE_APPLICATION_OVERLAY for that, and older versions use
        // TYPE_SYSTEM_ALERT.
        toastDialog = new StatusDialog(mContext,
                view,
                R.style.statusDialog);
        toastDialog.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toastDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            toastDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        toastDialog.show();
    }
}
