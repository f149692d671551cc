/*
 * Groups the view and presenter interfaces for a car list screen. The presenter queries with a
 * parameter map or deletes an item, and the view receives car info lists and the row id of a
 * deleted item.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.base.LoadView;
import com.ralririo.bclp.base.Lifecycle;

import java.util.List;
import java.util.Map;

public class CarManagerContract {

    public interface ICarManagerView extends LoadView {
        void addCarInfoResult(List<CarInfoResult.DataBean.CarInfo> carInfoList);

        void deleteDriverVehicle(String rowid);
    }

    public interface ICarMangerPresenter extends Lifecycle {

        void queryData(Map<String, Object> map);

        void deleteDriverVehicle(Object o);
    }

}
