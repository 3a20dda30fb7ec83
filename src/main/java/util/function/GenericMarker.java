/*
 * Declares no members, and no method uses its type parameter T.
 */
package util.function;

public interface GenericMarker<T> {
}
