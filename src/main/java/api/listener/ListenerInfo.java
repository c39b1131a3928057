package api.listener;

/**
 * Read-only contract exposing eight text values, four int values and one deprecated long value
 * through getters.
 */
public interface ListenerInfo {
    String getFirstText();

    String getSecondText();

    String getThirdText();

    String getFourthText();

    int getFirstNumber();

    String getFifthText();

    String getSixthText();

    int getSecondNumber();

    int getThirdNumber();

    String getSeventhText();

    String getEighthText();

    int getFourthNumber();

    @Deprecated
    long getLongValue();
}
