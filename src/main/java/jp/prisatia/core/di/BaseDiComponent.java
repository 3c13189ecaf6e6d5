/*
 * Declares an empty interface; it adds no methods of its own.
 */
package jp.prisatia.core.di;

public interface BaseDiComponent {

}
