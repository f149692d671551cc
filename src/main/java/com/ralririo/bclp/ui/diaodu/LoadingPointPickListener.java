/*
 * Writes a loading point chosen from the list into the dispatch activity: b gets an index and a
 * name, shows and stores the name, and takes the point code from that index of the stored
 * response.
 */
package com.ralririo.bclp.ui.diaodu;

import com.ralririo.bclp.ui.diaodu.bean.ShipperRep;

class LoadingPointPickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final LoadingPointCallback parent;
    final ShipperRep rep;

    LoadingPointPickListener(LoadingPointCallback parent, ShipperRep rep) {
        this.parent = parent;
        this.rep = rep;
    }

    @Override
    public void b(int i, String s) {
        parent.activity.binding.startLocationText.setText(s);
        parent.activity.startLocationName = s;
        parent.activity.startPointCode = rep.getData().getData().get(i).getValue();
    }
}
