/*
 * Extends JzvdStd with its own layout and its own start button rules. It also caches the last
 * progress values, which stand in when the media interface reports zero. The static flags are
 * shared by every instance: netTipShown lets the non-Wi-Fi toast appear once until something
 * clears it, and controlsEnabled gates tap handling in onClickUiToggle. Taps on the texture or
 * poster go through toggleRetryVisibility to choose between pause and resume.
 * setAllControlsVisiblity always finishes with updateStartImage, so these visibility rules
 * override the parent's.
 */
package com.peltenia.video.home.play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JZUtils;

import com.blankj.utilcode.util.LogUtils;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;

public class VideoPlayer extends JzvdStd {
  /**
   * These are written by onProgress and returned when the media interface reports a position or
   * duration of 0.
   */
  private long cachedPosition;
  private long cachedDuration;
  public static boolean netTipShown = false;
  public static boolean controlsEnabled = true;

  /**
   * Mirrors the last value passed to setBufferProgress so it can be read from outside the class.
   */
  public int bufferProgress = 0;

  public VideoPlayer(Context context) {
    super(context);
  }

  public VideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayoutId() {
    return R.layout.jz_play_video_layout;
  }

  @Override
  public void showWifiDialog() {
    try {
      // The toast needs all three conditions: no Wi-Fi, the library's own flag unset and
      // netTipShown unset. The flag is set before the toast is built, so a failure while showing
      // it still prevents another try.
      if (!JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED && !netTipShown) {
        netTipShown = true;

        // The toast and its view use the application context from App.instance, not this view's
        // context.
        Toast toast = new Toast(App.instance.getApplicationContext());
        View view = LayoutInflater.from(App.instance.getApplicationContext()).inflate(R.layout.video_net_tips,
            null);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        tvDesc.setText(StringResolver.resolve("", ""));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
      }
    } catch (Exception e) {
      LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
    }
  }

  // Returns true in state 5 and shows the start button; hides it in state 0.
  private boolean toggleRetryVisibility() {
    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + state);
    if (state == 5) {
      startButton.setVisibility(View.VISIBLE);
      return true;
    } else if (state == 0) {
      startButton.setVisibility(View.GONE);
    }
    return false;
  }

  @Override
  public void init(Context context) {
    super.init(context);
    setVideoImageDisplayType(2);
    try {
      if (textureViewContainer != null)
        textureViewContainer.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            // In state 5 the helper returns true, so playback pauses and the button stays visible.
            // In state 0 the helper hides the button and returns false, which leads to a resume
            // with the button hidden.
            if (toggleRetryVisibility()) {
              Jzvd.goOnPlayOnPause();
              startButton.setVisibility(View.VISIBLE);
            } else {
              Jzvd.goOnPlayOnResume();
              startButton.setVisibility(View.GONE);
            }
          }
        });
      if (posterImageView != null)
        posterImageView.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (toggleRetryVisibility()) {
              Jzvd.goOnPlayOnPause();
              startButton.setVisibility(View.VISIBLE);
            } else {
              Jzvd.goOnPlayOnResume();
              startButton.setVisibility(View.GONE);
            }
          }
        });
    } catch (Exception e) {
      LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
    }
  }

  // In states 1 to 5 the default handling runs only while the start button is visible.
  @Override
  public void onClickUiToggle() {
    try {
      LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + state);
      // While controlsEnabled is false, every tap is swallowed and the parent never sees it.
      if (!controlsEnabled)
        return;
      if (state == 1
          || state == 2
          || state == 3
          || state == 4
          || state == 5) {
        // For example, a tap in state 3 with the button hidden returns early, while a tap in state
        // 6 goes straight to the parent handler.
        if (startButton.getVisibility() != View.VISIBLE) {
          return;
        }

      }
      super.onClickUiToggle();
    } catch (Exception e) {
      LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
    }
  }

  @Override
  public void onProgress(int percent, long position, long duration) {
    super.onProgress(percent, position, duration);
    this.cachedPosition = position;
    this.cachedDuration = duration;
  }

  @Override
  public long getCurrentPositionWhenPlaying() {
    long position = 0;
    // Only states 5, 6 and 3 query the player. In any other state position stays 0 and the cached
    // value is returned. A failed query returns 0 and skips the cache.
    if (state == 5 || state == 6 || state == 3) {
      try {
        position = mediaInterface.getCurrentPosition();
      } catch (Exception e) {
        e.printStackTrace();
        return 0;
      }
    }
    // For example, in state 0 position stays 0, so the method returns cachedPosition from the last
    // onProgress call.
    if (position == 0) {
      return cachedPosition;
    }
    return position;
  }

  @Override
  public long getDuration() {
    try {
      // Only IllegalStateException is caught here, so any other exception from the player reaches
      // the caller.
      long duration = mediaInterface.getDuration();
      if (duration == 0) {
        return cachedDuration;
      }
      return duration;
    } catch (IllegalStateException e) {
      e.printStackTrace();
      return 0;
    }
  }

  @Override
  public void onStatePlaying() {
    super.onStatePlaying();
  }

  @Override
  public void onStateNormal() {
    super.onStateNormal();
  }

  @Override
  public void onStatePreparing() {
    super.onStatePreparing();
  }

  @Override
  public void onStatePause() {
    super.onStatePause();
    // The pause, auto-complete and error hooks each log only after the parent's handling has
    // finished.
    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
  }

  @Override
  public void onStateAutoComplete() {
    super.onStateAutoComplete();
    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
  }

  @Override
  public void onStateError() {
    super.onStateError();
    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
  }

  // 设置 缓存 进度
  @Override
  public void setBufferProgress(int bufferProgress) {
    super.setBufferProgress(bufferProgress);
    this.bufferProgress = bufferProgress;
  }

  // Updates the start button and replayTextView for the current state.
  @Override
  public void updateStartImage() {
    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + state);
    // State 8 uses INVISIBLE, which keeps the button's layout space. States 5, 3 and 7 use GONE.
    // In the final branch the image is reset and the button is shown only in state 6, while other
    // states keep its current visibility.
    if (state == 5 || state == 3) {
      startButton.setVisibility(View.GONE);
      replayTextView.setVisibility(View.GONE);
    } else if (state == 8) {
      startButton.setVisibility(View.INVISIBLE);
      replayTextView.setVisibility(View.GONE);
    } else if (state == 7) {
      startButton.setVisibility(View.GONE);
      replayTextView.setVisibility(View.GONE);
    } else {
      startButton.setImageResource(R.drawable.jz_click_play_selector);
      if (state == 6) {
        startButton.setVisibility(View.VISIBLE);
      }
      replayTextView.setVisibility(View.GONE);
    }
  }

  @Override
  public void setAllControlsVisiblity(int x, int y, int width, int height, int oldX, int oldY, int oldWidth) {
    super.setAllControlsVisiblity(x, y, width, height, oldX, oldY, oldWidth);
    // The loading bar is hidden and the bottom bar shown whatever the parent chose.
    // updateStartImage then reapplies the start button rules.
    loadingProgressBar.setVisibility(GONE);
    bottomProgressBar.setVisibility(VISIBLE);
    updateStartImage();
  }
}
