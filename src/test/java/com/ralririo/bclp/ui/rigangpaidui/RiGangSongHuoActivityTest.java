/*
 * Robolectric tests of the RG delivery form: filling it from a deal number, the checks a submit
 * applies in turn, the locked plate and proposed arrival time for a bound user, and a queued task
 * reaching the history screens. Each test reaches the form through the main tile and the landing,
 * fills fields through the binding, and submits with subtitle_text. Results are checked on screen,
 * in the newest toast, and in the newest request the backend recorded. Tests that add tasks or
 * change the user restore the store in finally. last() is also used by the detail tests.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.history.RiGangPaiDuiHistoryActivity;
import com.ralririo.bclp.ui.history.RiGangPaiDuiProMesActivity;
import com.ralririo.bclp.ui.lineUp.QueueScreens;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.utils.ServerClock;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiGangSongHuoActivityTest {

    @Test
    public void aLookedUpDealIsQueuedAfterTheConfirmAndTheDetailOpensAndTheTaskIsInTheHistory() {
        MainActivity main = QueueScreens.tapTile("示例排队");
        RiGangPaiDuiActivity landing = QueueScreens.next(main, RiGangPaiDuiActivity.class);
        MainScreens.slowClick(landing.findViewById(R.id.layout_center));
        RiGangSongHuoActivity form = QueueScreens.next(landing, RiGangSongHuoActivity.class);

        // The 8-digit deal number fills vendor, kind, gate and park from the deal.
        form.binding.remarkInput.setText("20240501");
        // The lookup answers asynchronously, so only the first field is awaited. Gate and park
        // come from the same answer and are read directly.
        assertTrue(TestBackend.await(() -> "日照矿业".equals(form.binding.weightText.getText().toString())));
        assertEquals("东门", form.binding.dateText.getText().toString());
        assertEquals("东停车场", form.binding.typeText.getText().toString());

        form.binding.phoneInput.setText("一车队");
        MainScreens.slowClick(form.findViewById(R.id.name_view));
        // The plate picker's result is fed back as code 1000 with vehicleNo and carTypeName
        // extras, in the shape the picker returns.
        Intent picker = QueueScreens.started(form, CarManagerActivity.class);
        shadowOf(form).receiveResult(picker, 1000, new Intent().putExtra("vehicleNo", "鲁L12345").putExtra("carTypeName", "半挂"));
        // Fills an arrival time only if the form has not proposed one, so the submit gets past the
        // time check.
        if (TextUtils.isEmpty(form.binding.titleText.getText())) form.binding.titleText.setText("2030-01-01 10:00");

        // Checks the submit button keeps a real height at the test's screen size.
        assertTrue("提交 has room on a phone", form.findViewById(R.id.subtitle_text).getHeight() > 0);
        form.binding.addressInput.setText("40");
        form.binding.amountInput.setText("");
        MainScreens.type(form.binding.amountInput, "1a"); // a weight takes no letter, which the net weight's parse would fail on
        assertEquals("1", form.binding.amountInput.getText().toString());
        // Gross 40 over tare 15 passes the weight checks.
        form.binding.amountInput.setText("15");

        JsonArray tasks = TestBackend.get().store().getAsJsonArray("rgTasks");
        int before = tasks.size();
        // A detached copy of the seed user, put back in finally.
        JsonObject user = TestBackend.get().store().getAsJsonArray("rgUsers").get(0).getAsJsonObject().deepCopy();
        try {
            // Submitting only shows a confirmation. Its 确认 sends the insert, adds one task to
            // rgTasks and starts the detail.
            MainScreens.slowClick(form.findViewById(R.id.subtitle_text));
            MainScreens.click(MainScreens.dialogShowing("确认"), "确认");
            QueueScreens.started(form, RiGangPaiDuiDetailActivity.class);
            assertEquals(before + 1, tasks.size());
            // last() takes the newest insert, so inserts from earlier tests don't interfere.
            backend.BackendServer.Request sent = last("rg-dispatch/queue/entryQueue/insert");
            assertEquals("20240501", sent.param("dealId"));
            assertEquals("鲁L12345", sent.param("truckNo"));
            assertEquals("40", sent.param("grassWeight"));

            // 历史 → 示例排队历史 lists the queued task, and its 进度 the queueing.
            main.findViewById(R.id.topic_selection_btn).performClick();
            assertTrue(TestBackend.await(() -> MainScreens.find(main.getWindow().getDecorView(), "运单历史") != null));
            View entries = MainScreens.find(main.getWindow().getDecorView(), "运单历史");
            while (!(entries instanceof RecyclerView)) entries = (View) entries.getParent();
            RecyclerView menu = (RecyclerView) entries;
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1); // its last entry is below a phone's fold
            assertTrue(TestBackend.await(() -> MainScreens.find(menu, "示例排队历史") != null));
            MainScreens.slowClick(main.getWindow().getDecorView(), "示例排队历史");
            RiGangPaiDuiHistoryActivity history = QueueScreens.next(main, RiGangPaiDuiHistoryActivity.class);
            assertTrue(TestBackend.await(() -> MainScreens.find(history.getWindow().getDecorView(), "业务号：20240501") != null));
            View row = MainScreens.find(history.getWindow().getDecorView(), "业务号：20240501");
            while (MainScreens.find(row, "进度") == null) row = (View) row.getParent();
            assertNotNull(MainScreens.find(row, "铁精粉"));
            assertNotNull(MainScreens.find(row, "鲁L12345"));
            MainScreens.click(row, "进度");
            RiGangPaiDuiProMesActivity messages = QueueScreens.next(history, RiGangPaiDuiProMesActivity.class);
            assertTrue(TestBackend.await(() -> MainScreens.find(messages.getWindow().getDecorView(), "排队成功，进厂大门：东门") != null));
            // The progress screen asked with the taskId of the last task in rgTasks, which is the
            // one just queued.
            assertEquals(tasks.get(tasks.size() - 1).getAsJsonObject().get("taskId").getAsString(),
                    last("rg-dispatch/queue/entryQueue/getUserProByTaskId").param("taskId"));
        } finally {
            while (tasks.size() > before) tasks.remove(tasks.size() - 1);
            // A first queueing locks the plate (bk1 "1") with its kind; the seed's user starts unlocked.
            TestBackend.get().store().getAsJsonArray("rgUsers").set(0, user);
        }
    }

    @Test
    public void eachMissingOrOutOfRangeFieldIsRefusedInTurnUntilTheConfirmShows() {
        // Waits for an unbound user (bk1 "0"), so the plate can still be picked.
        RiGangSongHuoActivity form = form("0");
        // refused() submits and compares the newest toast. Fields are fixed one at a time, which
        // pins the order of the checks: deal, fleet, plate, container number, gross, tare, arrival
        // time, then gross against tare.
        refused(form, "请输入8位业务号");
        // Seven digits are refused as a wrong deal number, not as a missing one.
        form.binding.remarkInput.setText("2024050");
        refused(form, "请输入正确的8位业务号");
        form.binding.remarkInput.setText("20240501");
        assertTrue(TestBackend.await(() -> "日照矿业".equals(form.binding.weightText.getText().toString())));
        refused(form, "请输入车队名");
        form.binding.phoneInput.setText("一车队");
        refused(form, "请选择车牌号");

        // A container truck needs its number: 4 letters, 7 digits, the last the ISO 6346 check digit.
        MainScreens.slowClick(form.findViewById(R.id.name_view));
        shadowOf(form).receiveResult(QueueScreens.started(form, CarManagerActivity.class), 1000,
                new Intent().putExtra("vehicleNo", "鲁L12345").putExtra("carTypeName", "集装箱"));
        refused(form, "请输入集装箱号");
        // Ten characters fail on length.
        form.binding.nameInput.setText("CSQU305438");
        refused(form, "请输入正确的11位集装箱号");
        // Eleven characters with last digit 4 are still refused, while the same number ending in 3
        // passes below, so the check digit is tested.
        form.binding.nameInput.setText("CSQU3054384");
        refused(form, "请输入正确的11位集装箱号");
        // Lower-case letters pass, and the confirmation shows them upper-cased.
        form.binding.nameInput.setText("csqu3054383");
        refused(form, "请输入毛重");

        // Gross 0 < g <= 300 t, tare 0 < t <= 100 t, and gross above tare.
        EditText gross = form.binding.addressInput, tare = form.binding.amountInput;
        gross.setText("0");
        refused(form, "毛重不能为0");
        // 300.001 is refused but 300 passes, so the gross limit is inclusive; tare works the same
        // at 100.
        gross.setText("300.001");
        refused(form, "毛重不能超过300吨");
        gross.setText("300");
        refused(form, "请输入皮重");
        tare.setText("0");
        refused(form, "皮重不能为0");
        tare.setText("100.001");
        refused(form, "皮重不能超过100吨");
        tare.setText("100");
        refused(form, "请选择预计送达时间");
        gross.setText("40");
        // Equal weights are refused, so gross must be strictly greater than tare.
        tare.setText("40");
        refused(form, "毛重必须大于皮重");
        tare.setText("15");
        form.binding.titleText.setText("2030-01-01 10:00");

        MainScreens.slowClick(form.findViewById(R.id.subtitle_text));
        View confirm = MainScreens.dialogShowing("确认信息");
        assertTrue(MainScreens.all(confirm, TextView.class).stream().anyMatch(t -> t.getText().toString().contains("集装箱号：CSQU3054383")));

        // The title bar's back text leaves the filled form without asking to confirm it.
        MainScreens.click(confirm, "返回");
        // The back text is shown on the title bar; clicking it finishes the form, and no
        // confirmation is left showing.
        assertTrue(form.getLeftTextView().isShown() && "返回".equals(form.getLeftTextView().getText().toString()));
        MainScreens.slowClick(form.getLeftTextView());
        assertTrue(form.isFinishing());
        assertNull(MainScreens.dialogShowing("确认信息"));
    }

    @Test
    public void aBoundPlateIsLockedTheSubKindSetsGateAndParkAndArrivalDefaultsFromTheDrive() throws Exception {
        JsonObject user = TestBackend.get().store().getAsJsonArray("rgUsers").get(0).getAsJsonObject();
        // Set on the store's own user object, so the landing's user info reports a bound plate. It
        // is reset to "0" in finally.
        user.addProperty("bk1", "1");
        // 0.18° north of the works' GPS centre (packing data): 20 015 m, at 13.89 m/s 1 441 s (24 min) away.
        SharedPreferenceManager.getInstance().setString("locationLineUp", "35.23,119.45");
        JsonArray tasks = TestBackend.get().store().getAsJsonArray("rgTasks");
        int before = tasks.size();
        try {
            RiGangSongHuoActivity form = form("1");
            // The bound plate and its kind come filled in for this user.
            assertEquals("鲁L12345", form.binding.priceText.getText().toString());
            assertEquals("重车", form.binding.footerText.getText().toString());
            MainScreens.slowClick(form.findViewById(R.id.name_view));
            assertEquals("已绑定车牌暂无法修改，如需修改请联系管理员", ShadowToast.getTextOfLatestToast());
            // No vehicle picker: only system intents (the permission prompt) were started.
            for (Intent i; (i = shadowOf(form).getNextStartedActivity()) != null; ) assertNull(i.getComponent());

            assertTrue(TestBackend.await(() -> !TextUtils.isEmpty(form.binding.titleText.getText())));
            long ahead = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(form.binding.titleText.getText().toString()).getTime()
                    - ServerClock.getInstance().currentTimeMillis();
            // The shown time is at most 1 441 s ahead and no more than 90 s earlier than that. The
            // margin allows for the seconds dropped by the minute-only format and for the test's
            // own running time.
            assertTrue("arrival " + ahead + " ms ahead", ahead > 1_441_000 - 90_000 && ahead <= 1_441_000);

            // Deal 20240502 is of material FG, which has sub-kinds: gate and park wait for the pick.
            form.binding.remarkInput.setText("20240502");
            assertTrue(TestBackend.await(() -> "莒县钢材".equals(form.binding.weightText.getText().toString())));
            // Gate (dateText) stays empty until a sub-kind is picked.
            assertEquals("", form.binding.dateText.getText().toString());
            form.binding.phoneInput.setText("一车队");
            form.binding.addressInput.setText("40");
            form.binding.amountInput.setText("15");
            // With every other field filled, the submit still stops at the sub-kind check.
            refused(form, "请选择辅助分类");
            MainScreens.slowClick(form.findViewById(R.id.tag_text));
            // Accepts the picker wheel's current row, 钢卷, which then sets gate 北门 and park 北停车场.
            MainScreens.click(MainScreens.dialogWith(NumberPicker.class), "确定");
            assertEquals("钢卷", form.binding.tagText.getText().toString());
            assertEquals("北门", form.binding.dateText.getText().toString());
            assertEquals("北停车场", form.binding.typeText.getText().toString());

            MainScreens.slowClick(form.findViewById(R.id.subtitle_text));
            MainScreens.click(MainScreens.dialogShowing("确认"), "确认");
            QueueScreens.started(form, RiGangPaiDuiDetailActivity.class);
            backend.BackendServer.Request sent = last("rg-dispatch/queue/entryQueue/insert");
            assertEquals("鲁L12345", sent.param("truckNo"));
            // The insert carries codes rather than the names shown: ZC for the truck kind, FG01,
            // G2 and P2.
            assertEquals("ZC", sent.param("truckKind"));
            assertEquals("FG01", sent.param("subKindCode"));
            assertEquals("G2", sent.param("gateCode"));
            assertEquals("P2", sent.param("parkCode"));
            // sendTime is the shown minute-precision time with ":00" seconds appended.
            assertEquals(form.binding.titleText.getText() + ":00", sent.param("sendTime"));
        } finally {
            while (tasks.size() > before) tasks.remove(tasks.size() - 1);
            user.addProperty("bk1", "0");
        }
    }

    /** The delivery form from the landing, once the landing has its packing data and user info (bk1). */
    private static RiGangSongHuoActivity form(String bk1) {
        // Waits for both the user's bk1 and the landing's packing data before tapping the
        // current-task entry. Without this, the form could open while RiGangPaiDuiCommon still
        // holds the user info from an earlier test.
        RiGangPaiDuiActivity landing = QueueScreens.next(QueueScreens.tapTile("示例排队"), RiGangPaiDuiActivity.class);
        assertTrue(TestBackend.await(() -> bk1.equals(RiGangPaiDuiCommon.riGangUser.getBk1())
                && "0633-8000002".equals(landing.binding.textTitle.getText().toString())));
        MainScreens.slowClick(landing.findViewById(R.id.layout_center));
        return QueueScreens.next(landing, RiGangSongHuoActivity.class);
    }

    private static void refused(RiGangSongHuoActivity form, String message) {
        // Submits once and expects the newest toast to be exactly this message.
        MainScreens.slowClick(form.findViewById(R.id.subtitle_text));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    static backend.BackendServer.Request last(String path) {
        // Returns the newest request recorded for the path, and fails with the path named when
        // none was sent. It is package-private so the detail tests can use it too.
        java.util.List<backend.BackendServer.Request> sent = TestBackend.get().requests(path);
        assertTrue("nothing sent to " + path, !sent.isEmpty());
        return sent.get(sent.size() - 1);
    }
}
