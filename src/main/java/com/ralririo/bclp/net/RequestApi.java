/*
 * Wraps each backend endpoint in a static method that joins a base host URL to a path and hands
 * the caller's parameters and ResultCallback to one of four senders: postJsonObject,
 * postFormParams, uploadFileToDirectory or uploadWaybillImage. The two post senders serialise the
 * parameters to a JSON string and log it. When there is no network they post an ErrorEvent on the
 * EventBus; otherwise they pass the URL, JSON body, headers and Context into the d_2 call chain
 * along with the callback. The upload senders send one file plus token, user id and directory
 * fields. buildHeaders reads the shared UserSession user each time. Endpoint methods return
 * nothing; results arrive only through the callback.
 */
package com.ralririo.bclp.net;

import android.content.Context;
import android.text.TextUtils;

import b.d.a.a.a.d;
import b.d.a.a.a.e;
import b.d.a.a.d_2;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.EnviromentManager;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.utils.AppUtil;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.DeviceUtil;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.JsonUtil;
import com.ralririo.bclp.utils.NetworkUtil;
import com.ralririo.bclp.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 所有的网络请求接口， 返回数据到ResultCallback
 */
public class RequestApi {

    /**
     * Resolved once, when the class is first loaded, from whatever environment EnviromentManager
     * reports at that moment. Endpoints built on this prefix keep that host even if the
     * environment is switched later, while endpoints that call getEnviroment() inside the method
     * follow the switch. Example: a base of X/ gives X/disp/, so getTaskQueueNo posts to
     * X/disp/entryQueueTask/getQueueNo.
     */
    public static final String dispUrl = EnviromentManager.Instance().getEnviroment().baseHostUrl + "disp/";

    /**
     * Resolved once at class load, like dispUrl, but not final. An assignment to it repoints
     * updateRob, insertJjBid, getJjTenderListForApp and getRobbedListForApp together. It does not
     * affect getNowTender, insertBid, getTenderListForBidderApp or getBidInfoForApp, which build
     * their tender/ paths from the live base URL.
     */
    public static String tenderUrl = EnviromentManager.Instance().getEnviroment().baseHostUrl + "tender/";

    /**
     * Also a class-load snapshot. All queue/entryQueue, factory/message, queue/userTruck and
     * procure paths in this file are built on it, so they share the host that was current when the
     * class was initialised.
     */
    public static String dispatchUrl = EnviromentManager.Instance().getEnviroment().baseHostUrl  + "rg-dispatch/";


    /**
     * 获取公司银行卡信息
     */
    public static void getCompanyBanks(Context context, Map<String, String> params, ResultCallback callback) {
        // Map-based wrappers like this go through postFormParams, which still turns the map into a
        // JSON body. The base URL is looked up again on every call, so this endpoint follows the
        // current environment.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/companyBank/getCompanyBanks", params, callback);
    }
    /**
     * 抢标
     */
    public static void updateRob(Context context, Map<String, String> params, ResultCallback callback) {
        // Uses the tenderUrl snapshot, not the live base URL, so it keeps the host resolved at
        // class load.
        postFormParams(context, tenderUrl + "robbed/updateRob", params, callback);
    }
    //获取当前招标金额最高的竞价
    public static void getCurBidData(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/orderBid/getCurBidData", params, callback);
    }
    //更新预计到达时间
    public static void updateScheduledTime(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/updateScheduledTime", params, callback);
    }
    //获取司机信息
    public static void getDriverForSelect(Context context, Map<String, Object> params, ResultCallback callback) {
        // Accepts Map<String, Object> because postFormParams takes Map<String, ? extends Object>.
        // Non-string values are serialised by JsonUtil.toJsonMap along with any strings.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/company/getDriverForSelect", params, callback);
    }
    /**
     * 更改排队车辆类型
     */
    public static void updateTruckKind(Context context, Map<String, String> params, ResultCallback callback) {
        // Built on the dispatchUrl snapshot prefix, so the host is the one captured at class load.
        postFormParams(context, dispatchUrl + "queue/userTruck/updateTruckKind", params, callback);
    }
    /**
     * 获取司机认证状态
     */
    public static void getDriverAuthInfo(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/getDriverAuthInfo", params, callback);
    }
    /**
     * 获取用户车辆（新）
     */
    public static void getUserVehicleV2(Context context, Map<String, String> params, ResultCallback callback) {
        // Posts to the same vehicleDriver controller as getUserVehicle below, but to the V2
        // action.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/vehicleDriver/getUserVehicleV2", params, callback);
    }
    /**
     * 获取车队司机列表信息
     */
    public static void getDriverList(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/getDriverList", params, callback);
    }
    /**
     * 新增完善司机信息服务
     */
    public static void authDriverApp(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/authDriverApp", params, callback);
    }
    /**
     * 获取用户车辆
     */
    public static void getUserVehicle(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/vehicleDriver/getUserVehicle", params, callback);
    }

    /**
     * 获取省份信息
     */
    public static void selectProvinces(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/point/selectProvices", params, callback);
    }

    /**
     * 拍标-抢标页面
     */
    public static void selectOrderRobbedDetails(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/orderRobbed/selectOrderRobbedDetails", params, callback);
    }

    /**
     * 查询竞标详情
     */
    public static void selectBid(Context context, Object params, ResultCallback callback) {
        // Object parameters go through postJsonObject. Whatever bean or map JsonUtil.toJson2 can
        // serialise becomes the whole request body.
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/tender/selectBid", params, callback);
    }

    /**
     * 获取最近运单的经纬度
     */
    public static void getNearestVehicleLocation(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/vehicleLocation/getNearestVehicleLocation", params, callback);
    }

    /**
     * 修改运单，查询运单项
     */
    public static void selectWaybillItem(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/waybill/selectWaybillItem", params, callback);
    }
    /**
     * 获取当前招标信息
     */
    public static void getNowTender(Context context, Map<String, String> params, ResultCallback callback) {
        // The path begins with tender/ but is built from the live base URL rather than tenderUrl.
        // The two resolve to the same host unless the environment changed after the class was
        // loaded.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "tender/tender/getNow", params, callback);
    }

    /**
     * 获取招标竞拍单详情列表
     */
    public static void getOrderBidDetailList(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/orderBid/getOrderBidDetailList", params, callback);

    }


    public static void updateCompanyBank(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/companyBank/updateCompanyBank", params, callback);

    }

    public static void getPlanModel(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/getPlanModel ", params, callback);
    }

    /**
     * 报到后获取的二维码
     */
    public static void getQRCodeByTaskId(Context context, Map<String, String> params, ResultCallback callback) {
        // Uses the dispatchUrl snapshot with the queue/entryQueue controller, like the other queue
        // helpers here.
        postFormParams(context, dispatchUrl + "queue/entryQueue/getQRCodeByTaskId", params, callback);
    }

    /**
     * 获取代排队取号码
     */
    public static void getTaskQueueNo(Context context, Map<String, String> params, ResultCallback callback) {
        // Built on the dispUrl snapshot under entryQueueTask/. getEntryQueueNo below asks for a
        // queue number under dispatchUrl instead.
        postFormParams(context, dispUrl + "entryQueueTask/getQueueNo", params, callback);
    }
    /**
     * 获取排队情况
     */
    public static void getQueuingSituation(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, dispUrl + "entryQueueTask/getQueuingSituation", params, callback);
    }


    /**
     * 拉取消息
     */
    public static void pullMessage(Context context, Map<String, String> params, ResultCallback callback){
        // Uses the dispatchUrl snapshot under factory/message. The string map is sent as a JSON
        // body.
        postFormParams(context,dispatchUrl+ "factory/message/pullMessage" ,params , callback);
    }

    /**
     * 获取排队司机信息，排队专用
     */
    public static void getQueueUserProByTaskId(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, dispatchUrl + "queue/entryQueue/getUserProByTaskId", params, callback);
    }

    /**
     * 根据司机的userId,获取该司机信息，排队专用
     */
    public static void getQueueUserInfoByUserCode(Context context, Map<String, Object> params, ResultCallback callback) {
        // The URL contains getUserInfoByUserCode but not the entryQueueTask/ fragment that
        // buildHeaders skips. This request therefore carries the token, user and company headers,
        // unlike getTaskUserInfoByUserCode.
        postFormParams(context, dispatchUrl + "queue/entryQueue/getUserInfoByUserCode", params, callback);
    }


    /**
     * 获取排队号码
     */
    public static void getEntryQueueNo(Context context, Map<String, String> params, ResultCallback callback) {
        // dispatchUrl counterpart of getTaskQueueNo, which uses the dispUrl entryQueueTask path.
        postFormParams(context, dispatchUrl + "queue/entryQueue/getQueueNo", params, callback);
    }
    /**
     * 自助装车专用。
     */
    public static void getTaskPackingData(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, dispUrl + "entryQueueTask/getPackingData", params, callback);
    }

    /**
     * 获取排队领取磅号件任务必要信息
     */
    public static void getEntryTaskByUser(Context context, Map<String, Object> params, ResultCallback callback) {
        // Takes Map<String, Object>, which postFormParams accepts through its wildcard map type.
        postFormParams(context, dispatchUrl + "queue/entryQueue/getTaskByUser", params, callback);
    }

    /**
     * 获取司机状态定义
     */
    public static void getTheValueSet(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/valueSet/getTheValueSet", params, callback);
    }

    /**
     * 获取排队专用，获取自己历史记录
     */
    public static void getEntryUserHisByPhone(Context context, Map<String, String> params, ResultCallback callback) {
        // Same getUserHisByPhone action as getTaskUserHisByPhone, but under the dispatchUrl
        // queue/entryQueue prefix instead of dispUrl entryQueueTask.
        postFormParams(context, dispatchUrl + "queue/entryQueue/getUserHisByPhone", params, callback);
    }


    /**
     * Sender for endpoints whose parameters are an arbitrary object. It first serialises and logs,
     * so even an offline attempt shows up in the verbose log. Only then does it check connectivity
     * and hand the request to the d_2 chain. Nothing is queued or retried when the device is
     * offline.
     */
    private static void postJsonObject(Context context,String url, Object object, ResultCallback callback) {

        // The object is serialised once. The same string is both logged and sent as the body, so
        // the log shows exactly what goes out.
        String json = JsonUtil.toJson2(object);

        logRequest(context, url, json);
        // When offline, it posts ErrorEvent code 1003 with the message and the Context passed
        // twice, then returns without invoking the callback. A caller that waits only on the
        // callback gets no result on this path.
        if (!NetworkUtil.isNetworkAvailable(context)) { // 当前网络不可用，提示并返回
            EventBus.getDefault().post(new ErrorEvent(
                    1003,
                    "当前网络不可用，请检查网络连接~",
                    context,
                    context));
            // Needed because no callback fires on the offline path, so this is the only step here
            // that closes the loading dialog.
            DialogUtil.cancelLoading();
            return;
        }

        // The chain receives, in order, the URL, the JSON UTF-8 media type, the serialised body,
        // the headers from buildHeaders and the Context. Each intermediate result is cast back to
        // e so the next call can be chained. buildHeaders runs here, per request, so it reads the
        // session as it is at send time.
        e postJsonBuilder = ((e) ((e) ((e) ((e) ((e) d_2
                .f()
                .a(url))
                .a(MediaType.parse("application/json; charset=utf-8")))
                .b(json))
                .a(buildHeaders(context, url)))
                .a(context));
        // The callback is attached only after the chain is complete. Because the method returns
        // void, this ResultCallback is the only way the caller sees the response.
        postJsonBuilder.a().b(callback);
    }

    /**
     * 获取司机信息
     */
    public static void getTaskUserInfoByUserCode(Context context, Map<String, String> params, ResultCallback callback) {
        // The URL contains entryQueueTask/getUserInfoByUserCode, one of the fragments buildHeaders
        // skips. This request therefore goes out without token, user and company headers.
        postFormParams(context, dispUrl + "entryQueueTask/getUserInfoByUserCode", params, callback);
    }


    /**
     * Sends the image through uploadFileToDirectory under the directory name receipt-list.
     * uploadDriverInfoImg and uploadDrivingPhotos post to this same system/user/uploadImg URL and
     * differ only in that name.
     */
    public static void uploadReceiptImg(Context context, File imageFile, ResultCallback callback) {

        String url = EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/uploadImg";
        uploadFileToDirectory(context, url, imageFile, callback, "receipt-list");

    }

    /**
     * Posts under the dispUrl entryQueueTask prefix. getQueueUserProByTaskId requests the same
     * kind of data under dispatchUrl.
     */
    public static void getTaskUserProByTaskId(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, dispUrl + "entryQueueTask/getUserProByTaskId", params, callback);
    }

    public static void registerAppV2(Context context, Map<String, String> params, ResultCallback callback) {

        String url = EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/appRegisterV2";

        // Must run before postFormParams. logRequest prints getId(), and buildHeaders falls back
        // to getId() for device-no when DeviceUtil gives no device id. Clearing after the call
        // would leave the previous user's id in both. The URL contains appRegisterV2, so
        // buildHeaders already omits the token and identity headers.
        UserSession.getInstance().getUser().setToken("");
        UserSession.getInstance().getUser().setId("");

        postFormParams(context, url, params, callback);
    }

    //获取车辆信息(本公司/外公司)

    public static void getVehicleForSelect(Context context, Map<String, Object> params, ResultCallback callback) {
        // Map<String, Object> parameters are accepted through postFormParams' wildcard map type.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl+"bclp/information/getVehicleForSelect", params, callback);
    }
    /**
     * 注册时发送验证码
     */
    public static void sendVerificationCode(Context context, Map<String, String> params, ResultCallback callback) {
        // sendVerificationCode is one of the fragments buildHeaders skips, so only version, source
        // and device-no headers are sent.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/sendVerificationCode", params, callback);
    }


    /**
     * 通过电话号码获取司机的车辆信息
     */
    public static void getVehicleList(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/vehicleDriver/getVehicleList", params, callback);
    }

    //同意发车计划
    public static void acceptDriverPlan(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/acceptDriverPlan", params, callback);
    }


    //获取APP设置信息
    public static void getAppSetLocationByUserId(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/waybillDriver/getAppSetLocationByUserId", params, callback);
    }
    //删除车辆信息
    public static void deleteDriverVehicle(Context context, Object params, ResultCallback callback) {
        // Deletion sends a JSON object body through postJsonObject rather than a string map.
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/driverVehicle/deleteDriverVehicle", params, callback);
    }

    //获取客户待确认或已确认的卸点信息
    public static void getCompanyVerify(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/companyVerify/getCompanyVerify", params, callback);
    }

    //新增运单
    public static void saveWaybill(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/waybill/save", params, callback);
    }

    /**
     * 修改 查询到该运单 中的运单内容。
     */
    public static void getCompanyWaybillInfo(Context context, Map<String, String> params, ResultCallback callback) {
        // Same path as queryCompanyWaybillInfo. This one sends a string map through
        // postFormParams, while that one sends any object through postJsonObject. Both end up as
        // JSON bodies with the same media type.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/waybill/getWaybillInfoByCompanyCode", params, callback);
    }

    /**
     * 客户APP安装日志
     */
    public static void appInstall(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/userAccess/appInstall", params, callback);
    }
    /**
     * 获取运单项
     */
    public static void getWaybillItemsByMainId(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/waybill/getWaybillItemsByMainId", params, callback);
    }

    //添加定位点
    public static void appSetLocation(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/waybillDriver/appSetLocation", params, callback);
    }

    //获取路径
    public static void getWaybillStartTimeEndTimeDestinationAddress(Context context, Map<String, String> params, ResultCallback callback) {
        // Shares the bclp/vehicleLocation controller with getNearestVehicleLocation and
        // getVehicleLocationPath. All three use the live base URL.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/vehicleLocation/getWaybillStartTimeEndTimeDestinationAddress", params, callback);
    }

    /**
     * 客户APP启动日志
     */
    public static void appStart(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/userAccess/appStart", params, callback);
    }
    /**
     * 取消接单
     */
    public static void updateRobbing(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/orderRobbed/updateRobbing", params, callback);
    }

    /**
     * 获取竞标历史明细列表
     */
    public static void getBidAndRobHistoryList(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/orderBid/getBidAndRobHistoryList", params, callback);
    }

    /**
     * 决价接标
     */
    public static void insertJjBid(Context context, Map<String, String> params, ResultCallback callback) {
        // Uses the tenderUrl snapshot prefix. The path segment is insertTjjBid, as written.
        postFormParams(context, tenderUrl + "jjBid/insertTjjBid", params, callback);
    }
    /**
     * 新增或更新竞标价格
     */
    public static void updateOrderBidPrice(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/orderBid/orderBidPriceUpdateOrInsert", params, callback);
    }
    /**
     * APP登录接口
     */
    public static void login(Context context, Map<String, String> params, ResultCallback callback) {
        // The URL contains system/user/login, so buildHeaders sends no token or identity headers,
        // only version, source and device-no.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/login", params, callback);
    }

    /**
     * 司机管理查询司机信息,根据userId
     */
    public static void getAllStatusDriver(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/getAllStatusDriver", params, callback);
    }

    /**
     * APP登出接口
     */
    public static void loginOut(Context context, Map<String, String> params, ResultCallback callback) {
        // This URL also contains system/user/login, so buildHeaders' first check skips it. Its
        // second check matches system/user/loginOut and adds the token, user and company headers
        // back, so logout carries the session identity.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/loginOut", params, callback);
    }

    /**
     * 获取APP最新版本
     */
    public static void getAppVersionLatest(Context context, Map<String, String> params, ResultCallback callback) {
        // getAppVersionLatest is in buildHeaders' skip list, so the version check can run without
        // a logged-in session's token.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/appversion/getAppVersionLatest", params, callback);
    }
    /**
     * 提交app收集的信息
     */
    public static void saveInfoCode(Context context, Map<String, Object> params, ResultCallback callback) {
        // Takes Map<String, Object> and sends it as a JSON body through postFormParams.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "info/code/save", params, callback);
    }
    //获取拍标大厅信息
    public static void selectOrderRobbedHall(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/orderRobbed/selectOrderRobbedHall", params, callback);
    }
    /**
     * 运单撤回
     */
    public static void recallWaybill(Context context, Map<String, Object> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/waybill/recall", params, callback);
    }

    /**
     * 我的招标(决价招标)
     */
    public static void getJjTenderListForApp(Context context, Object params, ResultCallback callback) {
        // Combines the tenderUrl snapshot prefix with a JSON object body.
        postJsonObject(context, tenderUrl + "jjTender/getJjTenderListForApp", params, callback);
    }
    //修改运单
    public static void updateWaybill(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/waybill/update", params, callback);
    }

    /**
     * 重新发货  取消计划
     */
    public static void cancelPlanToCDGC(Context context, Map<String, Object> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/cancelPlanToCDGC", params, callback);
    }
    //拒绝发车计划
    public static void rejectDriverPlan(Context context, Map<String, Object> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/rejectDriverPlan", params, callback);
    }
    //司机报到
    public static void driverCheckIn(Context context, Map<String, Object> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/driverCheckIn", params, callback);
    }

    /**
     * 重置排队
     */
    public static void resetTask(Context context, Map<String, String> params, ResultCallback callback) {
        // resetTask and resetEntryQueue both end in reset, but this one uses the dispUrl prefix
        // and resetEntryQueue uses dispatchUrl. Both prefixes are fixed at class load.
        postFormParams(context, dispUrl + "entryQueueTask/reset", params, callback);
    }

    /**
     * 获取消息信息
     */
    public static void appGetMessage(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/messageSet/appGetMessage", params, callback);
    }

    /**
     * 重置排队
     */
    public static void resetEntryQueue(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, dispatchUrl + "queue/entryQueue/reset", params, callback);
    }


    /**
     * 查询出招标单价信息
     */
    public static void getOrderBidList(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/orderBid/getOrderBidList", params, callback);
    }

    //查询公司设置的审批节点
    public static void selectFlow(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/tender/selectFlow", params, callback);
    }
    //查看今日订单
    public static void getOrderByCarrierCode(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/order/getOrderBycarrierCode", params, callback);
    }
    //用户点击招标
    public static void selectTenderBid(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/tender/selectTenderBid", params, callback);
    }
    //我的抢标单列表
    public static void getRobbedListForApp(Context context, Object params, ResultCallback callback) {
        // Combines the tenderUrl snapshot with a JSON object body, like getJjTenderListForApp.
        postJsonObject(context, tenderUrl + "robbed/getRobbedListForApp", params, callback);
    }
    //获取银行卡认证信息
    public static void selectVehicleBankInfo(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/information/selectVehicleBankInfo", params, callback);
    }
    //获取司机统计
    public static void getUserTotal(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/user/getTotal", params, callback);
    }
    //更改车辆状态
    public static void updateDefaultVehicle(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/driverVehicle/updateDefaultVehicle", params, callback);
    }
    //大厅列表
    public static void getTenderListForBidderApp(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "tender/tender/getTenderListForBidderApp", params, callback);
    }
    /**
     * 车辆编辑
     */
    public static void updateUserVehicle(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/vehicleDriver/updateUserVehicle", params, callback);
    }
    /**
     * 查询车队订单计划列表
     */
    public static void selectVehicleOrderPage(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/order/selectVehicleOrderPage", params, callback);
    }
    /**
     * 订单强制完成
     */
    public static void updateForceFinish(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/order/updateForceFinish", params, callback);
    }

    /**
     * 修改运单结束根据运单编号查询到运单.
     */
    public static void queryCompanyWaybillInfo(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/waybill/getWaybillInfoByCompanyCode", params, callback);
    }
    /**
     * 修改密码
     */
    public static void updatePwd(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system//user/updatePwd", params, callback);
    }
    /**
     * APP接标,保存接标信息
     */
    public static void insertBid(Context context, Object params, ResultCallback callback) {
        // Uses tender/ built from the live base URL, not the tenderUrl snapshot.
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "tender/bid/insertBid", params, callback);
    }

    /**
     * Sends a JSON object body to the dispUrl entryQueueTask prefix.
     */
    public static void insertDeliveryTask(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, dispUrl + "entryQueueTask/insertDeliveryTask", params, callback);
    }

    /**
     * Sends a JSON object body under trans/order on the live base URL.
     */
    public static void insertDriverOfFleet(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/order/insertDriverOfFleet", params, callback);
    }

    /**
     * Same pattern as insertDeliveryTask: a JSON object body to the dispUrl entryQueueTask prefix.
     */
    public static void insertPickTask(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, dispUrl + "entryQueueTask/insertPickTask", params, callback);
    }

    /**
     * Sends a JSON object body to the dispatchUrl queue/entryQueue prefix.
     */
    public static void insertEntryQueue(Context context, Object params, ResultCallback callback){
        postJsonObject(context, dispatchUrl + "queue/entryQueue/insert", params, callback);
    }

    /**
     * 标记所有消息为已读接口
     */
    public static void markReadAllMessage(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "message/centreMessage/markReadAllMessage", params, callback);
    }

    /**
     * 标记消息为已读接口
     */
    public static void markReadMessage(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "message/centreMessage/markReadMessage", params, callback);
    }
    /**
     * 车辆刷据获取司机信息
     */
    public static void getDriverByMobileAndName(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/getDriverByMobileAndName", params, callback);
    }

    /**
     * 根据手机号获取排队历史记录
     */
    public static void getTaskUserHisByPhone(Context context, Map<String, String> params, ResultCallback callback) {
        // dispUrl counterpart of getEntryUserHisByPhone.
        postFormParams(context, dispUrl + "entryQueueTask/getUserHisByPhone", params, callback);
    }
    //查询车队计划列表
    public static void selectFleetPlanList(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/selectFleetPlanList", params, callback);
    }
    /**
     * 获取司机信息
     */
    public static void getUserInfoByPhone(Context context, Map<String, String> params, ResultCallback callback) {
        // The path contains getUserInfoByPhone, not getUserInfoByUserCode, so none of
        // buildHeaders' skip fragments match and the identity headers are sent.
        postFormParams(context, dispUrl + "entryQueueTask/getUserInfoByPhone", params, callback);
    }
    /**
     * 用户保存消息接口
     */
    public static void appSetMessage(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/messageSet/appSetMessage", params, callback);
    }
    /**
     * 填写车牌获取发货磅码
     */
    public static void updatePickNo(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/order/updatePickNo", params, callback);
    }



    /**
     * 排队专用，获取包装信息。
     */
    public static void getEntryPackingData(Context context, Map<String, Object> params, ResultCallback callback) {
        // dispatchUrl counterpart of getTaskPackingData. It accepts a Map<String, Object>.
        postFormParams(context, dispatchUrl + "queue/entryQueue/getPackingData", params, callback);
    }

    /**
     * 修改app密码
     */
    public static void appUpdatePassword(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/appUpdatePassword", params, callback);

    }

    /**
     * Same upload URL as uploadReceiptImg, with directory name driverinfo.
     */
    public static void uploadDriverInfoImg(Context context, File imageFile, ResultCallback callback) {

        String url = EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/uploadImg";
        uploadFileToDirectory(context, url, imageFile, callback, "driverinfo");

    }
    //删除物流公司一位坐席员
    public static void deleteCompanyUser(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/companyUser/deleteCompanyUser", params, callback);
    }

    //给司机添加车辆
    public static void addUserVehicle(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/vehicleDriver/addUserVehicle", params, callback);
    }

    /**
     * 注册APP
     */
    public static void registerAppV3(Context context, Map<String, String> params, ResultCallback callback) {

        // Unlike registerAppV2, it does not clear the session first. Its URL matches none of
        // buildHeaders' skip fragments, so the current session's token, user and company headers
        // go out with it.
        String url = EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/appRegisterV3";
        postFormParams(context, url, params, callback);

    }

    //关注车队
    public static void appFollowFleet(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/company/appfollowFleet", params, callback);
    }

    /**
     * 坐席员注册
     */
    public static void setBusiAndCompany(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/companyUser/setBusiAndCompany", params, callback);
    }

    //查询完整数的公司列表信息
    public static void appGetFleet(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/company/appGetFleet", params, callback);
    }
    //将车辆关注
    public static void followVehicle(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/vehicleDriver/followVehicle", params, callback);
    }
    //增加物流公司一位坐席员
    public static void addDriver(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/companyUser/addDriver", params, callback);
    }
    //获取公司成员信息
    public static void selectByUserId(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/companyUser/selectByUserId", params, callback);
    }

    /**
     * 绑定分配磅码
     */
    public static void bindLicense(Context context, Map<String, String> params, ResultCallback callback) {
        // Posts to the dispUrl entryQueueTask prefix with a string map.
        postFormParams(context, dispUrl + "entryQueueTask/bindLicense", params, callback);
    }
    //查询司机计划列表
    public static void getDriverPlanList(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/getDriverPlanList", params, callback);
    }

    /**
     * 清空重置语音包播报
     */
    public static void emptyVoice(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, dispatchUrl + "queue/entryQueue/emptyVoice", params, callback);
    }
    //司机取消发车计划
    public static void driverCancelPlan(Context context, Map<String, Object> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/driverCancelPlan", params, callback);
    }
    //获取终端地点信息
    public static void getEndPointInf(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/plan/getEndPointInf", params, callback);
    }

    //获取消息
    public static void getMessage(Context context, Object params, ResultCallback callback) {
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "message/centreMessage/getMessage", params, callback);
    }

    /**
     * 获取离自己最近矿区需要等待的时间
     */
    public static void acquireEstimatedTime(Context context, Map<String, Object> params, ResultCallback callback) {
        // Uses the dispatchUrl queue/entryQueue prefix with Map<String, Object> parameters.
        postFormParams(context, dispatchUrl + "queue/entryQueue/acquireEstimatedTime", params, callback);
    }

    /**
     * 获取银行信息
     */
    public static void selectBankV2(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/bank/selectBankV2", params, callback);
    }
    //检查是否存在拍标
    public static void selectPriceOutToSplitProd(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/prodSpection/selectPriceOutToSplitProd", params, callback);
    }

    //获取订货方公司信息
    public static void getStaticCompanyByValueSetCodeTwo(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/staticCompany/getStaticCompanyByValueSetCodeTwo", params, callback);
    }

    /**
     * Posts a string map to system/appuserform on the live base URL.
     */
    public static void getAppUserFormArea(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/appuserform/getAppUserFormArea", params, callback);
    }

    /**
     * Uses tender/bid on the live base URL, the same controller as insertBid.
     */
    public static void getBidInfoForApp(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "tender/bid/getBidInfoForApp", params, callback);
    }

    /**
     * 查询订单
     */
    public static void getProcureDealByNo(Context context, Map<String, Object> params, ResultCallback callback) {
        // The only procure path in this file. It is built on the dispatchUrl snapshot.
        postFormParams(context, dispatchUrl + "procure/procureDeal/getByDealNo", params, callback);
    }

    //获取车辆的行进地点信息
    public static void getVehicleLocationPath(Context context, Map<String, String> params, ResultCallback callback) {
        postFormParams(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/vehicleLocation/getVehicleLocationPath", params, callback);
    }
    //新增银行卡信息
    public static void addCompanyBank(Context context, Object params, ResultCallback callback) {
        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/companyBank/addCompanyBank", params, callback);
    }

    /**
     * Same upload URL as uploadReceiptImg, with directory name drivingPhotos.
     */
    public static void uploadDrivingPhotos(Context context, File imageFile, ResultCallback callback) {

        String url = EnviromentManager.Instance().getEnviroment().baseHostUrl + "system/user/uploadImg";
        uploadFileToDirectory(context, url, imageFile, callback, "drivingPhotos");

    }

    /**
     * 新增运单关联车队计划(物流公司调用)
     */
    public static void addPlanAndOrderWT(Context context, Object params, ResultCallback callback) {


        // Sends a JSON object body to trans/order on the live base URL.
        postJsonObject(context,  EnviromentManager.Instance().getEnviroment().baseHostUrl + "trans/order/addPlanAndOrderWT", params, callback);
    }


    /**
     * Public sender for any String-keyed map, so callers with String or Object values share it. It
     * serialises with JsonUtil.toJsonMap and uses the same JSON UTF-8 media type and offline
     * handling as postJsonObject. The two senders differ only in which JsonUtil method builds the
     * body.
     */
    public static void postFormParams(Context context, String url, Map<String, ? extends Object> params, ResultCallback callback) {

        // The map's values, whatever their types, are turned into one JSON string that is both
        // logged and sent.
        String json = JsonUtil.toJsonMap(params);

        logRequest(context, url, json);
        // Offline handling matches postJsonObject: it posts ErrorEvent 1003 and returns without
        // invoking the callback.
        if (!NetworkUtil.isNetworkAvailable(context)) { // 当前网络不可用，提示并返回
            EventBus.getDefault().post(new ErrorEvent(
                    1003,
                    "当前网络不可用，请检查网络连接~",
                    context,
                    context));
            // Closes the loading dialog because no callback will arrive on this path.
            DialogUtil.cancelLoading();
            return;
        }

        // Same chain and argument order as postJsonObject: URL, JSON media type, body, per-request
        // headers, then Context.
        e postJsonBuilder = ((e) ((e) ((e) ((e) ((e) d_2
                .f()
                .a(url))
                .a(MediaType.parse("application/json; charset=utf-8")))
                .b(json))
                .a(buildHeaders(context, url)))
                .a(context));
        // The callback is attached last and is the caller's only way to get the response.
        postJsonBuilder.a().b(callback);

    }



    /**
     * Posts one file with token, userid and directoryName fields. Unlike the post senders, it
     * checks connectivity and file existence before logging, so an upload rejected by either check
     * writes no log line. Neither early return invokes the callback.
     */
    public static void uploadFileToDirectory(Context context, String url, File file, ResultCallback callback, String directoryName) {
        if (!NetworkUtil.isNetworkAvailable(context)) { // 当前网络不可用，提示并返回
            EventBus.getDefault().post(new ErrorEvent(
                    1003,
                    "当前网络不可用，请检查网络连接~",
                    context,
                    context));
            return;
        }

        // A missing file only produces a toast and a return. The callback never fires, so a caller
        // waiting on it receives nothing.
        if (!file.exists()) {
            ToastUtil.showToast(context, "文件不存在，请修改文件路径");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The token comes from the session user. userid, in lowercase, comes from getUserId(), the
        // same getter buildHeaders uses for its userid header.
        params.put("token", UserSession.getInstance().getUser().getToken());
        params.put("userid", UserSession.getInstance().getUser().getUserId());
        // The caller's directory name is sent as a plain field. The three wrappers above pass
        // receipt-list, driverinfo and drivingPhotos.
        params.put("directoryName", directoryName);

        // 日志中不输出token
        Map<String, String> loggedParams = new HashMap<>(params);
        // Masks a copy, because params is the map that is actually sent. Writing *** into params
        // itself would send the mask to the server instead of the real token.
        loggedParams.put("token", "***");
        logRequest(context, url, JsonUtil.toJsonMap(loggedParams));

        // The file goes in as a part named file, with its own file name. uploadWaybillImage uses
        // the part name image instead.
        d requestBuilder = ((d) ((d) ((d) d_2
                .e()
                .a(context))
                .a("file", file.getName(), file))
                .a(url));

        // Field params are added after the file part and URL, then the per-request headers. The
        // callback is attached last, as in the post senders.
        requestBuilder.b(params)
                .a(buildHeaders(context, url))
                .a()
                .b(callback);
    }
    /**
     * Same flow as uploadFileToDirectory with three differences: the directory is fixed to
     * waybillImgApp, the file uses the part name image, and the id is sent under userId from
     * getId() rather than under userid from getUserId().
     */
    public static void uploadWaybillImage(Context context, String url, File file, ResultCallback callback) {
        if (!NetworkUtil.isNetworkAvailable(context)) { // 当前网络不可用，提示并返回
            EventBus.getDefault().post(new ErrorEvent(
                    1003,
                    "当前网络不可用，请检查网络连接~",
                    context,
                    context));
            return;
        }

        if (!file.exists()) {
            ToastUtil.showToast(context, "文件不存在，请修改文件路径");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getInstance().getUser().getToken());
        // Uses getId() here, not getUserId(), with the camel-case key userId.
        params.put("userId", UserSession.getInstance().getUser().getId());
        params.put("directoryName", "waybillImgApp");

        // 日志中不输出token
        Map<String, String> loggedParams = new HashMap<>(params);
        // The masked copy keeps the real token out of the verbose log while params still carries
        // it to the server.
        loggedParams.put("token", "***");
        logRequest(context, url, JsonUtil.toJsonMap(loggedParams));

        // The part name image is the only change from uploadFileToDirectory's chain.
        d requestBuilder = ((d) ((d) ((d) d_2
                .e()
                .a(context))
                .a("image", file.getName(), file))
                .a(url));

        requestBuilder.b(params)
                .a(buildHeaders(context, url))
                .a()
                .b(callback);
    }

    /**
     * Takes only a Context. Every request chain above also receives the Context it was issued
     * with, so that Context is the value these calls share.
     */
    public static void cancelRequests(Context context) {
        d_2.c().a(context);
    }

    /**
     * 构建请求头，登录、注册等接口不带用户信息
     */
    public static Map<String, String> buildHeaders(Context context, String url) {
        // The device id decides the device-no suffix. For example, getDeviceId() returning abc123
        // gives androidabc123, while an empty result falls back to the session id, so a user with
        // id 42 gives android42.
        String deviceId = DeviceUtil.getDeviceId();
        String androidDeviceNo = TextUtils.isEmpty(deviceId) ? "android" + UserSession.getInstance().getUser().getId() : "android" + deviceId;
        Map<String, String> headers = new HashMap<>();

        // Uses substring checks, not exact paths. Any URL containing one of the five fragments
        // gets no identity headers, and a null url skips both blocks, leaving only version, source
        // and device-no. Because contains is used, system/user/loginOut also matches
        // system/user/login and is excluded here.
        if (url != null
                && !url.contains("system/user/login")
                && !url.contains("entryQueueTask/getUserInfoByUserCode")
                && !url.contains("appRegisterV2")
                && !url.contains("sendVerificationCode")
                && !url.contains("getAppVersionLatest")) {

            // Each value is read from the session at call time. userId and userid carry the same
            // getUserId() value, and requestCompanyId and companyid carry the same getCompanyId()
            // value, under two key spellings each.
            headers.put("token", UserSession.getInstance().getUser().getToken());
            headers.put("userId", UserSession.getInstance().getUser().getUserId());
            headers.put("userid", UserSession.getInstance().getUser().getUserId());
            headers.put("companyType", UserSession.getInstance().getUser().getCompanyType());
            headers.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
            headers.put("companyid", UserSession.getInstance().getUser().getCompanyId());

        }

        // Re-adds the identity headers only for logout, which the first check excluded because its
        // path contains system/user/login. Without this block, logout would be sent without a
        // token.
        if (null != url && url.contains("system/user/loginOut")) {
            headers.put("token", UserSession.getInstance().getUser().getToken());
            headers.put("userId", UserSession.getInstance().getUser().getUserId());
            headers.put("userid", UserSession.getInstance().getUser().getUserId());
            headers.put("companyType", UserSession.getInstance().getUser().getCompanyType());
            headers.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
            headers.put("companyid", UserSession.getInstance().getUser().getCompanyId());
        }

        // Added to every request regardless of URL. The concatenation turns the numeric version
        // code into text.
        headers.put("version", AppUtil.getVersionCode(context) + "");
        // A fixed source value, sent on every request.
        headers.put("source", "DLLX20");
        // Added on every request, including those in the skip list, so login and registration
        // still identify the device.
        headers.put("device-no", androidDeviceNo);
        // 日志中不输出token
        Map<String, String> loggedHeaders = new HashMap<>(headers);
        // Checked first so that requests with no token header do not show a masked token entry in
        // the log.
        if (loggedHeaders.containsKey("token")) {
            loggedHeaders.put("token", "***");
        }
        // Only the masked copy is logged; the returned map still holds the real token.
        DebugLog.verbose("query headers", loggedHeaders.toString());
        return headers;
    }

    /**
     * Writes four verbose lines per request: the caller's class simple name (empty when context is
     * null), the URL, the fixed method post, and the parameters.
     */
    public static void logRequest(Context context, String url, String params) {
        DebugLog.verbose("query page", context == null ? "" : context.getClass().getSimpleName());
        DebugLog.verbose("query url", url);
        DebugLog.verbose("query method", "post");
        // The token is never read here. token =*** is a fixed placeholder printed even for
        // requests that send no token. userId comes from getId(), a different getter from the
        // getUserId() used for the headers.
        DebugLog.verbose("query params", "token =***" + "\nuserId =" + UserSession.getInstance().getUser().getId() + "\n" + params);
    }


    //更新用户手机号
    public static void updateUserPhone(Context context, Map<String, String> params, ResultCallback callback) {

        // Sends a string map to bclp/user on the live base URL.
        postFormParams(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/user/updateUserPhone", params, callback);

    }
    /**
     *上传运单照片
     */
    public static void uploadCommonImg(Context context, File imageFile, ResultCallback callback) {
        // Goes through uploadWaybillImage, so the file is sent as image into waybillImgApp. The
        // URL is bclp/common/uploadImg rather than the system/user/uploadImg used by the other
        // image uploads.
        String url = EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/common/uploadImg";
        uploadWaybillImage(context, url, imageFile, callback);
    }
    /**
     * Sends a JSON object body through postJsonObject to bclp/tender on the live base URL.
     */
    public static void addBidOfferPrice(Context context, Object params, ResultCallback callback) {


        postJsonObject(context, EnviromentManager.Instance().getEnviroment().baseHostUrl + "bclp/tender/addBidOfferPrice", params, callback);
    }
}
