/*
 * Robolectric tests of the jobs that fetch web pages. AppConfig.web sends each outside host to the
 * local server AppTest started over stubs/pages, with the host as the first folder. Each test taps
 * a control, lets the worker thread finish through awaitResult or await, then checks the dialog
 * text, the saved file or the toast. One test points cosmos.web at a temporary folder for its own
 * run, and another turns the network off.
 */
package com.evvitec.cosmosnew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvitec.cosmosnew.entity.WeiboListArray;
import com.evvitec.cosmosnew.reptile.core.FileOperations;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import standin.WebServer;

/** The jobs that read outside sites, here served by the stand-in web server from stubs/pages. */
public class NetworkJobsTest extends AppTest {
    /**
     * TemporaryFolder gives each test an empty folder and deletes it afterwards; only the hitokoto
     * fallback test uses it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void daily(MainActivity activity, int position) {
        tap(activity, "每日推荐");
        // position picks the daily row: 0 is the article, 1 the joke and 2 the picture.
        row(ShadowAlertDialog.getLatestAlertDialog(), R.id.mydaliys, position, R.id.item_daliys_name).performClick();
    }

    /**
     * Each search starts a fresh activity on page 1. The poem flag checks the shici01 button
     * instead of baike01, and the result dialog is then awaited.
     */
    private static AlertDialog search(String keyword, boolean poem) throws InterruptedException {
        MainActivity activity = start();
        page(activity, 1);
        ((EditText) activity.findViewById(R.id.searchcontent)).setText(keyword);
        ((RadioButton) activity.findViewById(poem ? R.id.shici01 : R.id.baike01)).setChecked(true);
        tap(activity, "网络检索");
        return awaitResult();
    }

    @Test
    public void dailyArticleIsShownAndSavedUnderItsTitle() throws Exception {
        daily(start(), 0);
        AlertDialog article = awaitResult();
        assertEquals("夜空", title(article));
        // The expected message joins the title, the author, a dashed divider and the body, as
        // taken from the served article page.
        String text = "《夜空》作者：林安————————————正文：夜里抬头，星星一颗一颗亮起来。 它们的光走了很久，才落进我的眼睛。";
        assertEquals(text, message(article));
        article.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The article is saved under its title, not under its first five characters as the joke
        // is.
        assertEquals(text, FileOperations.ReadTxtFile(ROOT + "夜空.txt"));
    }

    @Test
    public void dailyPictureIsSavedShownAndCollected() throws Exception {
        daily(start(), 2);
        AlertDialog picture = awaitResult();
        assertEquals("每日一图", title(picture));
        // The served picture is written byte for byte as 小宇宙每日一图.jpg before the dialog appears.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/pages/203.0.113.1/daily.jpg")),
                Files.readAllBytes(Paths.get(ROOT + "小宇宙每日一图.jpg")));
        picture.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Collecting writes one more copy, named with fourteen digits plus .jpg, and exactly one
        // such file must exist.
        assertEquals(1, new File(ROOT).listFiles((dir, name) -> name.matches("\\d{14}\\.jpg")).length);
    }

    @Test
    public void weiboHotListShowsFiftyOneRowsAndToastsATappedOne() throws Exception {
        MainActivity activity = start();
        tap(activity, "微博热搜");
        ListView list = awaitResult().findViewById(R.id.myweibo);
        // There are 51 rows, so the row at index 50 is the last one; it carries rank 50 and the
        // symbol 新.
        assertEquals(51, list.getAdapter().getCount());
        WeiboListArray last = (WeiboListArray) list.getAdapter().getItem(50);
        assertEquals("热搜话题50 50 新", last.getName() + " " + last.getNumberId() + " " + last.getSymbol());
        // Tapping a row's name toasts only the topic, without its rank or symbol.
        list.getAdapter().getView(3, null, list).findViewById(R.id.item_weibo_name).performClick();
        assertEquals("热搜话题3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void poemSearchShowsThePoemCardsAndSavesThem() throws Exception {
        AlertDialog result = search("静夜思", true);
        assertEquals("静夜思", title(result));
        // The poem's title, dynasty in brackets, author and lines are joined by single spaces.
        assertEquals("静夜思 [唐] 李白 床前明月光，疑是地上霜。举头望明月，低头思故乡。", message(result));
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Saving files the poem in the NewCosmos root, under the keyword as its title.
        assertTrue(new File(ROOT + "静夜思.txt").isFile());
    }

    @Test
    public void baikeSearchShowsTheContentWithoutItsToolbarText() throws Exception {
        AlertDialog result = search("宇宙", false);
        assertEquals("宇宙", title(result));
        // trim removes whitespace around the message, and the check requires that none of the
        // page's toolbar text is left in it.
        assertEquals("宇宙是所有时间、空间与其包含的内容物所构成的统一体。", message(result).toString().trim());
    }

    @Test
    public void baikeNotFoundPageAndMissingPageGiveTheNotice() throws Exception {
        // A 百科 page that reports no entry gives a notice dialog with this title and message.
        AlertDialog notFound = search("无此词条", false);
        assertEquals("暂未收录或网络不佳", title(notFound));
        assertEquals("无检索内容", message(notFound));

        // A poem search with no page for it gives a different message, asking the user to check
        // the keyword.
        assertEquals("请检查关键词是否合法！", message(search("没有这首诗", true)));
    }

    @Test
    public void emptyKeywordIsRefused() {
        MainActivity activity = start();
        page(activity, 1);
        tap(activity, "网络检索");
        // An empty keyword is refused with a toast, and no result dialog is awaited.
        assertEquals("无效的关键词", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageThreeShowsHitokotosSentence() throws Exception {
        MainActivity activity = start();
        page(activity, 2);
        // Sentence is set once the hitokoto job finishes. The button then shows the sentence and,
        // on a new line, its source after a dash.
        await(() -> activity.Sentence != null);
        assertEquals("星光不问赶路人。\n——佚名", ((Button) activity.findViewById(R.id.btnAppMore1)).getText().toString());
    }

    @Test
    public void pageThreeFallsBackWhenHitokotosPageHoldsNoSentence() throws Exception {
        // The server is given the temporary root, so this page without a sentence is what the
        // hitokoto.cn request reads.
        File page = new File(folder.newFolder("hitokoto.cn"), "index.html");
        Files.write(page.toPath(), "<html><body>维护中</body></html>".getBytes(StandardCharsets.UTF_8));
        HttpServer server = WebServer.start(0, folder.getRoot());
        String web = System.getProperty("cosmos.web");
        // The property is swapped for this test only and restored in finally, so later tests keep
        // using AppTest's server.
        System.setProperty("cosmos.web", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            MainActivity activity = start();
            page(activity, 2);
            // Passing only needs Sentence to be set, which here must come from the fallback
            // because the page holds no sentence.
            await(() -> activity.Sentence != null);
        } finally {
            System.setProperty("cosmos.web", web);
            server.stop(0);
        }
    }

    @Test
    public void withoutNetworkTheJobsToastAndPageThreeFallsBack() {
        MainActivity activity = start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity, "微博热搜");
        assertEquals("未连接网络", ShadowToast.getTextOfLatestToast());

        page(activity, 2);
        String shown = ((TextView) activity.findViewById(R.id.btnAppMore1)).getText().toString();
        // Offline, the button still shows Sentence, and that sentence is not the fixed 心住欧若拉 text.
        assertEquals(activity.Sentence, shown);
        assertFalse(shown.equals("心住欧若拉,永夜可诵经"));
    }
}
