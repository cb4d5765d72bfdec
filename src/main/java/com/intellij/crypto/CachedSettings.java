/*
 * An empty holder that every CipherEngine method takes as a parameter.
 */
package com.intellij.crypto;

public class CachedSettings {
}
