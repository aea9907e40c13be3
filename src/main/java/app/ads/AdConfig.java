/*
 * Holds a message with four fields and answers the base class's numbered requests through
 * dynamicMethod, handing out one shared default instance that the static initializer creates and
 * registers.
 */
package app.ads;

/**
 * Lite protocol message whose default instance is registered when the class loads.
 */
public final class AdConfig extends GeneratedMessageBase<AdConfig, AdConfigBuilder> {
    private static final AdConfig DEFAULT_INSTANCE;

    private AdExtras extras;
    private int flags;
    private String name = "";
    private int version;

    /**
     * Private, so new instances come only from the static initializer and dynamicMethod.
     */
    private AdConfig() {
    }

    public static AdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AdConfig lite = new AdConfig();
        DEFAULT_INSTANCE = lite;
        GeneratedMessageBase.registerDefaultInstance(AdConfig.class, lite);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object args) {
        // Codes are shifted down by one, so code 4 lands on case 3 and yields a fresh AdConfig,
        // while code 2 and any code above 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", AdFormat.VERIFIER, ""});
            case 3:
                return new AdConfig();
            case 4:
                return new AdConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
