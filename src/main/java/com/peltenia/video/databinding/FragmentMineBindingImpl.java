/*
 * Concrete binding for fragment_mine, whose root is a NestedScrollView. Its public constructor
 * asks mapBindings to collect the root and every view listed in sViewsWithIds into a nineteen-slot
 * array. The private constructor casts each slot to its type and passes them to
 * FragmentMineBinding in that class's parameter order. There are no variables or observed fields,
 * so binding work reduces to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.peltenia.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yjr.hcgtpdgj.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID gets its own slot from 1 to 18, with slot 0 being the root, so the 19 in the
        // public constructor is this count plus one. These numbers must stay in step with the
        // indexes read in the private constructor.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_login_name, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.tv_user_id, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.iv_member, 7);
        sViewsWithIds.put(R.id.fl_vip_crown, 8);
        sViewsWithIds.put(R.id.iv_vip_crown, 9);
        sViewsWithIds.put(R.id.tv_user_member_time, 10);
        sViewsWithIds.put(R.id.iv_member_kf, 11);
        sViewsWithIds.put(R.id.item_more_function, 12);
        sViewsWithIds.put(R.id.item_feedback, 13);
        sViewsWithIds.put(R.id.item_user_protocol, 14);
        sViewsWithIds.put(R.id.item_privacy_protocol, 15);
        sViewsWithIds.put(R.id.item_about_us, 16);
        sViewsWithIds.put(R.id.item_unregister, 17);
        sViewsWithIds.put(R.id.btn_logout, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btn_login
        // sits in slot 5 and goes first as btnLogin, while btn_logout in slot 18 goes second.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (com.peltenia.video.ui.widget.ItemCommonMine) bindings[16]
            , (com.peltenia.video.ui.widget.ItemCommonMine) bindings[13]
            , (com.peltenia.video.ui.widget.ItemCommonMine) bindings[12]
            , (com.peltenia.video.ui.widget.ItemCommonMine) bindings[15]
            , (com.peltenia.video.ui.widget.ItemCommonMine) bindings[17]
            , (com.peltenia.video.ui.widget.ItemCommonMine) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears any tag on the root before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
