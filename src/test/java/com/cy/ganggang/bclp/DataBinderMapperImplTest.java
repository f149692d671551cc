/*
 * Checks that DataBinderMapperImpl refuses a view inflated from one layout when it is asked for
 * another layout's binding, and that the error names the tag it found.
 */
package com.cy.ganggang.bclp;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void layoutWithAnotherLayoutsTagIsRefused() {
        try {
            new DataBinderMapperImpl().getDataBinder(null, inflate(R.layout.login_act), R.layout.bid_list_act);
            fail();
        } catch (IllegalArgumentException e) {
            // The message must carry the inflated root's tag, layout/login_act_0, so the mismatch
            // can be traced.
            assertTrue(e.getMessage().contains("layout/login_act_0"));
        }
    }
}
