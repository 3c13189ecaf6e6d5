/*
 * Gathers paging settings and filter conditions for one item search request. Each value getter
 * asks dataFormat for one type key and gets the values of every matching condition in
 * itemSearchList, joined with commas. reload puts the paging fields back to the same start values
 * that init sets.
 */
package jp.co.dravaria.eap.example.contents.model

/**
 * アイテム検索リクエストModel
 */
class ItemSearchRequestModel {
    /** 現在取得済みの一覧サイズ */
    var offset: Int = 0

    /** 追加パラメータ */
    var itemSearchList: ItemSearchList = ItemSearchList()

    /** 一回あたりの取得件数(Default:20) */
    var limit: Int = 0

    /** 最大件数(Default:1) */
    var maxCount: Int = 0

    init {
        this.offset = 0
        this.limit = 20
        this.maxCount = 1
    }

    /**
     * Only the paging fields are reset, so the conditions in itemSearchList stay in place while
     * the list is fetched again from offset 0.
     */
    fun reload() {
        this.offset = 0
        this.limit = 20
        this.maxCount = 1
    }

    /**
     * フリーワード値取得
     *
     * @return 「,」区切りのフリーワード
     *
     */
    fun freeWordValue(): String {
        return dataFormat("TYPE_WORD")
    }

    /**
     * ブランドID値取得
     *
     * @return 「,」区切りのブランドID
     *
     */
    fun brandIdsValue(): String {
        return dataFormat("TYPE_BRAND")
    }

    /**
     * カテゴリーID値取得
     *
     * @return 「,」区切りのカテゴリーID
     *
     */
    fun categoryIdValue(): String {
        return dataFormat("TYPE_CATEGORY")
    }

    /**
     * 価格値取得
     *
     * @return 「,」区切りの価格
     *
     */
    fun priceRangeValue(): String {
        return dataFormat("TYPE_PRICE")
    }

    /**
     * 色値取得
     *
     * @return 「,」区切りの色
     *
     */
    fun colorCdsValue(): String {
        return dataFormat("TYPE_COLOR")
    }

    /**
     * ソート順番値取得
     *
     * @return ソート順番(数値でなければ2)
     *
     */
    fun orderValue(): Int {
        // With no TYPE_ORDER_BY condition, dataFormat returns "" and toIntOrNull gives null, so
        // the order is 2. Two order conditions joined as "1,3" also fail to parse and fall back to
        // 2.
        return dataFormat("TYPE_ORDER_BY").toIntOrNull() ?: 2
    }

    /**
     * 在庫種別値取得
     *
     * @return 在庫種別(String)
     *
     */
    fun stockTypeValue(): String {
        return dataFormat("TYPE_STOCK")
    }

    /**
     * 指定種別の値を「,」区切りで連結した文字列を生成
     *
     * @return 「,」区切りのフォーマット文字列
     *
     */
    private fun dataFormat(key: String): String {
        // Keys are matched by exact string equality and values keep their list order, with a comma
        // only between entries. For example, brand values "10" and "20" give "10,20", and a key
        // with no matching condition gives "".
        val condition = StringBuilder()
        for (item in itemSearchList.list) {
            if (key == item.type) {
                if (condition.isNotEmpty()) {
                    condition.append(",")
                }
                condition.append(item.value)
            }
        }

        return condition.toString()
    }
}
