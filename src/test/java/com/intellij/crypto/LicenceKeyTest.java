/*
 * Checks that the first three decryptors fail during static initialization, which surfaces as
 * ExceptionInInitializerError, while the fallback decryptor throws its own DecryptException.
 */
package com.intellij.crypto;

import static org.junit.Assert.assertThrows;

import java.util.Date;
import org.junit.Test;

public class LicenceKeyTest {
    @Test
    public void everyKeyIsRefused() {
        assertThrows(ExceptionInInitializerError.class, () -> DecryptorPrimary.decrypt("key", "sum"));
        assertThrows(ExceptionInInitializerError.class, () -> DecryptorSecondary.decrypt("key", "sum"));
        assertThrows(ExceptionInInitializerError.class, () -> DecryptorTertiary.decrypt("key", "sum"));
        assertThrows(DecryptException.class, () -> FallbackDecryptor.decrypt("key", "sum"));
    }

    @Test
    public void dateToIntFailsOnTheEmptyPattern() {
        // dateToInt is expected to throw NumberFormatException for the current date with these
        // three numeric arguments.
        assertThrows(NumberFormatException.class, () -> DateCodeFormatter.dateToInt(new Date(), 1, 2, 3));
    }
}
