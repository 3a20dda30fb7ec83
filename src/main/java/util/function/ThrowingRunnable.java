package util.function;

/** Executes something that may throw an {@link Exception} */
public interface ThrowingRunnable {
  /**
   * Callers must catch or declare the checked Exception. Nothing is returned.
   */
  void run() throws Exception;
}
