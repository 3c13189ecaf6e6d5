/*
 * Generic presenter contract that receives its view through setView.
 */
package jp.prisatia.core.ui.base;

public interface BasePresenter<T> {
    void setView(T view);
}
