package codec;

/**
 * Stand-in for the app's hidden-string decoder. The hidden strings stay hidden: decode does not
 * reveal the text, it answers an opaque token of the given bytes (distinct inputs give distinct
 * tokens, empty input gives ""), so callers that compare, store or show the value keep working.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        if (data == null || data.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2 + 1).append('#');
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
