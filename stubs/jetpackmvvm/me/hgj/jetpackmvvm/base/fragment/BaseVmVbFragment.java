// Stand-in for JetpackMvvm (not served): Fragment base holding a ViewModel (mViewModel), a ViewBinding (mViewBind) built from its type arguments, and a lazy first load.
package me.hgj.jetpackmvvm.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.hgj.jetpackmvvm.base.TypeArguments;
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public abstract class BaseVmVbFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    private VM mViewModel;
    private VB mViewBind;
    private AppCompatActivity mActivity;
    private boolean firstLoad = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VM getMViewModel() { return mViewModel; }

    /** The binding, null once the view is destroyed. */
    public VB getMViewBind() { return mViewBind; }

    public AppCompatActivity getMActivity() { return mActivity; }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void createObserver();

    public abstract void showLoading(@NonNull String message);

    public abstract void dismissLoading();

    public abstract void initData();

    /** Runs once, lazyLoadTime() ms after the fragment is first resumed. */
    public abstract void lazyLoadData();

    public long lazyLoadTime() { return 300; }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<VB> vbClass = TypeArguments.find(getClass(), ViewBinding.class);
        try {
            mViewBind = vbClass.cast(vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't inflate " + vbClass.getName(), e);
        }
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstLoad = true;
        mViewModel = new ViewModelProvider(this).get(TypeArguments.<VM>find(getClass(), BaseViewModel.class));
        initView(savedInstanceState);
        mViewModel.getLoadingChange().getShowDialog().observeInFragment(this, this::showLoading);
        mViewModel.getLoadingChange().getDismissDialog().observeInFragment(this, dismiss -> dismissLoading());
        createObserver();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            handler.postDelayed(() -> {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && mViewBind != null) lazyLoadData();
            }, lazyLoadTime());
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        mViewBind = null;
    }
}
