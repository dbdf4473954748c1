/*
 * Concrete splash binding with no variables or observed fields. The constructor maps the view tree
 * into ten slots and casts each slot into the parent constructor's fields; sViewsWithIds gives
 * nine child ids slots 1 to 9. invalidateAll sets the dirty bit and requests a rebind, and
 * executeBindings only clears it again.
 */
package com.peltenia.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yjr.hcgtpdgj.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 so the binding reads as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the bindings[] indices in the private constructor:
        // custom_progress_bar is slot 2, and bindings[2] is cast to SplashHorizontalProgressBar,
        // so changing only one side breaks a cast or fills the wrong field.
        sViewsWithIds.put(R.id.welcome_image, 1);
        sViewsWithIds.put(R.id.custom_progress_bar, 2);
        sViewsWithIds.put(R.id.tv_bottom_progress_copy, 3);
        sViewsWithIds.put(R.id.layout_splash, 4);
        sViewsWithIds.put(R.id.splash_view_two, 5);
        sViewsWithIds.put(R.id.splash_view, 6);
        sViewsWithIds.put(R.id.skip_btn, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0, which no id below uses, plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order rather than slot order, so the
        // indices run 2, 8, 4, 7, 6, 5, 3, 9, 0, 1, and slot 0 fills the root field.
        super(bindingComponent, root, 0
            , (com.peltenia.video.ui.widget.SplashHorizontalProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.elvetor.ad.utils.CircleBarView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned and the root is tagged before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
