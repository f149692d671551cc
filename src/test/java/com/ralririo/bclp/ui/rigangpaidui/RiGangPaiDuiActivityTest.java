/*
 * Opens the queue landing screen from the main tile and waits for its data to load. It then checks
 * the two entries: the end entry answers with a toast, and the current-task entry opens the
 * delivery form when the driver has no RG task.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.lineUp.QueueScreens;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RiGangPaiDuiActivityTest {

    @Test
    public void theLandingLoadsItsDataAndWithoutATaskOpensTheDeliveryForm() {
        MainActivity main = QueueScreens.tapTile("示例排队");
        RiGangPaiDuiActivity landing = QueueScreens.next(main, RiGangPaiDuiActivity.class);
        // The packing data's support contact becomes the title once it arrives.
        assertTrue(TestBackend.await(() -> "0633-8000002".equals(landing.binding.textTitle.getText().toString())));
        // Only the newest user-info request is read, since screens left by earlier tests in the
        // same JVM may have sent their own. It must carry user code U0001.
        assertEquals("U0001", TestBackend.get().requests("rg-dispatch/queue/entryQueue/getUserInfoByUserCode")
                .get(TestBackend.get().requests("rg-dispatch/queue/entryQueue/getUserInfoByUserCode").size() - 1).param("userCode"));

        // The end entry is expected only to raise this toast.
        MainScreens.slowClick(landing.findViewById(R.id.layout_end));
        assertEquals("暂未开通该服务", ShadowToast.getTextOfLatestToast());

        // No RG task is seeded for 13800000001: the current-task entry opens the delivery form.
        MainScreens.slowClick(landing.findViewById(R.id.layout_center));
        QueueScreens.started(landing, RiGangSongHuoActivity.class);
    }
}
