/*
 * Mutable step data holding a point count, a float progress, a label and a nested RankEntity, each
 * with a getter and setter.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class NextEntity {

    private int point;

    /**
     * Stored as given; no range is checked, so callers decide how to scale it.
     */
    private float progress;

    private String pointLabel;

    private RankEntity rank;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getPointLabel() {
        return pointLabel;
    }

    public void setPointLabel(String pointLabel) {
        this.pointLabel = pointLabel;
    }

    public RankEntity getRank() {
        return rank;
    }

    public void setRank(RankEntity rank) {
        this.rank = rank;
    }

}
