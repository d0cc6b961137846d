/*
 * Stores and reads book data as JSON text files under the app's files directory, then lays out one
 * chapter's text into screen pages. The save methods write whole JSON strings to per-book folders
 * named from the book id and the current user's uid, and the read methods return file contents or
 * parsed JSON objects. initLine finds a chapter file by the id at a given position in the
 * directory list, parses its title, paragraphs, optional Base64 text and picture entries, and
 * fills pages by subtracting each line's height from the remaining visible height.
 */
package com.galtavia.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.application.MyApplication;
import com.galtavia.bean.ChapterPicBean;
import com.galtavia.bean.TestBean;
import com.galtavia.bean.TextPage;
import com.galtavia.db.BookList;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.ValidationUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class TestReadUtils {

    /**
     * Built once when the class loads, so the application context must already exist. The string
     * already ends with a separator, and callers add their own folder and file names after it.
     */
    public static final String basePath = MyApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "com.galtavia/book" + File.separator;


    /**
     * Writes the chapter-list JSON to basePath/<bookId>_<uid>/chapter.txt, replacing any earlier
     * file, and returns that path. For an empty bookId nothing is written and "" is returned; an
     * I/O failure is only printed, and the path is still returned.
     */
    public static String saveChapterListFile(String jsonData, String bookId) {
        String path = "";
        if (!ValidationUtils.isEmpty(bookId)) {
            path = basePath + bookId + "_" + CommonFunction.getUid(AppManager.getInstance().getTopActivity()) + File.separator + "chapter.txt";

            try {
                File file = new File(path);
                // Deleting first means the write below always starts from an empty file rather
                // than appending to old content.
                if (file.exists()) {
                    file.delete();
                }
                if (!file.exists()) {
                    //按照指定的路径创建文件夹
                    File dir = new File(file.getParent());
                    dir.mkdirs();
                    file.createNewFile();
                }
                //将数据写入到该文件中
                FileOutputStream fos = new FileOutputStream(file);
                // getBytes uses the platform default charset, so readers must decode with a
                // matching charset.
                fos.write(jsonData.getBytes());
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }


    /**
     * True only when the file exists and has a non-zero length; an empty file counts as not
     * cached. The path joins bookId alone, without the uid suffix that the save methods add to the
     * folder name.
     */
    public static boolean isCharterCache(String bookId, String charterId) {
        String filePath = basePath + File.separator + bookId + File.separator + charterId + ".txt";
        File file = new File(filePath);
        if (file.exists()) {
            int length = (int) file.length();
            if (length != 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Writes one chapter's JSON to <bookID>_<uid>/<id>.txt, taking both ids from the parsed JSON
     * itself, and returns the path.
     */
    public static String saveBook(String jsonData) {
        // Parsing happens outside the try block, so a parse exception here propagates to the
        // caller and no file is written.
        TestBean bean = JSON.parseObject(jsonData, TestBean.class);
        String path = basePath + File.separator + bean.getBookID() + "_" + CommonFunction.getUid(AppManager.getInstance().getTopActivity()) + File.separator + bean.getId() + ".txt";

        try {
            File file = new File(path);
            // An existing file is deleted and recreated so the new JSON replaces it completely.
            if (!file.exists()) {
                //按照指定的路径创建文件夹
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }
            //将数据写入到该文件中
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(jsonData.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Returns the whole file as one string, or "" for a directory, a missing file or a read error.
     * Lines are joined with their line terminators removed, which keeps JSON parseable but loses
     * line breaks.
     */
    public static String readTxtFile(String strFilePath) {
        String path = strFilePath;
        String content = ""; //文件内容字符串
        //打开文件
        File file = new File(path);
        //如果path是传递过来的参数，可以做一个非目录的判断
        if (file.isDirectory()) {
            Log.d("TestFile", "The File doesn't not exist.");
        } else {
            try {
                InputStream instream = new FileInputStream(file);
                if (instream != null) {
                    InputStreamReader inputreader = new InputStreamReader(instream);
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    //分行读取
                    while ((line = buffreader.readLine()) != null) {
                        content += line;
                    }
                    instream.close();
                }
            } catch (java.io.FileNotFoundException e) {
                Log.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                Log.d("TestFile", e.getMessage());
            }
        }
        return content;
    }

    /**
     * Parses every file in the folder as a JSON object and returns them in listFiles order. A
     * missing, non-directory or empty folder yields an empty list, while any subdirectory inside
     * it makes the whole call return null.
     */
    public static List<JSONObject> allChapterList(String folderPath) {
        List<JSONObject> list = new ArrayList<>();
        //文件夹对象
        File dir = new File(folderPath);
        //判断文件夹对象是否存在
        if (!dir.exists()) {
            Log.e("this", "指定的路径不存在");
        } else {
            //文件夹存在 判断文件夹对象是否是目录
            if (!dir.isDirectory()) {
                Log.e("this", "目录不存在");
            } else {
                //获取该目录中的所有子文件和目录
                File[] list1 = dir.listFiles();
                //循环数组，读取其中每个文件的内容
                if (list1 == null || list1.length == 0) {
                    Log.e("this", "该目录不存在文件");
                } else {
                    for (File temp : list1) {
                        if (temp.isFile()) {
                            String pathName = null;
                            pathName = temp.getAbsolutePath();
                            String fileStr = readTxtFile(pathName);

                            // Content that starts with "[" and ends with "]" is a JSON array and
                            // is skipped, because only objects go into the list.
                            if (!(fileStr.startsWith("[") && fileStr.endsWith("]"))) {
                                list.add(JSON.parseObject(fileStr));
                            }
                        } else {
                            Log.e("this", temp.getName() + "不是文件");
                            return null;
                        }
                    }
                    return list;
                }
            }
        }
        return list;
    }

    /**
     * Paginates the chapter at `position` in mBookUtil's directory list. `y` holds the height
     * still free on the current page: each line subtracts its paint's text size, and when that
     * leaves y at or below zero the collected lines become a TRPage and y resets to
     * mVisibleHeight. Title lines come first, then show_content paragraphs, then the
     * Base64-decoded "miaoshu" text and the picture descriptions, and any leftover lines form the
     * last page.
     */
    public static List<TRPage> initLine(BookList bookList, BookUtil mBookUtil, int position, float mVisibleHeight, float mVisibleWidth, int mTitlePara, Paint mTitlePaint, int mTitleInterval, Paint mPaint, float mLineSpace, float mParagraphSpace) {
        List<TRPage> pages = new ArrayList<>();

        List<TextPage> lines = new ArrayList<TextPage>();
        File files = new File(bookList.getBookTotalPath());
        float y = mVisibleHeight;
        File file = null;// 信息文件
        InputStreamReader reader = null;
        File[] list = files.listFiles();
        for (int i = 0; i < list.length; i++) {
            File txt = list[i];
            // Drops the last four characters of the name (an extension such as ".txt") so the bare
            // name can be compared with the chapter id; the first match wins.
            String fileName = txt.getName().substring(0, txt.getName().length() - 4);
            if (String.valueOf(mBookUtil.getDirectoryList().get(position).getId()).equals(fileName)) {
                file = txt;
                break;
            }
        }

        // If no file matches the chapter id, the empty page list is returned.
        if (null != file) {

            int readLength;
            try {

                reader = new InputStreamReader(new FileInputStream(file), mBookUtil.m_strCharsetName);
                // Each chapter file is read to the end through a 300000-char buffer, and the whole
                // content is parsed as JSON.
                char[] chars = new char[300000];
                StringBuilder content = new StringBuilder();
                while ((readLength = reader.read(chars)) != -1) {
                    content.append(chars, 0, readLength);
                }

                // An empty file produces no pages, and returning here skips JSON parsing entirely.
                if (content.length() == 0) {
                    return pages;
                }
                JSONObject jsonObject = JSON.parseObject(content.toString());
                List<ChapterPicBean> chapterPicBeans = null;
                // "chapterpic" is optional; when it is absent, chapterPicBeans stays null and the
                // picture pass below is skipped.
                if (jsonObject.getJSONArray("chapterpic") != null && !TextUtils.isEmpty(jsonObject.getJSONArray("chapterpic").toJSONString())) {
                    chapterPicBeans = JSON.parseArray(jsonObject.getJSONArray("chapterpic").toJSONString(), ChapterPicBean.class);
                }

                List<TextPage> datas = JSON.parseArray(jsonObject.getString("show_content"), TextPage.class);
                String miaoshu = "";
                if (jsonObject.getString("miaoshu") != null && !TextUtils.isEmpty(jsonObject.getString("miaoshu"))) {
                    // The field is stored Base64-encoded; new String decodes the resulting bytes
                    // with the platform default charset.
                    miaoshu = new String(Base64.decode(jsonObject.getString("miaoshu").getBytes(), Base64.DEFAULT));
                }
                // 当前页中标题所占的行数
                int lNum = 0;
                // 加载标题
                String pageStr = jsonObject.getString("title");

                String line = null;
                // Title lines are laid out only for a non-negative position; lNum counts them so
                // each page records how many of its lines are title lines.
                if (position >= 0) {

                    y = y - mTitlePara;
                    while (pageStr.length() > 0) {
                        y = y - mTitlePaint.getTextSize();
                        if (y > 0) {
                            // breakText returns how many leading characters fit in mVisibleWidth.
                            // Those characters form one line, and the rest is kept for the next
                            // pass.
                            int nSize = mTitlePaint.breakText(pageStr, true, mVisibleWidth, null);
                            line = pageStr.substring(0, nSize);
                            TextPage txt = new TextPage();
                            txt.setContent(line);
                            lines.add(txt);
                            lNum++;
                            y = y - mTitleInterval;
                            pageStr = pageStr.substring(nSize);
                        } else {

                            // The page is full: the lines so far are copied into a new page, and y
                            // is reset. The title text is not consumed in this branch, so the same
                            // text is retried at the top of the next page.
                            TRPage record = new TRPage();

                            record.position = pages.size();
                            record.lock = jsonObject.getIntValue("lock");
                            record.templock = jsonObject.getIntValue("templock");
                            record.wsMoney = jsonObject.getIntValue("wsMoney");
                            record.wsCount = jsonObject.getIntValue("wsCount");
                            record.title = jsonObject.getString("title");
                            record.chapterId = jsonObject.getString("id");
                            // A copy is taken because `lines` is cleared and reused for the next
                            // page.
                            record.linesPage = new ArrayList<TextPage>(lines);
                            record.titleLines = lNum;
                            pages.add(record);
                            lines.clear();
                            y = mVisibleHeight;
                            lNum = 0;
                        }
                    }
                }
                // Example: height 1000, title para 40, title text size 50, interval 10 gives 960
                // after the first subtraction, 910 after one title line, 900 after its interval,
                // and then 900 - 40 + 10 = 870 before the body starts.
                y = y - mTitlePara + mTitleInterval;
                for (int j = 0; j < datas.size(); j++) {
                    String para = datas.get(j).getContent();
                    para += "\n";
                    // A "\n" is appended to each paragraph so its final piece can end the loop. A
                    // piece that is only "\n" is consumed without adding a line or spending line
                    // space, although its text size has already been subtracted from y.
                    while (para.length() > 0) {
                        y = y - mPaint.getTextSize();
                        if (y > 0) {
                            int nSize = mPaint.breakText(para, true, mVisibleWidth, null);
                            line = para.substring(0, nSize);

                            if (!line.equals("\n")) {

                                TextPage txt = new TextPage();
                                txt.setContent(line);
                                txt.setTsukkomi(datas.get(j).getTsukkomi());
                                txt.setParagraph_index(datas.get(j).getParagraph_index());

                                lines.add(txt);
                                y = y - mLineSpace;
                            }
                            // The text is consumed only after a line fits; in the page-break
                            // branch below, para is left unchanged so that line moves to the next
                            // page.
                            para = para.substring(nSize);
                        } else {

                            TRPage record = new TRPage();

                            record.position = pages.size();
                            record.lock = jsonObject.getIntValue("lock");
                            record.templock = jsonObject.getIntValue("templock");
                            record.wsMoney = jsonObject.getIntValue("wsMoney");
                            record.wsCount = jsonObject.getIntValue("wsCount");
                            record.title = jsonObject.getString("title");
                            record.chapterId = jsonObject.getString("id");
                            record.linesPage = new ArrayList<TextPage>(lines);
                            record.titleLines = lNum;
                            pages.add(record);
                            lines.clear();
                            y = mVisibleHeight;
                            lNum = 0;
                        }
                    }
                    // Between paragraphs the last line's spacing is swapped for paragraph spacing.
                    // For example, with line space 12 and paragraph space 30, y drops by a further
                    // 18. This is skipped when a page break has just emptied `lines`.
                    if (lines.size() != 0) {
                        y = y - mParagraphSpace + mLineSpace;
                    }
                }
                // The extra text is appended only when the chapter has already produced some lines
                // or pages, so a chapter with no other content gets no extra page.
                if (miaoshu != null && !miaoshu.isEmpty() && (!pages.isEmpty() || !lines.isEmpty())) {
                    for (int j = 0; j < 2; j++) {
                        String para;
                        // Pass 0 lays out a fixed heading string and pass 1 the decoded text, both
                        // marked isMiaoshu so they can be told apart from body lines.
                        if (j == 0) {
                            para = "作者有话说";
                        } else {
                            para = miaoshu;
                        }
                        para += "\n";
                        while (para.length() > 0) {
                            y = y - mPaint.getTextSize();
                            if (y > 0) {
                                int nSize = mPaint.breakText(para, true, mVisibleWidth, null);
                                line = para.substring(0, nSize);

                                if (!line.equals("\n")) {

                                    TextPage txt = new TextPage();
                                    txt.setContent(line);
                                    txt.isMiaoshu = true;
                                    lines.add(txt);
                                    y = y - mLineSpace;
                                }
                                para = para.substring(nSize);
                            } else {

                                TRPage record = new TRPage();

                                record.position = pages.size();
                                record.lock = jsonObject.getIntValue("lock");
                                record.templock = jsonObject.getIntValue("templock");
                                record.wsMoney = jsonObject.getIntValue("wsMoney");
                                record.wsCount = jsonObject.getIntValue("wsCount");
                                record.title = jsonObject.getString("title");
                                record.chapterId = jsonObject.getString("id");
                                record.linesPage = new ArrayList<TextPage>(lines);
                                record.titleLines = lNum;
                                pages.add(record);
                                lines.clear();
                                y = mVisibleHeight;
                                lNum = 0;
                            }
                        }
                        if (lines.size() != 0) {
                            y = y - mParagraphSpace + mLineSpace;
                        }
                    }
                }

                // Each picture's description text is laid out like a paragraph. Its lines carry
                // the picture's index and share the same chapterPicBeans list, so a line can look
                // up its own picture.
                if (chapterPicBeans != null && !chapterPicBeans.isEmpty() && (!pages.isEmpty() || !lines.isEmpty())) {
                    for (int j = 0; j < chapterPicBeans.size(); j++) {
                        String para = chapterPicBeans.get(j).miaoshu;
                        para += "\n";
                        while (para.length() > 0) {
                            y = y - mPaint.getTextSize();
                            if (y > 0) {
                                int nSize = mPaint.breakText(para, true, mVisibleWidth, null);
                                line = para.substring(0, nSize);

                                if (!line.equals("\n")) {

                                    TextPage txt = new TextPage();
                                    txt.setContent(line);
                                    txt.isImageLink = true;
                                    txt.imgUrl_index = j;
                                    txt.chapterPicBeans = chapterPicBeans;
                                    lines.add(txt);
                                    y = y - mLineSpace;
                                }
                                para = para.substring(nSize);
                            } else {

                                TRPage record = new TRPage();

                                record.position = pages.size();
                                record.lock = jsonObject.getIntValue("lock");
                                record.templock = jsonObject.getIntValue("templock");
                                record.wsMoney = jsonObject.getIntValue("wsMoney");
                                record.wsCount = jsonObject.getIntValue("wsCount");
                                record.title = jsonObject.getString("title");
                                record.chapterId = jsonObject.getString("id");
                                record.linesPage = new ArrayList<TextPage>(lines);
                                record.titleLines = lNum;
                                pages.add(record);
                                lines.clear();
                                y = mVisibleHeight;
                                lNum = 0;
                            }
                        }
                        if (lines.size() != 0) {
                            y = y - mParagraphSpace + mLineSpace;
                        }
                    }
                }
                // Flushes the lines left after all passes into a final page; without this the last
                // partial page would be lost.
                if (lines.size() != 0) {

                    TRPage record = new TRPage();

                    record.position = pages.size();
                    record.lock = jsonObject.getIntValue("lock");
                    record.templock = jsonObject.getIntValue("templock");
                    record.wsMoney = jsonObject.getIntValue("wsMoney");
                    record.wsCount = jsonObject.getIntValue("wsCount");
                    record.title = jsonObject.getString("title");
                    record.chapterId = jsonObject.getString("id");
                    record.linesPage = new ArrayList<TextPage>(lines);
                    record.titleLines = lNum;
                    pages.add(record);
                    lines.clear();
                }

            } catch (IOException e) {
                e.printStackTrace();
                Log.e("_______this_______", e.toString());
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }

        // Returns an empty list when no file matched or reading failed; pages are numbered 0, 1, 2
        // and so on by their order in the list.
        return pages;
    }

}
