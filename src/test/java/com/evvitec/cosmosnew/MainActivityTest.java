/*
 * Robolectric tests that drive MainActivity as a user would, through AppTest's helpers. Each test
 * starts the activity, moves to a page and taps a control by its text. It then checks the latest
 * dialog, the latest toast, a file under NewCosmos or a private field read by reflection. AppTest
 * removes the files a test writes once the test ends, so tests can reuse fixed names such as
 * 书签.txt.
 */
package com.evvitec.cosmosnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitec.cosmosnew.config.AppConfig;
import com.evvitec.cosmosnew.entity.ImageListArray;
import com.evvitec.cosmosnew.reptile.core.FileOperations;
import com.evvitec.cosmosnew.ui.WaveProgress;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The jobs a user reaches from the pages' buttons. */
public class MainActivityTest extends AppTest {
    private static int dot(MainActivity activity, int id) {
        ImageView dot = activity.findViewById(id);
        // Each dot's state is read as the drawable resource it was built from. corner_view marks
        // the page being shown and corner_view2 marks the others, as the assertions before and
        // after the move to page 2 show.
        return shadowOf(dot.getBackground()).getCreatedFromResId();
    }

    @Test
    public void selectingAPageLightsItsDotAndPageThreeAnimatesTheSentence() throws Exception {
        MainActivity activity = start();
        assertEquals(R.drawable.corner_view, dot(activity, R.id.dot_1));

        ShadowChoreographer.setPaused(true);  // frames run only as the clock is moved on
        page(activity, 2);
        assertEquals(R.drawable.corner_view2, dot(activity, R.id.dot_1));
        assertEquals(R.drawable.corner_view, dot(activity, R.id.dot_3));
        View animated = activity.findViewById(R.id.anim_text_layout);
        // One hundred frames of 20 ms move the clock two seconds. The angle lying strictly between
        // 0 and 1 shows that the animator has moved deviantAngle off its starting 1 and has not
        // come to rest at 0.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        float angle = (float) field(animated, "deviantAngle");
        assertTrue(angle > 0 && angle < 1);
        // Leaving page 2 and coming back is what would start a second animator.
        page(activity, 0);
        page(activity, 2);
        assertEquals(1, AnimationHandler.getAnimationCount());  // the earlier animator was cancelled
    }

    @Test
    public void privacyButtonShowsTheGuide() {
        MainActivity activity = start();
        page(activity, 3);
        tap(activity, "隐私保护指引");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("《隐私保护指引》", title(dialog));
        // The message must equal the yinsi string exactly, so it follows any edit to the guide
        // text.
        assertEquals(new AppConfig().yinsi, message(dialog));
    }

    @Test
    public void dailyListShowsItsThreeRowsWithTheirIcons() {
        MainActivity activity = start();
        tap(activity, "每日推荐");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.findViewById(R.id.mydaliys);
        // The daily dialog holds exactly three rows, and each name is paired with the icon at the
        // same index.
        assertEquals(3, list.getAdapter().getCount());
        String[] names = {"每日一文", "每日一笑", "每日一图"};
        int[] icons = {R.drawable.ic_wenzhang, R.drawable.ic_xiaohua, R.drawable.ic_tupian};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) row(dialog, R.id.mydaliys, i, R.id.item_daliys_name)).getText().toString());
            ImageView icon = (ImageView) row(dialog, R.id.mydaliys, i, R.id.item_daliys_img);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void dailyJokeIsShownAndSavedUnderItsFirstFiveCharacters() throws Exception {
        MainActivity activity = start();
        tap(activity, "每日推荐");
        // Row 1 is the joke. Tapping its name starts a worker thread behind a progress dialog,
        // which awaitResult waits out.
        row(ShadowAlertDialog.getLatestAlertDialog(), R.id.mydaliys, 1, R.id.item_daliys_name).performClick();
        AlertDialog joke = awaitResult();
        assertEquals("每日一笑", title(joke));
        String text = message(joke).toString();
        // More than five characters are needed because the saved file is named after the first
        // five: a text of 从前有座山呀 is saved as 从前有座山.txt.
        assertTrue(text.length() > 5);

        joke.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The whole message is saved as the file's content, directly in the NewCosmos root.
        assertEquals(text, FileOperations.ReadTxtFile(ROOT + text.substring(0, 5) + ".txt"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarksOpenTextAndPicturesAndDeleteFiles() {
        MainActivity activity = start();
        // The files are written after start, so the bookmarks list must read the folder when it is
        // opened.
        FileOperations.writeData(ROOT, "书签", "书签内容");
        FileOperations.writeData(ROOT, "图", "jpg");
        // writeData always adds .txt, so the .jpg entry is made by renaming. Only its name matters
        // to the list checks here.
        new File(ROOT + "图.txt").renameTo(new File(ROOT + "图.jpg"));
        page(activity, 2);
        tap(activity, "收藏夹");
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListView listView = list.findViewById(R.id.mylistview);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            names.add(((ImageListArray) listView.getAdapter().getItem(i)).getName());
        }
        assertTrue(names.containsAll(Arrays.asList("收藏夹使用说明.txt", "书签.txt")));
        // The .jpg row is expected last, after every .txt row, including the guide file
        // 收藏夹使用说明.txt.
        assertEquals("图.jpg", names.get(names.size() - 1));

        // Tapping a .txt row's name shows the file's content, with the name less .txt as the
        // title.
        row(list, R.id.mylistview, names.indexOf("书签.txt"), R.id.item_name).performClick();
        AlertDialog text = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("书签", title(text));
        assertEquals("书签内容", message(text));

        // A picture row opens the daily-picture dialog rather than a text dialog.
        row(list, R.id.mylistview, names.size() - 1, R.id.item_name).performClick();
        assertEquals("每日一图", title(ShadowAlertDialog.getLatestAlertDialog()));

        // The row's button deletes both the file and its row, so the adapter count drops by one.
        row(list, R.id.mylistview, names.indexOf("书签.txt"), R.id.item_btn).performClick();
        assertFalse(new File(ROOT + "书签.txt").exists());
        assertEquals(names.size() - 1, listView.getAdapter().getCount());
        assertEquals("已移除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notesListOpensAndDeletesNotes() {
        MainActivity activity = start();
        // Notes are kept in the Note subfolder, which writeData creates when needed.
        FileOperations.writeData(ROOT + "Note/", "读书", "读书感受");
        page(activity, 2);
        tap(activity, "笔记");
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListView listView = list.findViewById(R.id.noteList);
        int position = -1;
        // The note is found by its name rather than a fixed position, since notes already in the
        // folder may come before it.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            if (((ImageListArray) listView.getAdapter().getItem(i)).getName().equals("读书.txt")) {
                position = i;
            }
        }
        row(list, R.id.noteList, position, R.id.item_note_name).performClick();
        AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("读书", title(note));
        assertEquals("读书感受", message(note));

        // The row's delete button removes the note's file from Note.
        row(list, R.id.noteList, position, R.id.item_note_btn).performClick();
        assertFalse(new File(ROOT + "Note/读书.txt").exists());
    }

    @Test
    public void newNoteIsSavedFromTheNotesListWhichThenCloses() {
        MainActivity activity = start();
        page(activity, 2);
        tap(activity, "笔记");
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();

        // 新建笔记 is a view inside the notes dialog, so the search starts at that dialog's window and
        // not at the activity's.
        tap(list.getWindow().getDecorView(), "新建笔记");
        AlertDialog empty = ShadowAlertDialog.getLatestAlertDialog();
        // Saving with both fields empty is refused with a toast, and the notes list has closed
        // anyway.
        empty.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("标题或者内容为空，保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isShowing());

        // The list has closed, so it is opened again to reach a fresh form.
        tap(activity, "笔记");
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "新建笔记");
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) form.findViewById(R.id.my_txtView1)).setText("周记");
        ((EditText) form.findViewById(R.id.my_content)).setText("今天晴");
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The title becomes the file name under Note, and the content becomes its text.
        assertEquals("今天晴", FileOperations.ReadTxtFile(ROOT + "Note/周记.txt"));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectingTheSentenceAddsOneLineAndIgnoresAQuickSecondTap() {
        MainActivity activity = start();
        page(activity, 2);
        Button sentence = activity.findViewById(R.id.btnAppMore1);
        // Both taps fall well within ButtonUtils's 1000 ms window on the same button, so only the
        // first one writes.
        sentence.performClick();
        sentence.performClick();
        // The first tap appends the sentence in braces plus a newline to 小屏幕收藏.txt; a second write
        // would have doubled that line.
        assertEquals("{" + sentence.getText() + "}\n", FileOperations.ReadTxtFile(ROOT + "小屏幕收藏.txt"));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolboxShowsSixtyPercentAndItsWaveTakesARandomValue() throws Exception {
        MainActivity activity = start();
        page(activity, 3);
        tap(activity, "工具箱");
        AlertDialog toolbox = ShadowAlertDialog.getLatestAlertDialog();
        // The toolbox's trp_0 ring is expected to hold 60, read from its private progress field.
        assertEquals(60, field(toolbox.findViewById(R.id.trp_0), "progress"));

        WaveProgress wave = toolbox.findViewById(R.id.wave_progress_bar);
        // A tap on the wave sets a value strictly between 0 and maxValue.
        wave.performClick();
        float value = (float) field(wave, "value");
        assertTrue(value > 0 && value < wave.getMaxValue());
    }

    @Test
    public void flashlightTogglesTheTorchOrSaysItCannot() {
        MainActivity activity = start();
        page(activity, 3);
        tap(activity, "手电筒");
        // With no camera registered, the tap only toasts that the flashlight is unavailable.
        assertEquals("手电筒不可用", ShadowToast.getTextOfLatestToast());

        CameraManager cameras = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        // Once camera 0 exists, each tap flips its torch mode: the first turns it on and the next
        // turns it off.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        tap(activity, "手电筒");
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        tap(activity, "手电筒");
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void toolsListToastsTheTappedName() {
        MainActivity activity = start();
        ArrayList<ImageListArray> tools = new ArrayList<>(Arrays.asList(new ImageListArray("计算器", 0), new ImageListArray("秒表", 1)));
        // The tools dialog is opened directly with a list made here. Tapping a row's name toasts
        // that row's name.
        activity.actionToolsAlertDialog(tools);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        row(dialog, R.id.mytools, 1, R.id.item_tools_name).performClick();
        assertEquals("秒表", ShadowToast.getTextOfLatestToast());
    }
}
