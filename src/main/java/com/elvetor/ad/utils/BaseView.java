/*
 * Empty marker interface that bounds the view type BasePresenter accepts.
 */
package com.elvetor.ad.utils;

public interface BaseView {
}
