package com.intellij.crypto;

import java.math.BigInteger;

/**
 * Stand-in: the licence keys and the licence format are hidden data that this project does not
 * hold, so every step refuses the key with DecryptException.
 */
public class CipherEngine {
    public static byte[] decode(String source, CachedSettings settings, BigInteger modulus, BigInteger exponent) throws DecryptException {
        throw new DecryptException();
    }

    public static byte[] decodeDefault(String source, CachedSettings settings) throws DecryptException {
        throw new DecryptException();
    }

    public static void parseFields(byte[] bytes, CachedSettings settings, String checksum, int length) throws DecryptException {
        throw new DecryptException();
    }

    public static void validateFields(byte[] bytes, CachedSettings settings, String checksum, int days) throws DecryptException {
        throw new DecryptException();
    }
}
