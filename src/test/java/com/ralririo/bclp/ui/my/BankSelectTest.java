/*
 * Checks the bank picker reached from the add-car screen: it loads banks 20 at a time, fetches
 * page 2 on scroll, narrows the list by name search, and returns the tapped bank to its caller.
 * The selectBankV2 request count is read before the picker starts, so each request the picker
 * sends is found by its offset from that count in the shared backend log.
 */
package com.ralririo.bclp.ui.my;

import android.app.Activity;
import android.content.Intent;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankSelectTest {

    @Test
    public void banksPageSearchAndThePickGoesBack() {
        BackendServer backend = TestBackend.get();
        MineSession.login("13800000001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AddCarActivity.open(caller);
        AddCarActivity add = Ui.start(Ui.next(caller, AddCarActivity.class));
        // Clicking input_phone on the add-car screen asks for the bank picker.
        add.findViewById(R.id.input_phone).performClick();
        Intent asked = Ui.next(add, BankSelectActivity.class);
        int sent = backend.requests("system/bank/selectBankV2").size();
        BankSelectActivity banks = Ui.start(asked);

        assertTrue(TestBackend.await(() -> banks.bankList.size() == 20));
        assertEquals("20", backend.requests("system/bank/selectBankV2").get(sent).param("length"));
        // The large scroll reaches the end, and page 2 adds two banks, taking the list from 20 to
        // 22.
        banks.binding.recyclerView.scrollBy(0, 100000);
        assertTrue(TestBackend.await(() -> banks.bankList.size() == 22));
        assertEquals("2", backend.requests("system/bank/selectBankV2").get(sent + 1).param("page"));

        // Typing sends a third request that carries bankName and narrows the list to a single row.
        banks.binding.searchInput.setText("日照");
        assertTrue(TestBackend.await(() -> banks.bankList.size() == 1));
        assertEquals("日照", backend.requests("system/bank/selectBankV2").get(sent + 2).param("bankName"));
        assertNull(Ui.find(banks, "中国银行"));
        // Tapping the one matching bank finishes the picker with RESULT_OK and puts B19 and the
        // bank's name in the result extras.
        Ui.tap(banks, "日照银行");
        assertTrue(banks.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(banks).getResultCode());
        assertEquals("B19", shadowOf(banks).getResultIntent().getStringExtra("bankId"));
        assertEquals("日照银行", shadowOf(banks).getResultIntent().getStringExtra("bankName"));
    }
}
