/*
 * Shows a download button whose face is a horizontal progress bar, drawn as rounded layers under a
 * transparent Button. A click on the inner Button toggles the downloading flag, redraws through
 * updateProgressUI and reports the new state to the listener. Callers feed progress through
 * setProgress and drive state with startDownload, stopDownload, stopAndReset and downloadComplete.
 * The volatile fields isDownloading and progress are the shared state that every refresh reads,
 * and reaching 100 switches to the finished state on its own.
 */
package com.zennoro.ad.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Description : 带进度条的按钮
 */
public class ProgressButton extends FrameLayout {

    private ProgressBar progressBar;
    private Button button;
    /**
     * Written by the click handler and by the public state methods, possibly from other threads;
     * every refresh works out text, background and bar visibility from this flag together with
     * progress.
     */
    private volatile boolean isDownloading = false;
    /**
     * setProgress clamps this into 0..100, and the other methods only write 0 or 100.
     */
    private volatile int progress = 0;
    private OnProgressButtonClickListener listener;
    private final int startColor = Color.parseColor("#0C89FF");
    private final int pausedBgColor = Color.parseColor("#9ED0FF");
    private final int progressColor = Color.parseColor("#0C89FF");
    
    // 圆角半径
    private final int cornerRadius = dpToPx(20);

    /**
     * Converts dp to whole pixels by truncation, e.g. 20 dp at density 2.75 gives 55. It runs in
     * the cornerRadius field initializer, after the FrameLayout constructor returns, so resources
     * are available before init uses the radius.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public interface OnProgressButtonClickListener {
        void onClick(boolean isDownloading);
    }

    public ProgressButton(Context context) {
        super(context);
        init();
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds both children to fill this frame. The bar is added first so the Button sits on top,
     * takes the clicks and draws its text over the fill. The bar stays invisible until there is a
     * download to show.
     */
    private void init() {
        // 1. 创建进度条
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        LayoutParams progressParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        progressBar.setLayoutParams(progressParams);
        setupProgressBarStyle();
        progressBar.setIndeterminate(false);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setVisibility(INVISIBLE);

        // 2. 创建按钮
        button = new Button(getContext());
        LayoutParams buttonParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        button.setLayoutParams(buttonParams);
        button.setText("开始下载");
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(Color.WHITE);
        // Flips between downloading and paused and refreshes the UI before notifying, so the
        // listener receives the flag already updated.
        button.setOnClickListener(v -> {
            isDownloading = !isDownloading;
            updateProgressUI();
            if (listener != null) {
                listener.onClick(isDownloading);
            }
        });

        // 3. 设置初始背景
        setInitialBackground();

        addView(progressBar);
        addView(button);
    }

    // 设置初始按钮背景（圆角）
    private void setInitialBackground() {
        // Replaces whatever background the frame had, including the transparency set while
        // downloading.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(startColor);
        setBackground(drawable);
    }

    // 设置进度条样式（圆角+背景）
    private void setupProgressBarStyle() {
        // 背景
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setCornerRadius(cornerRadius);
        backgroundDrawable.setColor(pausedBgColor);

        // 进度条样式
        GradientDrawable progressDrawable = new GradientDrawable();
        progressDrawable.setShape(GradientDrawable.RECTANGLE);
        progressDrawable.setCornerRadius(cornerRadius);
        progressDrawable.setColor(progressColor);

        // 使用 ClipDrawable 包裹进度条样式
        ClipDrawable clipDrawable = new ClipDrawable(
                progressDrawable,
                Gravity.START,  // 设置裁剪方向为从起始端开始
                ClipDrawable.HORIZONTAL  // 设置水平裁剪
        );
        // ClipDrawable levels run from 0 to 10000, and ProgressBar resets this level from its own
        // progress, e.g. progress 40 of max 100 shows the left 40% of the fill.
        clipDrawable.setLevel(10000);

        // 组合 LayerDrawable
        LayerDrawable layerDrawable = new LayerDrawable(
                new Drawable[]{backgroundDrawable, clipDrawable}
        );
        // These ids tell ProgressBar which layer is the track and which is the fill it clips.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);

        progressBar.setProgressDrawable(layerDrawable);
        progressBar.setProgress(0);
    }

    // 更新进度条和按钮UI
    private void updateProgressUI() {
        // While downloading, the bar shows on a transparent frame. When paused at 0, the bar is
        // hidden and the rounded start look comes back. When paused at 100, the completion text
        // shows, and any value in between offers to resume.
        progressBar.setProgress(progress);

        if (isDownloading) {
            // 下载中状态
            progressBar.setVisibility(VISIBLE);
            // Clears the frame's rounded background so only the bar's rounded layers show.
            setBackgroundColor(Color.TRANSPARENT);
            button.setText(progress < 100 ? "正在下载" : "下载完成");
        } else {
            // 暂停状态
            if (progress <= 0) {
                // 未开始下载时的样式
                progressBar.setVisibility(INVISIBLE);
                button.setText("开始下载");
                setInitialBackground();
            } else if (progress >= 100) {
                progressBar.setVisibility(VISIBLE);
                button.setText("下载完成");
            } else {
                progressBar.setVisibility(VISIBLE);
                button.setText("继续下载");
            }
        }
    }

    // 下载完成状态
    public void downloadComplete() {
        isDownloading = false;
        progress = 100;
        // Queues the refresh on the view's message queue, so the change appears on a later frame
        // rather than inside this call.
        post(this::updateProgressUI);
    }

    // 设置点击监听
    public void setOnProgressButtonClickListener(OnProgressButtonClickListener listener) {
        this.listener = listener;
    }

    // 设置进度（线程安全）
    public void setProgress(final int newProgress) {
        Log.i("111111111222", "当前进度2：" + newProgress);
        // Off the main thread the call re-posts itself and returns, so the clamping and view
        // updates below only run on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> setProgress(newProgress));
            return;
        }
        // Clamps into 0..100, e.g. 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(newProgress, 100));
        progressBar.setProgress(progress);
        updateProgressUI();
        // Reaching 100 forces the paused-complete state. A later click then flips back to
        // downloading, still showing the completion text because progress stays 100.
        if (progress >= 100) {
            downloadComplete();
        }
    }

    // 开始下载
    public void startDownload() {
        isDownloading = true;
        // Updates the views directly, unlike the stop methods, which post their refresh.
        updateProgressUI();
    }

    // 停止并重置
    public void stopAndReset() {
        isDownloading = false;
        // With progress back at 0, the posted refresh hides the bar and restores the start text
        // and rounded background.
        progress = 0;
        post(this::updateProgressUI);
    }

    // 暂停下载
    public void stopDownload() {
        isDownloading = false;
        post(this::updateProgressUI);
    }

    public void updateButtonText(final String text) {
        // Posts to the inner Button, and the next state refresh replaces this text with its own
        // label.
        button.post(() -> button.setText(text));
    }
}
