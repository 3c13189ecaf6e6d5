/*
 * Copies the action type and update message out of a BeforehandEntity through the static convert
 * factory. There are no setters, so a model changes only by converting again.
 */
package jp.co.dravaria.eap.example.app.model;

import jp.co.dravaria.eap.example.api.data.entity.BeforehandEntity;

/**
 * アップデート確認結果。actionType is "force_update" or "none".
 */
public class UpdateModel {

    private String actionType;
    private String updateMessage;

    /**
     * The entity must not be null.
     */
    public static UpdateModel convert(BeforehandEntity entity) {
        // entity is dereferenced right away, so passing null throws a NullPointerException here.
        UpdateModel model = new UpdateModel();
        model.actionType = entity.getActionType();
        model.updateMessage = entity.getUpdateMessage();
        return model;
    }

    public String getActionType() {
        return actionType;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }
}
