/*
 * Immutable value holding an account id, a member id and a location, set once through the public
 * constructor and read back through getters.
 */
package jp.co.elviro.rtoaster.api.beans;

/**
 * アカウントID、会員ID、ロケーションをラップしたクラスです。
 *
 */
public final class RtoasterBasicData {
    private String accountId; // アクセスするアカウントID
    private String member; // 会員ID
    private String location;

    /**
     * Private, so every instance comes from the three-argument constructor, which does not check
     * for null.
     */
    private RtoasterBasicData() {
    }

    public RtoasterBasicData(String accountId, String member, String location) {
        this.accountId = accountId;
        this.member = member;
        this.location = location;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getMember() {
        return member;
    }

    public String getLocation() {
        return location;
    }
}
