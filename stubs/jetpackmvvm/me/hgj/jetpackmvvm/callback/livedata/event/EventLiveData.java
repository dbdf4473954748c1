// Stand-in for JetpackMvvm (not served): a MutableLiveData for one-shot events; observeInActivity/observeInFragment get only values set after they started observing.
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventLiveData<T> extends MutableLiveData<T> {

    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observeEvents(activity, observer);
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        observeEvents(fragment.getViewLifecycleOwner(), observer);
    }

    private void observeEvents(LifecycleOwner owner, Observer<? super T> observer) {
        final int start = version;
        observe(owner, value -> {
            if (version > start) observer.onChanged(value);
        });
    }
}
