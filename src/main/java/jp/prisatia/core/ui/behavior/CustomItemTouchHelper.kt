/*
 * Left-swipe handling for a RecyclerView. The constructor attaches an ItemTouchHelper to the given
 * list. While a row is pulled left, onChildDraw paints the subclass's colour over the area the row
 * has left and draws its icon at the right end. A finished swipe is passed to the
 * ClipActionListener with the row's adapter position. Dragging is turned off, and swiping can be
 * switched off at run time through setItemViewSwipeEnabled.
 */
package jp.prisatia.core.ui.behavior

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-left on a row of the given list: the row's colour and icon show behind it, and a finished
 * swipe is reported to the listener with the row's position.
 */
abstract class CustomItemTouchHelper(
        recyclerView: RecyclerView,
        private val listener: ClipActionListener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private var swipeEnabled = true
    private val paint = Paint()

    init {
        // Attaching in init means that constructing a subclass instance is enough to make the list
        // swipeable.
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    abstract fun getBackgroundColorOnSwipe(pos: Int): Int

    abstract fun getBackgroundIconOnSwipe(pos: Int): Bitmap

    fun setItemViewSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    /**
     * ItemTouchHelper checks this before it starts a swipe, so switching it off stops new swipes.
     */
    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    /**
     * Drag directions are 0 and this returns false, so rows can never be reordered.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION when the row is no longer bound to
        // the adapter; the value is passed on unchanged.
        listener.onSwiped(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val pos = viewHolder.bindingAdapterPosition
        // Paints only for a leftward offset on a row that still has a position, so nothing is
        // drawn at rest.
        if (dX < 0 && pos != RecyclerView.NO_POSITION) {
            val item = viewHolder.itemView
            paint.color = getBackgroundColorOnSwipe(pos)
            // The colour spans from the row's moving right edge to its fixed right edge: with dX
            // -120 on a row ending at 1080, it fills x 960 to 1080.
            c.drawRect(item.right + dX, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat(), paint)
            val icon = getBackgroundIconOnSwipe(pos)
            // The icon is centred vertically and inset from the right by the same margin: with a
            // 160 px row and a 64 px icon the margin is 48.
            val margin = (item.height - icon.height) / 2f
            c.drawBitmap(icon, item.right - margin - icon.width, item.top + margin, null)
        }
        // super applies dX and dY as the row's translation, which is what moves the row during the
        // swipe.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Receives the position of a row whose swipe has finished.
     */
    interface ClipActionListener {
        fun onSwiped(pos: Int)
    }
}
