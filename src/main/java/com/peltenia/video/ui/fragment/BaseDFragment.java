/*
 * DialogFragment base that guards showing and dismissal. showDialog refuses a tag already in the
 * manager, removes this instance, sets two private DialogFragment fields through reflection and
 * then adds itself with a state-loss-tolerant commit. Dismiss calls pass through only while the
 * dialog is visible. Once the activity is created, an OnShowListener forwards the show event to a
 * stored callback. Subclasses get a single onAttachCompat hook, chosen by platform level.
 */
package com.peltenia.video.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallaria.common.utils.YLog;
import com.peltenia.video.StringResolver;

import java.lang.reflect.Field;

public class BaseDFragment extends DialogFragment {
    private OnShownCallback dismissCallback;

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void showDialog(FragmentManager manager, String tag) {
        // An existing fragment with the same tag counts as a dialog already shown, so this call
        // logs and returns instead of stacking a second one.
        if (manager.findFragmentByTag(tag) != null) {
            YLog.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + tag);
            return;
        }
        manager.beginTransaction().remove(this).commitAllowingStateLoss();

        try {
            // The field name is resolved at runtime; if the field is missing or inaccessible, the
            // exception is printed and showing continues with that field unchanged.
            Field declaredField = DialogFragment.class.getDeclaredField(StringResolver.resolve("", ""));
            declaredField.setAccessible(true);
            declaredField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field declaredField = DialogFragment.class.getDeclaredField(StringResolver.resolve("", ""));
            declaredField.setAccessible(true);
            declaredField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw.
        final FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not on screen is a no-op.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean getShowsDialog() {
        return super.getShowsDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (dismissCallback != null) {
                    dismissCallback.onShown();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The two version checks are complementary, so onAttachCompat is reached from just one of
        // the two overrides even when both run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onAttachCompat(context);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachCompat(activity);
        }

    }

    protected void onAttachCompat(Context context) {
    }

    public interface OnShownCallback {
        void onShown();
    }
}
