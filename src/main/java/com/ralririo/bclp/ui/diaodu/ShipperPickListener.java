/*
 * Writes a consignor chosen from the picker into the dispatch activity: b gets an index and a
 * name, shows the name and stores it as remark, and takes carrierId from that index of the
 * response.
 */
package com.ralririo.bclp.ui.diaodu;

import com.ralririo.bclp.ui.diaodu.bean.ShipperRep;

class ShipperPickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final ShipperCallback parent;
    final ShipperRep rep;

    ShipperPickListener(ShipperCallback parent, ShipperRep rep) {
        this.parent = parent;
        this.rep = rep;
    }

    @Override
    public void b(int i, String s) {
        parent.activity.binding.consignorText.setText(s);
        parent.activity.remark = s;
        parent.activity.carrierId = rep.getData().getData().get(i).getValue();
    }
}
