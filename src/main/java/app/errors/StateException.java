/*
 * An unchecked exception that declares no members of its own.
 */
package app.errors;

public class StateException extends RuntimeException {
}
