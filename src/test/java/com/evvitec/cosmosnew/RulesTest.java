/*
 * Exercises the small helpers behind the app: MainActivity's text, file-name, list and scroll
 * helpers, the click guard, file writing, web address rewriting, the list adapters and entity
 * equality. Each test calls a helper directly and checks its return value or side effect. File
 * tests work inside the TemporaryFolder rule, so each test starts with an empty folder that is
 * removed afterwards. The scroll and adapter tests build real views on the Robolectric
 * application, and the web test changes the cosmos.web system property but restores it before
 * returning.
 */
package com.evvitec.cosmosnew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ScrollView;

import com.evvitec.cosmosnew.adapter.DailysAdapter;
import com.evvitec.cosmosnew.adapter.MyNoteAdapter;
import com.evvitec.cosmosnew.config.AppConfig;
import com.evvitec.cosmosnew.entity.ImageListArray;
import com.evvitec.cosmosnew.entity.WeiboListArray;
import com.evvitec.cosmosnew.reptile.core.FileOperations;
import com.evvitec.cosmosnew.reptile.core.basic.BaseEntity;
import com.evvitec.cosmosnew.reptile.core.basic.ButtonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

/** The rules and helpers the jobs rest on. */
public class RulesTest extends AppTest {
    /**
     * Gives each test a fresh, empty folder, and getFileName and FileOperations work only beneath
     * it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void getStringByEnterBreaksBeforeTheCharacterThatPassesTheGbkWidth() {
        MainActivity activity = new MainActivity();
        // Each Chinese character counts 2 toward the width, so 你好 fills 4 and 世 would pass it,
        // which puts the break before 世.
        assertEquals("你好\n世界", activity.getStringByEnter(4, "你好世界"));
        // "ab" counts 2 and 你 would make it 4, which is more than 3, so the break comes before 你.
        assertEquals("ab\n你", activity.getStringByEnter(3, "ab你"));
        // Text that fills the width exactly gets no break.
        assertEquals("abc", activity.getStringByEnter(3, "abc"));
    }

    @Test
    public void deleteSubStringRemovesEveryOccurrenceAndCountsThem() {
        // The result is {remainder, count}, so removing two dashes gives {"abc", 2}.
        assertArrayEquals(new Object[] {"abc", 2}, MainActivity.deleteSubString("a-b-c", "-"));
        // Removing "ab" from "aabb" leaves "ab", and that is removed too, so removal repeats on
        // its own result: count 2, empty remainder.
        assertArrayEquals(new Object[] {"", 2}, MainActivity.deleteSubString("aabb", "ab"));
        // A substring that never occurs gives {-1, -1} instead of the input with a count of 0.
        assertArrayEquals(new Object[] {-1, -1}, MainActivity.deleteSubString("abc", "-"));
    }

    @Test
    public void subStringTakesTheTextBetweenTheMarkersOrSaysWhichIsMissing() {
        assertEquals("春", MainActivity.subString("《春》作者：某", "《", "》"));
        // A missing marker returns a message instead of throwing, and the message quotes the input
        // and names the missing marker.
        assertEquals("字符串 :---->春》<---- 中不存在 《, 无法截取目标字符串", MainActivity.subString("春》", "《", "》"));
        assertEquals("字符串 :---->《春<---- 中不存在 》, 无法截取目标字符串", MainActivity.subString("《春", "《", "》"));
    }

    @Test
    public void getFileNameKeepsFilesWithTheSuffixInAnyCaseAndSkipsFolders() throws Exception {
        folder.newFile("a.txt");
        // The upper-case name is still kept, so the suffix match ignores case.
        folder.newFile("B.TXT");
        folder.newFile("c.jpg");
        // A folder whose name ends in .txt must still be skipped.
        folder.newFolder("d.txt");
        ArrayList<String> names = new MainActivity().getFileName(folder.getRoot().getPath(), ".txt");
        // Sorting by natural order puts upper-case letters first, which gives a fixed order to
        // compare against.
        names.sort(null);
        assertEquals(Arrays.asList("B.TXT", "a.txt"), names);
        // A directory that does not exist gives an empty list, not an exception.
        assertEquals(0, new MainActivity().getFileName(folder.getRoot().getPath() + "/missing", ".txt").size());
    }

    @Test
    public void getWeiboDataPairsEachTitleWithTheEntryHalfTheListLater() {
        ArrayList<String> input = new ArrayList<>();
        // The first half of the list holds titles and the second half holds symbols.
        for (int i = 0; i < 102; i++) {
            input.add("e" + i);
        }
        ArrayList<WeiboListArray> rows = new MainActivity().getWeiboData(input);
        assertEquals(51, rows.size());
        // With 102 entries, row 50 pairs e50 with entry 50 + 51 = 101, and its number is the row
        // index.
        assertEquals("e50 50 e101", rows.get(50).getName() + " " + rows.get(50).getNumberId() + " " + rows.get(50).getSymbol());
        input.remove(101); // a page of fifty rows: the last symbol and the last title go
        input.remove(50);
        rows = new MainActivity().getWeiboData(input);
        assertEquals(50, rows.size());
        // After the removals there are 100 entries, so row 49 pairs e49 (index 49) with e100
        // (index 99).
        assertEquals("e49 49 e100", rows.get(49).getName() + " " + rows.get(49).getNumberId() + " " + rows.get(49).getSymbol());
        assertEquals(0, new MainActivity().getWeiboData(new ArrayList<>()).size());
    }

    @Test
    public void scroll2BottomScrollsByWhatTheInnerViewOverhangs() {
        ScrollView scroll = new ScrollView(RuntimeEnvironment.getApplication());
        View inner = new View(RuntimeEnvironment.getApplication());
        // The inner view is 1200 high inside an 800-high scroll view, so it overhangs by 400.
        inner.setMinimumHeight(1200);
        scroll.addView(inner, new ScrollView.LayoutParams(100, 1200));
        scroll.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 800);
        inner.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY));
        MainActivity.scroll2Bottom(scroll, inner);
        // The scroll is read only after idle(), so any work queued by scroll2Bottom has run.
        idle();
        assertEquals(400, scroll.getScrollY());

        // Inner 500 is shorter than 800, so the offset would be negative, and the ScrollView stays
        // at 0.
        inner.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        MainActivity.scroll2Bottom(scroll, inner);
        idle();
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void fastDoubleClickIsTheSameIdAgainWithinTheInterval() throws Exception {
        assertFalse(ButtonUtils.isFastDoubleClick(101));
        // The same id again within the interval counts as a fast double click.
        assertTrue(ButtonUtils.isFastDoubleClick(101));
        assertFalse(ButtonUtils.isFastDoubleClick(102));
        // Clicking 102 replaced the remembered id, so 101 is not a repeat.
        assertFalse(ButtonUtils.isFastDoubleClick(101));
        // Waiting just over a second puts the next click past the interval.
        Thread.sleep(1001);
        assertFalse(ButtonUtils.isFastDoubleClick(101));
    }

    @Test
    public void fileOperationsWriteAddReadAndDelete() {
        String dir = folder.getRoot().getPath() + "/新/";
        // The folder 新 does not exist yet, so writeData must create it, and the second write
        // appends to the first.
        FileOperations.writeData(dir, "收藏", "{一}\n");
        FileOperations.writeData(dir, "收藏", "{二}\n");
        assertTrue(FileOperations.fileIsExists(dir + "收藏.txt"));
        assertEquals("{一}\n{二}\n", FileOperations.ReadTxtFile(dir + "收藏.txt"));
        // A missing file reads as an empty string.
        assertEquals("", FileOperations.ReadTxtFile(dir + "无.txt"));

        // A directory is not deleted and returns false.
        assertFalse(FileOperations.deleteSingleFile(dir));
        assertTrue(FileOperations.deleteSingleFile(dir + "收藏.txt"));
        assertFalse(FileOperations.fileIsExists(dir + "收藏.txt"));
    }

    @Test
    public void webMovesOutsideAddressesUnderTheStandInOnlyWhenSet() {
        // The property is already set before this test runs.
        String base = System.getProperty("cosmos.web");
        // The scheme is dropped, and the host and path are appended to the base.
        assertEquals(base + "/baike.baidu.com/item/X", AppConfig.web("https://baike.baidu.com/item/X"));
        // A bare host gains a trailing slash.
        assertEquals(base + "/203.0.113.1/", AppConfig.web("http://203.0.113.1"));
        System.clearProperty("cosmos.web");
        try {
            assertEquals("https://hitokoto.cn/", AppConfig.web("https://hitokoto.cn/"));
        } finally {
            // Restoring in finally keeps the property for later tests even when the assertion
            // fails.
            System.setProperty("cosmos.web", base);
        }
    }

    @Test
    public void adaptersCopyAReplacedListAndClearTheHeldOneInPlace() {
        ArrayList<ImageListArray> given = new ArrayList<>(Arrays.asList(new ImageListArray("a", 0)));
        DailysAdapter adapter = new DailysAdapter(RuntimeEnvironment.getApplication(), given);
        ArrayList<ImageListArray> replacement = new ArrayList<>(Arrays.asList(new ImageListArray("b", 0), new ImageListArray("c", 1)));
        adapter.setDeviceList(replacement);
        // Clearing the caller's list leaves the count at 2, so setDeviceList keeps its own copy,
        // and the null passed next is ignored.
        replacement.clear();
        adapter.setDeviceList(null);
        assertEquals(2, adapter.getCount());
        adapter.clearDeviceList();
        assertEquals(0, adapter.getCount());
        // clearDeviceList empties only the adapter's current list, and the first list handed in
        // keeps its entry.
        assertEquals(1, given.size());

        // A null list counts as empty.
        assertEquals(0, new MyNoteAdapter(RuntimeEnvironment.getApplication(), null).getCount());
    }

    @Test
    public void baseEntitiesAreEqualOnlyWithTheSameIdAndDateAndWhenBothSidesAgree() {
        BaseEntity<UUID> first = new BaseEntity<>();
        BaseEntity<UUID> second = new BaseEntity<>();
        // Two new entities are not equal, so construction gives each its own id or date.
        assertNotEquals(first, second);
        second.setId(first.getId());
        second.setCreateDate(first.getCreateDate());
        assertEquals(first, second);
        // Equal entities must also have equal hash codes.
        assertEquals(first.hashCode(), second.hashCode());

        BaseEntity<UUID> strict = new BaseEntity<UUID>() {
            @Override
            protected boolean canEqual(Object other) {
                return other.getClass() == getClass();
            }
        };
        strict.setId(first.getId());
        strict.setCreateDate(first.getCreateDate());
        // first.equals asks strict.canEqual, and the anonymous class rejects BaseEntity, so both
        // sides must agree before entities are equal.
        assertFalse(first.equals(strict));
    }
}
