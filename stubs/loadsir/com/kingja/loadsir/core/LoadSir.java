// Stand-in for LoadSir (not served): the app-wide set of page-state callbacks and the default one.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultInstance = new LoadSir(new Builder());

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        defaultCallback = builder.defaultCallback;
    }

    public static Builder beginBuilder() { return new Builder(); }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes this configuration the app-wide default. */
        public void commit() {
            // In this stub, commit only stores the built configuration, and nothing here reads it
            // back. In LoadSir, getDefault() hands this configuration to register(), which then
            // shows the callbacks over a target.
            defaultInstance = new LoadSir(this);
        }
    }
}
