/*
 * Formats a Date with a pattern string that the static initializer decrypts once, then parses the
 * formatted text as an int. The initializer XORs keyBits with a mask to get a 64-bit seed and
 * splits it into eight DES key bytes. It decrypts a constant with DES/CBC and a zero IV, then
 * decodes the result with decodeUtf8. keyOverrides is plain static state that the initializer sets
 * to null.
 */
package com.intellij.crypto;

import app.table.EncodedStrings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateCodeFormatter {
    private static String[] keyOverrides;
    /**
     * Seed shared by the initializer, which XORs it with a mask, and by dateToInt.
     */
    private static final long keyBits = EncodedStrings.lookup(-3476320602873397336L, 540736799894580720L, null).decodeLong(222743663504737L);
    private static final String datePattern;

    static {
        try {
            long i2 = keyBits ^ 0x3ffb20413487L;
            setKeyOverrides(null);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            // DES key bytes are the seed's bytes, most significant first
            byte[] eightBytes = new byte[8];
            eightBytes[0] = (byte) ((int) (i2 >>> 56));
            int i = 1;
            while (i < 8) {
                // Shifting left by i*8 and then unsigned right by 56 isolates byte i. For i = 1,
                // the left shift of 8 drops the top byte, so bits 55..48 end up in the low byte.
                eightBytes[i] = (byte) ((int) (i2 << (i * 8) >>> 56));
                i++;
            }
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(eightBytes)), new IvParameterSpec(new byte[8]));
            datePattern = decodeUtf8(cipher.doFinal(""
                    .getBytes("ISO-8859-1"))).intern();
        } catch (Throwable e) {
            // Any failure leaves the initializer unchanged, so class loading fails and later use
            // of the class throws.
            throw rethrow(e);
        }
    }

    public static int dateToInt(Date date, int i, int i2, int i3) {
        long long1 = (long) i;
        long long2 = (long) i2;
        long datePatternBits = (((long1 << 32) | (long2 << 48) >>> 32) | (((long) i3) << 48) >>> 48) ^ keyBits;
        // Integer.valueOf throws NumberFormatException unless the formatted date is a decimal
        // string that fits in an int.
        return Integer.valueOf(new SimpleDateFormat(datePattern, Locale.US).format(date)).intValue();
    }

    public static void setKeyOverrides(String[] strArr) {
        keyOverrides = strArr;
    }

    public static String[] getKeyOverrides() {
        return keyOverrides;
    }

    /**
     * Decodes one-, two- and three-byte UTF-8 sequences. A byte below 192 is copied as a char, and
     * that includes stray continuation bytes. Example: C3 A9 gives ((0xC3&31)<<6)|(0xA9&63) =
     * 192|41 = 233.
     */
    private static String decodeUtf8(byte[] s2) {
        int i = 0;
        int i2 = 0;
        int l = s2.length;
        char[] strOut = new char[l];
        while (true) {
            if (i >= l) {
                break;
            }
            int c = 255 & s2[i];
            if (c < 192) {
                strOut[i2] = (char) c;
                i2++;
            } else if (c < 224) {
                int temp = (c & 31) << 6;
                i++;
                strOut[i2] = (char) (temp | (s2[i] & 63));
                i2++;
            } else if (i < l - 2) {
                int temp2 = (c & 15) << 12;
                i++;
                int temp3 = ((s2[i] & 63) << 6) | temp2;
                i++;
                strOut[i2] = (char) (temp3 | (s2[i] & 63));
                i2++;
            }
            i++;
        }
        // i2 never exceeds the input length, because each char consumes at least one byte.
        return new String(strOut, 0, i2);
    }

    /**
     * The cast to T is erased, so the original Throwable escapes undeclared. The RuntimeException
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
