package com.elvetor.ad.main;

/**
 * Receives the user's choice from a dislike dialog, plus its show and cancel events.
 */
public interface DislikeInteractionCallback {
    /**
     * 用户选择 dislike 中得选项，并点击叉关闭的时候触发
     */
    public abstract void onSelected(int position, String value, boolean enforce);

    /**
     * 当 填充数据 show 的时候 会调用
     */
    public abstract void onShow();

    /**
     * 当 填充数据 Cancel 的时候 会调用
     */
    public abstract void onCancel();
}
