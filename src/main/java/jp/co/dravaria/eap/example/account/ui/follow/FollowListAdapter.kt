/*
 * Keeps the user rows of the follow list and binds each to a cell_user_list view. Taps on a row or
 * its follow button go back through the two constructor callbacks with that row's model, and the
 * adapter changes follow state only in updateUserList. setData adds a page without notifying, so
 * the caller must call notifyDataSetChanged. updateUserList and onRefresh change rows and repaint.
 */
package jp.co.dravaria.eap.example.account.ui.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.databinding.CellUserListBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

class FollowListAdapter(
        private val viewDescription: Boolean,
        val onClickMoveDetail: (user: UserInfoModel) -> Unit,
        val onFollowListener: (user: UserInfoModel) -> Unit,
) : RecyclerView.Adapter<FollowListAdapter.PostUserRankingHolder>() {

    private var userList: ArrayList<UserInfoModel> = ArrayList()

    class PostUserRankingHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellUserListBinding = CellUserListBinding.bind(convertView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostUserRankingHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_user_list, parent, false)
        return PostUserRankingHolder(view)
    }

    override fun onBindViewHolder(holder: PostUserRankingHolder, position: Int) {
        val model = getModel(position)
        // viewDescription is fixed per adapter, so every row shows or hides the description alike.
        holder.binding.description.visibility = if (viewDescription) View.VISIBLE else View.GONE

        holder.itemView.isEnabled = true
        holder.itemView.setOnClickListener { onClickMoveDetail(model) }
        holder.binding.userFollow.setOnClickListener { onFollowListener(model) }

        // Recycled views keep their old image, so a null or empty icon URL must set the default
        // user_image explicitly.
        if (model.userIconImage != null && model.userIconImage!!.isNotEmpty()) {
            EAPImageLoader.load(holder.binding.root.context, model.userIconImage)
                    .borderedCircleTransform()
                    .into(holder.binding.iconImage)
        } else {
            holder.binding.iconImage.setImageResource(R.drawable.user_image)
        }

        holder.binding.userInfo = model
        // Applies the userInfo binding now, so the row never briefly shows the previous user's
        // text.
        holder.binding.executePendingBindings()
    }

    private fun getModel(position: Int): UserInfoModel {
        return userList[position]
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    /**
     * Example: with 20 rows, offset 10 inserts the page at index 10 and shifts later rows down;
     * offset 20 or 25 appends at the end, whatever the offset.
     */
    fun setData(users: List<UserInfoModel>, offset: Int) {
        if (this.userList.size > offset) {
            this.userList.addAll(offset, users)
        } else {
            this.userList.addAll(ArrayList<UserInfoModel>().also { it.addAll(users) })
        }
    }

    /**
     * Every row whose id matches is updated, duplicates included, and the whole list is redrawn.
     */
    fun updateUserList(targetId: Int, follow: Boolean) {
        this.userList.forEachIndexed { i, user ->
            if (targetId == user.id) {
                userList[i].followed = follow
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Leaves the list empty; rows come back only after the next setData.
     */
    fun onRefresh() {
        this.userList.clear()
        notifyDataSetChanged()
    }
}
