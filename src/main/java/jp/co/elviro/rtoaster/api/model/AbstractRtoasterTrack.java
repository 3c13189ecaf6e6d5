/*
 * Base for tracking models, holding a public user-information map that starts as null.
 */
package jp.co.elviro.rtoaster.api.model;

import java.util.Map;

/**
 * ユーザ情報のトラックなどに関する情報を表すクラスです。
 *
 */
public abstract class AbstractRtoasterTrack {

    public Map<String, Object> userInfo = null; // ユーザに関する情報

}
