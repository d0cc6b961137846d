package app.crypto.ec;

public class ByteArrays {

    /**
     * Performs a comparison of two byte arrays in constant time
     */
    public static boolean constantTimeEquals(byte[] a1, byte[] b) {
        if (a1.length != b.length) {
            return false;
        }

        int nonEqual = 0;

        // There is no early exit: every byte is visited, so timing depends only on length.
        for (int i = 0; i < a1.length; i++)
        {
            nonEqual |= a1[i] ^ b[i];
        }

        return nonEqual == 0;
    }
}
