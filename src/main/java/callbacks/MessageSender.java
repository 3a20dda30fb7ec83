package callbacks;

/**
 * Sends the result of a ripple expression (dice, poker, ...) that a seat has finished playing.
 */
public interface MessageSender {

    /**
     * @param expressionName the expression's name
     * @param result         its result
     * @param extra          extra data of the result, empty when there is none
     */
    void sendExpressionResult(String expressionName, String result, String extra);
}
