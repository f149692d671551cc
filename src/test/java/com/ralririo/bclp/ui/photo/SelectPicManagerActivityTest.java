/*
 * Robolectric test of the picture selection screen opened for the ID-card picture. The file picker
 * and the preview screen are replaced by results fed back through the activity's shadow. It picks
 * a picture, opens and confirms the preview, picks again and deletes by the tile's button, then
 * picks once more. Pressing back must post an ImageEvent on EventBus with the image type and the
 * final path list. A registered Caller object receives that event. The pick helper assumes the
 * grid is empty, because on an empty list the first tile starts the picker.
 */
package com.ralririo.bclp.ui.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectPicManagerActivityTest {

    @Test
    public void picturesArePickedViewedDeletedAndHandedBack() {
        // The read permission is granted first, since the picker is started only when external
        // storage can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = MainScreens.login("13800000001");
        // As the identify screens open it for the ID card picture (image type 3).
        SelectPicManagerActivity.open(main, "选择身份证照片", new ArrayList<>(), ImageEvent.TYPE_ID);
        SelectPicManagerActivity select = MainScreens.next(main, SelectPicManagerActivity.class);
        GridView grid = select.mBinding.gridView;

        pick(select, grid, "/sdcard/DCIM/a.jpg");
        // The picked path becomes the grid's first item.
        assertEquals("/sdcard/DCIM/a.jpg", grid.getAdapter().getItem(0));

        tap(grid);
        // With one picture in the grid, tapping the first tile opens the preview for result,
        // carrying the picture paths.
        ShadowActivity.IntentForResult preview = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(LookPicActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg"), preview.intent.getStringArrayListExtra(LookPicActivity.KEY_IMAGE_PATHS));
        LookPicActivity look = Robolectric.buildActivity(LookPicActivity.class, preview.intent).setup().get();
        look.findViewById(R.id.confirm).performClick();
        // Confirming the preview finishes with result code 1, and that result is handed back to
        // the selection screen as its onActivityResult would receive it.
        assertEquals(1, shadowOf(look).getResultCode());
        shadowOf(select).receiveResult(preview.intent, 1, shadowOf(look).getResultIntent());

        // Emptied, a tap on the first tile picks again; the tile's delete empties the list once more.
        pick(select, grid, "/sdcard/DCIM/b.jpg");
        // The adapter builds a fresh view for position 0, so the delete button's listener acts on
        // the current list.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_view).performClick();

        pick(select, grid, "/sdcard/DCIM/c.jpg");
        Caller caller = new Caller();
        // greenrobot EventBus 2 finds the handler by its onEventMainThread name. A post on the
        // main thread runs it before post returns, so the event is set when onBackPressed returns.
        EventBus.getDefault().register(caller);
        try {
            select.onBackPressed();
            assertEquals(ImageEvent.TYPE_ID, caller.event.imageType);
            assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg"), caller.event.imagePaths);
        } finally {
            // Unregistering in finally keeps the default bus from holding this subscriber into
            // other tests.
            EventBus.getDefault().unregister(caller);
        }
    }

    /** Taps the first tile, which must open the picker (the list is empty), and picks path there. */
    private static void pick(SelectPicManagerActivity select, GridView grid, String path) {
        // The first tile must start the picker for result; the class check fails if it started
        // anything else.
        tap(grid);
        ShadowActivity.IntentForResult picker = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // RESULT_OK with the select_result list of one path stands in for a single choice in the
        // picker.
        shadowOf(select).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(path))));
    }

    /**
     * Performs an item click at position 0 with id 0, using a view the adapter builds for that
     * position.
     */
    private static void tap(GridView grid) {
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
    }

    /** Stands for the identify screen that opened the picker. */
    public static class Caller {
        /**
         * The last ImageEvent received, null until back is pressed.
         */
        ImageEvent event;

        /**
         * Invoked by EventBus for each ImageEvent posted while this object is registered.
         */
        public void onEventMainThread(ImageEvent event) {
            this.event = event;
        }
    }
}
