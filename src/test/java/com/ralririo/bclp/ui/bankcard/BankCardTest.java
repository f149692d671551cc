/*
 * Tests the company bank card screens reached from the profile. These cover listing the cards of
 * the company chosen at login, editing one, and adding a card whose number length is checked. The
 * @Before step deep-copies the backend's companyBankCards array, and @After puts the copy back, so
 * cards edited or added here do not reach other tests. fromProfile opens the list from the profile
 * row and waits until its cards have arrived.
 */
package com.ralririo.bclp.ui.bankcard;

import android.support.v4.app.FragmentActivity;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.my.MineSession;
import com.ralririo.bclp.ui.my.MineTabTest;
import com.ralririo.bclp.ui.my.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The bank cards of 顺通物流 (C200), which has one, and of 远达运输 (C300), which has none; 李四 (13800000002) works for both. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BankCardTest {
    private final BackendServer backend = TestBackend.get();
    private JsonArray cardsBefore;

    @Before
    public void keepCards() {
        // A deep copy is needed because a plain reference would share every change made to the
        // array and its objects, leaving nothing to restore.
        cardsBefore = backend.store().getAsJsonArray("companyBankCards").deepCopy();
    }

    @After
    public void restoreCards() {
        // JsonObject.add replaces the existing member of that name with the saved copy.
        backend.store().add("companyBankCards", cardsBefore);
    }

    private static BankCardListActivity fromProfile() {
        FragmentActivity profile = MineTabTest.profile();
        profile.findViewById(R.id.layout_three_2).performClick();
        BankCardListActivity list = Ui.start(Ui.next(profile, BankCardListActivity.class));
        // The list's cards field is filled from the backend reply after the screen starts, so rows
        // are used only once it is non-empty.
        assertTrue(TestBackend.await(() -> list.cards != null && !list.cards.isEmpty()));
        return list;
    }

    @Test
    public void theProfileListsTheCompanysCardsAndATapEditsOne() {
        MineSession.login("13800000002", "C200");
        BankCardListActivity list = fromProfile();
        assertTrue(Ui.texts(list).contains("银行卡管理"));
        // The list query carries the company code chosen at login.
        assertEquals("C200", MineSession.last("bclp/companyBank/getCompanyBanks").param("companyCode"));
        assertNotNull(Ui.find(list, "添加银行卡"));
        Ui.row(list, "6222020200112233445").performClick();
        BankCardDetailActivity edit = Ui.start(Ui.next(list, BankCardDetailActivity.class));
        assertTrue(Ui.texts(edit).contains("修改银行卡"));
        assertTrue(Ui.texts(edit).contains("6222020200112233445"));
        // After 付款 is tapped, the update request below carries typePayer "20".
        Ui.tap(edit, "付款");
        // The holder field is found by its current text, which is the card's saved holder.
        android.widget.EditText holder = (android.widget.EditText) Ui.find(edit, "顺通物流有限公司");
        holder.setText("顺通物流有限公司日照分公司");
        Ui.tap(edit, "保存修改");
        // The detail screen finishes after the update reply, so waiting on isFinishing also waits
        // for the request and its toast.
        assertTrue(TestBackend.await(edit::isFinishing));
        assertEquals("修改成功", Ui.toast());
        BackendServer.Request sent = MineSession.last("bclp/companyBank/updateCompanyBank");
        assertEquals("BC0001", sent.param("id"));
        assertEquals("U0002", sent.param("updateId"));
        assertEquals("20", sent.param("typePayer"));

        // onResume is called directly to make the list reload from the backend, after which the
        // new holder name must appear.
        list.onResume();
        assertTrue(TestBackend.await(() -> Ui.find(list, "顺通物流有限公司日照分公司") != null));
    }

    @Test
    public void theFirstCardTakesEveryRoleAndTheNumberIsChecked() {
        MineSession.login("13800000002", "C300");
        BankCardListActivity list = fromProfile();
        assertEquals(1, list.cards.size());
        Ui.tap(list, "添加银行卡");
        BankCardDetailActivity add = Ui.start(Ui.next(list, BankCardDetailActivity.class));
        assertTrue(Ui.texts(add).contains("添加银行卡"));
        Ui.tap(add, "开票");
        Ui.input(add, "请输入银行卡号").setText("622202");
        Ui.input(add, "请输入开户行").setText("日照银行东港支行");
        Ui.input(add, "请输入持卡人").setText("远达运输有限公司");
        Ui.tap(add, "添加");
        // A six-digit number is refused with the 16-digit minimum message before any request is
        // sent.
        assertEquals("银行卡号不能少于16位", Ui.toast());
        Ui.input(add, "请输入银行卡号").setText("6217001234567890");
        Ui.tap(add, "添加");
        assertTrue(TestBackend.await(add::isFinishing));
        BackendServer.Request sent = MineSession.last("bclp/companyBank/addCompanyBank");
        assertEquals("C300", sent.param("companyCode"));
        assertEquals("U0002", sent.param("createId"));
        // Although only 开票 was tapped, all three role fields are sent as "10".
        assertEquals("10", sent.param("typeInvoice"));
        assertEquals("10", sent.param("typePayee"));
        assertEquals("10", sent.param("typePayer"));

        list.onResume();
        assertTrue(TestBackend.await(() -> Ui.find(list, "6217001234567890") != null));
        // After the reload the list holds two cards: the one present at start and the new one.
        assertEquals(2, list.cards.size());
    }
}
