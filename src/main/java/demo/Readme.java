/*
 * Declares an empty annotation type with no members and no explicit retention.
 */
package demo;

public @interface Readme {
}
