/*
 * Mutable holder for an action type, an update message and a content id, each with a plain getter
 * and setter.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class BeforehandEntity {

    private String actionType;

    private String updateMessage;

    /**
     * Boxed, so the id can be null when no value is set, where an int would read as 0.
     */
    private Integer contentId;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public Integer getContentId() {
        return contentId;
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

}
