/*
 * Builds Glide image requests with shared defaults, each one started from the GlideRequests
 * instance passed to the constructor. Several methods put AppConstants.IMAGE_BASE_URL before a
 * relative path. loadXY adds it only when the path lacks "oss", and the other String and Integer
 * methods pass the value on unchanged. Most methods choose a day or night placeholder from the
 * Hawk flag "modeNight", which reads false when unset and is checked on every call. They then add
 * a crop or corner transformation and usually the shared cross-fade. No method sets a target, so
 * the caller finishes each returned request.
 */
package com.galtavia.libbase.utils.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.orhanobut.hawk.Hawk;
import com.galtavia.libbase.R;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.utils.ScreenUtils;

public class MyGlideRequest {

    /**
     * Request manager that every method starts from; it is assigned once, in the constructor.
     */
    private GlideRequests glideRequest;

    public MyGlideRequest(GlideRequests glideRequest) {
        this.glideRequest = glideRequest;
    }

    /**
     * One factory is built per instance and reused by every method that adds a transition: a 300
     * cross-fade with crossfading enabled. Both loadRoundTransparent overloads skip it.
     */
    private DrawableCrossFadeFactory drawableCrossFadeFactory =
            new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    /**
     * Prefixes the path and center-crops, so "a.jpg" loads IMAGE_BASE_URL + "a.jpg". A null resid
     * becomes the text "null" through string concatenation and is not rejected.
     */
    public GlideRequest<Drawable> load(String resid) {

        return glideRequest
                .load(AppConstants.IMAGE_BASE_URL + resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night : R.drawable.bg_default_day)
                .apply(new RequestOptions()
                        .transform(new CenterCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));
    }

    /**
     * Same prefix, placeholder and fade as load(String), but applies no transformation here.
     */
    public GlideRequest<Drawable> loadFit(String resid) {
        return glideRequest
                .load(AppConstants.IMAGE_BASE_URL + resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night : R.drawable.bg_default_day)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));
    }

    public GlideRequest<Drawable> loadXY(String resid) {
        // A value such as "oss/a.png" is used as given, while "a.png" becomes IMAGE_BASE_URL +
        // "a.png". A null resid throws NullPointerException here.
        if (!resid.contains("oss")) {
            resid = AppConstants.IMAGE_BASE_URL + resid;
        }
        // Rounds the corners by ScreenUtils.dpToPx(4) without cropping first.
        return glideRequest
                .load(resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night : R.drawable.bg_default_day)
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(ScreenUtils.dpToPx(4))))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));
    }

    /**
     * CenterCrop runs before CircleCrop, so the circle is cut from a filled square. This method
     * uses the circular day or night placeholders.
     */
    public GlideRequest<Drawable> loadRound(String resid) {
        return glideRequest
                .load(AppConstants.IMAGE_BASE_URL + resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night_circle : R.drawable.bg_default_day_circle)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }

    /**
     * Matches loadRound(String) but loads resid exactly as passed, with no base-URL prefix.
     */
    public GlideRequest<Drawable> loadThirdRound(String resid) {
        return glideRequest
                .load(resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night_circle : R.drawable.bg_default_day_circle)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }

    /**
     * Uses a fixed transparent placeholder whatever "modeNight" holds, and adds no cross-fade.
     */
    public GlideRequest<Drawable> loadRoundTransparent(String resid) {
        return glideRequest
                .load(AppConstants.IMAGE_BASE_URL + resid)
                .placeholder(R.drawable.bg_default_transparent)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop())).transform();
    }

    /**
     * Integer overload: resid goes to load unchanged, with the same circle crop and transparent
     * placeholder.
     */
    public GlideRequest<Drawable> loadRoundTransparent(Integer resid) {
        return glideRequest
                .load(resid)
                .placeholder(R.drawable.bg_default_transparent)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop())).transform();
    }

    /**
     * CenterCrop is applied first and GlideRoundTransform second, on the prefixed path.
     */
    public GlideRequest<Drawable> loadTopCorner(String resid) {
        return glideRequest
                .load(AppConstants.IMAGE_BASE_URL +resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night_circle : R.drawable.bg_default_day_circle)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new GlideRoundTransform()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }

    /**
     * r is in dp and converted by ScreenUtils.dpToPx, so r = 8 rounds each corner by the pixel
     * value of 8 dp after the center crop.
     */
    public GlideRequest<Drawable> loadCorner(String resid, int r) {
        return glideRequest
                .load(AppConstants.IMAGE_BASE_URL + resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night_circle : R.drawable.bg_default_day_circle)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(r))))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }

    /**
     * Same as loadCorner but resid is loaded as given, without the base-URL prefix.
     */
    public GlideRequest<Drawable> loadLocalCorner(String resid, int r) {
        return glideRequest
                .load(resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night_circle : R.drawable.bg_default_day_circle)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(r))))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }

    /**
     * Integer counterpart of load(String): center crop, day or night placeholder and fade.
     */
    public GlideRequest<Drawable> load(Integer resid) {
        return glideRequest
                .load(resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night : R.drawable.bg_default_day)
                .apply(new RequestOptions()
                        .transform(new CenterCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));
    }

    /**
     * Integer counterpart of loadRound(String), with the circular placeholders.
     */
    public GlideRequest<Drawable> loadRound(Integer resid) {
        return glideRequest
                .load(resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night_circle : R.drawable.bg_default_day_circle)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }


    /**
     * 预览大图
     */
    public GlideRequest<Drawable> preview(String resid) {

        // The only method that also sets an error drawable, the same day or night image as the
        // placeholder. resid is used unprefixed, with a center crop and 4 dp corners.
        return glideRequest
                .load(resid)
                .placeholder(Hawk.get("modeNight", false) ? R.drawable.bg_default_night : R.drawable.bg_default_day)
                .error(Hawk.get("modeNight", false) ? R.drawable.bg_default_night : R.drawable.bg_default_day)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(4))))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));
    }


    /**
     * Sets no placeholder, so nothing is drawn until the image arrives, and then it fades in.
     */
    public GlideRequest<Drawable> loadTransparent(String resid) {
        return glideRequest
                .load(AppConstants.IMAGE_BASE_URL + resid)
                .apply(new RequestOptions()
                        .transform(new CenterCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));
    }


}
