/*
 * Receives the identity details for IdentifyHaveCertificateDetailFragment. When the reply has code
 * 100 and data, it copies the license flag into the session's user, stores the whole reply in the
 * fragment's detail field and then calls showDetail. Other codes show the server's message as a
 * toast. Missing data and network errors show a fixed toast text instead.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.content.Context;

import b.d.a.a.b.f;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.identify.bean.IdentifyDetial;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class IdentifyHaveCertificateDetailCallback extends ResultCallback<IdentifyDetial> {
    final IdentifyHaveCertificateDetailFragment fragment;

    IdentifyHaveCertificateDetailCallback(IdentifyHaveCertificateDetailFragment fragment, Context context, f parser) {
        super(context,parser);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(IdentifyDetial result, int id) {
        if (result.getCode() == 100) { //请求数据成功
            if (result.getData() != null) { //数据获取成功
                UserSession.getInstance().getUser().isHaveBusiLicense = result.getData().isHaveBusiLicense();

                // detail is set before showDetail runs, so the view is drawn from this reply.
                fragment.detail = result;

                fragment.showDetail();

            } else {  //解析错误
                ToastUtil.showToast(fragment.activity,"数据获取失败，请重新试试~");
            }
        } else {
            ToastUtil.showToast(fragment.activity,result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(fragment.activity,"网络连接错误，请稍后再试");

    }
}
