/*
 * A checked exception that each CipherEngine method declares and throws.
 */
package com.intellij.crypto;

public class DecryptException extends Exception {
}
