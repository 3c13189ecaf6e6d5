/*
 * Copies the postal code, sex and birth year, month and day of a user-update response entity into
 * a model that has no getters or setters, so convert is the only code here that writes its fields.
 */
package jp.co.dravaria.eap.example.walkthrough.model;

import jp.co.dravaria.eap.example.api.data.entity.MeUserUpdateEntity;

/**
 * ユーザー情報更新の結果
 */
public class UserInfoModel {
    private String zipCode;
    private int sex;
    /**
     * The birth fields are boxed Integer, unlike the int sex, so each of them can hold null.
     */
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthDay;

    /**
     * The entity must not be null.
     */
    public static UserInfoModel convert(final MeUserUpdateEntity entity) {
        final UserInfoModel model = new UserInfoModel();
        model.zipCode = entity.getZipCode();
        model.sex = entity.getSex();
        model.birthYear = entity.getBirthYear();
        model.birthMonth = entity.getBirthMonth();
        model.birthDay = entity.getBirthDay();
        return model;
    }
}
