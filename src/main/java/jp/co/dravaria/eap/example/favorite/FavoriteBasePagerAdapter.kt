/*
 * Gives the favorites view pager one fragment per entry in the shared items list, each built by
 * FavoriteBaseType.targetFragment, and only the current page's fragment is resumed.
 */
package jp.co.dravaria.eap.example.favorite

/**
 * お気に入り画面 ViewPagerAdapterクラス.
 *
 */
class FavoriteBasePagerAdapter(fm: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentStatePagerAdapter(fm, androidx.fragment.app.FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** Fragmentリロード用. */
    var update = false

    override fun getItem(index: Int): androidx.fragment.app.Fragment {
        return FavoriteBaseType.targetFragment(items[index])
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so targetFragment runs
        // again, including the login check for FAVORITE_ITEM.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return items.size
    }

    companion object {

        /** Tabの情報. */
        var items = arrayListOf(FavoriteBaseType.FAVORITE_ITEM, FavoriteBaseType.FAVORITE_SNAP, FavoriteBaseType.FAVORITE_BRAND, FavoriteBaseType.FAVORITE_SHOP)
    }
}
