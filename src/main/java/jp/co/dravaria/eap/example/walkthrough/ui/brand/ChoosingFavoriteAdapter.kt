/*
 * Shows brands in a grid of cells and tracks which ones the user has marked as favourites.
 * setBrands converts incoming BrandModel items into mBrands, selectBrands marks all or none, and a
 * tap on a cell toggles that brand and reports the whole favourite list to the
 * OnItemClickListener. mBrands and mFavoriteBrands are the shared state that every bind reads.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.brand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.prisatia.core.toolkit.log.EAPLogger

class ChoosingFavoriteAdapter private constructor(context: Context, private val mListener: OnItemClickListener) : RecyclerView.Adapter<ChoosingFavoriteViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Public so the fragment can pass the full list to the presenter when select-all is turned on;
     * setBrands replaces the list rather than changing it.
     */
    var mBrands: MutableList<BrandSettingModel> = mutableListOf()
    /**
     * Membership is tested with contains and remove, so it depends on BrandSettingModel equality;
     * this same list object is handed to the listener on each tap.
     */
    private val mFavoriteBrands: MutableList<BrandSettingModel> = mutableListOf()

    interface OnItemClickListener {
        fun setBrandList(brand: List<BrandSettingModel>)
    }

    /**
     * No notify call happens here, so the fragment attaches the adapter after this call for the
     * rows to appear.
     */
    fun setBrands(brands: List<BrandModel>) {
        this.mBrands = BrandSettingModel.converts(brands).toMutableList()
    }

    /**
     * Replaces the favourite set with every brand (true) or with none (false), then redraws all
     * cells so each icon matches.
     */
    fun selectBrands(selectAll: Boolean) {
        if (selectAll) {
            mFavoriteBrands.clear()
            mFavoriteBrands.addAll(mBrands)
        } else {
            mFavoriteBrands.clear()
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChoosingFavoriteViewHolder {
        val view = mInflater.inflate(R.layout.cell_favorite, viewGroup, false)
        val holder = ChoosingFavoriteViewHolder(view)
        // A blank model gives the binding a non-null brand until onBindViewHolder sets the real
        // one.
        val model = BrandModel()
        holder.binding.brand = model
        return holder
    }

    override fun onBindViewHolder(holder: ChoosingFavoriteViewHolder, position: Int) {
        val model = mBrands[position]
        holder.binding.brand = model.model
        // Both branches set an icon because a recycled holder keeps the image from its last brand.
        if (mFavoriteBrands.contains(model)) {
            holder.binding.icon.setImageResource(R.drawable.ic_like_on)
        } else {
            holder.binding.icon.setImageResource(R.drawable.ic_like_gray)
        }
        // Toggles this brand, redraws only this cell and sends the updated favourite list to the
        // listener.
        holder.binding.root.setOnClickListener {
            if (mFavoriteBrands.contains(model)) {
                mFavoriteBrands.remove(model)
            } else {
                mFavoriteBrands.add(model)
            }
            notifyItemChanged(position)
            EAPLogger.d("BrandRecyclerAdapter select myBrands:${mFavoriteBrands.size}")
            mListener.setBrandList(mFavoriteBrands)
        }
        // Applies the new brand binding now rather than on the next frame, so a recycled cell does
        // not briefly show its old brand.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = mBrands.size

    companion object {
        fun init(context: Context, listener: OnItemClickListener): ChoosingFavoriteAdapter {
            return ChoosingFavoriteAdapter(context, listener)
        }
    }
}
