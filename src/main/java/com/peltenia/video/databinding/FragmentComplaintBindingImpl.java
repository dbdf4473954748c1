/*
 * Implements the complaint binding. It maps the inflated layout into a 15-slot array, hands the
 * views to the abstract base, and applies the visibilityState variable to tvTitle's visibility.
 * Setters record changes as bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * they cover. The viewModel variable is stored but never read while binding, so visibilityState is
 * the only variable that affects the views.
 */
package com.peltenia.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yjr.hcgtpdgj.R;

public class FragmentComplaintBindingImpl extends FragmentComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and
        // tvTitle) are absent because they are found through the layout's binding tags.
        // suggestion_txet fills slot 11, which becomes suggestionText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head_bg, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_complaint, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.tv_rating, 6);
        sViewsWithIds.put(R.id.lv_type, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.lv_describe, 9);
        sViewsWithIds.put(R.id.suggestion_submit_layout, 10);
        sViewsWithIds.put(R.id.suggestion_txet, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.information, 13);
        sViewsWithIds.put(R.id.commit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0, tvTitle at 1, and the 13 id-mapped views at 2
        // through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable local fields is 0, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.peltenia.video.utils.RatingBar) bindings[5]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the root and tvTitle are cleared once the views are mapped, which
        // frees those tags for other use.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This forces a first full bind, so tvTitle's visibility is set even if visibilityState is
        // never assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests the mask 0x5 (0x1 or 0x4),
                // so this bit alone is enough to reapply the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 selects visibilityState and id 1 selects viewModel; any other id returns
        // false, signalling that the variable does not belong to this layout.
        if (2 == variableId) {
            setVisibilityState((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.peltenia.video.viewmodel.state.ComplaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibilityState(@Nullable java.lang.Integer VisibilityState) {
        this.mVisibilityState = VisibilityState;
        synchronized(this) {
            // Bit 0x1 marks visibilityState as changed, and setting it under the lock keeps a
            // concurrent executeBindings from losing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * This stores the view model only: it sets no dirty bit, requests no rebind, and
     * executeBindings never reads the value.
     */
    public void setViewModel(@Nullable com.peltenia.video.viewmodel.state.ComplaintViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together, so a change made during this pass sets
            // fresh bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer visibilityState = mVisibilityState;
        int visibilityStateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(visibilityState) == 1
                boolean visibilityStateInt1 = safeUnbox(visibilityState) == 1;
                if ((dirtyFlags & 0x5L) != 0) {
                    // The branch taken is recorded in bit 0x10 or 0x8, and nothing later reads
                    // those bits.
                    dirtyFlags |= visibilityStateInt1 ? 0x10L : 0x8L;
                }
                // read safeUnbox(visibilityState) == 1 ? View.VISIBLE : View.GONE
                visibilityStateViewVISIBLEViewGONE = visibilityStateInt1 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // This step is skipped when neither 0x1 nor 0x4 is set, which leaves tvTitle's visibility
        // as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTitle.setVisibility(visibilityStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
