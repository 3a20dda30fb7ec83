package util.function;

/** Represents a function that accepts one argument and returns nothing */
public interface ThrowingConsumer<T> {
  /** executes the consumer */
  void accept(T value) throws Exception;
}
