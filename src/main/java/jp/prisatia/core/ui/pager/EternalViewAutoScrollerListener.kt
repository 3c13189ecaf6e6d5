/*
 * Declares the start and stop calls an auto-scroller implementer must provide.
 */
package jp.prisatia.core.ui.pager

interface EternalViewAutoScrollerListener {
    fun startScroller()
    fun stopScroller()
}
