/*
 * Outcome codes of a communication: success, a connection failure, a failure to build the URL, and
 * any other error.
 */
package jp.co.elviro.rtoaster.api.proxy;

/**
 * 通信結果
 */
public enum RtoasterError {
    OK,
    CONNECTION_ERROR,
    CAN_NOT_CREATE_URL,
    OTHER_ERROR
}
