package util.function;

/** represents a function from one value to another */
public interface ThrowingFunction<T, R> {
  /** executes the function */
  R apply(T value) throws Exception;
}
