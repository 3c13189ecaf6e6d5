/*
 * The codes carried by RtoasterInitializeStateException; UNINITIALIZED is the only value.
 */
package jp.co.elviro.rtoaster.api.proxy;

public enum RtoasterInitializeStateErrorCode {
    UNINITIALIZED
}
