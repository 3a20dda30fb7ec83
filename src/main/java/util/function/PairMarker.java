/*
 * Declares no members, and neither type parameter is used.
 */
package util.function;

public interface PairMarker<T1, T2>  {
}
