/*
 * Loads images into ImageViews with Glide. show and showHead turn relative paths into full URLs on
 * a fixed host, then load them with a launcher-icon or avatar placeholder. showShuDan loads a
 * drawable itself and resizes the target view to the screen width minus 20 px, keeping the image's
 * aspect ratio. The view must sit inside a LinearLayout for that resize.
 */
package com.galtavia.util.commom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galtavia.R;

public class GlideImgLoader {

    /**
     * 主界面图片加载
     */
    public static void show(ImageView tupian, String imgUrl) {
        // Anything not starting with "http:" or "https:" gets the fixed host prepended, so a path
        // such as "/img/a.png" becomes an absolute URL. A null imgUrl throws here.
        if (!imgUrl.startsWith("http:") && !imgUrl.startsWith("https:")) {
            imgUrl = "http://www.bookhost.example" + imgUrl;
        }
        show(tupian.getContext(), tupian, imgUrl);
    }

    public static void show(Context context, ImageView tupian, String imgUrl) {
        RequestOptions options = new RequestOptions();
        // The launcher icon fills the view until the load finishes.
        options.placeholder(R.mipmap.ic_launcher);
        Glide.with(context)

                .load(imgUrl)
                .apply(options)
                .into(tupian);
    }


    /**
     * 主界面头像加载
     */
    public static void showHead(ImageView tupian, String imgUrl) {
        // Same relative-to-absolute URL rule as show, applied before loading an avatar.
        if (!imgUrl.startsWith("http:") && !imgUrl.startsWith("https:")) {
            imgUrl = "http://www.bookhost.example" + imgUrl;
        }
        showHead(tupian.getContext(), tupian, imgUrl);
    }

    public static void showHead(Context context, ImageView tupian, String imgUrl) {
        RequestOptions options = new RequestOptions();
        // Avatars use ic_avatar as the placeholder instead of the launcher icon.
        options.placeholder(R.mipmap.ic_avatar);
        Glide.with(context)

                .load(imgUrl)
                .apply(options)
                .into(tupian);
    }

    public static void showShuDan(final Context context, final ImageView tupian, String imgUrl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_launcher);
        Log.e("imageure==", imgUrl);
        // The SimpleTarget receives the decoded drawable itself, so sizing and setImageDrawable
        // happen here instead of in Glide's ImageView target.
        Glide.with(context).load(imgUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                double width = resource.getIntrinsicWidth();
                double height = resource.getIntrinsicHeight();
                WindowManager wm = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                double screenWidth = outMetrics.widthPixels;
                //.使图片的大小自适应屏幕的宽度
                double gx = (screenWidth - 20.0) / width;
                // The cast throws ClassCastException if the ImageView's parent is not a
                // LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tupian.getLayoutParams();
                params.width = (int) (screenWidth - 20.0);
                params.height = (int) (gx * height);
                tupian.setLayoutParams(params);
                tupian.setImageDrawable(resource);
            }

        });

    }

    private static int dip2px(Context context, float dipValue) {
        // applyDimension returns a float that the cast truncates rather than rounds.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }


}
