/*
 * Mutable bean of query parameters for fetching a news page: optional filters that stay null until
 * set, plus paging values with fixed defaults.
 */
package jp.co.dravaria.eap.example.contents.model;

import java.util.List;

/**
 * ニュース一覧取得リクエストModel
 */
public class NewsRequestModel {

    /**
     * The filters are boxed Integer values that start null, and each getter returns null until its
     * setter runs, so callers must check before unboxing.
     */
    private Integer newsId;
    private Integer tagId;
    private List<Integer> brandIds;
    private Integer authorId;
    /** 現在取得済みの一覧サイズ */
    private int offset = 0;
    /** 一回あたりの取得件数 */
    private int limit = 20;
    /** 最大件数 */
    private int maxCount = 1;

    public Integer getNewsId() {
        return newsId;
    }

    public void setNewsId(Integer newsId) {
        this.newsId = newsId;
    }

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public List<Integer> getBrandIds() {
        return brandIds;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getBrandIds.
     */
    public void setBrandIds(List<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
