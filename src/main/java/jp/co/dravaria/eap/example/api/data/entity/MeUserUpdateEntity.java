/*
 * Read-only profile fields. sex is a primitive int that reads 0 when unset, while the three birth
 * date parts are boxed Integers that may be null.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class MeUserUpdateEntity {

    private String zipCode;

    private int sex;

    private Integer birthYear;

    private Integer birthMonth;

    private Integer birthDay;

    public String getZipCode() {
        return zipCode;
    }

    public int getSex() {
        return sex;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public Integer getBirthDay() {
        return birthDay;
    }
}
