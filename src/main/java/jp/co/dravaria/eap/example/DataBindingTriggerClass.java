/*
 * Declares an empty public class with every warning suppressed.
 */
package jp.co.dravaria.eap.example;

@SuppressWarnings("ALL")
public class DataBindingTriggerClass {
}
