/*
 * Compound view that inflates a page seek bar, a current page label, a total pages label and a
 * thumbnail marker, and lets its owner drive them through setters. The seek bar holds a zero-based
 * page index, while both labels show one-based numbers. init(int) changes the page range and keeps
 * the current position. The on* methods switch currentMode together with the matching widget
 * state.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.databinding.CellCatalogPageControlBinding;

public class CatalogPageControlView extends LinearLayout {
    private CellCatalogPageControlBinding mBinding;

    /**
     * viewの状態
     */
    public enum Mode {
        NORMAL, // 標準
        THUMBNAIL, // サムネイル表示
        GUIDE, // ガイド表示中
    }

    /**
     * Mode last set by the on* methods; each hiding call resets it to NORMAL, even if another mode
     * was set in between.
     */
    private Mode currentMode;

    public CatalogPageControlView(Context context) {
        super(context);
        init(context);
    }

    public CatalogPageControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CatalogPageControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout editor skips inflation, so mBinding stays null there.
        if (isInEditMode()) {
            return;
        }

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_catalog_page_control, this, true);
        currentMode = Mode.NORMAL;
    }

    /**
     * Sets the page count. Progress is read before setMax because lowering the max can clamp the
     * progress. Example: with maxPage 10 the seek bar runs 0 to 9; a saved progress of 4 is
     * restored and the label shows "5".
     */
    public void init(int maxPage) {
        // セット前に現在のページを保持しておく
        int currentProgress = getProgress();

        // 最大ページ数の設定
        mBinding.catalogPageSeekBar.setMax(maxPage - 1);
        mBinding.pagesSize.setText(String.valueOf(maxPage));

        // 前の状態へ復元する
        setProgress(currentProgress);
        setCurrentPage(String.valueOf(currentProgress + 1));
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener changeListener) {
        mBinding.catalogPageSeekBar.setOnSeekBarChangeListener(changeListener);
    }

    public int getProgress(){
        return mBinding.catalogPageSeekBar.getProgress();
    }

    public void setProgress(int progress) { mBinding.catalogPageSeekBar.setProgress(progress); }

    public void setCurrentPage(String pageNo) { mBinding.currentPage.setText(pageNo); }

    /**
     * While the guide is shown, the seek bar cannot be dragged and the page number is drawn in the
     * sub colour.
     */
    public void onGuideShowing() {
        currentMode = Mode.GUIDE;
        mBinding.catalogPageSeekBar.setEnabled(false);
        mBinding.currentPage.setTextColor(ResourcesCompat.getColor(getResources(), R.color.default_sub, null));
    }

    public void onGuideHiding() {
        currentMode = Mode.NORMAL;
        mBinding.catalogPageSeekBar.setEnabled(true);
        mBinding.currentPage.setTextColor(ResourcesCompat.getColor(getResources(), R.color.default_black, null));
    }

    /**
     * Hiding the marker sets it INVISIBLE rather than GONE, so it keeps its layout space and the
     * row does not shift.
     */
    public void onThumbnailShowing() {
        currentMode = Mode.THUMBNAIL;
        mBinding.catalogThumbTriangle.setVisibility(View.VISIBLE);
    }

    public void onThumbnailHiding() {
        currentMode = Mode.NORMAL;
        mBinding.catalogThumbTriangle.setVisibility(View.INVISIBLE);
    }
}
