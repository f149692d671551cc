package com.ralririo.bclp.ui.lineUp;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LineUpActivityTest {

    @Test
    public void withoutACurrentTaskTheTileOpensTheHubWithItsSupportPhone() {
        // The seeded task of 13800000001 is finished (status 50): the tile opens the hub.
        MainActivity main = QueueScreens.tapTile("预约排队");
        LineUpActivity hub = QueueScreens.next(main, LineUpActivity.class);
        assertEquals("示例工厂排队", hub.getTitleTextView().getText().toString());

        // The support phone is the one the queue login stored (the line-up user's bk2).
        MainScreens.slowClick(hub.findViewById(R.id.tv_line_up_kefu));
        assertNotNull(MainScreens.dialogShowing("0633-8000001"));
    }
}
