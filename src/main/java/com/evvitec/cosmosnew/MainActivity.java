/*
 * Runs a four-page wearable screen that fetches a daily article, joke, picture, sentence, poem
 * search, encyclopedia entry and hot-search list from the web. It also keeps favorites and notes
 * as text files under a fixed storage folder, and toggles the torch. Network work runs on plain
 * background threads that parse pages with Jsoup and post a Message to mHandler, whose `what` code
 * from 0 to 6 picks the dialog or view update. Fields such as progressDialog, contextV, bitmap and
 * settings carry state from the starting click through the worker thread to the handler, so a
 * newer request overwrites the values of an older one. Dialog buttons are restyled only after
 * show(), because an AlertDialog creates its buttons when it is shown.
 */
package com.evvitec.cosmosnew;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.wearable.activity.WearableActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evvitec.cosmosnew.adapter.DailysAdapter;
import com.evvitec.cosmosnew.adapter.MyArticleAdapter;
import com.evvitec.cosmosnew.adapter.MyNoteAdapter;
import com.evvitec.cosmosnew.adapter.MyPagerAdapter;
import com.evvitec.cosmosnew.adapter.ToolsAdapter;
import com.evvitec.cosmosnew.adapter.WeiBoAdapter;
import com.evvitec.cosmosnew.config.AppConfig;
import com.evvitec.cosmosnew.entity.ImageListArray;
import com.evvitec.cosmosnew.entity.WeiboListArray;
import com.evvitec.cosmosnew.reptile.core.AnimationTextLayout;
import com.evvitec.cosmosnew.reptile.core.FileOperations;
import com.evvitec.cosmosnew.reptile.core.basic.ButtonUtils;
import com.evvitec.cosmosnew.reptile.core.basic.LuaghData;
import com.evvitec.cosmosnew.reptile.core.basic.SentenceData;
import com.evvitec.cosmosnew.reptile.core.myHttpClient;
import com.evvitec.cosmosnew.ui.CircleProgress;
import com.evvitec.cosmosnew.ui.DialProgress;
import com.evvitec.cosmosnew.ui.TextRoundProgress;
import com.evvitec.cosmosnew.ui.WaveProgress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements View.OnClickListener only for the wave progress view, which onCreate and
 * Btn_tools_OnClick register with this activity.
 */
public class MainActivity extends WearableActivity implements View.OnClickListener{
    /**
     * Holds the text of the last handler message with code 0, 1, 2 or 3. BtnOnClick declares a
     * local of the same name, so its reads of the search box never touch this field.
     */
    String searchContent = null;//网上搜索内容
    /**
     * Last sentence for the third page's button. Handler code 6 sets it, and so does
     * GetpoemAndSentence directly when offline; setDot reads it when page three is selected.
     */
    String Sentence=null; //诗词
    /**
     * Context that the handler's dialogs are built on. getArticle, getLaugh, getPicture and
     * BtnOnClick set it before starting their thread, so the handler uses whichever request set it
     * last.
     */
    private Context contextV;
    /**
     * One shared progress dialog: each request replaces the reference, and each worker thread
     * dismisses whatever the field holds when it finishes.
     */
    ProgressDialog progressDialog;
    /**
     * Set by handler code 4 just before showDialogPic runs; the picture dialog's save button
     * compresses this field rather than its own parameter.
     */
    Bitmap bitmap = null;
    /**
     * Note-list dialog stored by noteAlertDialog, so closeNoteList can dismiss it after a note is
     * saved.
     */
    AlertDialog alertDialog1;
    private Button mBtnResetAll;
    private DialProgress mDialProgress;
    private CircleProgress mCircleProgress1;
    private CircleProgress mCircleProgress2;
    private CircleProgress mCircleProgress3;
    private AnimationTextLayout mAnimTextLayout;
    private ObjectAnimator mAnim;
    private static final int[] COLORS = new int[]{0xffff0000, 0xffffff00, 0xff00ff00, 0xff0000ff};        // color
    private WaveProgress mWaveProgress;
    /**
     * Source of the random fill level that onClick gives the wave progress view.
     */
    private Random mRandom;
    TextRoundProgress textRoundProgress;
    ArrayAdapter<String> adapter1;
    private ViewPager viewPager;    //对应的viewPager
    /**
     * The four inflated pager pages, in the same order as dot1 to dot4. Index 2 must stay the page
     * holding btnAppMore1, because handler code 6 looks the button up there.
     */
    private List<View> views;//view数组
    private ImageView dot1,dot2,dot3,dot4;
    /**
     * Private preferences file "config"; its only key used here is IsFirstStart.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Reused list shared by the list dialogs. Each caller clears and refills it before passing it
     * on, so an adapter from an earlier dialog holds the same list object that the next caller
     * changes.
     */
    private List<ImageListArray> settings = new ArrayList<ImageListArray>(); // 存储文件列表

    int ChooseType = 0;
    /**
     * Built during activity construction on the main thread, so handleMessage runs there and may
     * touch views. The codes are: 0 for an error or info dialog, 1 for a search result, 2 for an
     * article, 3 for a joke, 4 for a bitmap, 5 for hot-search strings and 6 for a sentence.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 1 goes to showDialogBaike, which takes its title from the search box at
                // display time, not from the message.
                case 1:
                    searchContent = msg.obj.toString();
                    showDialogBaike(searchContent, 1);
                    break;
                // Code 0 carries error and notice text from every worker; showDialog titles it
                // with a fixed text.
                case 0:
                    searchContent = msg.obj.toString();
                    showDialog(searchContent, 0, contextV);
                    break;
                case 2:
                    searchContent = msg.obj.toString();
                    showDialog(searchContent, 2, contextV);
                    break;
                case 3:
                    searchContent = msg.obj.toString();
                    showDialog(searchContent, 3,contextV);
                    break;
                case 4:
                    // The sender for code 4 puts a Bitmap in obj; storing it in the field lets the
                    // save button in showDialogPic reach it.
                    bitmap = (Bitmap) msg.obj;
                    showDialogPic(bitmap, contextV);
                    break;
                case 5:
                    // Unchecked cast: the hot-search worker puts an ArrayList<String> of titles
                    // followed by td-03 texts in obj.
                    ArrayList<String> weibolists = (ArrayList<String>) msg.obj;
                    showDialogWeiBo(weibolists);
                    break;
                case 6:
                    // Code 6 stores the text and shows it on page three's button.
                    Sentence = msg.obj.toString();
                    ((Button) views.get(2).findViewById(R.id.btnAppMore1)).setText(Sentence);
                    break;
            }
        }
    };
    public RadioGroup rg_1;
    /**
     * Startup order: storage permission and folders, the two usage-note files, preferences, then
     * the pager layout, its pages and the first-start privacy dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //一、初始化文件夹
        FileOperations.verifyStoragePermissions(this);
        FileOperations.makeRootDirectory("/storage/emulated/0/NewCosmos/");
        FileOperations.makeRootDirectory("/storage/emulated/0/NewCosmos/Note");
        FileOperations.makeRootDirectory("/storage/emulated/0/NewCosmos/Picture");
        FileOperations.makeRootDirectory("/storage/emulated/0/NewCosmos/Story");
        // Each usage note is written only when missing, so a file already present is left as it is
        // on later launches.
        if(!FileOperations.fileIsExists("/storage/emulated/0/NewCosmos/收藏夹使用说明.txt")){
            FileOperations.writeData("/storage/emulated/0/NewCosmos/","收藏夹使用说明","本收藏夹仅用于本软件所收藏的文章、诗词、百科内容，不要尝试打开自行导入大文件TXT内容。本软件目前暂不支持大文件TXT的阅读。");
        }
        if(!FileOperations.fileIsExists("/storage/emulated/0/NewCosmos/Note/笔记使用说明.txt")){
            FileOperations.writeData("/storage/emulated/0/NewCosmos/Note/","笔记使用说明","本笔记用于记录读书感受，生活琐事，不适用于大文件记录。");
        }
        // This first layout only supplies the wave progress view and its click listener; the
        // setContentView below replaces the content view.
        setContentView(R.layout.activity_main1);
        mWaveProgress = findViewById(R.id.wave_progress_bar);
        mWaveProgress.setOnClickListener(this);
        mRandom = new Random();
        // The editor is kept in a field so the privacy dialog's agree button can write the flag
        // later.
        sharedPreferences = getSharedPreferences("config",MODE_PRIVATE);
        editor = sharedPreferences.edit();
        super.onCreate(savedInstanceState);
        // The layout that stays on screen; initView must run after it, because it looks up the
        // pager and the four dots here.
        setContentView(R.layout.activity_main);
        viewPager  = findViewById(R.id.viewPager);
        initView();
        // 1、初始化隐私保护引导
        IsFirstStart();
    }
    /**
     * Shows the privacy dialog unless IsFirstStart is "no"; a missing key reads as "" and so
     * counts as a first start. Only the agree button writes the flag, so refusing, or dismissing
     * the dialog with back (the builder stays cancelable), brings it back on the next launch.
     */
    private  void IsFirstStart(){
        String flag = sharedPreferences.getString("IsFirstStart","");
        if(!"no".equals(flag)){  // 如果是第一次打开APP，请求隐私保护授权
            AppConfig appConfig = new AppConfig();
            //第一步：创建出一个alertDialog.Builder对象
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //第二步：设置对话框的属性
            builder.setTitle("《隐私保护指引》");
            // Same privacy text as Btn_YinSi, taken from a new AppConfig instance.
            builder.setMessage(appConfig.yinsi);
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // 写入SharedPreferences文件防止再次弹出隐私保护指引
                    editor.putString("IsFirstStart","no");
                    // commit writes synchronously, so the flag is on disk before the click handler
                    // returns.
                    editor.commit();
                }
            });
            builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Refusing closes the activity without saving any flag.
                    finish();
                }
            });
            //第三步：根据创建的对象，调用create()方法,接着调用show()方法显示对话框
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
    /**
     * Finds the dots before calling setDot, which sets their backgrounds, then inflates the four
     * pages and wires the pager. The opening setDot leaves the third flag false, so the sentence
     * is not loaded until page three is selected.
     */
    private  void  initView(){
        // 底部导航栏
        dot1 = findViewById(R.id.dot_1);
        dot2 = findViewById(R.id.dot_2);
        dot3 = findViewById(R.id.dot_3);
        dot4 = findViewById(R.id.dot_4);
        setDot(true,false,false,false);// 注意：底部导航栏第几个圆亮设置这里
        views = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        // The order of these pages fixes the pager positions 0 to 3 that onPageSelected maps to
        // dots.
        views.add(inflater.inflate(R.layout.activity_guide_view1, null, false));    // 每日推荐
        views.add(inflater.inflate(R.layout.activity_guide_view2, null, false));    // 网络工具
        views.add(inflater.inflate(R.layout.activity_guide_view3, null, false));    // 文件收藏
        views.add(inflater.inflate(R.layout.activity_guide_view4, null, false));    // 软件更多
        // MyPagerAdapter receives the list of pages and this activity.
        pagerAdapter = new MyPagerAdapter(views, this);
        viewPager.setAdapter(pagerAdapter);
        //定义viewPager的监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Only one dot is lit per position. Position 2 also reloads the sentence and
                // restarts the animation through setDot; positions outside 0 to 3 change nothing.
                switch (position){
                    case 0: setDot(true,false,false,false);break;
                    case 1: setDot(false,true,false,false);break;
                    case 2: setDot(false,false,true,false);break;
                    case 3: setDot(false,false,false,true); break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    // 设置底部
    private void setDot(boolean first,boolean second,boolean third,boolean fourth){
        // Each dot gets corner_view when lit and corner_view2 otherwise; only the third branch
        // does extra work.
        if (first) {
            dot1.setBackgroundResource(R.drawable.corner_view);
        }else {
            dot1.setBackgroundResource(R.drawable.corner_view2);
        }
        if (second) {
            dot2.setBackgroundResource(R.drawable.corner_view);
        }else {
            dot2.setBackgroundResource(R.drawable.corner_view2);
        }
        if (third) {
            dot3.setBackgroundResource(R.drawable.corner_view);
            // Online, the reply reaches Sentence through code 6 after the button text below is
            // set, so the button shows the previous sentence or the fallback text until it comes.
            GetpoemAndSentence();
            // Looked up through the activity, so it resolves once page three is attached to the
            // pager, as it is when that page is selected.
            mAnimTextLayout = findViewById(R.id.anim_text_layout);
            List<String> datas = new ArrayList<>();
            datas.add("(●'◡'●)");
            datas.add("(●'◡'●)");
            datas.add("(●'◡'●)");
            // Three identical entries for the animated text layout.
            mAnimTextLayout.setData(datas);
            final Button sentenceButton = findViewById(R.id.btnAppMore1);
            if (Sentence != null)
                sentenceButton.setText(Sentence);
            else
                sentenceButton.setText("心住欧若拉,永夜可诵经");
            // 循环显示
            // deviantAngle runs from 1 to 0 over 10000 ms and restarts without end; a new
            // selection cancels the animator of the last one first.
            if (mAnim != null) {
                mAnim.cancel();
            }
            mAnim = ObjectAnimator.ofFloat(mAnimTextLayout, "deviantAngle", 1f, 0);
            mAnim.setDuration(10000);
            mAnim.setRepeatCount(ObjectAnimator.INFINITE);
            mAnim.start();
        }else {
            dot3.setBackgroundResource(R.drawable.corner_view2);
        }
        if (fourth) {
            dot4.setBackgroundResource(R.drawable.corner_view);
        }else {
            dot4.setBackgroundResource(R.drawable.corner_view2);
        }

    }
    /**
     * Adapter kept in a field so it stays reachable after initView.
     */
    private MyPagerAdapter pagerAdapter;

    // 转行符
    public String getStringByEnter(int length, String inputString) {
        // 长度值为1到length，循环判断截取长度为Len的字符串
        for (int len = 1; len <= inputString.length(); len++) {
            // 截取长度为len的字符串字节数
            int returnValue = 0;
            try {
                // Measures the GBK byte length of each growing prefix. With GBK, an ASCII
                // character counts 1 byte and a Chinese character counts 2. With length 4 and
                // "ab中文", the prefixes measure 1, 2 and 4 bytes, then 6 bytes at len 4, so the
                // split gives "ab中" and "文" and the method returns "ab中\n文".
                returnValue = inputString.substring(0, len).getBytes("GBK").length;
            } catch (UnsupportedEncodingException e) {
                // If the encoding is refused, returnValue stays 0 for this prefix, so it never
                // counts as too long.
                e.printStackTrace();
            }
            // 当截取长度为len的字符串字节数大于length，进行判断
            if (returnValue > length) {
                // 计算换行后两段字符串
                String sub1 = inputString.substring(0, len - 1);
                // The rest is wrapped by a recursive call with the same limit, so each later line
                // is cut in the same way.
                String sub2 = inputString.substring(len - 1);
                // 返回换行后的字符串
                return sub1 + "\n" + getStringByEnter(length, sub2);
            }
        }
        // 小于length直接输出
        return inputString;
    }
    /**
     * Checks the network, shows the progress dialog, then fetches the article page on a worker
     * thread and sends code 2 on success or code 0 on an IOException. In both cases the worker
     * dismisses the dialog afterward.
     */
    public void getArticle(Context context) {
        contextV = context;
        // The do/while(false) runs the body once; the offline branch leaves the method through its
        // return.
        do {
            if (!isnetwork(context)) {
                Toast.makeText(context, "未连接网络", Toast.LENGTH_LONG).show();
                return;
            } else {
                // Shown before the thread starts, so the worker's dismiss always finds a dialog in
                // the field.
                progressDialog =  ProgressDialog.show(contextV, "每日一文", "文章获取中", true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message mag = new Message();
                        try {
                            Document doc = null;
                            String searchurl = AppConfig.web("https://meiriyiwen.com/" + URLEncoder.encode("", "utf-8"));
                            // A 3000 ms timeout; a timeout surfaces as an IOException and becomes
                            // the code 0 message.
                            doc = Jsoup.connect(searchurl).timeout(3000).get();
                            Elements especial = doc.getElementsByTag("h1");
                            String title = especial.text();
                            Elements lists = doc.getElementsByClass("article_author");// 作者
                            String author = lists.text();
                            // content
                            Elements lists1 = doc.getElementsByClass("article_text");
                            String article = null;
                            // Keeps the text of the last article_text element. With none, article
                            // stays null and the joined string reads "null" after 正文：.
                            for (Element list1 : lists1) {
                                if (list1 != null)
                                    article = list1.text();
                            }
                            // The title is wrapped in 《 and 》 so that showDialog, for code 2, can
                            // cut it back out with subString as the save name.
                            String article1 = "《"+title+"》作者：" + author + "————————————正文：" + article;
                            mag.obj = article1;
                            mag.what = 2;
                            mHandler.sendMessage(mag);
                        } catch (IOException e) {
                            mag.obj = "网络不佳，请重试！" ;
                            mag.what = 0;
                            mHandler.sendMessage(mag);
                        }
                        progressDialog.dismiss();
                    }
                }).start();
            }
        } while (false);
    }
    /**
     * Same shape as getArticle, but LuaghData supplies the text and there is no error branch here,
     * so the result always goes out as code 3.
     */
    public void getLaugh(Context context) {
        contextV = context;
        do {
            if (!isnetwork(context)) {
                Toast.makeText(context, "未连接网络", Toast.LENGTH_LONG).show();
                return;
            } else {
                progressDialog =  ProgressDialog.show(contextV, "每日一笑","笑话获取中", true);
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        LuaghData luaghData = new LuaghData();
                        Message mag = new Message();
                        mag.obj = luaghData.getLaughData();// 获取网络,返回
                        // Code 3 opens showDialog with a fixed title; saving names the file after
                        // the first five characters of the text.
                        mag.what = 3;
                        mHandler.sendMessage(mag);
                        progressDialog.dismiss();
                    }
                }).start();
            }
        } while (false);
    }
    /**
     * Asks myHttpClient for an image URL, downloads the bytes, stores them as a fixed file,
     * decodes a reduced bitmap and sends it as code 4. Any IOException along the way sends code 0
     * instead.
     */
    public void getPicture(Context context) {
        contextV = context;
        do {
            if (!isnetwork(context)) {
                Toast.makeText(context, "未连接网络", Toast.LENGTH_LONG).show();
                return;
            } else {
                progressDialog =  ProgressDialog.show(contextV, "每日一图", "图片获取中", true);
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        Message mag = new Message();
                        try {
                            myHttpClient myhttpclient = new myHttpClient();
                            String imgUrl = myhttpclient.GetPicUrl("http://203.0.113.1");
                            URL url = new URL(imgUrl);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            // Sends a desktop-browser User-Agent header with the image request.
                            conn.setRequestProperty("User-Agent","Mozilla/5.0 (Windows NT 6.3; WOW64; Trident/7.0; rv:11.0) like Gecko");
                            // Only the connect phase gets a 3000 ms limit; no read timeout is set
                            // on this connection.
                            conn.setConnectTimeout(3000);
                            conn.connect(); // 连接网络
                            // The whole image is buffered in memory in 1024-byte chunks before
                            // anything is written to disk.
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            try (InputStream is = conn.getInputStream()) {
                                byte[] buffer = new byte[1024];
                                int len = 0;
                                while ((len = is.read(buffer)) != -1) {
                                    out.write(buffer, 0, len);
                                }
                            } finally {
                                conn.disconnect();
                            }
                            out.close();
                            // Fixed file name, so each download overwrites the previous picture;
                            // favorites saved from the dialog use timestamp names instead.
                            File imgFile = new File("/storage/emulated/0/NewCosmos/小宇宙每日一图.jpg");
                            try (FileOutputStream outStream = new FileOutputStream(imgFile)) {
                                outStream.write(out.toByteArray());
                            }
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            // inSampleSize 4 decodes every fourth pixel in each direction; a
                            // 2000x1600 image becomes 500x400, one sixteenth of the pixels.
                            opt.inSampleSize = 4;
                            Bitmap bitmap = BitmapFactory.decodeFile("/storage/emulated/0/NewCosmos/小宇宙每日一图.jpg",opt);
                            mag.obj = bitmap;
                            mag.what = 4;
                            mHandler.sendMessage(mag);
                        } catch (IOException e) {
                            mag.obj = "网络异常，请检查网络后重试！";
                            mag.what = 0;
                            mHandler.sendMessage(mag);
                        }
                        progressDialog.dismiss();
                    }
                }).start();
            }
        } while (false);
    }
    // OnClick ---关于隐私保护按钮；
    public void Btn_YinSi(View v) {
        EditText et = new EditText(this);
        //第一步：创建出一个alertDialog.Builder对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //第二步：设置对话框的属性
        builder.setTitle("《隐私保护指引》");
        // Shows the same privacy text as the first-start dialog, but its only button dismisses it
        // and no preference is written.
        AppConfig appConfig = new AppConfig();
        builder.setMessage(appConfig.yinsi);
        builder.setNegativeButton("已阅读知晓", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //第三步：根据创建的对象，调用create()方法,接着调用show()方法显示对话框
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    // OnClick ---打开收藏文件夹按钮
    public void Btn_book_OnClick(View vv) {
        // Recreates the favorites usage note if it was deleted, before the folder is listed.
        if (!FileOperations.fileIsExists("/storage/emulated/0/NewCosmos/收藏夹使用说明.txt")) {
            FileOperations.writeData("/storage/emulated/0/NewCosmos/", "收藏夹使用说明", "本收藏夹仅用于本软件所收藏的文章、诗词、百科内容，不要尝试打开自行导入大文件TXT内容。本软件目前暂不支持大文件TXT的阅读。");
        }
        // Lists .txt names first, then .jpg names, matched by getFileName against the lowercased
        // file name.
        ArrayList<String> files = getFileName("/storage/emulated/0/NewCosmos/", ".txt");
        ArrayList<String> images = getFileName("/storage/emulated/0/NewCosmos/", ".jpg");
        files.addAll(images);
        // removeAll with the list itself empties it before refilling.
        settings.removeAll(settings);
        for (String file : files) {
            // Every entry gets 0 as its second value, whatever its extension.
            ImageListArray myImageList = new ImageListArray(file, 0);
            settings.add(myImageList);
        }
        actionAlertDialog(settings);
    };

    // OnClick ---打开笔记按钮
    public void Btn_note_OnClick(View vv) {
        if (!FileOperations.fileIsExists("/storage/emulated/0/NewCosmos/Note/笔记使用说明.txt")) {
            FileOperations.writeData("/storage/emulated/0/NewCosmos/Note/", "笔记使用说明", "本笔记用于记录读书感受，生活琐事，不适用于大文件记录。");
        }
        // Only .txt files directly in the Note folder are listed.
        ArrayList<String> files = getFileName("/storage/emulated/0/NewCosmos/Note/", ".txt");
        settings.removeAll(settings);
        for (String file : files) {
            ImageListArray myImageList = new ImageListArray(file, 0);
            settings.add(myImageList);
        }
        // noteAlertDialog stores the dialog in alertDialog1, which closeNoteList relies on.
        noteAlertDialog(settings);
    };

    /**
     * Expects noteAlertDialog to have set alertDialog1 before this is called.
     */
    public void closeNoteList(){
        alertDialog1.dismiss();
    }
    // 创建笔记
    public void BtnNoteOnClick(View vv) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        // layout_dialog supplies the title field my_txtView1 and the body field my_content that
        // the save button reads.
        final View layout = inflater.inflate(R.layout.layout_dialog, null);
        builder.setView(layout); // 自定义dialog
        builder.setCancelable(true);
        builder.setPositiveButton("保存笔记", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // 保存笔记
                TextView txt1 = layout.findViewById(R.id.my_txtView1);
                TextView txt3 = layout.findViewById(R.id.my_content);
                String title = txt1.getText().toString(); // 笔记标题
                String content = txt3.getText().toString(); // 笔记内容
                // The Note folder is recreated before every save in case it was removed.
                FileOperations.makeRootDirectory("/storage/emulated/0/NewCosmos/Note");//每次都创建
                // Rejects a note whose title or body is empty; the title becomes the file name.
                if(title.isEmpty()||content.isEmpty()) {
                    Toast.makeText(MainActivity.this,"标题或者内容为空，保存失败",Toast.LENGTH_LONG).show();
                }else {
                    if (!FileOperations.fileIsExists("/storage/emulated/0/NewCosmos/Note/" + title + ".txt")) { //如果文件不存在
                        FileOperations.writeData("/storage/emulated/0/NewCosmos/Note/", title,content);
                        Toast.makeText(MainActivity.this,"已保存",Toast.LENGTH_LONG).show();
                    } else { // 如果文件存在，则判断文件内容是否为空
                        if(content.isEmpty()){
                            Toast.makeText(MainActivity.this,"没有检测到新的笔记",Toast.LENGTH_LONG).show();
                        }else{
                            FileOperations.writeData("/storage/emulated/0/NewCosmos/Note/", title,content);
                            Toast.makeText(MainActivity.this,"已保存",Toast.LENGTH_LONG).show();
                        }
                    }
                }
                // The note list closes after every press of the save button, including a rejected
                // save.
                closeNoteList(); // 关闭笔记列表
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Styled only after show(), since the positive button does not exist until then.
        setPbutton1(dialog,null);
    }
    // OnClick ---工具箱
    public void Btn_tools_OnClick(View vv) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        // A fresh copy of activity_main1 is inflated for the dialog, separate from the one set in
        // onCreate.
        final View layout = inflater.inflate(R.layout.activity_main1, null);
        textRoundProgress = layout.findViewById(R.id.trp_0);
        // Fixed progress value of 60 for the round text progress.
        textRoundProgress.setProgress(60);
        // mWaveProgress is repointed at the dialog's copy, so onClick changes the wave that is on
        // screen.
        mWaveProgress = layout.findViewById(R.id.wave_progress_bar);
        mWaveProgress.setOnClickListener(this);
        builder.setView(layout); // 自定义dialog
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();
    };
    // 控件点击事件
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.wave_progress_bar) {
            mWaveProgress.setValue(mRandom.nextFloat() * mWaveProgress.getMaxValue());
        }
    }
    // 主功能---收藏
    public void Btn_Collection_onClick(View view){
        // Skips the save when ButtonUtils reports a fast repeat click for this button id.
        boolean flag = ButtonUtils.isFastDoubleClick(R.id.btnAppMore1);
        if(!flag){
            Button sentenceButton = this.findViewById(R.id.btnAppMore1);
            String content_old = sentenceButton.getText().toString();
            // The button text is saved in braces plus a newline: "abc" becomes "{abc}\n".
            String titel = "{"+content_old+"}"+"\n";
            // Both branches make the same writeData call, so the file's existence does not change
            // what happens here.
            if (!FileOperations.fileIsExists("/storage/emulated/0/NewCosmos/" + "小屏幕收藏.txt")) {
                FileOperations.writeData("/storage/emulated/0/NewCosmos/", "小屏幕收藏", titel);
            }else{
                FileOperations.writeData("/storage/emulated/0/NewCosmos/", "小屏幕收藏", titel);
            }
            Toast.makeText(this,"已收藏",Toast.LENGTH_SHORT).show();

        }
    }
    // OnClick ---手电筒
    boolean torchOn = false;
    public void Btn_Flashlight_onClick(View view) {
        try {
            CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            // Uses the first camera id; an empty id list or a camera error is caught below as an
            // unavailable torch.
            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], !torchOn);
            // Flipped only after setTorchMode succeeds, so a failed attempt keeps the old state.
            torchOn = !torchOn;
        } catch (Exception e) {
            Toast.makeText(this, "手电筒不可用", Toast.LENGTH_LONG).show();
        }
    }
    // 微博热榜
    public void Btn_weibo_OnClick(View v) {
        //第六步：判断网络是否存在
        if (!isnetwork(this)) {
            Toast.makeText(this, "未连接网络", Toast.LENGTH_LONG).show();
            return;
        } else {
            // The progress dialog is built on the clicked view's context; the worker dismisses it
            // once it has sent either outcome.
            progressDialog =  ProgressDialog.show(v.getContext(), "微博热搜榜","热搜获取中", true);
            //第七步：启动线程进行网络请求
            new Thread(new Runnable() {

                @Override
                public void run() {
                    Message msg = new Message();
                    String input = AppConfig.web("https://s.weibo.com/top/summary");
                    try {
                        Document docs = Jsoup.connect(input).timeout(3000).get();
                        // td-02 cells give the titles and td-03 cells the second text of each row,
                        // collected in page order.
                        Elements lists = docs.getElementsByClass("td-02");
                        Elements hrefs = docs.getElementsByClass("td-03");

                        ArrayList<String> weiboLists = new ArrayList();
                        ArrayList<String> weiboHrefs = new ArrayList();
                        for (Element list1 : lists) {
                            if (list1 != null) { // 把字符串放入列表
                                weiboLists.add(list1.text());
                            }
                        }
                        for (Element list1 : hrefs) {
                            if (list1 != null) { // 把字符串放入列表
                                weiboHrefs.add(list1.text());
                            }
                        }
                        // Titles go first and td-03 texts after them. getWeiboData finds the
                        // partner of entry i half the list later, so this order must not change.
                        weiboLists.addAll(weiboHrefs); // 两个列表进行合并
                        msg.obj = weiboLists;
                        msg.what = 5;
                        mHandler.sendMessage(msg);
                    } catch (IOException e) {
                        msg.obj = "网络不佳，请重试！";
                        msg.what = 0;
                        mHandler.sendMessage(msg);
                    }
                    progressDialog.dismiss();
                }
            }).start();

        }

    }
    /**
     * Fills settings with three daily entries numbered 0, 1 and 2, then opens the daily list
     * through DailysAdapter.
     */
    public void daily_recommendation_OnClick(View vv){

        settings.removeAll(settings);
        ImageListArray myImageList0 = new ImageListArray("每日一文", 0);
        settings.add(myImageList0);
        ImageListArray myImageList1 = new ImageListArray("每日一笑", 1);
        settings.add(myImageList1);
        ImageListArray myImageList2 = new ImageListArray("每日一图", 2);
        settings.add(myImageList2);
        actionAlertDialogDaily(settings);
    }
    // 显示收藏文件列表
    protected void actionAlertDialog(List<ImageListArray> settings) {
        // The cast needs an ArrayList; every caller passes the settings field, which is one.
        ArrayList<ImageListArray> imageListArrayList = (ArrayList<ImageListArray>) settings;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View alertDialogLayout = inflater.inflate(R.layout.layout_myview, findViewById(R.id.layout_myview));
        ListView listView = alertDialogLayout.findViewById(R.id.mylistview);
        listView.setAdapter(new MyArticleAdapter(this, imageListArrayList));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertDialogLayout);
        AlertDialog alertDialog = builder.create();
        // The dialog is not kept in a field, so only the user can close it.
        alertDialog.show();
    }
    // 每日一文、图、笑
    protected void actionAlertDialogDaily(List<ImageListArray> settings) {
        // Same pattern as actionAlertDialog, with the daily layout and DailysAdapter.
        ArrayList<ImageListArray> imageListArrayList = (ArrayList<ImageListArray>) settings;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View alertDialogLayout = inflater.inflate(R.layout.layout_daily, findViewById(R.id.layout_daliy));
        ListView listView = alertDialogLayout.findViewById(R.id.mydaliys);
        listView.setAdapter(new DailysAdapter(this, imageListArrayList));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertDialogLayout);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    // 获取每日一句
    protected  void GetpoemAndSentence(){
        //第六步：判断网络是否存在
        if (!isnetwork(this)) {
            // Offline, Sentence is filled synchronously so setDot can show it at once;
            // SentenceData overwrites the literal on the next line.
            Sentence = "在不同的遭遇里我发现你的瞬间，有种不可言说的温柔直觉。";
            SentenceData sentenceData = new SentenceData();
            Sentence = sentenceData.getSentenceData();
        }else{
            new Thread(new Runnable() {

                @Override
                public void run() {
                    Message msg = new Message();
                    try {
                        String hitokotoUrl = AppConfig.web("https://hitokoto.cn/" + URLEncoder.encode("", "utf-8"));
                        Document doc = Jsoup.connect(hitokotoUrl).timeout(3000).get();
                        // getElementById returns null when the id is absent, which the check below
                        // turns into the fallback path.
                        Element authorElement = doc.getElementById("hitokoto_author");
                        Element textElement = doc.getElementById("hitokoto_text");
                        if (authorElement == null || textElement == null) {
                            throw new IOException("hitokoto.cn: no sentence on the page");
                        }
                        String author = authorElement.text();
                        String text = textElement.text();

                        // Sentence text and author are joined on two lines for the button.
                        msg.obj = text +"\n"+author;
                        msg.what = 6;
                        mHandler.sendMessage(msg);
                    } catch (IOException e) {
                        // Online failures, and a page without the sentence, also fall back to
                        // SentenceData, but deliver it through code 6 like a fetched sentence.
                        Sentence = "在不同的遭遇里我发现你的瞬间，有种不可言说的温柔直觉。";
                        SentenceData sentenceData = new SentenceData();
                        Sentence = sentenceData.getSentenceData();
                        msg.obj = Sentence ;
                        msg.what = 6;
                        mHandler.sendMessage(msg);

                    }
                }
            }).start();
        }

    }
    /**
     * Same list-dialog pattern with the tools layout and ToolsAdapter.
     */
    protected void actionToolsAlertDialog(List<ImageListArray> settings) {
        ArrayList<ImageListArray> imageListArrayList = (ArrayList<ImageListArray>) settings;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View alertDialogLayout = inflater.inflate(R.layout.layout_tools, findViewById(R.id.layout_tools));
        ListView listView = alertDialogLayout.findViewById(R.id.mytools);
        listView.setAdapter(new ToolsAdapter(this, imageListArrayList));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertDialogLayout);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    // 笔记列表
    protected void noteAlertDialog(List<ImageListArray> settings) {
        // The dialog is kept in alertDialog1, and each call replaces the stored reference, so
        // closeNoteList closes the most recent list.
        ArrayList<ImageListArray> imageListArrayList = (ArrayList<ImageListArray>) settings;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View alertDialogLayout = inflater.inflate(R.layout.layout_note_myview, findViewById(R.id.layout_note_list_view));
        ListView listView = alertDialogLayout.findViewById(R.id.noteList);
        listView.setAdapter(new MyNoteAdapter(MainActivity.this, imageListArrayList));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertDialogLayout);
        alertDialog1 = builder.create();
        alertDialog1.show();
    }
    /**
     * Must run after the dialog is shown, because getButton has no button before then. The cast
     * expects the button's layout params to be LinearLayout.LayoutParams.
     */
    private void setNbutton(AlertDialog dialogg, Context context) {
        //获取“否”按键对象
        Button negativeButton = dialogg.getButton(AlertDialog.BUTTON_NEGATIVE);
        //获取布局，需要按照父布局进行强转
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) negativeButton.getLayoutParams();
        //修改对应属性
        layoutParams1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams1.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams1.gravity = Gravity.TOP;  //设置靠上
        // Margins are in pixels; the -73 top margin pulls the close button upward by 73 pixels.
        layoutParams1.setMargins(30, -73, 0, 0);
        negativeButton.setLayoutParams(layoutParams1);
        //写在这里是优先级高，后面设置字体背景会覆盖
        if (context != null) {
            negativeButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bac_search1));
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.white));
            negativeButton.setGravity(Gravity.CENTER);   //设置字体居中
        } else {
            negativeButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bac_search1));
            negativeButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            negativeButton.setGravity(Gravity.CENTER);   //设置字体居中
        }
        // setTextSize with one argument uses sp units.
        negativeButton.setTextSize(16);
    }

    /**
     * Same restyling as setNbutton, but for the positive button, centered, with a 100-pixel left
     * margin and a 5-pixel top margin.
     */
    private void setPbutton(AlertDialog dialogg,Context context) {
        //获取"是"按键对象
        Button positiveButton = dialogg.getButton(AlertDialog.BUTTON_POSITIVE);
        //获取布局，需要按照父布局进行强转
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        //修改对应属性
        layoutParams1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams1.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams1.gravity = Gravity.CENTER;  //设置居中
        layoutParams1.setMargins(100, 5, 0, 0);
        positiveButton.setLayoutParams(layoutParams1);
        //写在这里是优先级高，后面设置字体背景会覆盖
        if (context != null) {
            positiveButton.setBackground(ContextCompat.getDrawable(context,R.drawable.bac_search1));
            positiveButton.setTextColor(ContextCompat.getColor(context,R.color.white));
            positiveButton.setGravity(Gravity.CENTER);   //设置字体居中
        }else {
            positiveButton.setBackground(ContextCompat.getDrawable(this,R.drawable.bac_search1));
            positiveButton.setTextColor(ContextCompat.getColor(this,R.color.white));
            positiveButton.setGravity(Gravity.CENTER);   //设置字体居中
        }
        positiveButton.setTextSize(16);
    }
    // 快搜按钮----诗词或百度百科
    public void BtnOnClick(View v) throws IOException {
        // Dialogs that the handler opens for this search are built on the activity itself.
        contextV = this;
        //第六步：判断网络是否存在
        if (!isnetwork(this)) {
            Toast.makeText(this, "未连接网络", Toast.LENGTH_LONG).show();
            return;
        } else {
            EditText searchContent_id = findViewById(R.id.searchcontent);
            String searchContent = searchContent_id.getText().toString();
            // Blank input stops here with a toast and starts no request.
            if (searchContent == null || searchContent.isEmpty()) {
                // The toast sits a quarter of the screen height below the top: on a 400-pixel-high
                // display, the offset is 100 pixels.
                int PixelsHeight = getWindowManager().getDefaultDisplay().getHeight(); // 屏幕高度
                Toast toast=Toast.makeText(this, "无效的关键词", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 0,PixelsHeight / 4);
                toast.show();
                return;
            }
            //第七步：启动线程进行网络请求
            progressDialog =  ProgressDialog.show(contextV, "词条检索", "词条检索中", true);
            new Thread(new Runnable() {

                @Override
                public void run() {
                    Message msg = new Message();
                    // The worker reads the search box again rather than taking the value checked
                    // above.
                    EditText searchContent_id = findViewById(R.id.searchcontent);
                    String searchContent = searchContent_id.getText().toString();
                    // The shici01 radio button chooses the poem search; anything else chooses the
                    // encyclopedia lookup.
                    RadioButton rb = findViewById(R.id.shici01);
                    if (rb.isChecked()) {
                        String searchtype = AppConfig.web("https://www.shicimingju.com/chaxun/shici/");
                        Document doc = null;
                        try {
                            // The keyword is URL-encoded as UTF-8, so "月" becomes %E6%9C%88.
                            String searchurl = searchtype + URLEncoder.encode(searchContent, "utf-8");
                            doc = Jsoup.connect(searchurl).timeout(3000).get();
                            // The text of every poem card is joined with no separator; no cards
                            // still sends code 1 with an empty string.
                            Elements metaElements = doc.getElementsByClass("card shici_card"); // 古诗
                            String result = "";
                            for (Element metaElement : metaElements) {
                                if (metaElement != null)
                                    result += metaElement.text();
                            }
                            msg.obj = result;
                            msg.what = 1;
                            mHandler.sendMessage(msg);
                        } catch (IOException e) {
                            msg.obj = "请检查关键词是否合法！";
                            msg.what = 0;
                            mHandler.sendMessage(msg);
                        }
                        progressDialog.dismiss();
                    } else {
                        String searchtype = AppConfig.web("https://baike.baidu.com/item/");
                        Document doc = null;
                        try {
                            String searchurl = searchtype + URLEncoder.encode(searchContent, "utf-8");
                            doc = Jsoup.connect(searchurl).timeout(3000).get();
                            Elements metaElements = doc.getElementsByClass("errorBox"); // errorBox
                            String resultcontent = metaElements.text();
                            // The not-found page sends code 0 and returns early, so the dialog is
                            // dismissed here, because the dismiss at the end of the branch is
                            // skipped.
                            if (resultcontent.contains("抱歉，您所访问的页面不存在")) {
                                msg.obj = "无检索内容";
                                msg.what = 0;
                                mHandler.sendMessage(msg);
                                progressDialog.dismiss();
                                return;
                            }
                            Elements metaElements2 = doc.getElementsByClass("content");
                            String result1 = "";
                            Object[] results = new Object[2];
                            String result2 = "";
                            // 只处理第一个非空的内容块
                            for (Element metaElement2 : metaElements2) {
                                if (metaElement2 != null) {
                                    System.out.print("------------login=2-----------");
                                    // The longer marker, which includes the search term, is tried
                                    // first so that the whole header strip is removed in one pass.
                                    if (metaElement2.text().contains("收藏 查看我的收藏 0 有用+1 已投票 0 " + searchContent + " 编辑 锁定")) {
                                        result1 = metaElement2.text();
                                        result2 = "收藏 查看我的收藏 0 有用+1 已投票 0 " + searchContent + " 编辑 锁定";
                                        results = MainActivity.deleteSubString(result1, result2);
                                    } else if (metaElement2.text().contains("收藏 查看我的收藏 0 有用+1 已投票 0")) {
                                        result1 = metaElement2.text();
                                        result2 = "收藏 查看我的收藏 0 有用+1 已投票 0";
                                        results = MainActivity.deleteSubString(result1, result2);
                                    } else
                                        results[0] = metaElement2.text();
                                    // deleteSubString puts an Integer -1 in results[0] when
                                    // nothing matches; each call here is guarded by contains, so
                                    // results[0] stays the stripped string.
                                    if (results[0].toString().contains("编辑 锁定")) {
                                        results = MainActivity.deleteSubString(results[0].toString(), "编辑 锁定");
                                    }
                                    if (results[0].toString().contains("讨论 上传视频")) {
                                        results = MainActivity.deleteSubString(results[0].toString(), "讨论 上传视频");
                                    }
                                    if (results[0].toString().contains("为您推荐广告")) {
                                        results = MainActivity.deleteSubString(results[0].toString(), "为您推荐广告");
                                    }
                                    msg.obj = results[0];
                                    msg.what = 1; // 返回百度搜素
                                    mHandler.sendMessage(msg);
                                    break;
                                }
                            }
                        } catch (IOException e) {
                            msg.obj = "网络超时！";

                            msg.what = 0;
                            mHandler.sendMessage(msg);
                        }
                        progressDialog.dismiss();
                    }
                }
            }).start();
        }
    }

    // searchContent 返回显示内容；controlType 0:网络错误等提示；1：网络检索情况
    // controlType ：2：文章；3：笑话
    // context:对话框所依托的上下文
    public void showDialog(String searchContent, int controlType,Context context) {
        // Never placed in the dialog; it only carries fileName through to the save button.
        final EditText editText = new EditText(context);
        AlertDialog.Builder builder;
        String fileName = "";
        builder = new AlertDialog.Builder(context);
        if (controlType == 0) {
            fileName = "暂未收录或网络不佳";
        }
        // For code 1, the title is whatever the search box holds when the dialog opens.
        if (controlType == 1) {
            builder = new AlertDialog.Builder(context);
            EditText searchContent_id = findViewById(R.id.searchcontent);
            String searchContent1 = searchContent_id.getText().toString();
            fileName = searchContent1;
        }
        if (controlType == 2) {
            // For code 2, the title between 《 and 》 becomes the save name: "《春》作者：…" gives "春".
            // Without the markers, subString returns its notice text instead.
            fileName = subString(searchContent, "《", "》");
        }
        if (controlType == 3) {
            fileName = "每日一笑";
        }
        builder.setTitle(fileName);
        builder.setMessage(searchContent);
        editText.setText(fileName);
        builder.setPositiveButton("收 藏", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FileOperations.verifyStoragePermissions(MainActivity.this);
                String name = null;
                if (controlType == 3) {
                    // Code 3 names the file after the first five characters, so the text must be
                    // at least five characters long.
                    name = searchContent.substring(0, 5); // 截取前5个字符
                } else {
                    name = editText.getText().toString();
                }
                FileOperations.makeRootDirectory("/storage/emulated/0/NewCosmos/");
                // Saves only when no file of that name exists; an existing favorite is left as it
                // is and no toast appears.
                if (!FileOperations.fileIsExists("/storage/emulated/0/NewCosmos/" + name + ".txt")) {
                    FileOperations.writeData("/storage/emulated/0/NewCosmos/", name, searchContent);
                    Toast.makeText(context, "收藏成功", Toast.LENGTH_LONG).show();
                }
                String input = editText.getText().toString();
                editText.setText(input);
            }
        });
        builder.setNegativeButton("关 闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Buttons are restyled after show(), when they exist.
        setPbutton(dialog,context);
        setNbutton(dialog,context);
    }

    // 显示百度百科
    public void showDialogBaike(String searchContent, int controlType) {
        final EditText editText = new EditText(this);
        AlertDialog.Builder builder;
        String fileName = "";
        if (controlType == 1) {
            builder = new AlertDialog.Builder(this);
            EditText searchContent_id = findViewById(R.id.searchcontent);
            String searchContent1 = searchContent_id.getText().toString();
            fileName = searchContent1;
        }
        builder = new AlertDialog.Builder(this);
        builder.setTitle(fileName);
        builder.setMessage(searchContent);
        editText.setText(fileName);
        builder.setPositiveButton("收 藏", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FileOperations.verifyStoragePermissions(MainActivity.this);
                String name = null;
                if (controlType == 3) {
                    name = searchContent.substring(0, 5); // 截取前5个字符
                } else {
                    name = editText.getText().toString();
                }
                FileOperations.makeRootDirectory("/storage/emulated/0/NewCosmos/");
                // As in showDialog, an existing file of the same name is not overwritten.
                if (!FileOperations.fileIsExists("/storage/emulated/0/NewCosmos/" + name + ".txt")) {
                    FileOperations.writeData("/storage/emulated/0/NewCosmos/", name, searchContent);
                    Toast.makeText(MainActivity.this, "收藏成功", Toast.LENGTH_LONG).show();
                }
                String input = editText.getText().toString();
                editText.setText(input);
            }
        });
        builder.setNegativeButton("关 闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        setPbutton(dialog,this);
        setNbutton(dialog,this);
    }

    // 显示对话框
    public void showDialogPic(Bitmap bitmap, Context context) {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ImageView imageView = new ImageView(context);// 初始化ImageView
        imageView.findViewById(R.id.IamgeView_List);
        builder.setTitle("每日一图");// 设置标题
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 4;
        imageView.setImageBitmap(bitmap);
        builder.setView(imageView);
        builder.setPositiveButton("收 藏", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FileOperations.verifyStoragePermissions(MainActivity.this);
                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                String dateTime = simpleDateFormat.format(date);
                // The name uses the yyyyMMddHHmmss format, 14 digits, so two saves within the same
                // second target the same file.
                File imgfile = new File("/storage/emulated/0/NewCosmos/", dateTime + ".jpg");
                try (OutputStream outStream = new FileOutputStream(imgfile)) {
                    // Compresses the bitmap field at JPEG quality 100. Handler code 4 assigns that
                    // field just before this dialog is built.
                    MainActivity.this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    outStream.close();
                    Toast.makeText(context, "收藏成功", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // A failed write removes the partial file so that no broken image is listed
                    // among the favorites.
                    imgfile.delete();
                    Toast.makeText(context, "收藏失败", Toast.LENGTH_LONG).show();
                }
            }
        });

        builder.setNegativeButton("关 闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();// 关闭对话框
            }
        });
        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        setPbutton(dialog,context);
        setNbutton(dialog,context);
    }

    // 对话框2，一般展示
    public void showDialog1(String result, String title, Context context) {
        // A plain message dialog with no buttons; it closes by back or by tapping outside.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        builder.setMessage(result);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // 对话框3，展示图片
    public void showDialog2(String pictureName, Context context) {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ImageView imageView = new ImageView(context);// 初始化ImageView
        imageView.findViewById(R.id.IamgeView_List);
        String picPath = "/storage/emulated/0/NewCosmos/" + pictureName;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // BitmapFactory treats an inSampleSize below 1 as 1, so no downsampling happens here.
        opt.inSampleSize = 0;
        imageView.setImageBitmap(BitmapFactory.decodeFile(picPath, opt));
        builder.setView(imageView);
        builder.setTitle("每日一图");// 设置标题
        android.app.AlertDialog dialog = builder.create();
        // 显示对话框
        dialog.show();
    }

    // 显示微博---weibo_lists
    private void showDialogWeiBo(ArrayList<String> weibo_lists) {
        ArrayList<WeiboListArray> weiboData = getWeiboData(weibo_lists);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View alertDialogLayout = inflater.inflate(R.layout.layout_weibo, findViewById(R.id.layout_weibo));
        ListView listView = alertDialogLayout.findViewById(R.id.myweibo);
        listView.setAdapter(new WeiBoAdapter(this, weiboData));
        // 构建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertDialogLayout);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // 获取微博数组
    public ArrayList<WeiboListArray> getWeiboData(ArrayList<String> input) {
        ArrayList<WeiboListArray> numberArray = new ArrayList<>();
        // Pairs entry i with entry i + half the list: the td-02 texts come first, then as many
        // td-03 texts. With 102 strings, input[0] pairs with input[51] and input[50] with
        // input[101]; a page without rows gives an empty list.
        int rows = input.size() / 2;
        // With an odd count, the last string is left out: 5 strings give 2 rows, and input[4] is
        // unused.
        for (int i = 0; i < rows; i++) {
            numberArray.add(new WeiboListArray(
                    input.get(i), i + "", input.get(i+rows)));
        }
        return numberArray;
    }
    // 连接网络
    public boolean isnetwork(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            if (info.isAvailable()) {
                return true;
            }
        }

        return false;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * Deletes every occurrence of sub, searching again from the start after each deletion, so text
     * joined by a deletion is caught too. With "aabb" and "ab", the first pass leaves "ab" and the
     * second leaves "", with a count of 2. results[0] is the remaining String and results[1] the
     * count; when nothing matched, both are the Integer -1.
     */
    public static Object[] deleteSubString(String str, String sub) {
        StringBuffer buf = new StringBuffer(str);
        int count = 0;
        Object[] results = new Object[2];
        int index = buf.indexOf(sub);
        while (index != -1) {
            buf.delete(index, index + sub.length());
            count++;
            index = buf.indexOf(sub);
        }
        if (count != 0) {
            results[0] = buf.toString(); // 网页主体内容
            results[1] = count; // 网页内容出现关键词的次数
        } else {
            results[0] = -1; // 未找到子串时返回-1
            results[1] = -1;
        }
        return results;
    }

    // 根据路径名，筛选符合后缀的文件
    public ArrayList<String> getFileName(String fileAbsolutePath, String string) {
        ArrayList<String> vecFile = new ArrayList<String>();
        File file = new File(fileAbsolutePath);
        File[] subFile = file.listFiles();
        // listFiles returns null for a missing or unreadable folder, which lists no files.
        if (subFile == null) {
            return vecFile;
        }
        for (int iFileLength = 0; iFileLength < subFile.length; iFileLength++) { // 判断是否为文件夹
            if (!subFile[iFileLength].isDirectory()) {
                String filename = subFile[iFileLength].getName();
                // The name is lowercased but the suffix is not, so the suffix must be given in
                // lowercase: "A.TXT" matches ".txt".
                if (filename.trim().toLowerCase().endsWith(string)) {
                    vecFile.add(filename);
                }
            }
        }
        return vecFile;
    }

    // astr 指定母字符串
    // start 指定子字符串开始(不包括)
    // end 指定子字符串结尾(不包括)
    public static String subString(String astr, String start, String end) {
        String str = "";
        int i = astr.indexOf(start);
        int j = astr.indexOf(end);
        if (i < 0) {
            str = "字符串 :---->" + astr + "<---- 中不存在 " + start + ", 无法截取目标字符串";
        } else if (j < 0) {
            str = "字符串 :---->" + astr + "<---- 中不存在 " + end + ", 无法截取目标字符串";
        } else {
            // Cuts from the start marker up to the end marker, then drops the start marker itself.
            str = astr.substring(i, j);
            str = str.substring(start.length());
        }
        return str;
    }

    /**
     * Restyles the note dialog's save button with 60-pixel side margins, a 50-pixel top margin and
     * a 160-pixel bottom margin; like the others, it must run after show().
     */
    private void setPbutton1(AlertDialog dialogg, Context context) {
        //获取"是"按键对象
        Button positiveButton = dialogg.getButton(AlertDialog.BUTTON_POSITIVE);
        //获取布局，需要按照父布局进行强转
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        //修改对应属性
        layoutParams1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams1.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams1.gravity = Gravity.CENTER;  //设置居中
        layoutParams1.setMargins(60, 50, 60, 160);
        positiveButton.setLayoutParams(layoutParams1);
        //写在这里是优先级高，后面设置字体背景会覆盖
        if (context != null) {
            positiveButton.setBackground(ContextCompat.getDrawable(context,R.drawable.bac_search1));
            positiveButton.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else {
            positiveButton.setBackground(ContextCompat.getDrawable(this,R.drawable.bac_search1));
            positiveButton.setTextColor(ContextCompat.getColor(this,R.color.white));
        }
        positiveButton.setTextSize(16);
    }

    /**
     * 点击滚动到底部
     */
    public static void scroll2Bottom(final ScrollView scroll, final View inner) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        // Posted to run after the current work, once the views have measured heights to compare.
        handler.post(new Runnable() {
            public void run() {
                if (scroll == null) {
                    return;
                }
                if (inner == null) {
                    return;
                }
                // 内层高度超过外层
                int offset = inner.getMeasuredHeight()
                        - scroll.getMeasuredHeight();
                if (offset < 0) {
                    System.out.println("定位...");
                    offset = 0;
                }
                scroll.scrollTo(0, offset);
            }
        });
    }




}
