// Stand-in for JetpackMvvm (not served): the data-binding form of BaseVmVbActivity (the binding observes LiveData with the Activity's lifecycle).
package me.hgj.jetpackmvvm.base.activity;

import androidx.databinding.ViewDataBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public abstract class BaseVmDbActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmVbActivity<VM, DB> {

    @Override
    void onBindingCreated(DB binding) {
        binding.setLifecycleOwner(this);
    }
}
