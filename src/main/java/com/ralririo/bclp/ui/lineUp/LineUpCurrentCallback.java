/*
 * Receives the current line-up task, keeps it on the detail activity and saves it as JSON in
 * shared preferences. It then acts on the task's state: it computes the distance from a saved
 * location when queuing is allowed, or leaves the screen on status "50". For every reply with data
 * it refreshes the task view. Failures are only logged, so the activity keeps whatever task it
 * held.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ToLineUpActivityEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.google.gson.Gson;

import okhttp3.Call;

class LineUpCurrentCallback extends ResultCallback<LineUpCurrentResult> {

	final LineUpDetailActivity activity;

	LineUpCurrentCallback(LineUpDetailActivity lineUpDetailActivity, Context context, b.d.a.a.b.f httpRequest) {
		super(context,httpRequest);
		this.activity = lineUpDetailActivity;
	}

	@Override
	public void onSuccess(LineUpCurrentResult lineUpCurrentResult, int i) {
		if(lineUpCurrentResult.getCode() == 100 && lineUpCurrentResult.getData() != null){
			activity.lineUpCurrent =
					lineUpCurrentResult.getData();
			String lineUpDataStr = new Gson().toJson(activity.lineUpCurrent);
			// Stored under "lineUpCurrent" as a Gson JSON string, overwriting the earlier copy.
			SharedPreferenceManager.getInstance().setString("lineUpCurrent",lineUpDataStr);

			/*检查当前是否可排队*/
			if(activity.lineUpCurrent.canQueue()){
                // Expected as two comma-separated numbers, passed in that order to
                // calculateDistance; "31.2,121.5" gives 31.2 and 121.5.
                String locaionLineUp = SharedPreferenceManager.getInstance().getString("locationLineUp");
                if(!TextUtils.isEmpty(locaionLineUp)){
                    String[] locations = locaionLineUp.split(",");
                    try{
                        activity.calculateDistance(Double.parseDouble(locations[0]),Double.parseDouble(locations[1]));
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
            }else if("50".equals(activity.lineUpCurrent.getStatus())){
				// Going back happens before the event is posted to the line-up screen.
				activity.onBackPressed();
				EventBusUtil.postEvent(new ToLineUpActivityEvent());
            }

			// Runs for every reply that carries data, including the status "50" case.
			activity.refreshCurrentTask();
		}
		// The title comes from whichever task is held. When this reply has no data, that is the
		// task kept from an earlier load; with none held yet the title stays.
		if(activity.lineUpCurrent == null){
			return;
		}
		if(activity.lineUpCurrent.isPickUpTask()){
			activity.getTitleTextView().setText("提货任务");
		}else {
			activity.getTitleTextView().setText("送货任务");
		}
	}

	@Override
	public void onFailure(Call call, Exception e, int i) {

		e.printStackTrace();
	}

}
