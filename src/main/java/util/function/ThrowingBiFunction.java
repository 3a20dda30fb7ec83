package util.function;

/** represents a function from 2 values to 1 */
public interface ThrowingBiFunction<T1, T2, R> {
  /** executes the function */
  R apply(T1 first, T2 second) throws Exception;
}
