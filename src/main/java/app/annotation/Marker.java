/*
 * Declares an annotation type with no elements and Java's default class retention.
 */
package app.annotation;

public @interface Marker {
}
