/*
 * Decodes a source string with CipherEngine's default decoding, then tries two field layouts on
 * the same bytes and CachedSettings. The first layout parses with 14 and validates with -1. If
 * that throws DecryptException, the second parses with 12 and validates with 365. If both fail, a
 * new DecryptException is thrown. mode is a static int that the initializer sets to 94 only when
 * modeCode returns 0.
 */
package com.intellij.crypto;

import app.errors.StateException;

public class FallbackDecryptor {
    private static int mode;

    static {
        // mode is 0 at first load, so modeCode returns 31 and mode stays 0.
        int temp = modeCode();
        if (temp == 0) {
            setMode(94);
        }
    }

    public static CachedSettings decrypt(String source, String checksum) throws DecryptException {
        CachedSettings cachedSettings = new CachedSettings();
        byte[] bytes = CipherEngine.decodeDefault(source, cachedSettings);
        try {
            CipherEngine.parseFields(bytes, cachedSettings, checksum, 14);
            CipherEngine.validateFields(bytes, cachedSettings, checksum, -1);
            return cachedSettings;
        } catch (DecryptException primaryException) {
            try {
                // The retry reuses the same bytes and cachedSettings, so values written by the
                // first attempt are not reset here.
                CipherEngine.parseFields(bytes, cachedSettings, checksum, 12);
                CipherEngine.validateFields(bytes, cachedSettings, checksum, 365);
                return cachedSettings;
            } catch (DecryptException secondaryException) {
                // The new exception carries neither of the earlier exceptions as a cause.
                throw new DecryptException();
            }
        }
    }

    public static void setMode(int i) {
        mode = i;
    }

    public static int getMode() {
        return mode;
    }

    /**
     * Returns 31 while mode is 0 and 0 for any other mode.
     */
    public static int modeCode() {
        int out = getMode();
        try {
            if (out == 0) {
                return 31;
            }
            return 0;
        } catch (StateException err) {
            throw passError(err);
        }
    }

    private static StateException passError(StateException e) {
        return e;
    }
}
