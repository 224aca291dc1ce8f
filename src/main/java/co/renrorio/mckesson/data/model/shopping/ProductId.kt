/*
 * Wraps a product's id string; Product equality and hashing depend on it.
 */
package co.renrorio.mckesson.data.model.shopping

@JvmInline
value class ProductId(private val s: String)
