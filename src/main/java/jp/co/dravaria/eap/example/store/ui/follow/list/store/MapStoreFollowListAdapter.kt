/*
 * RecyclerView adapter that shows stores as StoreMapItemViewModel rows built from the
 * cell_map_store_info layout. setData replaces the whole list and redraws it. The like button
 * flips a row's isLiked in place, reports the row through OnItemClickListener and redraws.
 * setLiked and isLiked look up rows by store id.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel
import jp.co.dravaria.eap.example.store.ui.map.StoreMapViewHolder

class MapStoreFollowListAdapter :
  RecyclerView.Adapter<StoreMapViewHolder>() {

  /**
   * Owns the displayed rows; setData clears it and refills it from StoreModel entries.
   */
  var mStoreViewModelList: ArrayList<StoreMapItemViewModel> = arrayListOf()
  var clickListener: OnItemClickListener? = null
  var mListener: View.OnClickListener? = null

  fun StoreMapAdapter(listener: View.OnClickListener) {
    mStoreViewModelList = ArrayList()
    mListener = listener
  }

  fun setOnItemClickListener(clickListener: OnItemClickListener) {
    this.clickListener = clickListener
  }

  fun setData(storeListArrayList: List<StoreModel>) {
    mStoreViewModelList.clear()
    for (model in storeListArrayList) {
      mStoreViewModelList.add(StoreMapItemViewModel.convert(model))
    }
    notifyDataSetChanged()
  }

  interface OnItemClickListener {
    fun onClicked(id: String)
    fun onLikeClicked(model: StoreMapItemViewModel)
  }

  /**
   * Flips isLiked on every row whose id matches but does not notify the RecyclerView, so the
   * change shows only after the next rebind.
   */
  fun setLiked(storeId: String) {
    mStoreViewModelList.forEachIndexed { index, model ->
      if (model.id == storeId) {
        model.isLiked = !model.isLiked
        mStoreViewModelList[index] = model
      }
    }
  }

  /**
   * Returns the first matching row's state, or null when no row has the id, so callers can tell an
   * unknown store from one that is not liked.
   */
  fun isLiked(id: String): Boolean? {
    mStoreViewModelList.forEach {
      if (id == it.id) return it.isLiked
    }
    return null
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreMapViewHolder {
    return StoreMapViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.cell_map_store_info, parent, false)
    )
  }

  override fun onBindViewHolder(holder: StoreMapViewHolder, position: Int) {
    val model = mStoreViewModelList[position]

    holder.binding.container.setOnClickListener {
      // Handlers capture the position they were bound with; this range check avoids an index error
      // if the list shrank before the click.
      if (position in 0 until mStoreViewModelList.size) {
        clickListener?.onClicked(mStoreViewModelList[position].id)
      }
    }

    holder.binding.like.setOnClickListener {
      if (position in 0 until mStoreViewModelList.size) {
        val model2 = mStoreViewModelList[position]
        // The toggle happens before the listener call, so onLikeClicked gets the new state: a row
        // at false is reported as true.
        model2.isLiked = !model2.isLiked
        mStoreViewModelList[position] = model2
        clickListener?.onLikeClicked(mStoreViewModelList[position])
        notifyDataSetChanged()
      }
    }

    holder.binding.store = model
    holder.binding.executePendingBindings()
  }

  override fun getItemCount(): Int = mStoreViewModelList.size
  /**
   * Pairs an id with a like flag; the constructor is private, so instances come only from of.
   */
  class Liked private constructor(var id: String, var like: Boolean) {
    companion object {
      fun of(id: String, like: Boolean): Liked {
        return Liked(id, like)
      }
    }
  }
}
