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
import cn.jzvd.g_2;

import com.blankj.utilcode.util.s;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;

public class VideoPlayer extends JzvdStd {
  private long cachedPosition;
  private long cachedDuration;
  public static boolean netTipShown = false;
  public static boolean controlsEnabled = true;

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
  public void H() {
    try {
      if (!g_2.f(getContext()) && !t && !netTipShown) {
        netTipShown = true;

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
      s.k(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
    }
  }

  // Returns true in state 5 and shows the start button; hides it in state 0.
  private boolean toggleRetryVisibility() {
    s.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + A);
    if (A == 5) {
      Q.setVisibility(View.VISIBLE);
      return true;
    } else if (A == 0) {
      Q.setVisibility(View.GONE);
    }
    return false;
  }

  @Override
  public void o(Context context) {
    super.o(context);
    setVideoImageDisplayType(2);
    try {
      if (R0 != null)
        R0.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (toggleRetryVisibility()) {
              Jzvd.k();
              Q.setVisibility(View.VISIBLE);
            } else {
              Jzvd.l();
              Q.setVisibility(View.GONE);
            }
          }
        });
      if (A1 != null)
        A1.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (toggleRetryVisibility()) {
              Jzvd.k();
              Q.setVisibility(View.VISIBLE);
            } else {
              Jzvd.l();
              Q.setVisibility(View.GONE);
            }
          }
        });
    } catch (Exception e) {
      s.k(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
    }
  }

  // In states 1 to 5 the default handling runs only while the start button is visible.
  @Override
  public void J() {
    try {
      s.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + A);
      if (!controlsEnabled)
        return;
      if (A == 1
          || A == 2
          || A == 3
          || A == 4
          || A == 5) {
        if (Q.getVisibility() != View.VISIBLE) {
          return;
        }

      }
      super.J();
    } catch (Exception e) {
      s.k(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
    }
  }

  @Override
  public void p(int percent, long position, long duration) {
    super.p(percent, position, duration);
    this.cachedPosition = position;
    this.cachedDuration = duration;
  }

  @Override
  public long getCurrentPositionWhenPlaying() {
    long position = 0;
    if (A == 5 || A == 6 || A == 3) {
      try {
        position = J.a();
      } catch (Exception e) {
        e.printStackTrace();
        return 0;
      }
    }
    if (position == 0) {
      return cachedPosition;
    }
    return position;
  }

  @Override
  public long getDuration() {
    try {
      long duration = J.b();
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
  public void Q() {
    super.Q();
  }

  @Override
  public void q() {
    super.q();
  }

  @Override
  public void u() {
    super.u();
  }

  @Override
  public void r() {
    super.r();
    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
  }

  @Override
  public void v() {
    super.v();
    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
  }

  @Override
  public void t() {
    super.t();
    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
  }

  // 设置 缓存 进度
  @Override
  public void setBufferProgress(int bufferProgress) {
    super.setBufferProgress(bufferProgress);
    this.bufferProgress = bufferProgress;
  }

  // Updates the start button and F1 for the current state.
  @Override
  public void v0() {
    s.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + A);
    if (A == 5 || A == 3) {
      Q.setVisibility(View.GONE);
      F1.setVisibility(View.GONE);
    } else if (A == 8) {
      Q.setVisibility(View.INVISIBLE);
      F1.setVisibility(View.GONE);
    } else if (A == 7) {
      Q.setVisibility(View.GONE);
      F1.setVisibility(View.GONE);
    } else {
      Q.setImageResource(R.drawable.jz_click_play_selector);
      if (A == 6) {
        Q.setVisibility(View.VISIBLE);
      }
      F1.setVisibility(View.GONE);
    }
  }

  @Override
  public void q0(int x, int y, int width, int height, int oldX, int oldY, int oldWidth) {
    super.q0(x, y, width, height, oldX, oldY, oldWidth);
    y1.setVisibility(GONE);
    x1.setVisibility(VISIBLE);
    v0();
  }
}
