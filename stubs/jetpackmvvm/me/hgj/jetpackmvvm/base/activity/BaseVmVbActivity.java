// Stand-in for JetpackMvvm (not served): Activity base holding a ViewModel (mViewModel) and a ViewBinding (mViewBind) built from its type arguments.
package me.hgj.jetpackmvvm.base.activity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.hgj.jetpackmvvm.base.TypeArguments;
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.network.manager.NetState;

public abstract class BaseVmVbActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    private VM mViewModel;
    private VB mViewBind;
    private ConnectivityManager.NetworkCallback networkCallback;

    public VM getMViewModel() { return mViewModel; }

    public VB getMViewBind() { return mViewBind; }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void createObserver();

    public abstract void showLoading(@NonNull String message);

    public abstract void dismissLoading();

    /** Called on the main thread when the network comes or goes. */
    public void onNetworkStateChanged(@NonNull NetState netState) {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VB> vbClass = TypeArguments.find(getClass(), ViewBinding.class);
        try {
            mViewBind = vbClass.cast(vbClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't inflate " + vbClass.getName(), e);
        }
        setContentView(mViewBind.getRoot());
        onBindingCreated(mViewBind);
        mViewModel = new ViewModelProvider(this).get(TypeArguments.<VM>find(getClass(), BaseViewModel.class));
        mViewModel.getLoadingChange().getShowDialog().observeInActivity(this, this::showLoading);
        mViewModel.getLoadingChange().getDismissDialog().observeInActivity(this, dismiss -> dismissLoading());
        initView(savedInstanceState);
        createObserver();
        watchNetwork();
    }

    /** Hook for subclasses that need the binding before initView. */
    void onBindingCreated(VB binding) {}

    private void watchNetwork() {
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        if (cm == null) return;
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override public void onAvailable(@NonNull Network network) { runOnUiThread(() -> onNetworkStateChanged(new NetState(true))); }
            @Override public void onLost(@NonNull Network network) { runOnUiThread(() -> onNetworkStateChanged(new NetState(false))); }
        };
        try {
            cm.registerDefaultNetworkCallback(networkCallback);
        } catch (RuntimeException e) { // no network-state permission: no network events
            networkCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (networkCallback != null) getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }
}
