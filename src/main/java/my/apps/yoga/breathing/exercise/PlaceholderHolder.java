/*
 * Declares an empty final class with no fields or methods.
 */
package my.apps.yoga.breathing.exercise;

public final class PlaceholderHolder {
}
