/*
 * Renders staff search results as user cells, or as a single error cell with a reload trigger when
 * loading failed and nothing is shown. setData merges a page of users into the list at its offset
 * and redraws. addError switches to the error cell only while the list is empty, and onRefresh
 * clears the list for a new load. Clicking a user cell passes its UserInfoDayModel to
 * onClickMoveDetail, and clicking the error icon calls reloadListener.
 */
package jp.co.dravaria.eap.example.post.ui.staff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.view.ErrorViewHolder
import jp.co.dravaria.eap.example.app.ui.view.ItemNoneHolder
import jp.co.dravaria.eap.example.contents.model.UserInfoDayModel
import jp.co.dravaria.eap.example.databinding.CellSearchUserBinding
import jp.co.dravaria.eap.example.search.model.SearchStaffModel
import jp.prisatia.core.toolkit.image.EAPImageLoader

class StaffAdapter(
    var searchList :ArrayList<SearchStaffModel>,
    val onClickMoveDetail: (UserInfoDayModel) -> Unit,
    val reloadListener: () -> Unit


) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the user cells; when no error is shown, adapter positions map directly to
     * indexes in this list.
     */
    private var userList: ArrayList<UserInfoDayModel> = ArrayList()
    private var totalCount = 0
    private var listVisible = false
    private var errorVisible = false

    override fun getItemCount(): Int {
        // In error mode the list has exactly one row, the error cell, whatever userList holds.
        return if (errorVisible) 1 else userList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ERROR_VIEW) {
            ErrorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_error_view, parent, false))
        } else {
            CellSearchUserView(LayoutInflater.from(parent.context).inflate(R.layout.cell_search_user, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                val userHolder = holder as CellSearchUserView
                val model = getModel(position)
                holder.itemView.isEnabled = true

                // A non-empty icon URL loads as a bordered circle; otherwise the placeholder is
                // set explicitly, so a recycled holder never keeps the previous user's image.
                if (model.userIconImage != null && model.userIconImage!!.isNotEmpty()) {
                    //丸に
                    EAPImageLoader.load(userHolder.binding.root.context, model.userIconImage)
                        .borderedCircleTransform()
                        .into(userHolder.binding.roundedImageView)
                } else {
                    userHolder.binding.roundedImageView.setImageResource(R.drawable.user_image)
                }

                // The listener captures this row's model, so a click reports the user bound to
                // this row.
                holder.itemView.setOnClickListener {
                    onClickMoveDetail(model)
                }

                userHolder.binding.setUser(model)
                // Binds immediately, so the cell shows the new user now instead of on a later
                // frame.
                userHolder.binding.executePendingBindings()
            }
            ERROR_VIEW -> {
                val errorHolder = holder as ErrorViewHolder
                errorHolder.binding.icon.setOnClickListener {
                    reloadListener()
                }
            }
            else -> {
                val noneHolder = holder as ItemNoneHolder
                noneHolder.binding.title.setText(R.string.favorite_follow_none_title)
                noneHolder.binding.message.setText(R.string.favorite_follow_none_message)
            }
        }
    }

    private fun getModel(position: Int): UserInfoDayModel {
        return userList[position]
    }

    override fun getItemViewType(position: Int): Int {
        // While errorVisible is true, every position has the error type, which matches the single
        // row counted by getItemCount.
        return when {
            errorVisible -> ERROR_VIEW
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * For example, with 20 users held, offset 10 inserts the page starting at index 10, and offset
     * 20 or more appends it at the end. Any call also clears the error state.
     */
    fun setData(users: List<UserInfoDayModel>, offset: Int, totalCount: Int) {
        this.totalCount = totalCount
        listVisible = true
        errorVisible = false
        if (userList.size > offset) {
            userList.addAll(offset, users)
        } else {
            val list = ArrayList<UserInfoDayModel>().apply {
                addAll(users)
            }
            userList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Clears the rows and the error flag without notifying; the list redraws on the next setData
     * or addError.
     */
    fun onRefresh() {
        errorVisible = false
        userList.clear()
    }

    class CellSearchUserView(convertView: View) : RecyclerView.ViewHolder(convertView) {

        var binding = CellSearchUserBinding.bind(convertView)

    }

    companion object {

        /**
         * These two values must stay distinct because onCreateViewHolder picks the holder type
         * from them.
         */
        const val VIEW_TYPE_ITEM = 1
        const val ERROR_VIEW = 0
    }

    fun addError() {
        // Once any users are shown, a later error leaves them in place instead of replacing them.
        if (userList.size <= 0) {
            errorVisible = true
            notifyDataSetChanged()
        }
    }
}
