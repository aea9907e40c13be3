package strings;

/**
 * Starts the log messages of the ad code.
 */
public class StringBuilderFactory {
    public static StringBuilder newBuilder(String message) {
        return new StringBuilder(message);
    }
}
