/*
 * Turns each app action into one server request. Most methods build a fresh string-to-string map
 * from their arguments, add the signed-in user's id through CommonFunction, and hand the map, a
 * route such as "Login/login" and the caller's two callbacks to Internet.get or Internet.post. The
 * two upload methods pass files to Internet's image-upload calls instead. Some routes take the id
 * as "UserID", others as "uid" with a stored "token". The class keeps no state between calls; the
 * only shared input is the login data reached through context(). Results come back only through
 * the success or failure callback, so every public method returns void.
 */
package com.galtavia.internet;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.CommonFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internet Helper
 */
public class HttpHelper {

    /** The screen on top when the request is made or answered (read each time, so no closed screen is kept). */
    private static Context context() {
        // AppManager supplies the activity, and CommonFunction reads stored login values through
        // it. Every getUid, getToken and getLoginInfo call below depends on this lookup.
        return AppManager.getInstance().getTopActivity();
    }

    /**
     * One of four GET calls in this class, with Index/type_label, Index/editor_list and
     * Index/dow_section; everything else is posted. No user id is added, so it works the same
     * before and after login.
     */
    public static void api_index_page(String en_title, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        Map<String, String> params = new HashMap<>();
        params.put("en_title", en_title);
        Internet.get("Index/page", params, null, success, fail);
    }

    // 注册
    public static void api_register(String phone, String password, String code, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // No user id is sent, since registration runs before any login data is stored.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pass1", password);
        // The single password fills both pass1 and pass2, so any check the server makes that the
        // two fields match passes with one input.
        params.put("pass2", password);
        // code carries the verification code the user typed; it is sent as given, with no local
        // check.
        params.put("code", code);
        Internet.post("Login/reg", params, null, success, fail);
    }

    public static void api_user_email_message(String phone, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The argument is named phone but is sent under bindEmail, so callers put the address to
        // bind in it. The sender's UserID comes from stored login data.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("bindEmail", phone);
        Internet.post("User/sendEmailCode", params, null, success, fail);
    }

    // 发送验证码
    public static void api_index_send_message(String phone, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the phone number is sent; no user id, so this works for a visitor who has not
        // logged in.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        Internet.post("Login/sendCode", params, null, success, fail);
    }

    // 检验验证码
    public static void api_index_verify_message(String phone, String code, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Phone and code are sent together so the server can match the code to the number it was
        // sent to.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        Internet.post("Login/checkCode", params, null, success, fail);
    }


    /**
     * 登陆
     *
     * @param phone    手机号
     * @param password 密码
     * @param success  成功回调
     * @param fail     失败回调
     */
    public static void api_login(String phone, String password, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The credentials go as plain map entries with no user id. Whatever the server returns
        // reaches the caller only through success or fail.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        Internet.post("Login/login", params, null, success, fail);
    }

    public static void api_login_by_deviceId(String loginType, String equipment, String unioid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Three values identify the outside account. equipment is sent under the key openID, and
        // unioid under a key of the same spelling.
        Map<String, String> params = new HashMap<>();
        params.put("loginType", loginType);
        params.put("openID", equipment);
        params.put("unioid", unioid);
        Internet.post("Login/partiesLogin", params, null, success, fail);
    }

    public static void api_login_by_deviceId_binding(String loginType, String equipment, String unioid, String phone,
                                                     String yzm, String pass1, String nickname, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The same three identity fields as api_login_by_deviceId, plus the phone-account fields
        // needed to link them.
        Map<String, String> params = new HashMap<>();
        params.put("loginType", loginType);
        params.put("openID", equipment);
        params.put("unioid", unioid);
        params.put("phone", phone);
        params.put("yzm", yzm);
        params.put("pass1", pass1);
        // pass1 is copied into pass2, as in api_register, so a match check between the two passes
        // with one value.
        params.put("pass2", pass1);
        // nickname is sent as given, null included; HashMap accepts null values, and Internet.post
        // decides how they travel.
        params.put("nickname", nickname);
        Internet.post("Login/partiesLoginAction", params, null, success, fail);
    }

    /**
     * 重置密码
     *
     * @param phone    手机号
     * @param password 新密码
     * @param code     验证码
     * @param success  成功回调
     * @param fail     失败回调
     */
    public static void api_reset_password(String phone, String password, String code, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The new password is written under both pass1 and pass2, the same pairing that
        // api_register uses.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pass1", password);
        params.put("pass2", password);
        Internet.post("Login/modifyPass", params, null, success, fail);
    }

    /***
     * 首页中两个列表
     * @param cate
     * @param success
     * @param fail
     */
    public static void api_home_page(int cate, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The map stays empty for both routes; cate only picks the route.
        Map<String, String> params = new HashMap<>();
        // Only cate == 1 selects Index/original. Any other value, including 0, 2 or a negative
        // number, falls to Index/fan.
        if (cate == 1) {
            Internet.post("Index/original", params, null, success, fail);
        } else {
            Internet.post("Index/fan", params, null, success, fail);
        }
    }



    /***
     * 发现头部 列表
     * @param cate
     * @param success
     * @param fail
     */
    public static void api_find_banner(int cate, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // An empty map is posted to Index/foundIndex, so the request is the same whatever cate
        // holds.
        Map<String, String> params = new HashMap<>();
        Internet.post("Index/foundIndex", params, null, success, fail);
    }

    /***
     * 我的
     */
    public static void api_user_index(String uid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The caller passes the id to look up, sent as UserID, so this can fetch any user, not
        // only the one logged in.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", uid);
        Internet.post("User/getUserInfo", params, null, success, fail);
    }


    public static void api_user_info(String uid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Uses the "uid"/"token" key style. uid comes from the caller and the token from stored
        // login data.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", CommonFunction.getToken(context()));
        Internet.post("User/user_info", params, null, success, fail);
    }

    public static void api_user_edit_info(String uid, String photo, String name, String phone, String sex, String email,
                                          String qq, String weixin, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // All eight profile values go into the map as given, nulls included, under the
        // "uid"/"token" key style. The map is posted to User/modifyInfo, which the single-field
        // edit methods below also use with other keys.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", CommonFunction.getToken(context()));
        params.put("photo", photo);
        params.put("name", name);
        params.put("phone", phone);
        params.put("sex", sex);
        params.put("email", email);
        params.put("qq", qq);
        params.put("weixin", weixin);
        Internet.post("User/modifyInfo", params, null, success, fail);
    }

    public static void api_user_task_list(String uid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The caller gives uid and the token comes from storage, so both must belong to the same
        // account for the pair to match.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", CommonFunction.getToken(context()));
        Internet.post("User/task_list", params, null, success, fail);
    }

    public static void api_user_wallet(String uid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same uid/token pairing as api_user_task_list, sent to User/wallet.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", CommonFunction.getToken(context()));
        Internet.post("User/wallet", params, null, success, fail);
    }

    public static void api_book_info(String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // BookID is sent on every call; the reader's id is added only when logged in.
        Map<String, String> params = new HashMap<>();
        params.put("BookID", book_id);
        // UserID is added only when the stored "islogin" value equals "yes". Any other value, such
        // as "no" or "", sends BookID alone. equals is called on the returned value, so
        // getLoginInfo must not return null here.
        if (CommonFunction.getLoginInfo(context(), "islogin").equals("yes")) {
            params.put("UserID", CommonFunction.getUid(context()));
        }
        Internet.post("Booklibrary/bookdetail", params, null, success, fail);
    }

    public static void api_boutique_book_list(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Posts an empty map; unlike the other Index routes, this one is spelled with a lowercase
        // "index/".
        Map<String, String> params = new HashMap<>();
        Internet.post("index/elitebooklist", params, null, success, fail);
    }

    public static void api_book_cate(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // page is turned into text by concatenation, so 3 becomes "3". The page size is fixed at
        // "50".
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("count", "50");
        Internet.post("Booklibrary/getCategory", params, null, success, fail);
    }

    public static void api_book_list(String type_id, String order, String word_num, String writing_status, String s_update_time, String isvip,
                                     String release_state, String keywords, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The filters are joined with "_" in a fixed order that differs from the parameter order:
        // type_id, order, s_update_time, word_num, isvip, writing_status, release_state. Example:
        // type_id "5", order "2", word_num "3", writing_status "1", s_update_time "4", isvip "0",
        // release_state "6" gives "5_2_4_3_0_1_6". A null argument turns into the text "null" in
        // its slot.
        String str = type_id + "_" + order + "_" + s_update_time + "_" + word_num + "_" + isvip + "_" + writing_status + "_" + release_state;
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("str", str);
        params.put("page", page + "");
        // keywords is sent only when it is neither null nor empty, so an empty search box adds no
        // filter.
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        Internet.post("Booklibrary/index", params, null, success, fail);
    }

    public static void api_book_list(String type_id, String order, String word_num, String writing_status, String s_update_time, String isvip,
                                     String release_state, String qianyue, String keywords, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same join as the seven-filter overload with qianyue added as an eighth segment. The
        // earlier example plus qianyue "7" gives "5_2_4_3_0_1_6_7". Both overloads post to
        // Booklibrary/index.
        String str = type_id + "_" + order + "_" + s_update_time + "_" + word_num + "_" + isvip + "_" + writing_status + "_" + release_state + "_" + qianyue;
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("str", str);
        params.put("page", page + "");
        // As in the other overload, empty or null keywords leave the key out.
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        Internet.post("Booklibrary/index", params, null, success, fail);
    }

    public static void api_user_active_subscribe(String BookID, int isAuto, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // isAuto is an int sent as text, so 1 becomes "1". The code sends whatever number it is
        // given, with no range check.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        params.put("isAuto", isAuto + "");
        Internet.post("Booklibrary/SetAutoSubscribeBook", params, null, success, fail);
    }

    public static void api_user_whole_book_subscribe(String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Posts to QueryAllSubscribeBook with the same two keys that api_user_book_subscribe posts
        // to SetAllSubscribeBook.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        Internet.post("Booklibrary/QueryAllSubscribeBook", params, null, success, fail);
    }


    public static void api_user_book_subscribe(String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same parameters as api_user_whole_book_subscribe; only the route differs, so swapping
        // the two methods changes the server action.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        Internet.post("Booklibrary/SetAllSubscribeBook", params, null, success, fail);
    }

    public static void api_user_subscribe(boolean isAll, String book_id, int s_id, int sub_type, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Uses the "uid"/"token" key style, with both values read from stored login data.
        Map<String, String> params = new HashMap<>();
        params.put("uid", CommonFunction.getUid(context()));
        params.put("token", CommonFunction.getToken(context()));
        // s_id is sent only when isAll is false; for a whole-book request the key is absent rather
        // than holding a value.
        if (!isAll) {
            params.put("s_id", s_id + "");
        }
        params.put("book_id", book_id);
        // sub_type goes as text by concatenation, so 2 becomes "2".
        params.put("sub_type", sub_type + "");
        Internet.post("User/subscribe", params, null, success, fail);
    }

    /***
     * 粉丝动态
     * @param book_id
     * @param page
     * @param success
     * @param fail
     */
    public static void api_index_fans_dynamic(String book_id, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Paged by page; the reader's UserID goes along even though the book decides the content.
        Map<String, String> params = new HashMap<>();
        params.put("BookID", book_id);
        params.put("page", page + "");
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Booklibrary/getBooksfansDynamic", params, null, success, fail);
    }
    /***
     * 阅读界面
     * @param chapter_id
     * @param book_id
     * @param success
     * @param fail
     */
    public static void api_index_read(String chapter_id, String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // chapter_id keeps its lowercase key here, while most Booklibrary routes use ChapterID.
        Map<String, String> params = new HashMap<>();
        params.put("chapter_id", chapter_id);
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        Internet.post("Booklibrary/readchapter", params, null, success, fail);
    }

    /***
     * 粉丝列表
     * @param book_id
     * @param page
     * @param success
     * @param fail
     */
    public static void api_index_fans_list(String book_id, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same three keys as api_index_fans_dynamic; only the route differs.
        Map<String, String> params = new HashMap<>();
        params.put("BookID", book_id);
        params.put("page", page + "");
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Booklibrary/getBooksfansList", params, null, success, fail);
    }

    /***
     * 书评
     * @param page
     * @param book_id
     * @param pid
     * @param success
     * @param fail
     */
    public static void api_index_comment_list(int page, String book_id, int pid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // pid is an int turned into text; the caller picks the value and it is sent as given.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("BookID", book_id);
        params.put("pid", pid + "");
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Booklibrary/getBooksCommentsList", params, null, success, fail);
    }

    public static void api_user_comment_list(int page, int pid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Lists the stored user's own comments, paged, with pid sent as text.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pid", pid + "");
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getUserCommentsList", params, null, success, fail);
    }

    public static void api_user_tsukkomi_list(int page, int pid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Posts page and the stored UserID to User/getUserTsukkomiList.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getUserTsukkomiList", params, null, success, fail);
    }

    public static void api_index_tucao_list(int page, String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Paged list for one book, keyed by BookID, with the reader's UserID.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("BookID", book_id);
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Booklibrary/getBooksTsukkomiList", params, null, success, fail);
    }

    public static void api_index_comments_list(int page, String book_id, int commentsID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // commentsID picks one comment; it is an int, so it is turned into text.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("BookID", book_id);
        params.put("commentsID", commentsID + "");
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Booklibrary/getBooksOneComments", params, null, success, fail);
    }


    /***
     * 书籍收藏
     * @param uid
     * @param book_id
     * @param type
     * @param success
     * @param fail
     */
    public static void api_user_book_collection(String uid, String book_id, int type, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // 参数
        Map<String, String> params = new HashMap<>();
        // Here the user id comes from the caller rather than from stored login data.
        params.put("UserID", uid);
        params.put("BookID", book_id);
        // 分支路径
        if (type == 0) {
            // 收藏
            Internet.post("Booklibrary/addFavoBook", params, null, success, fail);
        } else {
            // 取消收藏
            Internet.post("Booklibrary/delFavoBook", params, null, success, fail);
        }
    }

    public static void api_index_book_sections(String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same BookID-always, UserID-only-when-logged-in rule as api_book_info, sent to
        // Booklibrary/readdir.
        Map<String, String> params = new HashMap<>();
        params.put("BookID", book_id);
        // As in api_book_info, getLoginInfo must return a non-null string, since equals is called
        // on it.
        if (CommonFunction.getLoginInfo(context(), "islogin").equals("yes")) {
            params.put("UserID", CommonFunction.getUid(context()));
        }
        Internet.post("Booklibrary/readdir", params, null, success, fail);
    }

    public static void api_user_books(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the stored UserID is sent; the server picks the books that belong to it.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Author/managerbooks", params, null, success, fail);
    }

    public static void api_user_add_books(String pic, String title, String describe, String processType, String type_id,
                                          String bookType_id, String label, String editor_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Each argument goes under a different server key: pic as filedata, describe as jianjie,
        // processType as serialState, type_id as startingState, bookType_id as sort and label as
        // booklabel.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        // pic is a plain string value in the map, not a file part. Images go through the separate
        // upload methods at the end of this class.
        params.put("filedata", pic);
        params.put("title", title);
        params.put("jianjie", describe);
        params.put("serialState", processType);
        params.put("startingState", type_id);
        params.put("sort", bookType_id);
        params.put("booklabel", label);
        params.put("editor_id", editor_id);
        // The whole map, every field included, is written to the error log before sending.
        Log.e("TAG", "map = " + params);
        Internet.post("Author/createBook", params, null, success, fail);
    }

    public static void api_user_edit_books(String bookId, String pic, String title, String describe, String processType, String type_id,
                                           String bookType_id, String label, String editor_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same key mapping as api_user_add_books plus BookID, posted to Author/updateBook.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", bookId);
        params.put("filedata", pic);
        params.put("title", title);
        params.put("jianjie", describe);
        params.put("serialState", processType);
        params.put("startingState", type_id);
        params.put("sort", bookType_id);
        params.put("booklabel", label);
        params.put("editor_id", editor_id);
        // As in the create call, the full map is written to the error log.
        Log.e("TAG", "map = " + params);
        Internet.post("Author/updateBook", params, null, success, fail);
    }

    public static void api_index_type_label(int type, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns type into text; this route is fetched with GET.
        params.put("type", String.valueOf(type));
        Internet.get("Index/type_label", params, null, success, fail);
    }

    public static void api_index_editor_list(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // No map is built; null goes in place of the parameters, so Internet.get receives no query
        // values.
        Internet.get("Index/editor_list", null, null, success, fail);
    }


    /***
     * 段落吐槽列表
     * @param bookId
     * @param chapterId
     * @param paragraph_index
     * @param page
     * @param success
     * @param fail
     */
    public static void api_book_tsukkomi_list(String bookId, String chapterId, String paragraph_index, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // paragraph_index is already text, while page is converted with String.valueOf.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", bookId);
        params.put("ChapterID", chapterId);
        params.put("paragraph_index", paragraph_index);
        params.put("page", String.valueOf(page));
        Internet.post("Booklibrary/getBooksParagraphTsukkomiList", params, null, success, fail);
    }

    /***
     * 添加段落吐槽
     * @param bookId
     * @param pid
     * @param chapterId
     * @param paragraph_index
     * @param chapter_content
     * @param tsukkomi_content
     * @param success
     * @param fail
     */
    public static void api_book_tsukkomi(String bookId,String pid, String chapterId, String paragraph_index,String chapter_content,String tsukkomi_content, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The quoted chapter text goes with the new comment. pid, ChapterID and paragraph_index
        // tie it to one paragraph of one chapter.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", bookId);
        params.put("pid", pid);
        params.put("ChapterID", chapterId);
        params.put("paragraph_index", paragraph_index);
        params.put("chapter_content", chapter_content);
        params.put("tsukkomi_content", tsukkomi_content);
        Internet.post("Booklibrary/addBooksTsukkomi", params, null, success, fail);
    }

    public static void api_user_sections(String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The author-side chapter list sends UserID on every call, unlike Booklibrary/readdir,
        // which adds it only when logged in.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        Internet.post("Author/readdir", params, null, success, fail);
    }

    public static void api_user_tmpchapter(String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same two keys as api_user_sections, posted to Author/tmpchapter.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        Internet.post("Author/tmpchapter", params, null, success, fail);
    }

    public static void api_user_recycle(String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Fetches the chapters held in the recycle list for one book.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        Internet.post("Author/recyclingchapterlist", params, null, success, fail);
    }

    public static void api_user_add_volume(String volume_name, String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // volume_name is sent under title with the BookID it belongs to.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("title", volume_name);
        params.put("BookID", book_id);
        Internet.post("Author/addVolume", params, null, success, fail);
    }

    public static void api_user_edit_volume(String volume_name, String VolumeID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Editing is keyed by VolumeID, not BookID; volume_name again travels as title.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("title", volume_name);
        params.put("VolumeID", VolumeID);
        Internet.post("Author/editVolume", params, null, success, fail);
    }

    public static void api_user_del_sections(String BookID, String s_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // s_id is sent under the key ChapterID. Recycle, restore and thorough delete take the same
        // three keys and differ only in route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        params.put("ChapterID", s_id);
        Internet.post("Author/recyclingchapter", params, null, success, fail);
    }

    public static void api_user_del_restore(String BookID, String s_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys as the recycle call; Author/restorechapter brings a chapter back from the
        // recycle list.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        params.put("ChapterID", s_id);
        Internet.post("Author/restorechapter", params, null, success, fail);
    }

    public static void api_user_del_thorough(String BookID, String s_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys again; Author/thoroughlychapter is the last of the three chapter-removal
        // routes.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        params.put("ChapterID", s_id);
        Internet.post("Author/thoroughlychapter", params, null, success, fail);
    }

    public static void api_user_add_sections(String section_name, String content, String miaoshu, String is_charge, String release_time,
                                             int release_status, String volume_id, String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Content is sent as theContent and the charge flag as isFree.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("title", section_name);
        params.put("theContent", content);
        // -1 means leave release_status out; any other number, 0 included, is sent as text.
        if (release_status != -1)
            params.put("release_status", String.valueOf(release_status));
        params.put("isFree", is_charge);
        params.put("VolumeID", volume_id);
        params.put("BookID", book_id);
        // A null or empty miaoshu is sent as "", so the key is present on every call.
        params.put("miaoshu", TextUtils.isEmpty(miaoshu) ? "" : miaoshu);
        // is_release_time is "1" only when release_time has text. For example, release_time ""
        // gives is_release_time "0".
        if (TextUtils.isEmpty(release_time))
            params.put("is_release_time", "0");
        else
            params.put("is_release_time", "1");
        // release_time is put as given, so a "0" flag travels with "" or null beside it.
        params.put("release_time", release_time);
        Internet.post("Author/addChapter", params, null, success, fail);
    }

    public static void api_user_edit_sections(String section_name, String content, String miaoshu, String is_charge, String release_time,
                                              int release_status, String volume_id, String book_id, String ChapterID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys as api_user_add_sections plus ChapterID, but the edit path handles two fields
        // differently.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("title", section_name);
        params.put("theContent", content);
        // release_status is put on every call here, with no -1 check, so -1 is sent as "-1".
        params.put("release_status", String.valueOf(release_status));
        params.put("isFree", is_charge);
        params.put("VolumeID", volume_id);
        params.put("BookID", book_id);
        // miaoshu is put as given, with no null-to-"" step.
        params.put("miaoshu", miaoshu);
        params.put("ChapterID", ChapterID);

        // The same rule as for adding: only a non-empty release_time sets the flag to "1".
        if (TextUtils.isEmpty(release_time))
            params.put("is_release_time", "0");
        else
            params.put("is_release_time", "1");
        params.put("release_time", release_time);
        Internet.post("Author/editChapter", params, null, success, fail);
    }

    public static void api_user_get_chapter(String BookID, String ChapterID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Fetches one chapter by BookID and ChapterID for the stored author.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        params.put("ChapterID", ChapterID);
        Internet.post("Author/getOneChapter", params, null, success, fail);
    }

    public static void api_user_set_pen_name(String pen_name, String qq, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // pen_name goes as penName and qq as theQQ.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("penName", pen_name);
        params.put("theQQ", qq);
        Internet.post("Author/setAuthor", params, null, success, fail);
    }

    /**
     * 体验金
     *
     * @param success success
     * @param fail    fail
     */
    public static void api_user_experience(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Sends the stored uid and token under the "uid"/"token" key style.
        Map<String, String> params = new HashMap<>();
        params.put("uid", CommonFunction.getUid(context()));
        params.put("token", CommonFunction.getToken(context()));
        Internet.post("User/experience", params, null, success, fail);
    }

    /**
     * 财神榜
     *
     * @param page    page
     * @param success success
     * @param fail    fail
     */
    public static void api_index_financier_list(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Public ranking; only page is sent, with no user id.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        Internet.post("Index/goldMaster", params, null, success, fail);
    }

    public static void api_user_book_shelf(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // uid and token both come from stored login data, so the call needs a logged-in user.
        Map<String, String> params = new HashMap<>();
        params.put("uid", CommonFunction.getUid(context()));
        params.put("token", CommonFunction.getToken(context()));
        Internet.post("User/bookshelf", params, null, success, fail);
    }

    public static void api_user_del_book_shelf(String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Adds book_id, in the lowercase-underscore style, to the stored uid/token pair.
        Map<String, String> params = new HashMap<>();
        params.put("uid", CommonFunction.getUid(context()));
        params.put("token", CommonFunction.getToken(context()));
        params.put("book_id", book_id);
        Internet.post("User/del_bookshelf", params, null, success, fail);
    }

    public static void api_index_add_feedback(String theContent, String phone, String picture, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // picture is a string value, so the image itself is not part of this request.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("phone", phone);
        params.put("picture", picture);
        params.put("theContent", theContent);
        Internet.post("User/addFeedback", params, null, success, fail);
    }

    public static void api_edit_user_avatar(String photo, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The new avatar goes as theFace to User/modifyInfo. The nickname and sex methods use the
        // same route, each with one field.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("theFace", photo);
        Internet.post("User/modifyInfo", params, null, success, fail);
    }

    public static void api_edit_user_nick_name(String name, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Shares the route with the avatar and sex edits; only the nickname key is sent besides
        // UserID.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("nickname", name);
        Internet.post("User/modifyInfo", params, null, success, fail);
    }

    public static void api_edit_user_phone(String phone, String code, String password, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Phone, verification code and password go together to User/bindPhone.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("code", code);
        params.put("phone", phone);
        params.put("password", password);
        Internet.post("User/bindPhone", params, null, success, fail);
    }

    public static void api_edit_user_sex(String sex, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Shares User/modifyInfo with the other single-field edits; sex goes as theSex.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("theSex", sex);
        Internet.post("User/modifyInfo", params, null, success, fail);
    }

    public static void api_edit_user_email(String email, String code, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The address goes as bindEmail, the same key api_user_email_message uses to send the code
        // first.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("code", code);
        params.put("bindEmail", email);
        Internet.post("User/bindEmail", params, null, success, fail);
    }


    public static void api_index_ranking_list(int page, String tag, int type, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // tag is sent as given. type picks the period word and page is turned into text.
        Map<String, String> params = new HashMap<>();
        params.put("tag", tag);
        // type 1 gives "Week" and type 2 gives "Month"; any other number, 0 included, gives "All".
        if (type == 1) {
            params.put("type", "Week");
        } else if (type == 2) {
            params.put("type", "Month");
        } else {
            params.put("type", "All");
        }
        params.put("page", page + "");
        // Writes type to the error log before the request is sent.
        Log.e("ranking_list", "type = " + type + "，condition = " + type);
        Internet.post("Booklibrary/ranklist", params, null, success, fail);
    }

    /***
     * 打卡
     * @param success
     * @param fail
     */

    public static void api_user_add_sign(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Posts only the stored UserID to User/setUserSign; api_user_setSign below posts a date to
        // a different route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/setUserSign", params, null, success, fail);
    }

    /***
     * 添加评论
     * pid   评论id
     *
     * @param success
     * @param fail
     */
    public static void api_user_add_comment(String book_id, String content, int pid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // pid is an int turned into text with String.valueOf.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("theContent", content);
        params.put("pid", String.valueOf(pid));
        // The book id, the full comment text and pid are written to the error log before sending.
        Log.e("add_comment", "book_id = " + book_id + "，content = " + content + "，pid = " + pid);
        Internet.post("Booklibrary/addBooksComments", params, null, success, fail);
    }

    public static void api_person_index_user(String uid, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // UserID is the viewer from stored login data; toUserID is the profile being viewed,
        // passed by the caller.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("toUserID", uid);
        Internet.post("User/userIndex", params, null, success, fail);
    }

    public static void api_person_get_works(String uid, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same viewer/owner pair as api_person_index_user, with page added as text.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("toUserID", uid);
        params.put("page", page + "");
        Internet.post("User/getUserBooks", params, null, success, fail);
    }



    public static void api_person_get_tsukomi(String uid, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same viewer/owner pair, paged, posted to User/getUserTsukkomi.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("toUserID", uid);
        params.put("page", page + "");
        Internet.post("User/getUserTsukkomi", params, null, success, fail);
    }

    public static void api_person_get_comments(String uid, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same viewer/owner pair, paged, posted to User/getUserComments.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("toUserID", uid);
        params.put("page", page + "");
        Internet.post("User/getUserComments", params, null, success, fail);
    }

    public static void api_index_review_vote(String commentsID, String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Adds an agree to one comment of one book; the delete call below takes the same three
        // keys.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        params.put("commentsID", commentsID);
        Internet.post("Booklibrary/addBookCommentsAgree", params, null, success, fail);
    }

    public static void api_index_del_agree(String commentsID, String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys as api_index_review_vote on the delete route, so the two calls undo each
        // other.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        params.put("commentsID", commentsID);
        Internet.post("Booklibrary/delBookCommentsAgree", params, null, success, fail);
    }

    public static void api_index_dow_section(String s_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Fetched with GET, using the "uid" key rather than UserID.
        Map<String, String> params = new HashMap<>();
        params.put("uid", CommonFunction.getUid(context()));
        params.put("s_id", s_id);
        Internet.get("Index/dow_section", params, null, success, fail);
    }

    public static void api_user_vote_reward(String book_id, String ChapterID,String  num,String  fontCount, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // num and fontCount are already strings and are sent as Num and FontCount without
        // conversion.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("ChapterID", ChapterID);
        params.put("Num", num);
        params.put("FontCount", fontCount);
        Internet.post("Booklibrary/addBookDaopian", params, null, success, fail);
    }
    /**
     * Same BookID, ChapterID and Num keys as the monthly vote; only the route differs.
     */
    public static void api_user_vote_recomme(String book_id, String ChapterID,String  Num, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("ChapterID", ChapterID);
        params.put("Num",Num);
        Internet.post("Booklibrary/addBookRecommendedVotes", params, null, success, fail);
    }
    /**
     * wsCount is sent with BookID only, with no chapter.
     */
    public static void api_user_vote_bookreward(String book_id, String wsCount, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("wsCount", wsCount);
        Internet.post("Booklibrary/detailShangAction", params, null, success, fail);
    }


    public static void api_user_vote_monthly(String book_id, String ChapterID,String  Num, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same three keys as api_user_vote_recomme, posted to the monthly ticket route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("ChapterID", ChapterID);
        params.put("Num",Num);
        Internet.post("Booklibrary/addBookMonthlyTicketsVotes", params, null, success, fail);
    }

    public static void api_user_data_box(String book_id, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Gets one book's data for the stored author.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        Internet.post("Author/bookDatabox", params, null, success, fail);
    }

    public static void api_user_income(String book_id, String time, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Uses the "uid"/"token" key style with book_id and a time string passed through as given.
        Map<String, String> params = new HashMap<>();
        params.put("uid", CommonFunction.getUid(context()));
        params.put("token", CommonFunction.getToken(context()));
        params.put("book_id", book_id);
        params.put("time", time);
        Internet.post("User/income", params, null, success, fail);
    }

    public static void api_user_vote_reward_list(String book_id,int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // page is converted with String.valueOf; the four author list calls share these keys and
        // differ only in route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("page",String.valueOf(page));
        Internet.post("Author/BookRechargeData", params, null, success, fail);
    }

    public static void api_user_vote_recommend_list(String book_id,int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys as the reward list, posted to the recommended-votes route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("page",String.valueOf(page));
        Internet.post("Author/BookRecommendedsData", params, null, success, fail);
    }

    public static void api_user_vote_push_list(String book_id,int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys again, posted to the push-ticket route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("page",String.valueOf(page));
        Internet.post("Author/BookPushTicketsData", params, null, success, fail);
    }

    public static void api_user_vote_monthly_list(String book_id,int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys again, posted to the monthly-ticket route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", book_id);
        params.put("page",String.valueOf(page));
        Internet.post("Author/BookMonthlyTicketsData", params, null, success, fail);
    }

    public static void api_user_image_upload(File file, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // No parameter map; the file goes straight to Internet.uploadImage with the route.
        Internet.uploadImage("File/ImageUpload", file, success, fail);
    }

    public static void api_user_image_multiple_upload(List<LocalMedia> list, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Each picked item becomes a File from its compressed path, in list order. An empty list
        // uploads an empty file list. new File throws NullPointerException when a path is null, so
        // every item needs a compressed path.
        List<File> files = new ArrayList<>();
        for (LocalMedia l : list) {
            files.add(new File(l.getCompressPath()));
        }
        // The whole list goes in one multi-file call rather than one request per image.
        Internet.uploadImageMore("File/MultipleImageUpload", files, success, fail);
    }

    /**
     * 获取书架
     *
     * @param page    i
     * @param success s
     * @param fail    f
     */
    public static void api_shujia_case_list(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Delegates with a fixed page size of "100".
        api_shujia_case_list(page, "100", success, fail);
    }

    public static void api_shujia_case_list(int page, String count, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // count is passed through as text, so callers choose the page size.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", String.valueOf(page));
        params.put("count", count);
        Internet.post("Booklibrary/getBookCaseList", params, null, success, fail);
    }
    public static void api_shujia_case_list2(int page, String count, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Posts only the stored UserID to Booklibrary/getMoveBookCaseList.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Booklibrary/getMoveBookCaseList", params, null, success, fail);
    }

    public static void api_shujia_index_case(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Posts only the stored UserID to Index/BookCaseIndex.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Index/BookCaseIndex", params, null, success, fail);
    }

    public static void api_shujia_favo_list(int page, String bookcaseID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Fetches the books of one shelf group, with the page size fixed at "500".
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("bookcaseID", bookcaseID);
        params.put("page", String.valueOf(page));
        params.put("count", "500");
        Internet.post("User/favolist", params, null, success, fail);
    }

    public static void api_shujia_add_bookcase(String title, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Creates a shelf group named by title for the stored user.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("title", title);
        Internet.post("Booklibrary/addBookCase", params, null, success, fail);
    }

    public static void api_shujia_move_book(String favoID, String bookcaseID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Sends the favourite entry and the target group together to Booklibrary/removeFavoBook.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("favoID", favoID);
        params.put("bookcaseID", bookcaseID);
        Internet.post("Booklibrary/removeFavoBook", params, null, success, fail);
    }

    public static void api_shujia_edit_book(String title, String bookcaseID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Renames the group given by bookcaseID to title.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("bookcaseID", bookcaseID);
        params.put("title", title);
        Internet.post("Booklibrary/editBookCase", params, null, success, fail);
    }

    public static void api_shujia_top_book(String favoID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the favourite entry id is sent; the route is User/bookFavoIsTop.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("favoID", favoID);
        Internet.post("User/bookFavoIsTop", params, null, success, fail);
    }

    public static void api_shujia_del_group(String bookcaseID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Deletes the whole group named by bookcaseID.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("bookcaseID", bookcaseID);
        Internet.post("Booklibrary/delBookCase", params, null, success, fail);
    }

    public static void api_shujia_del_book(String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Uses the same delFavoBook route as api_user_book_collection with a non-zero type, but
        // takes UserID from stored login data instead of the caller.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        Internet.post("Booklibrary/delFavoBook", params, null, success, fail);
    }

    public static void api_index_hot_search(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Empty map, no user id.
        Map<String, String> params = new HashMap<>();
        Internet.post("Index/getKeywordList", params, null, success, fail);
    }

    public static void api_user_edit_book(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the stored UserID is sent to Author/bookConfig.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Author/bookConfig", params, null, success, fail);
    }

    public static void api_user_get_book(String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Fetches one book's author-side details by BookID.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        Internet.post("Author/BookInfo", params, null, success, fail);
    }

    public static void api_user_author_welfare(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The Onepage routes here take only UserID, except useragreement, which takes none.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Onepage/authorwelfare", params, null, success, fail);
    }

    public static void api_user_author_email(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Paged by page, turned into text by concatenation.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", page + "");
        Internet.post("Author/authorsitemsg", params, null, success, fail);
    }

    public static void api_user_gold_master(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the stored UserID is sent to Onepage/goldmasterlist.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Onepage/goldmasterlist", params, null, success, fail);
    }

    public static void api_book_fans_description(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the stored UserID is sent to Onepage/fansdescription.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Onepage/fansdescription", params, null, success, fail);
    }

    public static void api_user_records_list(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Paged list of the stored user's records; page is converted with String.valueOf.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", String.valueOf(page));
        Internet.post("User/prepaidrecords", params, null, success, fail);
    }

    public static void api_user_consume_list(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys as the records list, posted to User/consumptionrecords.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", String.valueOf(page));
        Internet.post("User/consumptionrecords", params, null, success, fail);
    }

    public static void api_user_prop_list(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys, posted to User/propstouse.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", String.valueOf(page));
        Internet.post("User/propstouse", params, null, success, fail);
    }

    public static void api_user_recharge(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Posts only UserID to Recharge/index, without the payment fields that api_recharge adds.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Recharge/index", params, null, success, fail);
    }

    public static void api_recharge(JSONObject json, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The payment choice comes from a fastjson JSONObject, and json must not be null.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        // getString gives null for a missing key, so an absent payMethod or Money is put as a null
        // value.
        params.put("payMethod", json.getString("payMethod"));
        params.put("Money", json.getString("Money"));
        // theContent and device are fixed values for every recharge from this method.
        params.put("theContent", "Android充值");
        params.put("device", "2");
        Internet.post("Recharge/RechargeAction", params, null, success, fail);
    }

    public static void api_user_setting_about(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the stored UserID is sent to Onepage/aboutsoftware.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Onepage/aboutsoftware", params, null, success, fail);
    }

    public static void api_user_setting_knowledge(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the stored UserID is sent to Onepage/userknowledge.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Onepage/userknowledge", params, null, success, fail);
    }

    /**
     * 订阅章节
     *
     * @param bookId    图书ID
     * @param chapterId 章节ID
     * @param isAuto    是否自动订阅
     * @param isMethod  订阅方式
     * @param success   请求成功
     * @param fail      请求失败
     */
    public static void api_book_subscribe(String bookId, String chapterId, String isAuto, String isMethod,
                                          NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // isAuto and isMethod arrive as strings here, unlike the int isAuto of
        // api_user_active_subscribe.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", bookId);
        // The chapter goes under the lowercase chapter_id key, as in api_index_read.
        params.put("chapter_id", chapterId);
        params.put("isAuto", isAuto);
        params.put("isMethod", isMethod);
        Internet.post("Booklibrary/SubscribeBookAction", params, null, success, fail);
    }

    /**
     * 获取反馈信息列表
     *
     * @param page
     * @param success
     * @param fail
     */
    public static void api_setting_FeedbackList(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // page is turned into text by concatenation.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", page + "");
        Internet.post("User/getFeedbackList", params, null, success, fail);
    }

    public static void api_setting_FeedbackDetails(String feedbackID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // feedbackID picks one entry, sent with the stored UserID.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("feedbackID", feedbackID);
        Internet.post("User/getFeedbackdetail", params, null, success, fail);
    }

    public static void api_system_list_message(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The three message lists take the same UserID and page keys and differ only in route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", page + "");
        Internet.post("User/getSystemMsg", params, null, success, fail);
    }

    public static void api_comment_list_message(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys as the system message list, posted to User/getCommentMsg.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", page + "");
        Internet.post("User/getCommentMsg", params, null, success, fail);
    }

    public static void api_tsukkomi_list_message(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys, posted to User/getTsukkomiMsg.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", page + "");
        Internet.post("User/getTsukkomiMsg", params, null, success, fail);
    }

    /**
     * 我的等级
     */
    public static void api_user_mylevel(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the stored UserID is sent to User/myLevel.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/myLevel", params, null, success, fail);
    }

    public static void api_user_getExperiences(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Paged with the page size fixed at "15".
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", page + "");
        params.put("count", "15");
        Internet.post("User/getExperiences", params, null, success, fail);
    }

    /**
     * 发红包币
     *
     * @param BookID      图书ID
     * @param theType     红包类型
     * @param conditions  条件
     * @param number      红包数量
     * @param money       单个红包金额
     * @param allMoney    红包总金额
     * @param miaoshu     红包寄语
     * @param success     请求成功
     * @param fail        请求失败
     */
    public static void api_redpacket_addredpacketcurrency(String BookID, int theType, int conditions,String number,
                                                          String money, String allMoney, String miaoshu,
                                                          NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The "" prefix turns the numbers into text, so theType 3 becomes "3". A null BookID,
        // number or money becomes the text "null", while allMoney and miaoshu are put raw, so a
        // null in them stays null.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", "" + BookID);
        params.put("theType", "" + theType);
        params.put("conditions", "" + conditions);
        params.put("number", "" + number);
        params.put("money", "" + money);
        params.put("allMoney", allMoney);
        params.put("miaoshu", miaoshu);
        Internet.post("Redpacket/addRedpacketCurrency", params, null, success, fail);
    }

    /**
     * 发红包章
     *
     * @param BookID        图书ID
     * @param theType       红包类型
     * @param conditions    条件
     * @param number        红包数量
     * @param money         单个红包金额
     * @param allMoney      红包总金额
     * @param miaoshu       红包寄语
     * @param chapterString 章节
     * @param success       请求成功
     * @param fail          请求失败
     */
    public static void api_redpacket_addredpacketchapter(String BookID, int theType, int conditions, String number,
                                                         float money, String allMoney, String miaoshu,
                                                         String chapterString, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same fields as the currency packet plus chapterString, with money taken as a float.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", "" + BookID);
        params.put("theType", "" + theType);
        params.put("conditions", "" + conditions);
        params.put("number", "" + number);
        // money goes through Float's text form, so 2.5f gives "2.5" and 10000000f gives "1.0E7".
        // Callers that need plain digits must keep amounts below that size.
        params.put("money", "" + money);
        params.put("allMoney", allMoney);
        params.put("miaoshu", miaoshu);
        params.put("chapterString", chapterString);
        Internet.post("Redpacket/addRedpacketChapter", params, null, success, fail);
    }

    /**
     * 红包广场列表
     *
     * @param BookID  图书ID（关联图书）
     * @param page    页数
     * @param success 请求成功
     * @param fail    请求失败
     */
    public static void api_redpacket_redpacketsquare(String BookID, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Page size is fixed at "15" for this list.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        // BookID is added only when it has text, so null or "" lists packets across all books.
        if (!TextUtils.isEmpty(BookID))
            params.put("BookID", "" + BookID);
        params.put("page", "" + page);
        params.put("count", "15");
        Internet.post("Redpacket/Redpacketsquare", params, null, success, fail);
    }

    /**
     * 领红包币
     *
     * @param redpacketID 红包id
     */
    public static void api_redpacket_getredpacketcurrency(int redpacketID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // redpacketID is an int here and is turned into text with the "" prefix.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("redpacketID", "" + redpacketID);
        Internet.post("Redpacket/getRedpacketCurrency", params, null, success, fail);
    }

    /**
     * 领红包章
     *
     * @param redpacketID 红包id
     */
    public static void api_redpacket_getredpacketchapter(int redpacketID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys as the currency claim, posted to the chapter claim route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("redpacketID", "" + redpacketID);
        Internet.post("Redpacket/getRedpacketChapter", params, null, success, fail);
    }

    /**
     * 我的红包-详情(发送者)
     *
     * @param redpacketID 红包id
     */
    public static void api_redpacket_singleradpackethistory(String redpacketID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Here redpacketID is already a string; the "" prefix turns null into "null".
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("redpacketID", "" + redpacketID);
        Internet.post("Redpacket/singleRadpacketHistory", params, null, success, fail);
    }

    /**
     * 我的红包-详情(非发送者)
     *
     * @param redpacketID 红包id
     */
    public static void api_redpacket_singleradpacketpeople(String redpacketID, int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Adds page as text and a fixed page size of "15" to the packet id.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("redpacketID", "" + redpacketID);
        params.put("page", "" + page);
        params.put("count", "15");
        Internet.post("Redpacket/singleRadpacketPeople", params, null, success, fail);
    }

    /**
     * 我领取的红包
     *
     * @param page
     */
    public static void api_redpacket_myreceiveredpacket(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Paged with the page size fixed at "15".
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", "" + page);
        params.put("count", "15");
        Internet.post("Redpacket/myReceiveRedpacket", params, null, success, fail);
    }

    /**
     * 我发出的红包
     *
     * @param page
     */
    public static void api_redpacket_mysendredpacket(int page, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same keys as the received list, posted to Redpacket/mySendRedpacket.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("page", "" + page);
        params.put("count", "15");
        Internet.post("Redpacket/mySendRedpacket", params, null, success, fail);
    }

    /**
     * 我发出红包的统计
     */
    public static void api_redpacket_mysendredpackettotal(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only UserID is sent; the total covers all of the user's sent packets.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Redpacket/mySendRedpacketTotal", params, null, success, fail);
    }

    /**
     * 我领取红包的统计
     */
    public static void api_redpacket_myreceiveredpackettotal(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only UserID is sent to Redpacket/myReceiveRedpacketTotal.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("Redpacket/myReceiveRedpacketTotal", params, null, success, fail);
    }




    /**
     * 一次性订阅查询
     *
     * @param BookID    图书ID
     * @param success   请求成功
     * @param fail      请求失败
     */
    public static void api_booklibrary_querybulksubscribe(String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only UserID and BookID are sent to Booklibrary/QueryBulkSubscribe.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        Internet.post("Booklibrary/QueryBulkSubscribe", params, null, success, fail);
    }

    /**
     *查询图书的章节列表（订阅情况）
     * @param BookID    图书ID
     * @param success   请求成功
     * @param fail      请求失败
     */
    public static void api_booklibrary_queryreaddir(String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Returns the chapter list with subscription state for the stored user.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        Internet.post("Booklibrary/QueryReaddir", params, null, success, fail);
    }

    /***
     * 多次性订阅
     *
     * @param chapter   章节ID列表
     * @param BookID    图书ID
     * @param success   请求成功
     * @param fail      请求失败
     */
    public static void api_booklibrary_subscriptionfeeaction(List<String> chapter ,String BookID, NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // The chapter ids are joined into one comma-separated string, so the server receives one
        // value. A null list throws at the loop.
        String chapter_id="";
        for (String s : chapter) {
            // Each id is followed by a comma, so ["12","15","20"] first gives "12,15,20,".
            chapter_id+=s+",";
        }
        // The guard keeps substring away from an empty string, where length() - 1 would be -1 and
        // throw. An empty list is therefore sent as "".
        if(!TextUtils.isEmpty(chapter_id)){
            // Drops only the trailing comma, turning "12,15,20," into "12,15,20".
            chapter_id=chapter_id.substring(0,chapter_id.length()-1);
        }
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("BookID", BookID);
        params.put("chapter_id", chapter_id);
        Internet.post("Booklibrary/SubscriptionFeeAction", params, null, success, fail);
    }


    public static void api_user_mytask(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Only the stored UserID is sent to User/myTask.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/myTask", params, null, success, fail);
    }


    /**
     * 领吐槽金币
     */
    public static void api_user_getTsukkomiReward(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Each reward claim from here down posts only the stored UserID; the route alone picks the
        // reward.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getTsukkomiReward", params, null, success, fail);
    }

    /**
     * 领书评金币
     */
    public static void api_user_getCommentsReward(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same UserID-only request, sent to User/getCommentsReward.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getCommentsReward", params, null, success, fail);
    }

    /**
     * 领推荐票金币
     */
    public static void api_user_getTuijianpiaoReward(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same UserID-only request, sent to User/getTuijianpiaoReward.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getTuijianpiaoReward", params, null, success, fail);
    }

    /**
     * 领打赏金币
     */
    public static void api_user_getDashangReward(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same UserID-only request, sent to User/getDashangReward.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getDashangReward", params, null, success, fail);
    }

    /**
     * 领订阅金币
     */
    public static void api_user_getSubscribeBookReward(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same UserID-only request, sent to User/getSubscribeBookReward.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getSubscribeBookReward", params, null, success, fail);
    }

    /**
     * 领分享金币
     */
    public static void api_user_getShareReward(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same UserID-only request, sent to User/getShareReward.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getShareReward", params, null, success, fail);
    }

    /**
     * 领新人礼金币
     */
    public static void api_user_getGiftbagReward(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Same UserID-only request, sent to User/getGiftbagReward.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getGiftbagReward", params, null, success, fail);
    }

    /**
     * 签到-查询
     */
    public static void api_user_getSign(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // Reads sign-in state with UserID only; api_user_setSign below writes to a different
        // route.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        Internet.post("User/getSign", params, null, success, fail);
    }

    /**
     * 签到-添加
     * @param date 签到日期
     */
    public static void api_user_setSign(String date,NetWorkDataProcessingCallBack success, NetWorkError fail) {
        // date is passed through as given, with no format check here.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context()));
        params.put("date",date);
        Internet.post("User/setSign", params, null, success, fail);
    }

    /**
     * Empty map and no user id, so this can be called before login.
     */
    public static void api_onepage_useragreement(NetWorkDataProcessingCallBack success, NetWorkError fail) {
        Map<String, String> params = new HashMap<>();
        Internet.post("Onepage/useragreement", params, null, success, fail);
    }



}
