package util.callback;

/**
 * Interface used to convert string.
 */
public interface StringConverter {

    /**
     * Convert value.
     *
     * @param value value to convert
     *
     * @return converted value
     */
    String convert(String value);

}
