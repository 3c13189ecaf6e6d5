/*
 * Contract for a setting sent as an app key: its key name, its value as a string, and an emptiness
 * check.
 */
package jp.co.elviro.rtoaster.api.model;

/**
 * SDKからのAppKeyに対応する各種設定パラメータのインターフェースを定義します。
 *
 */
public interface RtoasterAppKeyParameter {

    String getAppKeyName();

    String parameterize();

    Boolean isEmpty();

}
