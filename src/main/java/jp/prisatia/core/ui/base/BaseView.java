/*
 * Empty interface with no members, a common type for views.
 */
package jp.prisatia.core.ui.base;

public interface BaseView {
}
