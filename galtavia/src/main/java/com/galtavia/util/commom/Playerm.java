/*
 * Plays one audio URL at a time through a single MediaPlayer and links it to an AnimationDrawable
 * from the caller. The player, the playing flag and the last animation are static, so every caller
 * shares them. A call while idle starts the URL. A call while playing stops it, resets the
 * previous animation when it is a different one, and restarts with the new URL.
 */
package com.galtavia.util.commom;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import java.io.IOException;

public class Playerm {
    private static MediaPlayer mediaPlayer;
    private static boolean playState = false;
    private static AnimationDrawable currentAnimation;


    public static void play(String url, final AnimationDrawable animationDrawable) {
        if (!playState) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(url);
                // prepare() blocks the caller until the source is ready. If any step throws,
                // playState stays false and no completion listener is set.
                mediaPlayer.prepare();
                mediaPlayer.start();
                playState = true;
                currentAnimation = animationDrawable;
                //系统提供方法 当音乐播完时更新动画，
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (playState){
                            animationDrawable.selectDrawable(0);
                            animationDrawable.stop();
                            playState = false;
                        }
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                if (currentAnimation != null && currentAnimation != animationDrawable) {
                    currentAnimation.selectDrawable(0);
                    currentAnimation.stop();
                }
                playState = false;
                //停止当前播放后重新开始播放
                play(url, animationDrawable);
            } else {
                playState = false;
            }

        }
    }
}
