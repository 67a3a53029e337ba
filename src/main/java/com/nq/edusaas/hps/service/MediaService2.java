/*
 * Wraps a public MediaPlayer in a service that cannot be bound, since onBind returns null.
 * isPlaying creates the player on first use, startPlayback starts it only when it is not already
 * playing, and onDestroy releases it and clears the field.
 */
package com.nq.edusaas.hps.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class MediaService2 extends Service {
    public MediaPlayer player;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public MediaService2() {
        new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                startPlayback();
            }
        };
    }

    public boolean isPlaying(){
        // Any exception thrown by the player, such as a query in an illegal state, is reported as
        // false instead of propagating.
        try {
            if(player==null){
                player = new MediaPlayer();
                }
            return player.isPlaying();
        }catch (Exception e){
            return false;
        }
    }



    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    // 开始播放
    public void startPlayback() {
        if (!isPlaying()){
            player.start();
        }
    }
}
