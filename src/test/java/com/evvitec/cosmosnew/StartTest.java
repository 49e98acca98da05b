/*
 * Launches MainActivity with start() and checks what a first launch leaves behind: folders and
 * guide files under ROOT, a four-page ViewPager, and the privacy dialog. The config
 * SharedPreferences carry the answer from one launch to the next. Agreeing stores IsFirstStart as
 * "no", which keeps the dialog away on the next start. Refusing finishes the activity and stores
 * nothing.
 */
package com.evvitec.cosmosnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.evvitec.cosmosnew.config.AppConfig;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start the README names: MainActivity launched as Android launches it. */
public class StartTest extends AppTest {
    @Test
    public void startMakesTheFoldersAndShowsThePagesUnderThePrivacyGuide() {
        MainActivity activity = start();

        // The empty name checks ROOT itself.
        for (String folder : new String[] {"", "Note", "Picture", "Story"}) {
            assertTrue(new File(ROOT + folder).isDirectory());
        }
        assertTrue(new File(ROOT + "收藏夹使用说明.txt").isFile());
        assertTrue(new File(ROOT + "Note/笔记使用说明.txt").isFile());
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());

        // The latest dialog after launch is the privacy guide.
        AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("《隐私保护指引》", title(guide));
        assertEquals(new AppConfig().yinsi, message(guide));
        tap(guide.getWindow().getDecorView(), "同意");
        assertFalse(guide.isShowing());
        assertEquals("no", activity.getSharedPreferences("config", Context.MODE_PRIVATE).getString("IsFirstStart", ""));

        // Agreed once, the next start shows no guide.
        ShadowAlertDialog.reset();
        start();
        // reset() cleared the earlier dialog, so null means this launch opened none.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusingThePrivacyGuideClosesTheApp() {
        MainActivity activity = start();
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "拒绝");
        assertTrue(activity.isFinishing());
        // The empty default shows that the key was never written.
        assertEquals("", activity.getSharedPreferences("config", Context.MODE_PRIVATE).getString("IsFirstStart", ""));
    }
}
