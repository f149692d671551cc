/*
 * Robolectric tests of following carriers and cargo segments, opened from mine-tab entries that
 * each test first grants the user's role through MineSession.mineMenu. Carriers are found by name,
 * checked and followed, then unfollowed by a long press. Both actions go to appfollowFleet, with
 * status "insert" or "delete". Segments are checked per company, and reopening the screen shows
 * the saved choice. After each test both follow collections are removed from the store and the
 * role's menu forms are put back.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonElement;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FollowTest {
    private final BackendServer backend = TestBackend.get();

    @After
    public void forgetFollows() {
        // Removing the collections entirely, not just emptying them, resets the follows for the
        // next test.
        backend.store().remove("fleetFollows");
        backend.store().remove("segmentFollows");
        MineSession.restoreForms();
    }

    private static <T> T fromMenu(String id, String name, Class<T> screen) {
        // The entry is added to the role's mine-tab forms and the form is reloaded, so the tab
        // shows a button with this name to tap.
        MineSession.mineMenu(id, name);
        MainActivity main = Ui.mineTab();
        Ui.tap(main, name);
        return screen.cast(Ui.start(Ui.next(main, screen)));
    }

    private static CheckBox checkBox(View row) {
        List<CheckBox> boxes = new ArrayList<>();
        // The CheckBoxes inside the row are collected, and the first is returned. A row without
        // one throws IndexOutOfBoundsException.
        Ui.collect(row, v -> v instanceof CheckBox, boxes);
        return boxes.get(0);
    }

    @Test
    public void carriersAreFollowedByNameAndUnfollowedByALongPress() {
        MineSession.login("13800000002", "C200");
        int asked = backend.requests("system/company/appGetFleet").size();
        FollowMotorcadeActivity followed = fromMenu("app_follow_company", "关注承运人", FollowMotorcadeActivity.class);
        // This waits for the carrier list request and an empty list, since nothing is followed at
        // the start.
        assertTrue(TestBackend.await(() -> backend.requests("system/company/appGetFleet").size() > asked && followed.motorcades.isEmpty()));
        assertEquals("fleet", backend.requests("system/company/appGetFleet").get(asked).param("status"));

        Ui.tap(followed, "添加关注");
        FollowMotorcade2Activity add = Ui.start(Ui.next(followed, FollowMotorcade2Activity.class));
        add.binding.inputEdit.setText("远达");
        // Typing a name searches by companyName, and exactly one carrier must match.
        assertTrue(TestBackend.await(() -> "远达".equals(MineSession.last("system/company/appGetFleet").param("companyName")) && add.motocades.size() == 1));
        Ui.tap(add, "关注");
        // Tapping 关注 with nothing checked is refused with a toast and sends nothing.
        assertEquals("请选择要关注的承运人", Ui.toast());
        checkBox(Ui.row(add, "公司：远达运输有限公司")).performClick();
        Ui.tap(add, "关注");
        assertTrue(TestBackend.await(add::isFinishing));
        assertEquals("insert", MineSession.last("system/company/appfollowFleet").param("status"));
        // The follow request lists the checked carriers by companyId only.
        assertEquals("[{\"companyId\":\"C300\"}]", MineSession.last("system/company/appfollowFleet").param("tCompanyModels"));

        // onResume is called so the followed list loads again and shows the new carrier.
        followed.onResume();
        assertTrue(TestBackend.await(() -> Ui.find(followed, "公司：远达运输有限公司") != null));
        Ui.row(followed, "公司：远达运输有限公司").performLongClick();
        assertTrue(Ui.dialogTexts().contains("是否确定要取消对该承运人的关注"));
        Ui.tapDialog("是");
        assertTrue(TestBackend.await(() -> Ui.find(followed, "公司：远达运输有限公司") == null));
        assertEquals("delete", MineSession.last("system/company/appfollowFleet").param("status"));
    }

    @Test
    public void theCheckedSegmentsOfEachCompanyAreFollowed() {
        MineSession.login("13800000001");
        FollowCompanyActivity companies = fromMenu("app_follow_source", "关注货源", FollowCompanyActivity.class);
        assertTrue(TestBackend.await(() -> Ui.find(companies, "日照-济南") != null));
        assertNotNull(Ui.find(companies, "示例钢铁有限公司"));
        // Each segment is itself a CheckBox labelled with its route, found by that text.
        CheckBox segment = (CheckBox) Ui.find(companies, "日照-济南");
        assertTrue(!segment.isChecked());
        segment.performClick();
        Ui.tap(companies, "关注");
        assertTrue(Ui.awaitToast("关注成功"));
        JsonElement sent = com.google.gson.JsonParser.parseString(MineSession.last("system/company/appfollowFleet").param("tCompanyModels"));
        // The request nests the checked segments under their company. Here the first company's
        // first segment is S2.
        assertEquals("S2", sent.getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("busiSegmentModels").get(0).getAsJsonObject().get("segmentId").getAsString());

        FollowCompanyActivity again = fromMenu("app_follow_source", "关注货源", FollowCompanyActivity.class);
        assertTrue(TestBackend.await(() -> Ui.find(again, "日照-济南") != null));
        // On reopening, the followed segment comes back checked, while its sibling stays
        // unchecked.
        assertTrue(((CheckBox) Ui.find(again, "日照-济南")).isChecked());
        assertTrue(!((CheckBox) Ui.find(again, "日照-临沂")).isChecked());
    }
}
