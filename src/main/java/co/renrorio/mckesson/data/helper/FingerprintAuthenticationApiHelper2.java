/*
 * Empty final class with no members, state or behavior.
 */
package co.renrorio.mckesson.data.helper;

public final class FingerprintAuthenticationApiHelper2 {
}
