package codec;

/**
 * Stand-in for the decoder of the code's hidden strings (shared type C001; the shared version
 * replaces this one). It reveals nothing: every hidden string reads as "".
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
