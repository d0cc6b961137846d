/*
 * Sends form requests to HttpCode.URL plus an endpoint path through OkHttpUtils and routes each
 * answer to the caller's NetWorkDataProcessingCallBack or NetWorkError by its JSON "status" field:
 * 1 is success and any other value is a failure. In post and get, status -1 also opens
 * LoginActivity, and post alone handles 10000 as a logged-out session. Transport errors are split
 * by ValidationUtils.isNetwork into a no-network call and a server-error call. The class also
 * writes a Bitmap to external storage and downloads chapters, decoding their Base64 text, saving
 * them through TestReadUtils and reporting each result to a Handler.
 */
package com.galtavia.internet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galtavia.activity.LoginActivity;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.ValidationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state; its only field is the fixed save folder, so every method is static
 * and needs no instance or setup.
 */
public class Internet {

    /** The screen on top when the request is made or answered (read each time, so no closed screen is kept). */
    private static Context context() {
        // Every callback below uses this for the network check, and post and get also use it to
        // start LoginActivity.
        return AppManager.getInstance().getTopActivity();
    }
    /**
     * 存放目录，sd卡
     */
    private static final String TEMP_PHOTO_FILE = Environment.getExternalStorageDirectory().getPath() + File.separator + "galtavia" + File.separator;
    /**
     * POST
     */
    public static void post(final String url, Map<String, String> map, Map<String, String> header, final NetWorkDataProcessingCallBack success, final NetWorkError fail) {
        // The address is built from HttpCode.URL when the call is made, so a URL changed after
        // class loading still applies; with the default base ending in "/", API_LOGIN yields that
        // base followed by Login/login. The params and header maps are handed to the builder as
        // given.
        OkHttpUtils
                .post()
                .params(map)
                .headers(header)
                .url(HttpCode.URL + url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed call is reported as netError when the device has no network and
                        // as netWork with the generic server message otherwise; post uses the
                        // three-argument netError, while the other methods use the no-argument
                        // one.
                        if (!ValidationUtils.isNetwork(context())) {
                            fail.netError(url, "服务器异常",null);
                        } else {
                            fail.netWork(url, "服务器异常",null);
                            // Only the server-error branch of post logs the exception message.
                            Log.e("TAG", "onError = " + e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("json", response);
                            // Any parse problem lands in the catch below: a body that is not a
                            // JSON object, a missing or non-integer "status", or a missing "msg"
                            // on a failure status.
                            JSONObject json = new JSONObject(response);
                            if (json.getInt("status") == 1) {
                                success.processingData(json, url, true);
                            } else if (json.getInt("status") == -1) {
                                // For -1 the caller first gets the failure callback with the
                                // server's message and the full JSON, and only then is the login
                                // screen opened.
                                fail.netWork(url, json.getString("msg"), json);
                                context().startActivity(new Intent(context(), LoginActivity.class));
                            }else if (json.getInt("status") == 10000) {
                                // Status 10000 calls neither success nor fail, so the caller gets
                                // no callback; instead the user is told to log in, the stored
                                // islogin flag is set to "no", and the login screen opens.
                                ToastUtil.showToast("请登录");
                                CommonFunction.saveLoginInfo(context(), "islogin", "no");
                                context().startActivity(new Intent(context(), LoginActivity.class));
                            }else {
                                // Any other status, such as 0, goes to the failure callback with
                                // the server's msg and the parsed JSON.
                                fail.netWork(url, json.getString("msg"), json);
                            }
                        } catch (JSONException e1) {
                            // Here and in onError the JSON argument is null, so failure handlers
                            // must not assume it is present.
                            fail.netWork(url, "数据异常",null);
                            e1.printStackTrace();
                            Log.e("TAG", "数据异常 = " + e1.getMessage());
                        }
                    }

                });
    }

    /**
     * GET
     */
    public static void get(final String url, Map<String, String> map, Map<String, String> header, final NetWorkDataProcessingCallBack success, final NetWorkError fail) {
        // Same flow as post but with no 10000 branch, so a status of 10000 here is an ordinary
        // failure passed to netWork; onError here does not log.
        OkHttpUtils
                .get()
                .params(map)
                .headers(header)
                .url(HttpCode.URL + url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!ValidationUtils.isNetwork(context())) {
                            fail.netError();
                        } else {
                            fail.netWork(url, "服务器异常",null);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("json", response);
                            JSONObject json = new JSONObject(response);
                            if (json.getInt("status") == 1) {
                                success.processingData(json, url, true);
                            } else if (json.getInt("status") == -1) {
                                fail.netWork(url, json.getString("msg"), json);
                                context().startActivity(new Intent(context(), LoginActivity.class));
                            } else {
                                fail.netWork(url, json.getString("msg"), json);
                            }
                        } catch (JSONException e1) {
                            fail.netWork(url, "数据异常",null);
                            e1.printStackTrace();
                        }
                    }

                });
    }


    /**
     * 上传图片
     */
    public static void uploadImage(final String url, File file, final NetWorkDataProcessingCallBack success, final NetWorkError fail) {
        PostFormBuilder post = OkHttpUtils.post();
        // Sends one part named filedata whose file name is always ".png", whatever the real file
        // is called; no params or headers are added.
        post.addFile("filedata", ".png", file);
        post.url(HttpCode.URL + url).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!ValidationUtils.isNetwork(context())) {
                    fail.netError();
                } else {
                    fail.netWork(url, "服务器异常",null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.e("json", response);
                    JSONObject json = new JSONObject(response);
                    // The upload methods check only for status 1, so -1 and 10000 go to the
                    // failure callback like any other status and never open the login screen.
                    if (json.getInt("status") == 1) {
                        success.processingData(json, url, true);
                    } else {
                        fail.netWork(url, json.getString("msg"), json);
                    }
                } catch (JSONException e1) {
                    fail.netWork(url, "数据异常",null);
                    e1.printStackTrace();
                }
            }

        });
    }

    /**
     * 上传多张图片
     */
    public static void uploadImageMore(final String url, List<File> file, final NetWorkDataProcessingCallBack success, final NetWorkError fail) {
        PostFormBuilder post = OkHttpUtils.post();
        // All files share the field name filedata[], so the server receives them as one array; an
        // empty list still sends a request with no file parts, and the list itself must not be
        // null.
        for (int i = 0; i < file.size(); i++) {
            post.addFile("filedata[]", ".png", file.get(i));
        }
        post.url(HttpCode.URL + url).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!ValidationUtils.isNetwork(context())) {
                    fail.netError();
                } else {
                    fail.netWork(url, "服务器异常",null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.e("json", response);
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("status") == 1) {
                        success.processingData(json, url, true);
                    } else {
                        fail.netWork(url, json.getString("msg"), json);
                    }
                } catch (JSONException e1) {
                    fail.netWork(url, "数据异常",null);
                    e1.printStackTrace();
                }
            }

        });
    }

    /**
     * 上传文件
     */
    public static void uploadFile(final String url, List<File> file, final NetWorkDataProcessingCallBack success, final NetWorkError fail) {
        PostFormBuilder post = OkHttpUtils.post();
        String str;
        File file1;

        for (int i = 0; i < file.size(); i++) {
            // Each file gets an indexed field and keeps its own name: for two files a.txt and
            // b.jpg the parts are file[0] named a.txt and file[1] named b.jpg.
            str = "file[" + i + "]";
            file1 = file.get(i);
            post.addFile(str, file1.getName(), file.get(i));
        }

        post.url(HttpCode.URL + url).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!ValidationUtils.isNetwork(context())) {
                    fail.netError();
                } else {
                    fail.netWork(url, "服务器异常",null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.e("json", response);
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("status") == 1) {
                        success.processingData(json, url, true);
                    } else {
                        fail.netWork(url, json.getString("msg"), json);
                    }
                } catch (JSONException e1) {
                    fail.netWork(url, "数据异常",null);
                    e1.printStackTrace();
                }
            }

        });
    }




    public static File saveFile(Bitmap bm, String fileName) {
        // Images go to a revoeye folder inside TEMP_PHOTO_FILE on external storage, which mkdirs
        // creates together with any missing parent folders on first use.
        String path = TEMP_PHOTO_FILE + "/revoeye/";

        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // An existing file with the same name is overwritten, because FileOutputStream opened this
        // way truncates it.
        File myCaptureFile = new File(path + fileName);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // The bitmap is always written as JPEG at quality 80, even when fileName ends in
            // another extension.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream when compress or flush threw before the close above; any error
            // from closing here is ignored.
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception ignored) {
                }
            }
        }
        // The File is returned even when writing failed, so the return value alone does not show
        // whether the image was saved.
        return myCaptureFile;
    }

    /**
     * 下载章节，每章完成后通过handler发送0，请求失败发送1
     */
    public static void downloadChapter(final Context mContext, String bookId, List<String> chapters, final Handler handler) {
        // One request per chapter id is started at once without waiting for the previous one, so
        // Handler messages arrive in completion order, not list order; an empty list sends no
        // request and no message.
        for (String chapter_id : chapters) {
            Map<String, String> map = new HashMap<>();
            map.put("chapter_id", chapter_id);
            map.put("UserID", CommonFunction.getUid(mContext));
            map.put("BookID", bookId);
            OkHttpUtils.post()
                    .params(map)
                    .url(HttpCode.URL + HttpCode.API_INDEX_CHAPTERDOWNLOAD)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Both branches send 1; only the no-network case also shows a toast.
                            if (!ValidationUtils.isNetwork(mContext)) {
                                ToastUtil.showToast("请求失败，请检查网络连接");
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessage(1);
                            }

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("json", response);
                            try {
                            // This answer is parsed with fastjson rather than org.json; a body
                            // that is not JSON, or a missing "data" or "show_content", ends in an
                            // exception caught below, which sends 1.
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                            if (jsonObject.getIntValue("status") == 1) {
                                jsonObject = jsonObject.getJSONObject("data");
                                // Each entry's "content" is replaced in place by its
                                // Base64-decoded text, built with the platform's default charset;
                                // the loop looks up the same show_content array on every pass.
                                for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                    com.alibaba.fastjson.JSONObject o = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                    jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(o.getString("content").getBytes(), Base64.DEFAULT)));
                                }
                                // The whole data object, now holding plain text, is serialized and
                                // passed to TestReadUtils.saveBook on an IO thread, and 0 is sent
                                // from the main thread once the save returns.
                                Observable.fromArray(jsonObject.toString())
                                        .map(s -> {
                                            return TestReadUtils.saveBook(s);
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                            Log.e("this", "缓存 " + s + " 成功");
                                            handler.sendEmptyMessage(0);
                                        });
                            } else {
                                // A status other than 1 shows the server's msg as a toast and
                                // reports the chapter as failed with 1.
                                ToastUtil.showToast(jsonObject.getString("msg"));
                                handler.sendEmptyMessage(1);
                            }
                            } catch (Exception e) {
                                e.printStackTrace();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    });
        }
    }
}
