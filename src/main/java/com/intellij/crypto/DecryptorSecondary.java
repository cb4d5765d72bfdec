/*
 * Turns a source string into a CachedSettings with a modulus and an exponent that the static
 * initializer decrypts from chunked data. The initializer derives a DES key from a seed and
 * decrypts each length-prefixed chunk into a hex string. It parses strings[0] into modulusKey and
 * strings[1] into exponentKey. decrypt feeds both to CipherEngine.decode and then runs parseFields
 * and validateFields on the result. keyOverride is a single static string that the initializer
 * sets to empty when it is null.
 */
package com.intellij.crypto;

import app.table.EncodedStrings;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DecryptorSecondary {
    private static BigInteger exponentKey;
    private static BigInteger modulusKey;
    private static String keyOverride;

    static {
        try {
            long i = EncodedStrings.lookup(-3870335062798970130L, -6957876767819740988L, null).decodeLong(135803498096528L) ^ 0x678ef0e454efL;
            // At first load the field is still null, so after initialization getKeyOverride
            // returns an empty string until setKeyOverride changes it.
            if (getKeyOverride() == null) {
                setKeyOverride("");
            }
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            // DES key bytes are the seed's bytes, most significant first
            byte[] eightBytes = new byte[8];
            eightBytes[0] = (byte) ((int) (i >>> 56));
            int temp2 = 1;
            while (temp2 < 8) {
                // Byte n of the key is bits (63-8n)..(56-8n) of the seed, so index 0 holds the
                // most significant byte.
                eightBytes[temp2] = (byte) ((int) (i << (temp2 * 8) >>> 56));
                temp2++;
            }
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(eightBytes)), new IvParameterSpec(new byte[8]));
            String[] strings = new String[2];
            int sinkIdx = 0;
            String tempSink = "";
            int length = tempSink.length();
            int steps = 8;
            // loc starts one before the first char, and the first chunk is 8 chars long.
            int loc = -1;
            // Each chunk is followed by a char holding the length of the next chunk
            while (true) {
                loc++;
                // Each chunk is decrypted by its own doFinal call, which resets the cipher, so the
                // chunks do not chain.
                byte[] encBytes = cipher.doFinal(tempSink.substring(loc, loc + steps).getBytes("ISO-8859-1"));
                strings[sinkIdx] = decodeUtf8(encBytes).intern();
                sinkIdx++;
                // loc now points at the char after the chunk, which holds the next chunk length,
                // or it is past the end.
                loc += steps;
                if (loc >= length) {
                    break;
                }
                // A char's numeric value is used directly as a length, so the next substring spans
                // that many chars.
                steps = tempSink.charAt(loc);
            }
            String[] sinkKeys = strings;
            // Chunk order decides the roles: the second chunk is the exponent and the first is the
            // modulus, both in hex.
            exponentKey = new BigInteger(sinkKeys[1], 16);
            modulusKey = new BigInteger(sinkKeys[0], 16);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * decode receives modulusKey before exponentKey. The field step uses 14 and the check step
     * uses -1, in that order.
     */
    public static CachedSettings decrypt(String source, String checksum) throws DecryptException {
        CachedSettings cachedSettings = new CachedSettings();
        byte[] bytes = CipherEngine.decode(source, cachedSettings, modulusKey, exponentKey);
        CipherEngine.parseFields(bytes, cachedSettings, checksum, 14);
        CipherEngine.validateFields(bytes, cachedSettings, checksum, -1);
        return cachedSettings;
    }

    public static void setKeyOverride(String key) {
        keyOverride = key;
    }

    public static String getKeyOverride() {
        return keyOverride;
    }

    /**
     * Decodes UTF-8 byte by byte. A three-byte lead without two following bytes produces no char.
     */
    private static String decodeUtf8(byte[] s2) {
        int i = 0;
        int j = 0;
        int l = s2.length;
        char[] out = new char[l];
        while (i < l) {
            int b = 255 & s2[i];
            if (b < 192) {
                out[j] = (char) b;
                j++;
            } else if (b < 224) {
                i++;
                out[j] = (char) (((b & 31) << 6) | (s2[i] & 63));
                j++;
            } else if (i < l - 2) {
                i++;
                int num1 = ((b & 15) << 12) | ((s2[i] & 63) << 6);
                i++;
                out[j] = (char) (num1 | (s2[i] & 63));
                j++;
            }
            i++;
        }
        return new String(out, 0, j);
    }

    /**
     * Rethrows the Throwable without wrapping it. The return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
