/*
 * Parity test by remainder: negative odd numbers give -1, which still counts as odd.
 */
package co.renrorio.mckesson.presentation.utils

fun Int.isOdd() = (this % 2) != 0
