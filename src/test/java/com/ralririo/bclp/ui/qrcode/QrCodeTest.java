/*
 * Checks the driver's QR codes by decoding the rendered bitmap with ZXing. The first test shows
 * that the home tile's code holds the mobile, and that a page opened with a message holds that
 * message. The second walks the manual weighing form through each refusal in the order it checks
 * them. It then checks the detail page's code and the save request its button sends, after which
 * both the detail and input screens finish.
 */
package com.ralririo.bclp.ui.qrcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.cy.ganggang.bclp.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.scanner.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @Test
    public void theDriverQrCodeHoldsTheGivenMessageElseTheMobile() throws Exception {
        MainActivity main = MainScreens.login("13800000001");
        MainScreens.slowClick(main.findViewById(R.id.image_view_1));
        // Opened with no message, the code carries the logged-in mobile number.
        QrCodeDriverActivity mine = MainScreens.next(main, QrCodeDriverActivity.class);
        assertEquals("13800000001", decode(mine.binding.iconImage));

        QrCodeDriverActivity.open(main, "鲁L12345,JH0001");
        QrCodeDriverActivity dispatch = MainScreens.next(main, QrCodeDriverActivity.class);
        assertEquals("用户身份及调度信息", dispatch.binding.labelText.getText().toString());
        assertEquals("鲁L12345,JH0001", decode(dispatch.binding.iconImage));
    }

    @Test
    public void aWeighingIsEnteredCheckedShownAsQrCodeAndSaved() throws Exception {
        BackendServer backend = TestBackend.get();
        MainActivity main = MainScreens.login("13800000001");
        MainScreens.slowClick(main.findViewById(R.id.image_view_2));
        ScannerActivity scanner = MainScreens.next(main, ScannerActivity.class);
        MainScreens.click(scanner.getWindow().getDecorView(), "将二维码放入框内即可自动扫描，点此手动输入");
        // The scanner's hint text leads to manual entry.
        QrCodeInputActivity input = MainScreens.next(scanner, QrCodeInputActivity.class);

        // Each tap reports only the first problem, so filling fields one by one walks the checks
        // in order: business number, gross, tare, plate, negative net, then an unreadable weight.
        input.binding.confirmButton.performClick();
        assertEquals("请输入业务号哦~", ShadowToast.getTextOfLatestToast());
        input.binding.firstEdit.setText("YW2024001");
        input.binding.secondLabel.performClick();
        android.view.View picker = MainScreens.dialogWith(NumberPicker.class);
        NumberPicker provinces = MainScreens.all(picker, NumberPicker.class).get(0);
        // Index 3 of the province wheel gives 鲁, as the next assertion shows.
        provinces.setValue(3);
        MainScreens.click(picker, "确定");
        assertEquals("鲁", input.binding.secondLabel.getText().toString());
        input.binding.secondEdit.setText("L123");
        input.binding.confirmButton.performClick();
        assertEquals("请输入毛重哦~", ShadowToast.getTextOfLatestToast());
        input.binding.thirdEdit.setText("30.5");
        input.binding.confirmButton.performClick();
        assertEquals("请输入皮重哦~", ShadowToast.getTextOfLatestToast());
        input.binding.fourthEdit.setText("10.5");
        // The net label updates as the tare is typed: 30.5 - 10.5 = 20, shown as "20".
        assertEquals("20", input.binding.thirdLabel.getText().toString());
        input.binding.confirmButton.performClick();
        // L123 is refused as a plate, while L12345 later passes.
        assertEquals("请输入正确的车牌号哦~", ShadowToast.getTextOfLatestToast());
        input.binding.secondEdit.setText("L12345");
        input.binding.fourthEdit.setText("40");
        input.binding.confirmButton.performClick();
        // 30.5 - 40 = -9.5, which is refused as a negative net weight.
        assertEquals("净重不能为负数哦~", ShadowToast.getTextOfLatestToast());
        // A lone dot is not a number and is refused as a weight.
        input.binding.fourthEdit.setText(".");
        input.binding.confirmButton.performClick();
        assertEquals("请输入正确的重量哦~", ShadowToast.getTextOfLatestToast());
        input.binding.fourthEdit.setText("10.5");
        input.binding.confirmButton.performClick();

        QrCodeDetailActivity detail = MainScreens.next(input, QrCodeDetailActivity.class);
        assertEquals("鲁L12345", detail.binding.textTwo.getText().toString());
        assertEquals("20t", detail.binding.textFour.getText().toString());
        // The code joins plate, business number, gross, tare and net with commas.
        assertEquals("鲁L12345,YW2024001,30.5,10.5,20", decode(detail.binding.iconImage));
        // Counting the saves sent before the tap makes get(saved) this test's request, even if
        // other tests saved earlier.
        int saved = backend.requests("info/code/save").size();
        detail.binding.actionButton.performClick();

        assertTrue(TestBackend.await(detail::isFinishing));
        BackendServer.Request save = backend.requests("info/code/save").get(saved);
        assertEquals("U0001", save.param("driverId"));
        assertEquals("YW2024001", save.param("businessNo"));
        assertEquals("鲁L12345", save.param("plateNumber"));
        assertEquals("20", save.param("netWeight"));
        assertTrue(input.isFinishing());
    }

    /** The text of the QR code an image view shows. */
    static String decode(ImageView view) throws Exception {
        // The cast holds only when the view's drawable is a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // getPixels fills ARGB ints row by row with the width as stride; ZXing's reader throws
        // when it finds no code, which fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
