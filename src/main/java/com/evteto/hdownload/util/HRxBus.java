/*
 * Process-wide publish/subscribe bus keyed by tag. Each register call creates a new PublishSubject
 * and adds it to the list for that tag; a Class tag is reduced to its name. post pushes a value to
 * every subject currently listed under the tag. Subscribers only receive values posted after they
 * subscribe, since PublishSubject does not replay. Callers pass the returned Observable back to
 * unregister with the same tag, and the tag's entry is dropped once its list is empty.
 */
package com.evteto.hdownload.util;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HRxBus {

    private ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();


    public static final String RX_ACTION_INSTALL = "HRxBus.action.DownLoadService_Install";
    public static final String RX_ACTION_WEB_STATE = "HRxBus.action.Ad_WebState";

    private HRxBus() {
    }

    @NonNull
    public static HRxBus getInstance() {
        return Holder.instance;
    }

    public void post(@NonNull Object content) {
        // The tag is the runtime class name of the content, so posting a subclass instance does
        // not reach a register(Superclass.class) subscriber.
        post(content.getClass().getName(), content);
    }

    public void post(@NonNull Object tag, @NonNull Object content) {
        List<Subject> subjectList = subjectMapper.get(tag);

        if (subjectList != null && !subjectList.isEmpty()) {
            // The lists are copy-on-write, so a register or unregister on another thread during
            // this loop does not disturb the iteration.
            for (Subject subject : subjectList) {
                subject.onNext(content);
            }
        }
    }

    @NonNull
    public <T> Observable<T> register(@NonNull Class<T> clz) {
        return register(clz.getName());
    }

    @NonNull
    public <T> Observable<T> register(@NonNull Object tag) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (null == subjectList) {
            subjectList = new CopyOnWriteArrayList<>();
            subjectMapper.put(tag, subjectList);
        }

        Subject<T> subject = PublishSubject.create();
        subjectList.add(subject);

        return subject;
    }

    public void unregister(@NonNull Object tag,
                           @NonNull Observable observable) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            // Removes the subject returned by register; another Observable, such as one derived
            // from it with operators, matches nothing and leaves the list unchanged.
            subjects.remove(observable);

            if (subjects.isEmpty()) {
                subjectMapper.remove(tag);
            }
        }
    }

    public <T> void unregister(@NonNull Class<T> clz,
                               @NonNull Observable observable) {
        unregister(clz.getName(), observable);
    }

    /**
     * JVM class initialization creates the single instance once, when getInstance first touches
     * this holder.
     */
    private static class Holder {
        private static HRxBus instance = new HRxBus();
    }



}
