/*
 * Holds the state of one page in a snap pager as public fields: its content type, view ID,
 * position, title and a mybrand flag. The getters and setters only read and write those same
 * fields, so direct field access and accessor calls see the same values.
 */
package jp.co.dravaria.eap.example.snap.model;

public class SnapPageModel {
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_MYBRAND = 1;

    /**
     * Meant to hold TYPE_MAIN or TYPE_MYBRAND. Nothing checks this, and nothing keeps it in step
     * with isMybrand.
     */
    public int contentType;
    public int viewId;
    public int position;
    public String title;
    public boolean isMybrand;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isMybrand() {
        return isMybrand;
    }

    public void setMybrand(boolean mybrand) {
        isMybrand = mybrand;
    }
}
